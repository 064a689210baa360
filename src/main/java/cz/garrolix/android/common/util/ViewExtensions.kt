/*
 * Converts between dp and pixels using the system display density, optionally multiplied by a
 * global factor, and adds view helpers for end drawables and top margins. Density is read on every
 * conversion, so changing DENSITY_SCALE_FACTOR affects all later conversions.
 */
package cz.garrolix.android.common.util

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

/**
 * When non-null, multiplies the system density; null leaves it unchanged.
 */
var DENSITY_SCALE_FACTOR: Float? = null

val density: Float get() {
    val density = Resources.getSystem().displayMetrics.density
    return DENSITY_SCALE_FACTOR?.let {
        density * it
    } ?: density
}

val Int.dpToPx: Float get() = this * density
val Float.dpToPx: Float get() = this * density

val Int.dpToPxInt: Int get() = dpToPx.toInt()
/**
 * Rounds to whole dp first, then truncates: 1.6f becomes 2 dp, and at density 1.5 gives 3 px.
 */
val Float.dpToPxInt: Int get() = roundToInt().dpToPxInt //Rounds properly

val Int.pxToDp: Float get() = this / density
val Int.pxToDpInt: Int get() = pxToDp.toInt()

@JvmName("dpToPxOf")
fun Int.getDpToPx(): Float = dpToPx
@JvmName("dpToPxOf")
fun Float.getDpToPx(): Float = dpToPx
@JvmName("dpToPxIntOf")
fun Int.getDpToPxInt(): Int = dpToPxInt
@JvmName("dpToPxIntOf")
fun Float.getDpToPxInt(): Int = dpToPxInt
@JvmName("pxToDpIntOf")
fun getPxToDpInt(px: Int): Int = px.pxToDpInt

val screenHeightPx get() = Resources.getSystem().displayMetrics.heightPixels

/**
 * Set end compound drawables.
 *
 * @param id drawable resource ID
 * @param sizeRes size (width and height) dimen resource
 */
fun TextView.endDrawable(@DrawableRes id: Int?, @DimenRes sizeRes: Int) {
    val drawable = id?.let { ContextCompat.getDrawable(context, id) }
    // Width and height both come from sizeRes; a null id clears the end drawable.
    drawable?.setBounds(0, 0, resources.getDimensionPixelSize(sizeRes), resources.getDimensionPixelSize(sizeRes))
    setCompoundDrawables(null, null, drawable, null)
}

fun List<View>.setTopMargin(margin: Int) = forEach { it.setTopMargin(margin) }

/**
 * Requires FrameLayout layout params; reassigning them makes the view apply the new margin.
 */
fun View.setTopMargin(margin: Int) {
    (layoutParams as FrameLayout.LayoutParams).apply {
        this.topMargin = margin
        layoutParams = this
    }
}
