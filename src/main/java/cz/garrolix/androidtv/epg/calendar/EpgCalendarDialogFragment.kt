/*
 * Shows a full-screen calendar dialog, paged by month, for picking an EPG day. onAttach reads the
 * initial day from the arguments built by newInstance and creates the pager adapter, which holds
 * the focus and selection state. After the view is created, the initial day is selected on the
 * pager. D-pad keys then move the focused day, and the month label follows page changes. Clicking
 * a day passes it to onDaySelectedListener and dismisses the dialog.
 */
package cz.garrolix.androidtv.epg.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import cz.garrolix.android.common.epg.getMonthsTranslations
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.android.entities.epg.EpgCalendarDay
import cz.garrolix.android.entities.epg.isDayAvailable
import cz.garrolix.androidtv.databinding.FragmentEpgCalendarBinding
import cz.garrolix.androidtv.util.StandardKeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class EpgCalendarDialogFragment : Hilt_EpgCalendarDialogFragment() {

    @Inject
    lateinit var pagerAdapterFactory: EpgCalendarPagerAdapter.Factory
    @Inject
    lateinit var stringProvider: StringProvider

    private lateinit var initialDay: DateTime

    /**
     * Set in onCreateView and nulled in onDestroyView; the non-null assertions in onCreateView
     * rely on it having just been inflated.
     */
    private var binding: FragmentEpgCalendarBinding? = null

    private lateinit var pagerAdapter: EpgCalendarPagerAdapter

    var onDaySelectedListener: ((day: DateTime) -> Unit)? = null

    /**
     * Throws IllegalArgumentException when the argument is missing or is not a DateTime, so the
     * fragment has to be built through newInstance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val time = arguments?.let {
            // The typed getSerializable overload exists only from API 33, so older releases use
            // the untyped one with a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(ARG_INITIAL_DAY, DateTime::class.java)
            } else {
                it.getSerializable(ARG_INITIAL_DAY) as? DateTime
            }
        }

        if (time != null) {
            initialDay = time
        } else {
            throw IllegalArgumentException("Please provide valid argument")
        }

        pagerAdapter = pagerAdapterFactory.create(initialDay, setupOnItemClickedListener())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEpgCalendarBinding.inflate(inflater, container, false)
        redrawBlurredBackground()
        setTranslations(binding!!)
        setCalendarViewPager(binding!!)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnKeyListener()
        // Posted to the root view's message queue, so it runs after onViewCreated returns and the
        // pager already has its adapter.
        binding?.root?.post {
            selectDay(initialDay, true)
        }
    }

    /**
     * Stretches the dialog window to the whole screen with a transparent background, so only the
     * root's screenshot background shows.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The adapter is created in onAttach rather than with the view, so it is cleared here together
     * with the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter.clear()
        binding = null
    }

    private fun redrawBlurredBackground() {
        SCREENSHOT?.let { binding?.root?.setBitmapBackground(it) }
    }

    private fun setTranslations(binding: FragmentEpgCalendarBinding) {
        binding.mondayLabel.setText(stringProvider.translate(Translation.MONDAY_SHORTCUT))
        binding.tuesdayLabel.setText(stringProvider.translate(Translation.TUESDAY_SHORTCUT))
        binding.wednesdayLabel.setText(stringProvider.translate(Translation.WEDNESDAY_SHORTCUT))
        binding.thursdayLabel.setText(stringProvider.translate(Translation.THURSDAY_SHORTCUT))
        binding.fridayLabel.setText(stringProvider.translate(Translation.FRIDAY_SHORTCUT))
        binding.saturdayLabel.setText(stringProvider.translate(Translation.SATURDAY_SHORTCUT))
        binding.sundayLabel.setText(stringProvider.translate(Translation.SUNDAY_SHORTCUT))
    }

    private fun setCalendarViewPager(binding: FragmentEpgCalendarBinding) {
        val pageChangedListener = setupOnPageChangedListener()

        with(binding.calendarViewPager) {
            addOnPageChangeListener(pageChangedListener)
            adapter = pagerAdapter
        }
    }

    private fun setupOnPageChangedListener() = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            this@EpgCalendarDialogFragment.onPageSelected(position)
        }
    }

    /**
     * A click reports the day's DateTime before dismissing, and the dialog still closes when no
     * listener is set.
     */
    private fun setupOnItemClickedListener(): (EpgCalendarDay) -> Unit = { day ->
        onDaySelectedListener?.invoke(day.day)
        dismiss()
    }

    /**
     * monthOfYear is 1-based, so March (3) reads entry 2 of the month translations; the label
     * shows the month and year separated by two spaces.
     */
    private fun onPageSelected(pageIndex: Int) {
        val firstDayOfMonth = pagerAdapter.getFirstDayOfMonth(pageIndex)
        val month = stringProvider
                .translate(getMonthsTranslations()[firstDayOfMonth.monthOfYear - 1])
        binding?.currentMonthLabel?.apply {
            text = String.format("%s  %s", month, firstDayOfMonth.year)
        }
    }

    /**
     * Days for which isDayAvailable fails are ignored. Setting currentItem to the page already
     * shown fires no onPageSelected, so the initial selection updates the month label directly,
     * while later moves rely on the page listener.
     */
    private fun selectDay(day: DateTime, isInitialSelect: Boolean) {
        if (!day.isDayAvailable(pagerAdapter.epgEdgeInfo)) {
            return
        }

        val pageIndex = pagerAdapter.getPageIndex(day)
        binding?.calendarViewPager?.currentItem = pageIndex
        if (isInitialSelect) {
            onPageSelected(pageIndex)
        }
        pagerAdapter.selectDay(pageIndex, day)
    }

    /**
     * Up and Down move the focused day by a week, and Left and Right move it by one day; for
     * example, Down from the 10th targets the 17th, which may sit on the next month's page.
     * Key-down events for these keys are consumed even when the target day is unavailable. All
     * other keys and all non-down actions go back to the dialog.
     */
    private fun setupOnKeyListener() {
        dialog?.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                val keyCodeStandard = StandardKeyCode(keyCode)
                val offset: Int
                when {
                    keyCodeStandard.isUp() -> offset = -7
                    keyCodeStandard.isDown() -> offset = 7
                    keyCodeStandard.isLeft() -> offset = -1
                    keyCodeStandard.isRight() -> offset = 1
                    else -> return@setOnKeyListener false
                }

                val newSelectedDay = pagerAdapter.focusedDay.plusDays(offset)
                selectDay(newSelectedDay, false)
                true // Indicates the event was handled
            } else {
                false // Let the dialog handle other kinds of key events
            }
        }
    }

    companion object {

        private const val ARG_INITIAL_DAY = "arg_initial_day"

        /**
         * Stores initialDay as a Serializable argument, which onAttach reads back.
         */
        fun newInstance(initialDay: DateTime) = EpgCalendarDialogFragment().apply {
            arguments = bundleOf(ARG_INITIAL_DAY to initialDay)
        }
    }
}
