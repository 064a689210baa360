/*
 * Ties a seek bar to a preview frame inside one layout. After inflation it finds the frame by id
 * and hides it. It then takes the first SeekBar among its descendants and installs a listener that
 * forwards to the bar itself, when the bar is a listener, and loads a preview on each progress
 * change while the preview shows. setShowPreview turns availability on or off, showPreview and
 * hidePreview toggle the frame, and nothing loads until setPreviewLoader is called.
 */
package cz.garrolix.androidtv.player.controls.seekbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.descendants
import androidx.core.view.isVisible
import com.github.rubensousa.previewseekbar.PreviewLoader
import cz.garrolix.android.seekbarpreview.library.PreviewSeekLayout
import cz.garrolix.androidtv.R

/**
 * Holds the seek bar and the preview frame above it. While the preview shows, each progress change
 * of the seek bar asks the [PreviewLoader] for the picture at that position.
 */
class PreviewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PreviewSeekLayout {

    /**
     * All three stay null until set. Every use goes through a safe call, so a missing frame, bar
     * or loader just skips that step.
     */
    private var previewLoader: PreviewLoader? = null
    private var previewFrame: View? = null
    private var seekBar: SeekBar? = null

    /**
     * False while no preview is available; showPreview then keeps the frame hidden.
     */
    private var isPreviewAvailable = true

    override var isShowingPreview = false
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        previewFrame = descendants.firstOrNull { it.id == R.id.previewFrame }?.also { it.isVisible = false }
        seekBar = descendants.filterIsInstance<SeekBar>().firstOrNull()?.also { bar ->
            // The seek bar's own listener, if it is one, keeps getting every change.
            val own = bar as? SeekBar.OnSeekBarChangeListener
            // Replaces any listener set on the bar before inflation finished. Only the bar itself
            // is still called, and only when it implements the interface.
            bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    own?.onProgressChanged(seekBar, progress, fromUser)
                    if (isShowingPreview) {
                        // The loader gets progress and max as longs. For example, progress 30 of
                        // max 120 gives loadPreview(30, 120).
                        previewLoader?.loadPreview(progress.toLong(), seekBar.max.toLong())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    own?.onStartTrackingTouch(seekBar)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    own?.onStopTrackingTouch(seekBar)
                }
            })
        }
    }

    fun setPreviewLoader(previewLoader: PreviewLoader) {
        this.previewLoader = previewLoader
    }

    fun setTintColorResource(@ColorRes colorResource: Int) {
        previewFrame?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorResource))
    }

    override fun setShowPreview(showPreview: Boolean) {
        // Turning availability off also hides a preview that is already shown. Turning it on shows
        // nothing until showPreview is called.
        isPreviewAvailable = showPreview
        if (!showPreview) {
            hidePreview()
        }
    }

    override fun showPreview() {
        // Returns early when the preview is already showing, so the loader is not asked twice for
        // the same position.
        if (!isPreviewAvailable || isShowingPreview) return
        isShowingPreview = true
        previewFrame?.isVisible = true
        seekBar?.let { previewLoader?.loadPreview(it.progress.toLong(), it.max.toLong()) }
    }

    override fun hidePreview() {
        isShowingPreview = false
        previewFrame?.isVisible = false
    }
}
