package cz.garrolix.android.common.extensions

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * False hides the views with GONE.
 */
fun Iterable<View>.setVisible(visible: Boolean) = forEach { if (visible) it.setVisible() else it.setGone() }

fun View.setVisibleOrInvisible(visible: Boolean) = if (visible) setVisible() else setInvisible()

/**
 * Null or blank text hides the view with GONE.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    if (text.isNullOrBlank()) setGone() else setVisible()
}

fun View.setBitmapBackground(bitmap: Bitmap) {
    background = BitmapDrawable(resources, bitmap)
}

/**
 * A margin left out keeps its current value. Does nothing unless layoutParams has margins.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left ?: it.leftMargin, top ?: it.topMargin, right ?: it.rightMargin, bottom ?: it.bottomMargin)
        layoutParams = it
    }
}

fun View.setMarginsRelative(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = margin
        it.topMargin = margin
        it.marginEnd = margin
        it.bottomMargin = margin
        layoutParams = it
    }
}

/**
 * Runs action once, after the next layout change of this view.
 */
fun View.onNextLayoutChange(action: () -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            action()
        }
    })
}

fun ViewGroup.getChildren(): List<View> = children.toList()

fun RecyclerView.LayoutManager.getChildren(): List<View> = (0 until childCount).mapNotNull { getChildAt(it) }

/**
 * Edges that touch count as overlapping.
 */
fun Rect.overlapsInclusive(other: Rect): Boolean =
    left <= other.right && right >= other.left && top <= other.bottom && bottom >= other.top
