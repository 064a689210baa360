/*
 * Draws the children into an offscreen layer, then erases a linear gradient strip along each
 * enabled edge with a DST_OUT paint before compositing the layer back. setFadeSizes and
 * setFadeEdges store per-edge values in two arrays, indexed top 0, right 1, bottom 2 and left 3,
 * and then redraw. dispatchDraw reads these arrays on every frame.
 */
package cz.garrolix.android.common.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

/**
 * FrameLayout whose content fades out towards its edges. Sizes and edges are given in the order
 * top, right, bottom, left; a size of 0 leaves that edge sharp. With animations disabled the
 * content is drawn without fading.
 */
@AndroidEntryPoint
class MaskedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_MaskedFrameLayout(context, attrs, defStyleAttr) {

    @Inject @Named("disableAnimations") @JvmField var disableAnimations = false

    /**
     * Sizes start at 0, so nothing fades until setFadeSizes gives an edge a positive size, even
     * though all edges start enabled.
     */
    private val fadeSizes = IntArray(4)
    private val fadeEdges = booleanArrayOf(true, true, true, true)
    /**
     * DST_OUT keeps the content only where the paint is transparent: opaque black at the edge
     * erases it fully, and erasure falls to nothing at the strip's inner end.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    fun setFadeSizes(top: Int, right: Int, bottom: Int, left: Int) {
        fadeSizes[0] = top
        fadeSizes[1] = right
        fadeSizes[2] = bottom
        fadeSizes[3] = left
        invalidate()
    }

    fun setFadeEdges(top: Boolean, right: Boolean, bottom: Boolean, left: Boolean) {
        fadeEdges[0] = top
        fadeEdges[1] = right
        fadeEdges[2] = bottom
        fadeEdges[3] = left
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val fading = (0..3).filter { fadeEdges[it] && fadeSizes[it] > 0 }
        // A zero width or height skips the layer, whose bounds would be empty; negative sizes were
        // already dropped by the filter.
        if (disableAnimations || fading.isEmpty() || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        // The offscreen layer confines erasure to the children; drawn straight onto the canvas,
        // DST_OUT would also punch through whatever was painted beneath this view.
        val layer = canvas.saveLayer(0f, 0f, w, h, null)
        super.dispatchDraw(canvas)
        for (edge in fading) {
            val size = fadeSizes[edge].toFloat()
            // The gradient runs from opaque mask at the edge to none inside.
            val (gradient, left, top, right, bottom) = when (edge) {
                // Example: a top size of 40 on a 200x100 view erases the rect from 0,0 to 200,40,
                // fully at y 0 and about half at y 20.
                0 -> Edge(LinearGradient(0f, 0f, 0f, size, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP), 0f, 0f, w, size)
                1 -> Edge(LinearGradient(w, 0f, w - size, 0f, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP), w - size, 0f, w, h)
                2 -> Edge(LinearGradient(0f, h, 0f, h - size, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP), 0f, h - size, w, h)
                else -> Edge(LinearGradient(0f, 0f, size, 0f, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP), 0f, 0f, size, h)
            }
            maskPaint.shader = gradient
            canvas.drawRect(left, top, right, bottom, maskPaint)
        }
        canvas.restoreToCount(layer)
    }

    private data class Edge(val gradient: Shader, val left: Float, val top: Float, val right: Float, val bottom: Float)
}
