/*
 * Extends the seek bar to paint a thin coloured rectangle for each ad segment over the track,
 * scaled from milliseconds to pixels by the bar's max. Setting the segments, the highlight flag or
 * the beginning offset stores the value and invalidates the view, so the next onDraw repaints. The
 * progress callback also invalidates, so the segments are redrawn as progress moves.
 */
package cz.garrolix.android.vast.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar that draws the ad segments over its track; with highlighting on, non-skippable ads
 * get their own color.
 */
class SegmentedSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    private var segments: List<SeekBarSegment> = emptyList()
    private var highlightNonSkippable = false
    private var beginningMs = 0L
    private val adPaint = Paint().apply { color = AD_COLOR }
    private val nonSkippableAdPaint = Paint().apply { color = NON_SKIPPABLE_AD_COLOR }

    fun shouldHighlightSkippableAds(highlight: Boolean) {
        highlightNonSkippable = highlight
        invalidate()
    }

    fun setupSegments(segments: List<SeekBarSegment>) {
        this.segments = segments
        invalidate()
    }

    /**
     * Offset (ms) of the actual start within the bar; segments are shifted by it.
     */
    fun setupBeginning(offsetMs: Long?) {
        beginningMs = offsetMs ?: 0L
        invalidate()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        invalidate()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero max would divide by zero below, and without segments there is nothing to draw.
        if (max <= 0 || segments.isEmpty()) return
        val trackWidth = width - paddingLeft - paddingRight
        val top = height / 2f - SEGMENT_HEIGHT_PX / 2
        segments.forEach { segment ->
            val type = segment.type as SeekBarSegment.Type.Ad
            val paint = if (highlightNonSkippable && !type.skippable) nonSkippableAdPaint else adPaint
            // Example: padding 10, track 200, max 100000, start 25000 ms and beginning 5000 give
            // left 10 + 200 × 0.3 = 70.
            val left = paddingLeft + trackWidth * ((segment.startTimeMs + beginningMs).toFloat() / max)
            val right = paddingLeft + trackWidth * ((segment.endTimeMs + beginningMs).toFloat() / max)
            // The right edge is clamped so that a segment running past max stops at the end of the
            // track.
            canvas.drawRect(left, top, right.coerceAtMost((width - paddingRight).toFloat()), top + SEGMENT_HEIGHT_PX, paint)
        }
    }

    companion object {
        private const val SEGMENT_HEIGHT_PX = 6f
        private val AD_COLOR = Color.YELLOW
        private val NON_SKIPPABLE_AD_COLOR = Color.RED
    }
}
