package cz.garrolix.androidtv.epg.item

import android.content.Context
import android.view.LayoutInflater
import cz.garrolix.android.app_common.util.TimeFormatter
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.androidtv.databinding.EpgDayBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The day label in the corner of the EPG; the day of the item follows the scroll, so the label is
 * redrawn on every scroll.
 */
@AndroidEntryPoint
class EpgDayView(context: Context) : Hilt_EpgDayView(context), EpgItemView<EpgItem.DayItem> {

    @Inject
    lateinit var timeFormatter: TimeFormatter

    private val binding = EpgDayBinding.inflate(LayoutInflater.from(context), this, true)
    private var item: EpgItem.DayItem? = null

    override fun bind(item: EpgItem.DayItem) {
        this.item = item
        binding.day.text = timeFormatter.formatDayTextWithDayName(item.day)
    }

    override fun onScrollChanged() {
        item?.let(::bind)
    }
}
