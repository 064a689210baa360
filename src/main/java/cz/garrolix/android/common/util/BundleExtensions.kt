/*
 * Stores and reads nullable longs in Bundles and Intents, using Long.MAX_VALUE to mark null, so a
 * stored Long.MAX_VALUE reads back as null.
 */
package cz.garrolix.android.common.util

import android.content.Intent
import android.os.Bundle

/**
 * @see Bundle.getLong
 */
fun Bundle.getLongOrNull(key: String): Long? = getLong(key, Long.MAX_VALUE).takeIf { it != Long.MAX_VALUE }

/**
 * @see Bundle.putLong
 */
fun Bundle.putNullableLong(key: String, value: Long?) = putLong(key, value ?: Long.MAX_VALUE)

/**
 * @see Intent.getLongExtra
 */
fun Intent.getNullableLongExtra(key: String): Long? =
        getLongExtra(key, Long.MAX_VALUE).takeIf { it != Long.MAX_VALUE }

fun Bundle?.orEmpty(): Bundle =
        this ?: Bundle()
