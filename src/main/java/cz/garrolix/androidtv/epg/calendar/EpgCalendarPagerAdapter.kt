/*
 * Supplies the calendar dialog's pages. Each page is a seven-column RecyclerView grid fed by a
 * DayAdapter built from createDays. Pages run from the month of the EPG left edge to the month of
 * the right edge, inclusive. The pages map ties each live position to its DayAdapter, so selectDay
 * can refresh a grid that is on screen. focusedDay is shared by all pages, and clear empties the
 * map while leaving the views to destroyItem.
 */
package cz.garrolix.androidtv.epg.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import cz.garrolix.android.common.time.EpgEdgeInfo
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.entities.epg.EpgCalendarDay
import cz.garrolix.android.entities.epg.isDayAvailable
import cz.garrolix.androidtv.databinding.EpgCalendarDayBinding
import cz.garrolix.androidtv.databinding.EpgCalendarGridBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Months

/**
 * One page a month of the EPG range, each a grid of its days in weeks starting on Monday. Days
 * outside the EPG range cannot be picked; the focused day is selected and holds the focus.
 */
class EpgCalendarPagerAdapter @AssistedInject constructor(
    private val timeInfo: TimeInfo,
    val epgEdgeInfo: EpgEdgeInfo,
    @Assisted initialDay: DateTime,
    @Assisted private val onItemClicked: (EpgCalendarDay) -> Unit,
) : PagerAdapter() {

    /**
     * Callers pass the initial day and the click callback; TimeInfo and EpgEdgeInfo come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialDay: DateTime, onItemClicked: (EpgCalendarDay) -> Unit): EpgCalendarPagerAdapter
    }

    /**
     * Midnight on the first day of the left edge's month. Every page index counts months from
     * here.
     */
    private val firstMonth = epgEdgeInfo.leftEdge.withTimeAtStartOfDay().withDayOfMonth(1)
    /**
     * Whole months between the first and last month starts, plus one. For example, a left edge of
     * 20 Jan and a right edge of 5 Mar give 2 + 1 = 3 pages.
     */
    private val pageCount =
        Months.monthsBetween(firstMonth, epgEdgeInfo.rightEdge.withTimeAtStartOfDay().withDayOfMonth(1)).months + 1
    /**
     * Holds only pages that are currently instantiated, keyed by pager position.
     */
    private val pages = mutableMapOf<Int, DayAdapter>()

    /**
     * Truncated to midnight so that it compares equal to the day values built in createDays.
     */
    var focusedDay: DateTime = initialDay.withTimeAtStartOfDay()
        private set

    /**
     * Page 0 is firstMonth. With a January firstMonth, page 2 is 1 March.
     */
    fun getFirstDayOfMonth(pageIndex: Int): DateTime = firstMonth.plusMonths(pageIndex)

    /**
     * Days outside the range clamp to the first or last page. For example, a day two months before
     * firstMonth gives -2, which is coerced to 0.
     */
    fun getPageIndex(day: DateTime): Int =
        Months.monthsBetween(firstMonth, day.withTimeAtStartOfDay().withDayOfMonth(1)).months.coerceIn(0, pageCount - 1)

    /**
     * Rebuilds only the given page, and does nothing if that page is not instantiated. Other live
     * pages are not rebuilt here.
     */
    fun selectDay(pageIndex: Int, day: DateTime) {
        focusedDay = day.withTimeAtStartOfDay()
        pages[pageIndex]?.setDays(createDays(pageIndex))
    }

    fun clear() {
        pages.clear()
    }

    override fun getCount(): Int = pageCount

    /**
     * instantiateItem returns the root view itself as the page key, so an identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = EpgCalendarGridBinding.inflate(LayoutInflater.from(container.context), container, false)
        val dayAdapter = DayAdapter().also { it.setDays(createDays(position)) }
        pages[position] = dayAdapter
        // Seven columns line up with the Monday-first padding that createDays adds.
        binding.calendarGridView.layoutManager = GridLayoutManager(container.context, DateTimeConstants.DAYS_PER_WEEK)
        binding.calendarGridView.adapter = dayAdapter
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Dropping the adapter stops selectDay from updating a grid that has been removed.
        pages.remove(position)
        container.removeView(item as View)
    }

    /**
     * The days of the month of [pageIndex], after a null for each weekday before its first day.
     */
    private fun createDays(pageIndex: Int): List<EpgCalendarDay?> {
        val firstDay = getFirstDayOfMonth(pageIndex)
        // Today is read at each rebuild, so a page rebuilt after midnight marks the new day.
        val today = timeInfo.getNow().withTimeAtStartOfDay()
        // dayOfMonth().maximumValue is the length of that month, for example 29 for February in a
        // leap year.
        val days = (0 until firstDay.dayOfMonth().maximumValue).map { offset ->
            val day = firstDay.plusDays(offset)
            EpgCalendarDay(
                pageIndex = pageIndex,
                day = day,
                isToday = day == today,
                isAvailable = day.isDayAvailable(epgEdgeInfo),
                isSelected = day == focusedDay
            )
        }
        // Joda weekdays run from 1 for Monday to 7 for Sunday, so a month starting on Thursday (4)
        // gets 3 leading nulls.
        return List(firstDay.dayOfWeek - DateTimeConstants.MONDAY) { null } + days
    }

    /**
     * Declared inner so that its click listeners can reach the outer onItemClicked.
     */
    private inner class DayAdapter : RecyclerView.Adapter<DayAdapter.ViewHolder>() {

        private var days: List<EpgCalendarDay?> = emptyList()

        inner class ViewHolder(val binding: EpgCalendarDayBinding) : RecyclerView.ViewHolder(binding.root)

        fun setDays(days: List<EpgCalendarDay?>) {
            this.days = days
            // Refreshes the whole list, so every cell is rebound, including the focus request for
            // the selected day.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(EpgCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val day = days[position]
            val view = holder.binding.root
            // Padding cells show empty text.
            holder.binding.number.text = day?.day?.dayOfMonth?.toString().orEmpty()
            // Only available days can take focus, so D-pad movement passes over padding and days
            // outside the range.
            view.isFocusable = day?.isAvailable == true
            view.isEnabled = day?.isAvailable == true
            // Today and the focused day use separate view states, so one cell can carry both.
            view.isActivated = day?.isToday == true
            view.isSelected = day?.isSelected == true
            // Clicks on padding or unavailable days do nothing.
            view.setOnClickListener { if (day?.isAvailable == true) onItemClicked(day) }
            if (day?.isSelected == true) {
                // Posted so that the request runs after this bind pass, once the cell is in the
                // grid.
                view.post { view.requestFocus() }
            }
        }
    }
}
