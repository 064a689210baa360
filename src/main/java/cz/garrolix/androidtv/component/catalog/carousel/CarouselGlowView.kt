/*
 * Paints a faint, stretched copy of a drawable and fades the whole view in or out. setGlowImage
 * replaces the image and redraws; onDraw paints it over the view's current size. setGlowVisibility
 * changes only the view's own alpha, which multiplies with the image's fixed alpha. Preferences is
 * a lateinit field filled by Hilt, so calling setGlowVisibility before injection throws
 * UninitializedPropertyAccessException.
 */
package cz.garrolix.androidtv.component.catalog.carousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import cz.garrolix.android.repository.preferences.Preferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The glow behind the carousel: the current carousel image stretched over the view at low
 * opacity. It fades in and out unless animations are disabled in the preferences.
 */
@AndroidEntryPoint
class CarouselGlowView : Hilt_CarouselGlowView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Inject
    lateinit var preferences: Preferences

    private var glowImage: Drawable? = null

    fun setGlowImage(drawable: Drawable?) {
        // A new mutated drawable made from the constant state, so setting its alpha does not
        // change a drawable shared elsewhere. If there is no constant state, the original is used
        // and its alpha is changed in place. A null argument clears the glow.
        glowImage = drawable?.constantState?.newDrawable()?.mutate() ?: drawable
        // 90 of 255 is about 35 percent opacity, and the view's own alpha multiplies it: at a view
        // alpha of 0.5 the image shows at about 18 percent.
        glowImage?.alpha = GLOW_ALPHA
        invalidate()
    }

    fun setGlowVisibility(visible: Boolean) {
        val targetAlpha = if (visible) 1f else 0f
        // Cancelling first stops a running fade from overwriting the alpha set directly below, or
        // from fighting the new animation.
        animate().cancel()
        if (preferences.disableAnimations) {
            alpha = targetAlpha
        } else {
            animate().alpha(targetAlpha).setDuration(FADE_DURATION_MS).start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        glowImage?.let {
            // The bounds are reset on every draw, so the image always fills the view at its
            // current size.
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
    }

    private companion object {
        const val GLOW_ALPHA = 90
        const val FADE_DURATION_MS = 300L
    }
}
