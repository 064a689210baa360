/*
 * Places one ImageView for each ad icon inside a FrameLayout laid over the video, keyed by icon id
 * so that each icon appears once. setup makes this view the manager's overlay listener and replays
 * the icons already showing. After that, the manager drives onIconDisplayed and onIconHidden. Icon
 * images load through Glide, and clicks are passed back to the manager.
 */
package cz.garrolix.android.vast.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import cz.garrolix.android.vast.VastManager
import cz.garrolix.android.vast.model.VastIcon

/**
 * Lies over the player surface and shows the icons of the playing ad at their VAST positions;
 * a click on an icon is reported to VastManager.
 */
class VastOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), AdOverlayListener {

    private var vastManager: VastManager? = null
    private var surfaceView: View? = null
    private val iconViews = mutableMapOf<Int, ImageView>()

    fun setup(vastManager: VastManager, surfaceView: View?) {
        this.vastManager = vastManager
        this.surfaceView = surfaceView
        vastManager.adOverlayListener = this
        // Replaying after registering picks up icons that were shown before this view was set up;
        // the id check drops any icon already added.
        vastManager.getCurrentlyDisplayedIcons().forEach { onIconDisplayed(it) }
    }

    /** Undoes [setup]: stops listening to the manager and removes the icons. */
    fun release() {
        // The identity check leaves alone any other overlay that registered later.
        if (vastManager?.adOverlayListener === this) vastManager?.adOverlayListener = null
        vastManager = null
        surfaceView = null
        iconViews.clear()
        removeAllViews()
    }

    override fun onIconDisplayed(vastIcon: VastIcon) {
        if (iconViews.containsKey(vastIcon.id)) return
        val imageView = ImageView(context)
        imageView.layoutParams = createLayoutParams(vastIcon)
        imageView.setOnClickListener { vastManager?.onIconClicked(vastIcon) }
        Glide.with(this).load(vastIcon.imageSrc).into(imageView)
        iconViews[vastIcon.id] = imageView
        addView(imageView)
    }

    override fun onIconHidden(vastIcon: VastIcon) {
        iconViews.remove(vastIcon.id)?.let { removeView(it) }
    }

    /**
     * Left, Top, Right and Bottom use gravity alone. Pixel positions pin the icon to the top-left
     * and add the offset to the surface view's left or top, or to 0 without a surface. Example:
     * surface left 40 and x 10 give leftMargin 50.
     */
    private fun createLayoutParams(icon: VastIcon): LayoutParams {
        val params = LayoutParams(icon.width, icon.height)
        val left = surfaceView?.left ?: 0
        val top = surfaceView?.top ?: 0
        var gravity = 0
        when (val x = icon.positionX) {
            is VastIcon.PositionX.Left -> gravity = gravity or Gravity.START
            is VastIcon.PositionX.Right -> gravity = gravity or Gravity.END
            is VastIcon.PositionX.Pixels -> {
                gravity = gravity or Gravity.START
                params.leftMargin = left + x.x
            }
        }
        when (val y = icon.positionY) {
            is VastIcon.PositionY.Top -> gravity = gravity or Gravity.TOP
            is VastIcon.PositionY.Bottom -> gravity = gravity or Gravity.BOTTOM
            is VastIcon.PositionY.Pixels -> {
                gravity = gravity or Gravity.TOP
                params.topMargin = top + y.y
            }
        }
        params.gravity = gravity
        return params
    }
}
