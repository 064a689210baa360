/*
 * Focusable tile for the EPG day picker that shows either a day name with its date or a calendar
 * icon with a select-date label. bind picks the variant from the SelectDayWrapper subtype and
 * fills the text through the injected StringProvider and TimeInfo. It then sets visibility so that
 * a reused view shows only one variant. A focus listener turns a highlight background on and off.
 */
package cz.garrolix.androidtv.epg.select_day.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.ViewEpgSelectDayBinding
import cz.garrolix.androidtv.epg.select_day.wrapper.SelectDayWrapper
import cz.garrolix.androidtv.util.ProgramUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

@AndroidEntryPoint
class EpgSelectDayView : Hilt_EpgSelectDayView {

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var timeInfo: TimeInfo

    /**
     * The layout is inflated in the property initializer with attachToParent true, so it is
     * already a child of this view when the init block registers the focus listener.
     */
    private val binding = ViewEpgSelectDayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        isFocusable = true
        setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun bind(selectDayWrapper: SelectDayWrapper) {
        val day = selectDayWrapper is SelectDayWrapper.Day
        if (selectDayWrapper is SelectDayWrapper.Day) {
            binding.day.text = ProgramUtil.getEpgSelectDayText(stringProvider, timeInfo.now, selectDayWrapper.data, false)
            binding.date.text = ProgramUtil.getEpgSelectDateText(stringProvider, selectDayWrapper.data)
        } else if (selectDayWrapper is SelectDayWrapper.Calendar) {
            binding.calendarText.text = stringProvider.tr(Translation.SELECT_DATE)
        } else {
            // Any subtype other than Day or Calendar fails here, before any visibility is changed.
            throw NoWhenBranchMatchedException()
        }
        // Every bind sets visibility for both variants. Text left from the other variant stays on
        // its widgets but is hidden.
        binding.day.isVisible = day
        binding.date.isVisible = day

        val calendar = selectDayWrapper is SelectDayWrapper.Calendar
        binding.calendarIcon.isVisible = calendar
        binding.calendarText.isVisible = calendar
    }

    private fun onFocusChanged(isFocused: Boolean) {
        // Losing focus sets the background to null, which clears any background on the root and
        // not only the highlight.
        binding.root.background = if (isFocused) AppCompatResources.getDrawable(context, R.drawable.background_focus_13) else null
    }
}
