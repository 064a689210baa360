/*
 * Declares one string constant, exposed to Java as a static field of SourcePlayKt.
 */
@file:JvmName("SourcePlayKt")

package cz.garrolix.android.utils.collector

const val CONTENT_CATALOG_PREFIX: String = "tvTipsCatalog:"
