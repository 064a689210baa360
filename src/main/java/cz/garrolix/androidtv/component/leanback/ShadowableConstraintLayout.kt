/*
 * Draws its children through a layer painted with a shadow paint while shadowed, and draws them
 * normally otherwise. applyShadowLevel turns a select level and a showing flag into one of two
 * states. Only a change of state triggers invalidate, so repeated calls with the same result cause
 * no redraw. Because the state starts as null, the first call always sets a state and invalidates.
 */
package cz.garrolix.androidtv.component.leanback

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import cz.garrolix.android.common.extensions.setShadowFilter

class ShadowableConstraintLayout : ConstraintLayout {
    private val shadowPaint = Paint().setShadowFilter()
    /**
     * Null before the first applyShadowLevel call, true when shadowed and false when drawn
     * normally; dispatchDraw treats null the same as false.
     */
    private var appliedShadowState: Boolean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    fun applyShadowLevel(selectLevel: Float, isShowing: Boolean) {
        // Shadowed when the level is 0, or when it is not 1 and the row is not showing: level 0.5
        // with isShowing false shadows, 0.5 with true unshadows, 1 with false unshadows, and 0
        // with true shadows.
        if (selectLevel == 0f || ((selectLevel == 1f) || isShowing).not()) {
            if (appliedShadowState != true) {
                appliedShadowState = true
                onShadowed()
            }
        } else if (appliedShadowState != false) {
            appliedShadowState = false
            onUnShadowed()
        }
    }

    fun fullyVisible() {
        applyShadowLevel(selectLevel = 1f, isShowing = true)
    }
    
    fun fullyShadowed() {
        applyShadowLevel(selectLevel = 0f, isShowing = false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (isShadowAppliedToEntireView() && appliedShadowState == true) {
            // A null bounds argument makes the layer cover the whole canvas, and restore
            // composites everything the children drew using shadowPaint.
            canvas.saveLayer(null, shadowPaint)
            super.dispatchDraw(canvas)
            canvas.restore()
        } else {
            super.dispatchDraw(canvas)
        }
    }

    private fun onShadowed() {
        if (isShadowAppliedToEntireView()) {
            invalidate()
        }
    }

    private fun onUnShadowed() {
        if (isShadowAppliedToEntireView()) {
            invalidate()
        }
    }

    /**
     * Returns true, so the layer in dispatchDraw and the invalidations on state changes always
     * take effect.
     */
    private fun isShadowAppliedToEntireView(): Boolean {
        return true
    }
}
