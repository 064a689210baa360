/*
 * getTruncatedString grows a prefix one character at a time while its Paint-measured width stays
 * within maxWidth.
 */
package cz.garrolix.android.common.util

import android.graphics.Paint

fun getTruncatedString(
    paint: Paint,
    text: String,
    maxWidth: Int
): String {
    var i = 1
    while (i <= text.length
        && paint.measureText(
            text, 0, i
        ) <= maxWidth
    ) {
        ++i
    }
    // i ends one past the longest fitting prefix, so nothing fitting yields an empty string.
    return text.substring(0, i - 1)
}

fun String?.getAsNotEmpty(): String? {
    return this?.takeIf { it.isNotEmpty() }
}
