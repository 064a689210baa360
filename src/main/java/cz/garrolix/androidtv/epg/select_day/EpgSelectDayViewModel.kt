/*
 * Builds the day-picker entries from the current time that TimeInfo supplies and publishes them as
 * LiveData, alongside two one-shot events the fragment fires on clicks.
 */
package cz.garrolix.androidtv.epg.select_day

import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.extensions.isToday
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.epg.select_day.wrapper.SelectDayWrapper
import org.joda.time.DateTime
import javax.inject.Inject

class EpgSelectDayViewModel @Inject constructor(private val timeInfo: TimeInfo) : BaseViewModel() {

    val selectDayData = MutableLiveData<List<SelectDayWrapper>>()

    val daySelectedEvent = SingleLiveEvent.Data<DateTime>()

    val calendarSelectedEvent = SingleLiveEvent.Empty()

    // Two days back through tomorrow, followed by the calendar item
    fun initDayData() {
        val now = timeInfo.getNow()
        // For now = Wednesday 15:30 this yields Monday, Tuesday, Wednesday and Thursday at
        // midnight, then the calendar item: five entries.
        selectDayData.value = (-2..1).map { day ->
            val startOfDay = now.withTimeAtStartOfDay()
            SelectDayWrapper.Day(startOfDay.plusDays(day))
        } + SelectDayWrapper.Calendar
    }

    /**
     * With the list from initDayData, today sits at index 2; the result is null only before a list
     * has been set.
     */
    fun getDefaultItemIndex(): Int? = selectDayData.value?.indexOfFirst {
        it is SelectDayWrapper.Day && it.data.isToday(timeInfo.getNow())
    }
}
