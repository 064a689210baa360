/*
 * Shows a program guide screen. Once the view exists it asks the view model to load channels, and
 * the first channel list that arrives builds one EpgAdapter over the scroll view, layers and
 * detail pane. Clicking an event saves that event and the scroll position in the view model, then
 * posts a detail screen to the screen manager bus. Key presses go to EpgKeyHandler, which calls
 * back here to open a day-picker dialog or show a hint. Subscriptions are split by lifetime: the
 * repository refresh and the key handler's disposables are cleared in onPause, and UI posts are
 * cleared in onDestroyView.
 */
package cz.garrolix.androidtv.epg

import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.TypefaceCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cz.garrolix.android.common.extensions.openDialogSafely
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.ui.FragmentScreenshotUtil
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.epg2.item.EpgItem
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.service.UserServiceUtil
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.databinding.FragmentEpgBinding
import cz.garrolix.androidtv.epg.adapter.EpgAdapter
import cz.garrolix.androidtv.epg.adapter.EpgAdapterConfiguration
import cz.garrolix.androidtv.epg.detail.EpgDetailImpl
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayDialogFragment
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.menu.MenuBridge
import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.DetailScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PinScreen
import cz.garrolix.androidtv.message.SimpleMessage
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EpgFragment: Hilt_EpgFragment(), MenuBridge, OnKeyDownFragmentListener {
    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var userServiceUtil: UserServiceUtil

    @Inject
    lateinit var pinInfo: PinInfo

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    @Inject
    lateinit var epgAdapterFactory: EpgAdapter.Factory

    @Inject
    lateinit var epg2DetailFactory: EpgDetailImpl.Factory

    @Inject
    lateinit var fragmentScreenshotUtil: FragmentScreenshotUtil

    /**
     * Scoped to the fragment, so it outlives onDestroyView and keeps savedConfiguration while the
     * view is rebuilt.
     */
    private val viewModel: EpgViewModel by viewModels()
    /**
     * Null from onDestroyView until the next onCreateView, so every use checks it first.
     */
    private var binding: FragmentEpgBinding? = null
    private var adapter: EpgAdapter? = null

    /**
     * Holds the dataRefreshed subscription made in each onResume and cleared in each onPause, so
     * subscribers do not pile up.
     */
    private var outputDisposable = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()
    private val keyDisposables = CompositeDisposable()

    /**
     * Per instance, so the hint shows at most once for each fragment, while the preference counter
     * caps the total.
     */
    private var calendarHintDisplayed = false
    /**
     * Starts at 0, so event clicks are not suppressed until the calendar has been requested.
     */
    private var lastCalendarDisplayTimeMs = 0L
    private var showCalendarJob: Job? = null

    private val keyHandler = EpgKeyHandler(
        disposables = keyDisposables,
        showCalendar = { showCalendar() },
        showCalendarHint = { showCalendarHint() }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEpgBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update UI labels
        binding?.liveIndicator?.text?.apply {
            // Builds a non-italic sans-serif typeface at weight 800.
            typeface = TypefaceCompat.create(requireContext(), Typeface.SANS_SERIF, 800, false)
            text = tr(stringProvider, Translation.LIVE)
        }

        // Observers are registered before load() is called.
        observeData()

        viewModel.load()
    }

    private fun observeData() {
        // May fire more than once, but createAdapterIfNeeded ignores it while an adapter exists.
        viewModel.onLoadedEvent.observe(viewLifecycleOwner) { channels -> createAdapterIfNeeded(channels) }
        viewModel.isProgressBarDisplayed.observe(viewLifecycleOwner) { isDisplayed ->
            binding?.epgProgressBar?.visibility = if (isDisplayed) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        // Each refresh emission redraws the adapter's layers, if an adapter exists.
        Rx.subscribeObservable(viewModel.epg2Repository.dataRefreshed, {
            adapter?.refreshLayers()
        }, compositeDisposable = outputDisposable)
        super.onResume()

        keyHandler.startObservingHints()
    }

    override fun onPause() {
        outputDisposable.clear()
        keyDisposables.clear()
        super.onPause()
    }

    fun clearConfiguration() {
        // The viewModels() delegate needs the fragment attached, so a detached fragment leaves the
        // configuration untouched.
        if (isAdded) {
            viewModel.savedConfiguration = null
        }
    }

    private fun createAdapterIfNeeded(channelList: List<Channel>) {
        val binding = binding ?: return
        if (adapter != null) {
            return
        }

        // The post is registered in viewDisposables, so onDestroyView clears it along with the
        // view.
        Rx.postToUI({
            adapter = epgAdapterFactory.create(
                liveIndicator = binding.liveIndicator.root,
                scrollView = binding.scrollView,
                layers = binding.layers,
                detail = epg2DetailFactory.create(detail = binding.detail),
                clickHandler = ::onEventClicked,
                changeIconLoadingHandler = viewModel::onLoadedStateChanged,
                configuration = viewModel.savedConfiguration
                    ?: viewModel.generateInitialConfiguration(channelList),
                epgRepository = viewModel.epg2Repository
            ).apply {
                initialize()
            }
            // Consumed once, so a later adapter starts fresh unless another click saves a new
            // configuration.
            viewModel.savedConfiguration = null

        }, viewDisposables)
    }

    private fun onEventClicked(event: EpgItem.Event) {
        // Swallows a click that arrives within a second of the calendar being requested.
        if (hasJustDisplayedCalendar()) {
            return
        }

        // Becomes null if the view is already gone.
        viewModel.savedConfiguration = generateSavedConfiguration(event)

        val detailScreen = DetailScreen(
            id = event.program.contentId,
            playCollectorData = PlayCollectorData.SourcePlayCollectorData(
                SourcePlay.Epg, event.program.eventId
            )
        )
        // Locked channels get a PIN screen that wraps the detail screen.
        val nextScreen: Screen<*> = if(event.channel.isLocked(pinInfo)) PinScreen(detailScreen) else detailScreen
        screenManagerBus.changeScreenMessage.post(nextScreen)
    }

    private fun generateSavedConfiguration(event: EpgItem.Event): EpgAdapterConfiguration? {
        val binding = binding ?: return null
        // The scroll offsets are captured as a point; scrollX 1200 and scrollY 300 give
        // Point(1200, 300).
        return EpgAdapterConfiguration(
            event = event,
            scrollPoint = Point(binding.scrollView.scrollX, binding.scrollView.scrollY)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending UI posts are cleared before the adapter is destroyed and the binding dropped,
        // and the view model is told last.
        viewDisposables.clear()
        adapter?.destroy()
        adapter = null
        binding = null
        viewModel.onDestroyView()
    }

    override fun onNumericDialogInvoked(number: Int): Boolean {
        // With LCN active the digits are reported as not consumed. Otherwise the adapter jumps to
        // that channel number and the key is consumed.
        return if (userServiceUtil.isLcnActive()) {
            false
        } else {
            adapter?.jumpToChannel(number)
            true
        }
    }

    override fun onChannelUpDownPressed(isUp: Boolean): Boolean {
        // Up moves to the previous page and down to the next. The key is consumed either way.
        if (isUp) {
            adapter?.jumpToPreviousPage()
        } else {
            adapter?.jumpToNextPage()
        }
        return true
    }

    private fun showCalendar() {
        // Event clicks shortly after this moment are ignored
        lastCalendarDisplayTimeMs = System.currentTimeMillis()

        val currentAdapter = adapter ?: return
        // Only one launch runs at a time. The tag check below also keeps a second dialog from
        // stacking on one that is already shown.
        if (showCalendarJob?.isActive == true) return

        val dialogTag = "EpgSelectDayDialogFragment"
        if (parentFragmentManager.findFragmentByTag(dialogTag) == null) {
            showCalendarJob = lifecycleScope.launch {
                // A screenshot of this fragment is taken before the dialog is built and shown.
                fragmentScreenshotUtil.takeAndSaveScreenshot(this@EpgFragment)
                val calendar = EpgSelectDayDialogFragment
                    .newInstance(currentAdapter.leftEdgeTime)
                    .apply {
                        setOnDaySelectedListener { time -> currentAdapter.jumpToDay(time) }
                    }
                this@EpgFragment.openDialogSafely {
                    calendar.show(parentFragmentManager, dialogTag)
                }
            }
        }
    }

    private fun showCalendarHint() {
        val debugAlwaysDisplayEpgHints = preferences.debugAlwaysDisplayEpgHints
        val calendarHintDisplayCount = preferences.calendarHintDisplayCount
        // Because && binds tighter than ||, the debug flag always shows the hint. Otherwise it
        // shows only if not yet shown in this instance and shown fewer than 3 times overall; a
        // stored count of 2 shows it and saves 3, after which it stops.
        if (debugAlwaysDisplayEpgHints || !calendarHintDisplayed && calendarHintDisplayCount < 3) {
            SimpleMessage.display(requireActivity(), SimpleMessage.Type.HINT, tr(stringProvider, Translation.HOLD_THE_OK_BUTTON_TO_DISPLAY_A_CALENDAR))
            // Hints shown under the debug flag do not count toward the limit.
            if (!debugAlwaysDisplayEpgHints) {
                preferences.calendarHintDisplayCount = calendarHintDisplayCount + 1
                calendarHintDisplayed = true
            }
        }
    }

    private fun hasJustDisplayedCalendar(): Boolean {
        // The window is 1000 ms. With the calendar requested at t = 5000, a click at 5800 gives
        // 800 and is ignored, while a click at 6000 gives 1000 and is handled.
        return System.currentTimeMillis() - lastCalendarDisplayTimeMs < 1000
    }

    override fun willMenuOpenOnFocusLeftEdge(): Boolean {
        // Focus reaching the left edge never opens the menu from this screen.
        return false
    }

    override fun onFocusSearchFromMenu(): View? {
        // Focus moving out of the menu lands on this fragment's root view.
        return view
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every key goes to the key handler, which decides whether the key is consumed.
        return keyHandler.onKeyDown(keyCode, event)
    }
}
