/*
 * Moves an ad control sideways so that a seek preview frame does not cover it. setup stores the
 * view and lambdas that read the current geometry, and builds a spring on the view's translationX.
 * Each onLayoutChange call then re-reads that geometry and shifts the button. Before setup,
 * onLayoutChange returns at once because no view is stored.
 */
package cz.garrolix.android.vast.overlay

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import cz.garrolix.android.seekbarpreview.PreviewManager
import javax.inject.Inject

/**
 * Keeps the ad button next to the seek preview frame: when the frame would cover the button, the
 * button springs to the right of it (no further than the end of the seek bar row).
 */
class VastButtonDynamicAnimationManager @Inject constructor(
    @Suppress("unused") private val previewManager: PreviewManager
) {
    private var animate = true
    private var adControl: View? = null
    /**
     * These defaults treat the button as hidden and read every size as zero until setup replaces
     * them.
     */
    private var isAdButtonNotHidden: () -> Boolean = { false }
    private var getPreviewFrameWidth: () -> Int = { 0 }
    private var getPreviewFrameX: () -> Float = { 0f }
    private var getPreviewFrameY: () -> Float = { 0f }
    private var getSeekBarWidth: () -> Int = { 0 }
    private var getEndTimeWidth: () -> Int = { 0 }
    private var spring: SpringAnimation? = null

    fun setup(
        animate: Boolean,
        adControl: View,
        isAdButtonNotHidden: () -> Boolean,
        getPreviewFrameWidth: () -> Int,
        getPreviewFrameX: () -> Float,
        getPreviewFrameY: () -> Float,
        getSeekBarWidth: () -> Int,
        getEndTimeWidth: () -> Int,
    ) {
        this.animate = animate
        this.adControl = adControl
        this.isAdButtonNotHidden = isAdButtonNotHidden
        this.getPreviewFrameWidth = getPreviewFrameWidth
        this.getPreviewFrameX = getPreviewFrameX
        this.getPreviewFrameY = getPreviewFrameY
        this.getSeekBarWidth = getSeekBarWidth
        this.getEndTimeWidth = getEndTimeWidth
        spring = SpringAnimation(adControl, DynamicAnimation.TRANSLATION_X).apply {
            spring = SpringForce().setStiffness(SpringForce.STIFFNESS_MEDIUM)
                .setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
        }
    }

    fun onLayoutChange() {
        val button = adControl ?: return
        if (!isAdButtonNotHidden()) return
        val previewRight = getPreviewFrameX() + getPreviewFrameWidth()
        val previewBottom = getPreviewFrameY()
        // The frame counts as covering the button when its right edge passes the button's left
        // edge and its Y, used as its bottom, is no more than one button height above the button
        // top.
        val covers = previewRight > button.left && previewBottom >= button.top - button.height
        val maxShift = (getSeekBarWidth() + getEndTimeWidth() - button.right).coerceAtLeast(0).toFloat()
        // Example: frame right 300, button left 250 and maxShift 80 give a target of 50. With
        // maxShift 20 the target is capped at 20, and an uncovered button returns to 0.
        val target = if (covers) (previewRight - button.left).coerceIn(0f, maxShift) else 0f
        // Returning on an unchanged target keeps each layout pass from restarting the spring.
        if (target == button.translationX) return
        val springAnimation = spring
        if (animate && springAnimation != null) {
            springAnimation.animateToFinalPosition(target)
        } else {
            button.translationX = target
        }
    }
}
