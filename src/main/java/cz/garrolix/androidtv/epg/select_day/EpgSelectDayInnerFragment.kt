/*
 * Shows the day picker as a one-row grid of five tiles and passes choices to a view model shared
 * with the parent fragment. Once the view exists, it hides the progress bar, starts observing the
 * day list and asks the view model to build that list. Every list update refills the adapter and
 * then moves the selection to today's tile. Clicks on a day or on the calendar tile become the
 * view model's one-shot events for the parent to handle.
 */
package cz.garrolix.androidtv.epg.select_day

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.util.getDpToPx
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.epg.select_day.adapter.EpgSelectDayListAdapter
import cz.garrolix.androidtv.epg.select_day.wrapper.SelectDayWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EpgSelectDayInnerFragment : Hilt_EpgSelectDayInnerFragment<EpgSelectDayListAdapter>() {

    /**
     * Scoped to the parent fragment, so the parent works with this same instance and receives the
     * click events.
     */
    private val viewModel: EpgSelectDayViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    override lateinit var stringProvider: StringProvider

    override fun createAdapter(): EpgSelectDayListAdapter = EpgSelectDayListAdapter()

    /**
     * Five columns hold the four days plus the calendar tile in one row.
     */
    override fun getNumberOfColumns(): Int = 5

    override fun getItemZoomFactor(): Int = FocusHighlight.ZOOM_FACTOR_NONE

    override fun getItemSpacing(): LeanbackGridItemSpacing = LeanbackGridItemSpacing.zero()

    override fun cornerRadius(): Int? = 10.getDpToPx().toInt()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBarManager.hide()
        observeData()
        viewModel.initDayData()
    }

    override fun setupOnItemViewClickedListener(): OnItemViewClickedListener =
        OnItemViewClickedListener { _, item, _, _ ->
            when (item) {
                is SelectDayWrapper.Day -> viewModel.daySelectedEvent.call(item.data)
                is SelectDayWrapper.Calendar -> viewModel.calendarSelectedEvent.call()
                else -> {
                }
            }
        }

    private fun observeData() {
        viewModel.selectDayData.observe(viewLifecycleOwner) { data ->
            gridAdapter.update(data)
            focusInitialItem()
        }
    }

    private fun focusInitialItem() {
        val defaultItemPosition = viewModel.getDefaultItemIndex()
        if (defaultItemPosition != null) {
            val gridView = getGridView()
            gridView?.post { gridView.selectedPosition = defaultItemPosition }
        }
    }
}
