/*
 * Tints drawables and image views with a color resource, darkens a Paint through a color matrix,
 * and blends two ARGB colors channel by channel; each function stands alone and shares no state.
 */
package cz.garrolix.android.common.extensions

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Drawable.setOverlayColorFilter(context: Context, @ColorRes color: Int) {
    setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
}

fun ImageView.setOverlayColorFilter(context: Context, @ColorRes color: Int) {
    setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
}

fun Paint.setShadowFilter(alpha: Float = 0.5f): Paint {
    // Red, green and blue are scaled by alpha while the pixel's own alpha is kept, so 0.5 turns a
    // channel of 200 into 100.
    val colorMatrix = floatArrayOf(
        alpha, 0f, 0f, 0f, 0f,
        0f, alpha, 0f, 0f, 0f,
        0f, 0f, alpha, 0f, 0f,
        0f, 0f, 0f, 1f, 0f,
    )
    colorFilter = ColorMatrixColorFilter(ColorMatrix(colorMatrix))

    return this
}

fun lerpColor(startColor: Int, endColor: Int, fraction: Float): Int {
    // Masking with 0xff after the arithmetic shift drops the sign bits, so a color with alpha
    // above 127 still yields a channel from 0 to 255.
    val aStart = (startColor shr 24) and 0xff
    val rStart = (startColor shr 16) and 0xff
    val gStart = (startColor shr 8) and 0xff
    val bStart = startColor and 0xff

    val aEnd = (endColor shr 24) and 0xff
    val rEnd = (endColor shr 16) and 0xff
    val gEnd = (endColor shr 8) and 0xff
    val bEnd = endColor and 0xff

    // The result truncates toward zero: blending a channel of 0 to 255 at fraction 0.5 gives
    // 127.5, stored as 127.
    val a = (aStart + ((aEnd - aStart) * fraction)).toInt()
    val r = (rStart + ((rEnd - rStart) * fraction)).toInt()
    val g = (gStart + ((gEnd - gStart) * fraction)).toInt()
    val b = (bStart + ((bEnd - bStart) * fraction)).toInt()

    return (a shl 24) or (r shl 16) or (g shl 8) or b
}
