/*
 * Adapts PvrButton items to rectangle button views on the recordings screen. Created views get
 * fixed PVR sizes and are styled as selected-but-unfocused when their button's filter is the
 * selected one. Binding adds a formatted duration as extra info, and notifyButtonByFilterChanged
 * rebinds only the button of a single filter.
 */
package cz.garrolix.androidtv.pvr

import android.view.ViewGroup
import cz.garrolix.android.common.extensions.printHoursMinutesOrNull
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonAdapter
import cz.garrolix.androidtv.component.button.RectangleButtonView
import javax.inject.Inject

class PvrButtonAdapter @Inject constructor(
    private val stringProvider: StringProvider
) : RectangleButtonAdapter() {

    override fun onCreateView(parent: ViewGroup): RectangleButtonView {
        return super.onCreateView(parent).apply {
            isButtonSelectedAndNotFocusedListener = { it is PvrButton && it.isFilterSelected() }
            useCustomDimensions()
            setupDimensions(
                height = R.dimen.pvr_button_height,
                width = R.dimen.pvr_button_width
            )
        }
    }

    override fun onBindView(item: RectangleButton, view: RectangleButtonView) {
        super.onBindView(item, view)

        if (item is PvrButton) {
            // Only positive durations are formatted, so a null or zero duration passes null to
            // bindExtraInfo.
            val duration = item.duration
                ?.takeIf { it.millis > 0 }
                ?.let { duration ->
                    duration.printHoursMinutesOrNull(
                        stringProvider = stringProvider
                    )
                }

            view.bindExtraInfo(text = duration)
        }
    }

    fun notifyButtonByFilterChanged(filter: PvrFilter?) {
        // A null filter matches no item; otherwise only the found position is rebound, and nothing
        // happens when no button has that filter.
        indexOf { filter != null && (it as? PvrButton)?.filter == filter }
            ?.let { position -> notifyItemRangeChanged(position, 1) }
    }
}
