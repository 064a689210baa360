/*
 * Converts nullable Booleans to and from numbers; only 1 maps to true.
 */
package cz.garrolix.android.common.extensions

fun Boolean?.toInt(): Int? = when (this) {
    true -> 1
    false -> 0
    else -> null
}

fun <T> Boolean?.mapIfTrue(fn: () -> T) = if (this == true) fn() else null

fun Int?.toBoolean(): Boolean = this != null && this == 1

fun Boolean.toFloat(): Float = if (this) 1F else 0F
