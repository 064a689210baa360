/*
 * Runs a TV playback screen on top of Leanback's PlaybackSupportFragment. It builds a row adapter
 * that always holds a controls row, adds a second EPG row whenever the view model publishes a
 * local EPG, and routes remote-control keys between the controls overlay, the EPG grid, an ad-skip
 * control and a child channel-list fragment. Screen state comes from two view-model views backed
 * by one PlayerViewModel and is observed for the view's lifetime. The channel-list state held by
 * the view model is shared by the key interceptor, onKeyDown, tickle and the channel-list
 * fragment, so whether the list is displayed or transitioning decides which of them consumes a
 * key. Adapters and the initial load are set up in onCreate, overlay views in onCreateView and
 * observers in onViewCreated, and everything tied to the view is released in onDestroyView.
 */
package cz.garrolix.androidtv.player

import android.app.AlertDialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.leanback.R
import androidx.leanback.app.PlaybackSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Lifecycle
import cz.garrolix.android.common.extensions.focusPositiveButton
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.extensions.setVisibleOrInvisible
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.media.queue.LocalEpg
import cz.garrolix.android.common.media.queue.Mode
import cz.garrolix.android.common.media.queue.PlaybackQueue
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.context.DetailContext
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playable.PlayableConverter
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playable.PlayableParcelable
import cz.garrolix.android.entities.playable.TsPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.epg.ChannelEpgItem
import cz.garrolix.android.repository.epg.ChannelEpgRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.service.UserServiceUtil
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.databinding.PlayerControlsBackgroundBinding
import cz.garrolix.androidtv.databinding.PlayerFragmentOverlayBinding
import cz.garrolix.androidtv.detail.DetailResolver
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.toContentAvailability
import cz.garrolix.androidtv.player.channellist.PlayerChannelListFragment
import cz.garrolix.androidtv.player.controls.PlayerControlsRow
import cz.garrolix.androidtv.player.controls.vast.AdControlState
import cz.garrolix.androidtv.player.epg.LocalEpgAdapter
import cz.garrolix.androidtv.player.epg.LocalEpgRow
import cz.garrolix.androidtv.player.tracks.TrackSelectorDialogFragment
import cz.garrolix.androidtv.util.DynamicLayoutUtil
import cz.garrolix.androidtv.util.KeyCode
import cz.garrolix.androidtv.util.StandardKeyCode
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@AndroidEntryPoint
class PlayerFragment
/**
 * Callers should go through newInstance so the argument bundle is filled; the framework still
 * needs this no-argument constructor to recreate the fragment.
 */
@Deprecated("use factory")
constructor() : Hilt_PlayerFragment(), OnKeyDownFragmentListener {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var playableFactory: PlayableFactory

    @Inject
    lateinit var playableConverter: PlayableConverter

    @Inject
    lateinit var playbackQueue: PlaybackQueue

    @Inject
    lateinit var detailResolver: DetailResolver

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    @Inject
    lateinit var mainBus: MainRxBus

    @Inject
    lateinit var localEpgAdapter: LocalEpgAdapter

    @Inject
    lateinit var dynamicLayoutUtil: DynamicLayoutUtil

    @Inject
    lateinit var pinInfo: PinInfo

    @Inject
    lateinit var userServiceUtil: UserServiceUtil

    @Inject
    lateinit var stringProvider: StringProvider

    // Injected by name; when false, isPictureInPictureModeActive always reports false and
    // onPictureInPictureModeChanged does nothing.
    @Inject
    @Named("hasPictureInPictureSupport")
    @JvmField
    var hasPictureInPictureSupport = false

    // Holds the overlay views added to the Leanback root; it is null outside the view lifecycle,
    // so every use goes through a safe call.
    private var fragmentOverlayBinding: PlayerFragmentOverlayBinding? = null
    // Closure that removes the overlay root from the container it was added to; onDestroyView
    // invokes it once.
    private var fragmentOverlayDestroyTask: (() -> Unit)? = null
    // Holds the views inflated into Leanback's background frame; it stays null if that frame is
    // missing, and then the select listener does nothing.
    private var backgroundBinding: PlayerControlsBackgroundBinding? = null
    // Keeps the last error dialog so a new error does not open a second one while the first is
    // showing.
    private var simpleAlertDialog: AlertDialog? = null

    // Child fragment, reused after view recreation when childFragmentManager already holds one in
    // the container.
    private var channelListFragment: PlayerChannelListFragment? = null

    // Subscriptions and delayed UI tasks tied to the view; onDestroyView clears them so late
    // callbacks do not reach released views.
    private val viewDisposables = CompositeDisposable()

    // Both delegates request PlayerViewModel, so these two typed views share one view-model
    // instance from this fragment's store.
    private val viewModel: PlayerScreenViewModel by viewModels<PlayerViewModel>()
    private val controlsViewModel: PlayerControlsViewModel by viewModels<PlayerViewModel>()

    // The row adapter is attached to the fragment rather than to the view, so it lives across view
    // recreation. viewModel.setup() runs before load(), which hands the initial playable to the
    // view model.
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("#lifecycle onCreate")
        super.onCreate(savedInstanceState)
        setupAdapters()
        viewModel.setup()
        load()

        hideOverlayAfterConfigurationChanged()
    }

    /**
     * Hides the player controls when the fragment is created in picture-in-picture mode.
     */
    private fun hideOverlayAfterConfigurationChanged() {
        if (isPictureInPictureModeActive) {
            hideControlsOverlay(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast relies on the Leanback root being a ViewGroup; setupOverlay needs it to add the
        // overlay and to find the background frame.
        val v: ViewGroup = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        setBackgroundType(PlaybackSupportFragment.BG_NONE)
        // no gradient background
        setupOverlay(inflater, v)
        // The channel list is attached only after the overlay is inflated, because its container
        // view is part of the overlay binding.
        setupChannelList()
        return v
    }

    private fun setupOverlay(inflater: LayoutInflater, container: ViewGroup?) {
        // Leanback's own background frame, looked up by the Leanback resource id and not the
        // app's.
        val rbd = container?.findViewById<FrameLayout>(R.id.playback_fragment_background)
        if (rbd != null) {
            backgroundBinding = PlayerControlsBackgroundBinding.inflate(inflater, rbd, true)
        }

        // The overlay is attached directly to the Leanback root as its last child.
        val binding = PlayerFragmentOverlayBinding.inflate(inflater, container, true)
        fragmentOverlayBinding = binding
        with(binding.channelListContainer) {
            (layoutParams as ViewGroup.LayoutParams).apply {
                // The width comes from dynamicLayoutUtil at runtime and replaces the width given
                // by the layout.
                width = dynamicLayoutUtil.channelListWidthPx
            }.also { layoutParams = it }
        }
        // The closure captures container and binding, so it can still remove the overlay after
        // fragmentOverlayBinding has been set to null in onDestroyView.
        fragmentOverlayDestroyTask = {
            container?.removeView(binding.root)
        }
    }

    private fun setupChannelList() {
        // After recreation, childFragmentManager restores the earlier child fragment; reusing it
        // avoids stacking a second channel list in the same container.
        val existingFragment =
            childFragmentManager.findFragmentById(cz.garrolix.androidtv.R.id.channelListContainer)
        if (existingFragment is PlayerChannelListFragment) {
            channelListFragment = existingFragment
        } else {
            childFragmentManager.setInnerFragment(
                cz.garrolix.androidtv.R.id.channelListContainer,
                PlayerChannelListFragment().also { channelListFragment = it },
            )
        }

        // Registered with viewLifecycleOwner, so results are delivered only while the view is
        // started, and the listener goes away with the view.
        childFragmentManager.setFragmentResultListener(
            "player_channel_list_click_result",
            viewLifecycleOwner,
        ) { _: String, clickResultBundle: Bundle ->
            val clickedChannel: Channel? = BundleCompat.getParcelable(
                clickResultBundle,
                "player_channel_list_clicked_channel",
                Channel::class.java,
            )
            // A result without a channel is ignored.
            clickedChannel?.let {
                // A channel plays only when a live playable can be built for it and reports
                // canBePlayed; the play is tagged with SourcePlay.LocalChannelList and the
                // playable id.
                playableFactory.createLivePlayable(it)?.takeIf { it.canBePlayed }?.let { channelPlayable ->
                    viewModel.play(
                        channelPlayable,
                        playCollectorData = PlayCollectorData.SourcePlayCollectorData(
                            SourcePlay.LocalChannelList,
                            channelPlayable.id,
                        ),
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()

        // Both buses receive true here and false in onDestroyView, so each view creation is paired
        // with exactly one release.
        screenManagerBus.showStreamContainerMessage.post(true)
        mainBus.wakeLockMessage.post(true)

        // Subtitles are turned off while in picture-in-picture and turned back on when leaving it.
        // The ad wrapper's visibility is recomputed because it also depends on picture-in-picture.
        viewDisposables.addAll(mainBus.pipModeMessage.subscribe { isInPipMode ->
            viewModel.setSubtitlesIfEnabled(enabled = !isInPipMode)
            setAdControlWrapperVisibility()
        })

        fragmentOverlayBinding?.let { binding ->
            binding.adControl.apply {
                // The ad control may take focus only while its wrapper is visible and the channel
                // list is closed.
                setFocusRequestPredicate {
                    fragmentOverlayBinding?.adControlWrapper?.isVisible == true && !viewModel.isChannelListDisplayed()
                }
                // A click calls skipAd first and then showAdControlView.
                setClickListener {
                    viewModel.skipAd()
                    viewModel.showAdControlView()
                }
                // The listener's return value tells the view whether the key was consumed.
                setOnKeyListener { _, keyCode, _ ->
                    onAdControlKeyEvent(KeyCode.from(keyCode))
                }
            }
        }

        // The reset of lastFocusedLocalEpgItem is delayed
        Rx.delayUI({ viewModel.lastFocusedLocalEpgItem = null }, 250L, viewDisposables)
    }

    // Closes an open channel list before the fragment pauses, so it is not left open in the
    // background.
    override fun onPause() {
        hideChannelListIfPossible()
        super.onPause()
    }

    // Left, right and down reveal the controls overlay with animation and are consumed. Any other
    // key returns false and is left to the ad control. For example, DPAD_DOWN shows the overlay
    // and returns true, while DPAD_UP returns false.
    private fun onAdControlKeyEvent(keyCode: StandardKeyCode): Boolean {
        val allowed = keyCode.isLeft || keyCode.isRight || keyCode.isDown
        if (allowed) {
            showControlsOverlay(true)
        }
        return allowed
    }

    private fun setupAdapters() {
        // The selector also exposes the EPG presenter, and epgGridView reaches the EPG grid
        // through it.
        val playerPresenterSelector = PlayerPresenterSelector(
            this,
            controlsViewModel,
        )
        // Row index 0 is always PlayerControlsRow. Index 1 is kept for LocalEpgRow, and
        // addEpgRowIfNeeded and removeEpgRowIfNeeded depend on this layout.
        val rowsAdapter = ArrayObjectAdapter(playerPresenterSelector)
        // we provide a single static PlayerControls row
        rowsAdapter.add(PlayerControlsRow())

        adapter = rowsAdapter

        // Initial auto-hide follows the preference; the select listener later overrides it for
        // each selected row.
        isControlsOverlayAutoHideEnabled = !preferences.disablePlayerUiAutohide

        setupInterceptKeyListener()
        setupClickListener()
        setupSelectListener()
    }

    private fun setupInterceptKeyListener() {
        // Runs before the fragment's default key handling, and returning true consumes the key
        // there. Keys are checked in order: an open channel list, the last-channel key, opening
        // the channel list with UP, focus routing, and finally the tickle that keeps the overlay
        // alive.
        setOnKeyInterceptListener { _: View, keyCode: Int, _: KeyEvent ->
            Timber.d("#INTERCEPT")
            val kc = KeyCode.from(keyCode)
            var result = true

            // While the channel list is visible or animating, every key stops here, so the overlay
            // gets no focus changes and no tickle.
            if (viewModel.playerChannelListState.isFullyOrPartiallyVisible()) {
                // If the channel list is displayed, the key is consumed here without any special handling.
                return@setOnKeyInterceptListener true
            }
            // The last-channel key is consumed whether or not the overlay is showing.
            if (keyCode == KeyEvent.KEYCODE_LAST_CHANNEL) {
                viewModel.lastChannelKeyPressed()
                return@setOnKeyInterceptListener true
            }

            // Decide if we need to open channel list.
            if (
                !isControlsOverlayVisible &&
                viewModel.playerChannelListState.isAllowed &&
                kc.isUp
            ) {
                // With no channel-list fragment, the elvis gives false. When the animation does
                // not start, UP falls through and focuses the seek bar below.
                val triggerResult = channelListFragment
                    ?.startChannelListAnimation(viewModel.playerChannelListState, isShowing = true)
                    ?: false

                // Once the list starts opening, the hint is hidden and the dimming background is
                // shown.
                if (triggerResult) {
                    Timber.d("#INTERCEPT UP eat")
                    viewModel.hidePlayerChannelListHint()
                    fragmentOverlayBinding?.channelListBackground?.setVisible()
                    return@setOnKeyInterceptListener true
                }
            }

            // With the overlay hidden, navigation keys only pick the first focus target, and the
            // tickle() below then shows the overlay. For example, DPAD_DOWN focuses the EPG grid
            // and the key is consumed, while a channel-change key focuses the play button and
            // returns false so the key keeps travelling.
            if (!isControlsOverlayVisible &&
                (
                    kc.isDpadArrow ||
                        kc.isCenter ||
                        kc.isChannelChange ||
                        kc.isRewind ||
                        kc.isFastForward
                    )
            ) {
                Timber.d("#INTERCEPT branch 1")
                if (kc.isDown) {
                    epgGridView?.requestFocus()
                } else if (kc.isUp || kc.isLeft || kc.isRight || kc.isRewind || kc.isFastForward) {
                    controlsViewModel.tryRequestSeekBarFocus()
                } else if (kc.isCenter) {
                    controlsViewModel.requestPlayButtonFocusEvent.call()
                } else if (kc.isChannelChange) {
                    // Change channel must come last
                    controlsViewModel.requestPlayButtonFocusEvent.call()
                    // the channel change key is not consumed here
                    result = false
                }
            } else if (isControlsOverlayVisible && (kc.isRewind || kc.isFastForward)) {
                // With the overlay showing, rewind and fast-forward move focus to the seek bar and
                // are left unconsumed, so the seek bar also receives them.
                controlsViewModel.tryRequestSeekBarFocus()
                result = false
            } else if (isControlsOverlayVisible) {
                // Consume back and hide the controls.
                val gridViewHasFocus = epgGridView?.hasFocus() ?: false
                // Back hides the overlay only when the EPG grid has focus. Back anywhere else in
                // the overlay is left unconsumed.
                if (gridViewHasFocus && kc.isBack) {
                    hideControlsOverlay(true)
                } else {
                    result = false
                }
            } else {
                result = false
            }
            // These keys call tickle() whatever result was chosen; tickle itself does nothing
            // while the channel list is displayed or transitioning.
            if (kc.isDpadArrow ||
                kc.isCenter ||
                kc.isChannelChange ||
                kc.isNextMediaEvent ||
                kc.isPreviousMediaEvent ||
                kc.isRecordMediaEvent ||
                kc.isAudioTrackChange ||
                kc.isPlayPause ||
                kc.isRewind ||
                kc.isFastForward
            ) {
                tickle()
            }
            Timber.d("#INTERCEPT END")
            result
        }
    }

    private fun setupClickListener() {
        setOnItemViewClickedListener(
            OnItemViewClickedListener { _: Presenter.ViewHolder?, item: Any?, _: RowPresenter.ViewHolder?, row: Row? ->
                if (row is LocalEpgRow) {
                    val childPlayable: Playable? = when (item) {
                        is ChannelEpgItem.Data -> item.playable
                        is Playable -> item
                        else -> null
                    }
                    if (childPlayable != null) {
                        // Remembering the clicked item makes the next
                        // selectCurrentlySeekedItemInLocalEpg clear the flag and leave the grid
                        // selection alone.
                        viewModel.lastFocusedLocalEpgItem = item
                        goToEventDetail(childPlayable)
                    }
                }
            },
        )
    }

    private fun setupSelectListener() {
        setOnItemViewSelectedListener(
            OnItemViewSelectedListener { itemViewHolder: Presenter.ViewHolder?, item: Any?, _: RowPresenter.ViewHolder?, row: Row? ->
                backgroundBinding?.let { rbinding ->
                    var animateOverlay = !preferences.disablePlayerUiAutohide

                    // Auto-hide is turned off while a focused EPG item is selected, so the overlay
                    // stays open while the user browses the EPG. Otherwise it follows the
                    // preference.
                    if (row is LocalEpgRow && itemViewHolder?.view?.isFocused == true) {
                        animateOverlay = false
                    }

                    isControlsOverlayAutoHideEnabled = animateOverlay

                    if (row is LocalEpgRow) {
                        Timber.d("#Player #Animation LocalEpgRow selected")
                        // A null item keeps the current background panel; a real EPG item switches
                        // from the controls panel to the EPG panel.
                        if (item != null) {
                            with(rbinding.localEpg) { setVisible() }
                            with(rbinding.playerControls) { setGone() }
                        }
                        // Loading in infinite mode
                        if (localEpgAdapter.mode === Mode.INFINITE) {
                            // In infinite mode, selecting a data item asks the view model to load
                            // EPG for that item's playable.
                            if (item is ChannelEpgItem.Data) {
                                viewModel.loadLocalEpg(item.playable)
                            }
                        }
                    } else if (row is PlayerControlsRow) {
                        Timber.d("#Player #Animation PlayerControlsRow selected")
                        // Selecting the controls row switches back to the controls panel.
                        with(rbinding.playerControls) { setVisible() }
                        with(rbinding.localEpg) { setGone() }
                    }
                }
            },
        )
    }

    private fun observeData() {
        // Back from the seek bar hides the overlay. Any other seek-bar key only keeps a visible
        // overlay alive.
        viewModel.onSeekbarKeyPressedEvent.observe(viewLifecycleOwner) {
            when {
                it.isBack -> hideControlsOverlay(true)
                isControlsOverlayVisible -> tickle()
            }
        }

        viewModel.playerChannelListHintDisplayed.observe(viewLifecycleOwner) {
            fragmentOverlayBinding?.channelListHintContainer?.setVisibleOrInvisible(it)
        }

        viewModel.localEpg.observe(viewLifecycleOwner) {
            // A null value is ignored, so the adapter keeps its last mode.
            setupLocalEpgAdapter(it ?: return@observe)
        }

        viewModel.currentPlayback.observe(viewLifecycleOwner) { currentPlayback ->
            onCurrentPlaybackChanged(currentPlayback)
        }

        viewModel.seekPlayback.observe(viewLifecycleOwner) { event ->
            onSeekPlaybackChanged(event?.playback)
        }

        viewModel.onTrackSelectorButtonClickedEvent.observe(viewLifecycleOwner) {
            onTrackSelectorButtonClicked()
        }

        viewModel.onErrorEvent.observe(viewLifecycleOwner) { error ->
            showErrorMessage(error)
        }

        viewModel.goToDetailEvent.observe(viewLifecycleOwner) { playable ->
            goToEventDetail(playable)
        }

        playbackQueue.queue.observe(viewLifecycleOwner) {
            // Queue changes are forwarded to the view model, which decides whether anything on
            // screen changes.
            viewModel.onQueueChanged()
        }

        viewModel.adControlViewDisplayed.observe(viewLifecycleOwner) { showAdControlView: Boolean ->
            setAdControlWrapperVisibility()
            // Focus moves straight to the ad control only in the SkipAd state, and only when the
            // channel list is closed, so it never takes focus from the list.
            if (
                showAdControlView &&
                viewModel.adControlState.value is AdControlState.SkipAd &&
                !viewModel.isChannelListDisplayed()
            ) {
                // Focus directly to AdControlView (not AdControlWrapper)
                fragmentOverlayBinding?.adControl?.requestFocus()
            }
        }

        viewModel.adControlState.observe(viewLifecycleOwner) { state: AdControlState ->
            fragmentOverlayBinding?.adControl?.onStateUpdated(state)
        }
    }

    private fun setAdControlWrapperVisibility() {
        // The wrapper is visible only when the view model asks for it and picture-in-picture is
        // off; an unset value counts as false.
        val isAdControlWrapperVisible: Boolean =
            (viewModel.adControlViewDisplayed.value ?: false) && !isPictureInPictureModeActive
        fragmentOverlayBinding?.adControlWrapper?.setVisibleOrInvisible(isAdControlWrapperVisible)
        if (isAdControlWrapperVisible) {
            // Fades the wrapper's alpha up to 1 over 600 ms with an accelerating interpolator.
            fragmentOverlayBinding?.adControlWrapper?.animate()
                ?.setInterpolator(AccelerateInterpolator())
                ?.alphaBy(0F)?.alpha(1F)
                ?.setDuration(600L)
                ?.start()
        }
    }

    private fun load() {
        // With no Arguments in the bundle, the view model performs its default initial load.
        // Otherwise the parcelled playable is rebuilt through playableFactory and passed on
        // together with its context, delay and collector data.
        val args = arguments?.let { BundleCompat.getParcelable(it, ARG_ARGS, Arguments::class.java) }
        if (args == null) {
            viewModel.initialLoad()
        } else {
            viewModel.initialLoad(
                playableFactory.fromPlayableParcelable(args.playable),
                args.playContext,
                args.delayMs,
                args.playCollectorData,
            )
        }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        viewModel.refreshActions()

        // Force display of controls whenever nothing has been played yet.
        if (controlsViewModel.markedAsPlaying.value == false && !isPictureInPictureModeActive) {
            tickle()
            controlsViewModel.requestPlayButtonFocusEvent.call()
        }
    }

    private val isPictureInPictureModeActive: Boolean
        get() {
            // Picture-in-picture is reported only when support is injected as true, the API level
            // is at least O, and the fragment is attached to an activity.
            if (hasPictureInPictureSupport && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val a = activity
                return a != null && a.isInPictureInPictureMode
            }
            return false
        }

    private val epgGridView: HorizontalGridView?
        get() = (adapter?.presenterSelector as? PlayerPresenterSelector)?.localEpgPresenter?.viewHolder?.gridView

    private fun setupLocalEpgAdapter(localEpg: LocalEpg) {
        // None puts the adapter in queue mode and removes the EPG row. Infinite adds the row,
        // switches to infinite mode with change callbacks and starts loading. Queue adds the row,
        // uses queue mode and selects the seeked item at once.
        when (localEpg) {
            is LocalEpg.None -> {
                localEpgAdapter.setQueueMode()
                removeEpgRowIfNeeded()
            }
            is LocalEpg.Infinite -> {
                Timber.d("#localepg Infinite")
                addEpgRowIfNeeded()
                localEpgAdapter.setInfiniteMode(object : ChannelEpgRepository.ChangeObserver {
                    override fun onLoadingMocksInserted() {
                        Timber.d("#ChannelEpg #F onLoadingMocksInserted")
                        // Each callback is posted through Rx.postToUI into viewDisposables, which
                        // onDestroyView clears.
                        Rx.postToUI({
                            // While placeholders are shown, the selection moves to the loading
                            // mock built with this channel and 3.
                            selectMiddleLoadingMock(localEpg.playable.channel)
                        }, viewDisposables)
                    }

                    override fun onFirstDataInserted() {
                        Timber.d("#ChannelEpg #F onFirstDataInserted")
                        Rx.postToUI({
                            // When the first real data arrives, the selection moves to the item
                            // currently being seeked.
                            selectCurrentlySeekedItemInLocalEpg()
                        }, viewDisposables)
                    }
                })
                viewModel.loadLocalEpg(localEpg.playable)
            }
            is LocalEpg.Queue -> {
                addEpgRowIfNeeded()
                localEpgAdapter.setQueueMode()
                selectCurrentlySeekedItemInLocalEpg()
            }
        }
    }

    private fun addEpgRowIfNeeded() {
        // Only the PlayerControlsRow is present
        if (adapter.size() == 1) {
            (adapter as? ArrayObjectAdapter)?.run {
                // Repeated calls do nothing once the EPG row is at index 1, because the size check
                // no longer matches.
                add(1, LocalEpgRow(localEpgAdapter))
            }
        }
    }

    private fun removeEpgRowIfNeeded() {
        // The PlayerControlsRow and the LocalEpgRow are present
        if (adapter.size() == 2) {
            (adapter as? ArrayObjectAdapter)?.run {
                // Removes only index 1, so the controls row at index 0 always stays.
                removeItems(1, 1)
            }
        }
    }

    private fun selectMiddleLoadingMock(channel: Channel) {
        val middleLoadingMock = ChannelEpgItem.LoadingMock(channel, 3)
        // The mock is found by equality with a newly built instance; when it is not in the adapter
        // (-1), nothing is selected.
        val middleLoadingMockIndex = localEpgAdapter.indexOf(middleLoadingMock)
        if (middleLoadingMockIndex != -1) {
            epgGridView?.setSelectedPosition(middleLoadingMockIndex)
        }
    }

    private fun selectCurrentlySeekedItemInLocalEpg() {
        // The playable is resolved in three steps: the seek playback, then the playback captured
        // before an ad, then the timeshift form of a live playable. For example, a live channel is
        // converted to its TsPlayable so it matches the timeshift entry in the EPG adapter.
        var playable = viewModel.seekPlayback.value?.playback?.playable
        // For an ad, use the playback captured before the ad
        if (playable is AdPlayable) {
            playable = viewModel.getCapturedPlaybackBeforeAd()?.playable
        }
        // Live playables are looked up as timeshift playables
        if (playable is LivePlayable) {
            playable = playableConverter.convertLivePlayableToTsPlayable(playable)
        }
        val itemIndex = localEpgAdapter.indexOf(playable)
        Timber.d("#localepg selectCurrentlySeeked itemIndex $itemIndex")
        if (itemIndex != -1) {
            // A pending user click consumes this call once: the flag is cleared and the selection
            // is not moved.
            if (viewModel.lastFocusedLocalEpgItem != null) {
                viewModel.lastFocusedLocalEpgItem = null
            } else {
                val gridView = epgGridView
                if (gridView != null) {
                    Timber.d("#localepg selectCurrentlySeeked requested OK")
                    gridView.setSelectedPosition(itemIndex)
                } else {
                    // When the grid does not exist yet, selection is retried once after 25 ms, and
                    // only if a grid exists by then.
                    Rx.delayUI(
                        { epgGridView?.setSelectedPosition(itemIndex) },
                        25L,
                        viewDisposables,
                    )
                }
            }
        }
    }

    private fun goToEventDetail(playable: Playable) {
        // PVR priority is derived from the queue's current play context; availability is computed
        // from the playable and the PIN info.
        val playContext = playbackQueue.playContext
        detailResolver.openDetail(
            playable.contentId,
            SourcePlay.LocalEpg,
            DetailContext.fromPlayContext(playContext).prioritizePvr,
            playable.toContentAvailability(pinInfo),
        )
    }

    private fun onCurrentPlaybackChanged(p: Playback?) {
        // The channel list is told only about non-null playbacks, while the hint text is refreshed
        // for null as well.
        p?.let { channelListFragment?.onCurrentPlaybackChanged(it) }
        handlePlayerChannelListHintText(p)
    }

    private fun handlePlayerChannelListHintText(playback: Playback?) {
        val currentPlayable = playback?.playable
        // The radio text is used only for a BroadcastPlayable flagged isRadio; a null playback
        // gets the channel-list text.
        val isRadio = currentPlayable is BroadcastPlayable && currentPlayable.isRadio
        fragmentOverlayBinding?.channelListHint?.text = stringProvider.tr(
            if (isRadio) {
                Translation.OPEN_RADIO_LIST
            } else {
                Translation.OPEN_CHANNEL_LIST
            },
        )
    }

    private fun onSeekPlaybackChanged(playback: Playback?) {
        // Selection runs first; then, in infinite mode, a TsPlayable seek target triggers further
        // EPG loading. Other playable types trigger no loading.
        selectCurrentlySeekedItemInLocalEpg()

        // Loading in infinite mode
        val tsPlayable = playback?.playable as? TsPlayable

        if (localEpgAdapter.mode === Mode.INFINITE && tsPlayable != null) {
            viewModel.loadLocalEpg(tsPlayable)
        }
    }

    override fun hideControlsOverlay(runAnimation: Boolean) {
        // Visibility is read before super runs, so onControlsHidden fires only on a real change
        // from visible to hidden; the background is hidden in every case.
        val currentlyVisible = isControlsOverlayVisible
        super.hideControlsOverlay(runAnimation)

        if (currentlyVisible) {
            viewModel.onControlsHidden()
        }

        backgroundBinding?.background?.setGone()
    }

    override fun showControlsOverlay(runAnimation: Boolean) {
        // Same pattern as hideControlsOverlay: onControlsDisplayed fires only when the overlay was
        // actually hidden before this call.
        val currentlyHidden = !isControlsOverlayVisible
        super.showControlsOverlay(runAnimation)

        if (currentlyHidden) {
            viewModel.onControlsDisplayed()
        }

        backgroundBinding?.background?.setVisible()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // Leaving picture-in-picture is not handled here; nothing happens when the support flag is
        // false.
        if (hasPictureInPictureSupport && isInPictureInPictureMode) {
            // to prevent it from appearing in PIP mode
            viewModel.playerChannelListState.isHintAllowed = false
            hideControlsOverlay(false)
            // reset the flag
            viewModel.playerChannelListState.isHintAllowed = true
        }
    }

    private fun onTrackSelectorButtonClicked() {
        // commitAllowingStateLoss lets the dialog open even after the state has been saved. The
        // overlay is hidden right away, without animation.
        childFragmentManager.beginTransaction()
            .add(TrackSelectorDialogFragment(), "tsdf")
            .commitAllowingStateLoss()
        hideControlsOverlay(false)
    }

    override fun onDestroyView() {
        // Disposables are cleared before the buses are released, so no delayed task runs against
        // views that are being removed.
        super.onDestroyView()

        viewDisposables.clear()

        screenManagerBus.showStreamContainerMessage.post(false)
        mainBus.wakeLockMessage.post(false)

        fragmentOverlayBinding = null
        // The overlay root is removed through the captured closure even though the binding field
        // is already null.
        fragmentOverlayDestroyTask?.invoke()
        channelListFragment = null
        backgroundBinding = null
        simpleAlertDialog?.dismiss()
        simpleAlertDialog = null
    }

    // The EPG adapter and the view model are cleaned up only when the fragment itself is
    // destroyed, because both outlive individual views.
    override fun onDestroy() {
        super.onDestroy()
        localEpgAdapter.cleanup()
        viewModel.onDestroyView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Before CREATED, or after destruction, every key is consumed without any action.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return true
        }
        val kc = KeyCode.from(keyCode)
        // Media keys trigger their actions but fall through to return false, so they stay
        // unconsumed.
        if (kc.isNextMediaEvent) {
            controlsViewModel.onNextButtonClicked()
        }

        if (kc.isPreviousMediaEvent) {
            controlsViewModel.onPreviousButtonClicked()
        }

        if (kc.isRecordMediaEvent) {
            controlsViewModel.onRecordButtonClicked()
        }

        if (kc.isAudioTrackChange) {
            onTrackSelectorButtonClicked()
        }

        // Back is consumed while the channel list is animating, or is used to close the list when
        // it is displayed. Otherwise it is left to the host.
        if (kc.isBack) {
            if (viewModel.playerChannelListState.isTransitioning) {
                // Consume back while the channel list transition is running
                return true
            }

            if (viewModel.playerChannelListState.isDisplayed) {
                hideChannelListIfPossible()
                return true
            }
        }

        return false
    }

    private fun hideChannelListIfPossible() {
        if (viewModel.playerChannelListState.isDisplayed) {
            // The animation's return value is ignored here; the background and the view model are
            // updated regardless.
            channelListFragment?.startChannelListAnimation(viewModel.playerChannelListState, isShowing = false)
            fragmentOverlayBinding?.channelListBackground?.setGone()

            viewModel.onChannelListHidden()
        }
    }

    override fun onChannelUpDownPressed(isUp: Boolean): Boolean {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return true
        }
        // The channel list gets the first chance to handle the key and only a true result stops
        // here. Otherwise the key switches to the next or previous channel. The method always
        // returns true.
        channelListFragment
            ?.onChannelUpDownPressed(viewModel.playerChannelListState, isUp)
            ?.takeIf { it }
            ?.let { return true }

        if (isUp) {
            viewModel.playNextChannel()
        } else {
            viewModel.playPreviousChannel()
        }

        return true
    }

    override fun onNumericDialogInvoked(number: Int): Boolean {
        // When LCN is active, the channel list doesn't handle the numeric input.
        if (!userServiceUtil.isLcnActive()) {
            channelListFragment?.onNumericDialogInvoked(viewModel.playerChannelListState, number)?.also {
                if (it) {
                    return true
                }
            }
        }
        tickle() // to show overlay
        return false
    }

    override fun tickle() {
        // The overlay is not shown or kept alive while the channel list is open or animating.
        if (!viewModel.playerChannelListState.isDisplayed && !viewModel.playerChannelListState.isTransitioning) {
            super.tickle()
        }
    }

    private fun showErrorMessage(e: PlayerScreenViewModel.Error) {
        // Only one error dialog is shown at a time; an error that arrives while one is showing is
        // dropped.
        if (simpleAlertDialog?.run { this != null && isShowing } == true) {
            return
        }

        simpleAlertDialog = AlertDialog.Builder(requireContext())
            .setTitle(stringProvider.translate(Translation.ERROR))
            .setMessage(e.message)
            .setPositiveButton(stringProvider.translate(Translation.OK), null)
            .create()
            .focusPositiveButton()
        simpleAlertDialog?.show()
    }

    // Parcelable bundle of the initial playback request. Fields are written in the order playable,
    // context name, delay, collector data, and createFromParcel reads them back in the same order.
    class Arguments(
        val playable: PlayableParcelable,
        val playContext: PlayContext,
        val delayMs: Long = 0L,
        val playCollectorData: PlayCollectorData?,
    ) : Parcelable {

        /**
         * Convenience constructor that parcelizes a live Playable before storing it.
         */
        constructor(
            playable: Playable,
            playContext: PlayContext,
            delayMs: Long = 0L,
            playCollectorData: PlayCollectorData?,
        ) : this(playable.parcelize(), playContext, delayMs, playCollectorData)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(playable, flags)
            // The play context is stored by enum name and restored with valueOf.
            dest.writeString(playContext.name)
            dest.writeLong(delayMs)
            dest.writeParcelable(playCollectorData, flags)
        }

        /**
         * Naming the companion CREATOR gives Arguments the static CREATOR field that Android uses
         * to rebuild it from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Arguments> {
            override fun createFromParcel(parcel: Parcel): Arguments = Arguments(
                parcel.readParcelable<PlayableParcelable>(Arguments::class.java.classLoader)!!,
                PlayContext.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readParcelable<PlayCollectorData>(Arguments::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
        }
    }

    companion object {

        private const val ARG_ARGS = "args"

        /**
         * A null args still produces an empty bundle; load() then finds no Arguments and runs the
         * default initial load.
         */
        fun newInstance(args: Arguments?) = PlayerFragment().apply {
            this.arguments = Bundle().apply {
                args?.let { putParcelable(ARG_ARGS, it) }
            }
        }
    }
}
