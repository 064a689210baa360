/*
 * Renders one hour label of the EPG timeline, together with a marker whose horizontal alignment
 * depends on the item's type. Each constructor inflates the binding into this frame and gives the
 * hour text a weight-600 sans-serif face. bind rewrites the text on every call. It only rewrites
 * the RelativeLayout rules of the marker and the hour when the type differs from the previously
 * bound item, so a recycled view that keeps its type skips that work.
 */
package cz.garrolix.androidtv.epg.item

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.graphics.TypefaceCompat

import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.databinding.EpgTimelineBinding

/**
 * Pattern passed to item.hour.toString, for example a quarter past two in the afternoon shows as
 * 14:15.
 */
private const val TIME_FORMAT = "HH:mm"

class EpgTimelineView : FrameLayout, EpgItemView<EpgItem.TimelineItem> {

    private lateinit var binding: EpgTimelineBinding
    /**
     * Last bound item, read only for its type; it is null before the first bind, so the first bind
     * always applies the alignment rules.
     */
    private var item: EpgItem.TimelineItem? = null

    constructor(context: Context) : super(context) {
        binding = EpgTimelineBinding.inflate(LayoutInflater.from(context), this, true)
        binding.hour.typeface = TypefaceCompat.create(context, Typeface.SANS_SERIF, 600, false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = EpgTimelineBinding.inflate(LayoutInflater.from(context), this, true)
        binding.hour.typeface = TypefaceCompat.create(context, Typeface.SANS_SERIF, 600, false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = EpgTimelineBinding.inflate(LayoutInflater.from(context), this, true)
        binding.hour.typeface = TypefaceCompat.create(context, Typeface.SANS_SERIF, 600, false)
    }

    override fun bind(item: EpgItem.TimelineItem) {
        val oldType = this.item?.type
        this.item = item
        binding.hour.text = item.hour.toString(TIME_FORMAT)
        // Rules below depend only on the type, so they stay valid while the type repeats.
        if (oldType == item.type) return

        var markerParams = binding.marker.layoutParams as RelativeLayout.LayoutParams
        // Both edge rules are cleared first, so a view switching from LEFT_EDGE to RIGHT_EDGE does
        // not keep both; REGULAR gets no rule and stays at the RelativeLayout default position.
        markerParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
        markerParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
        getMarkerAlignment(item.type)?.let { markerParams.addRule(it) }
        // Reassigning the params makes the changed rules take effect on the next layout.
        binding.marker.layoutParams = markerParams

        val hourParams = binding.hour.layoutParams as RelativeLayout.LayoutParams
        hourParams.removeRule(RelativeLayout.ALIGN_START)
        hourParams.removeRule(RelativeLayout.ALIGN_END)
        // RIGHT_EDGE lines up the end of the text with a marker on the right edge, keeping the
        // label inside the view; the other types line up starts.
        hourParams.addRule(getHourAlignment(item.type), binding.marker.id)
        binding.hour.layoutParams = hourParams
    }

    /**
     * Nothing to update on scroll; EpgTimelineLayer does not ask for scroll callbacks.
     */
    override fun onScrollChanged() {}

    private fun getMarkerAlignment(type: EpgItem.TimelineItem.Type): Int? = when (type) {
        EpgItem.TimelineItem.Type.LEFT_EDGE -> RelativeLayout.ALIGN_PARENT_START
        EpgItem.TimelineItem.Type.RIGHT_EDGE -> RelativeLayout.ALIGN_PARENT_END
        else -> null
    }

    private fun getHourAlignment(type: EpgItem.TimelineItem.Type): Int = when (type) {
        EpgItem.TimelineItem.Type.LEFT_EDGE,
        EpgItem.TimelineItem.Type.REGULAR -> RelativeLayout.ALIGN_START
        EpgItem.TimelineItem.Type.RIGHT_EDGE -> RelativeLayout.ALIGN_END
    }
}
