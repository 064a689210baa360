package cz.garrolix.androidtv.epg.select_day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentDialogEpgSelectDayBinding
import cz.garrolix.androidtv.epg.calendar.EpgCalendarDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

/**
 * Dialog to pick the EPG day: the next days in a row, or any day through the calendar. The picked
 * day goes to the listener set by [setOnDaySelectedListener], then the dialog closes.
 */
@AndroidEntryPoint
class EpgSelectDayDialogFragment : Hilt_EpgSelectDayDialogFragment() {

    companion object {
        private const val ARG_INITIAL_DAY = "arg.initial_day"
        private const val CALENDAR_TAG = "EpgCalendarDialogFragment"

        fun newInstance(initialDay: DateTime) = EpgSelectDayDialogFragment().apply {
            arguments = bundleOf(ARG_INITIAL_DAY to initialDay)
        }
    }

    /**
     * Shared with the inner day list, which reports the picks through it.
     */
    private val viewModel: EpgSelectDayViewModel by viewModels()

    private var onDaySelectedListener: ((DateTime) -> Unit)? = null

    fun setOnDaySelectedListener(listener: (DateTime) -> Unit) {
        onDaySelectedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeStvApp)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogEpgSelectDayBinding.inflate(inflater, container, false)
        childFragmentManager.setInnerFragment(R.id.epgSelectDayContainer, EpgSelectDayInnerFragment())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.daySelectedEvent.observe(viewLifecycleOwner) { day -> onDaySelected(day) }
        viewModel.calendarSelectedEvent.observe(viewLifecycleOwner) { showCalendar() }
    }

    private fun onDaySelected(day: DateTime) {
        onDaySelectedListener?.invoke(day)
        dismiss()
    }

    /**
     * The calendar opens at the day the EPG shows.
     */
    private fun showCalendar() {
        val initialDay = arguments?.getSerializable(ARG_INITIAL_DAY) as? DateTime ?: return
        EpgCalendarDialogFragment.newInstance(initialDay).apply {
            onDaySelectedListener = { day -> this@EpgSelectDayDialogFragment.onDaySelected(day) }
        }.show(parentFragmentManager, CALENDAR_TAG)
    }
}
