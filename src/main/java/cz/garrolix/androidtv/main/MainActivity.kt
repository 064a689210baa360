/*
 * Hosts the TV app's main flow. On creation it sends the user to EntryActivity when the app is not
 * initialized; otherwise it connects the injected ScreenManager to its fragment manager, adds a
 * PlaybackFragment and starts on MainScreen. Navigation and UI requests arrive as events on
 * MainRxBus and ScreenManagerBus, and subscribeToBusEvents routes them to screen changes,
 * picture-in-picture, wake lock, messages and app exit. Remote keys are throttled, offered first
 * to the top screen's fragment through OnKeyDownFragmentListener, and then mapped to channel
 * numbers, colour buttons, detail and menu sections. Suspend, minimize and deep-link intents set
 * shared flags that decide whether the app restarts, exits after a delay, or opens playback or a
 * detail.
 */
package cz.garrolix.androidtv.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.media.session.MediaSession
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.controller.session.MediaSessionManager
import cz.garrolix.android.common.media.queue.PlaybackQueue
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.rx.RxUtil
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.ui.FragmentScreenshotUtil
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.AppConfigStatus
import cz.garrolix.android.entities.content.CONTENT_DETAIL_EVENT_PREFIXES
import cz.garrolix.android.entities.context.DetailContext
import cz.garrolix.android.entities.playbase.IpProgram
import cz.garrolix.android.entities.toAppUpdateInfo
import cz.garrolix.android.entities.userinfo.UserInfo
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.android.repository.messages.HeartBeatManager
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.service.PinLockManager
import cz.garrolix.android.repository.service.UserService
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.android.vast.fullscreen.VastFullscreenChangedManager
import cz.garrolix.android.vast.mute.VastMuteChangedManager
import cz.garrolix.android.vast.nielsen.NielsenCollector
import cz.garrolix.androidapi.Api
import cz.garrolix.androidapi.exception.DeviceLoginError
import cz.garrolix.androidapi.exception.InactiveDisabled
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.app.AospBox4Device
import cz.garrolix.androidtv.app.BaseApplication
import cz.garrolix.androidtv.app.ThisDevice
import cz.garrolix.androidtv.app_update.AppUpdateAvailableFragment
import cz.garrolix.androidtv.catalog.view.CatalogFragment
import cz.garrolix.androidtv.databinding.ActivityMainBinding
import cz.garrolix.androidtv.detail.DetailResolver
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedActivity
import cz.garrolix.androidtv.entry.EntryActivity
import cz.garrolix.androidtv.help.RemoteButtonsHelpFragment
import cz.garrolix.androidtv.main.menu.MainFragment
import cz.garrolix.androidtv.main.menu.MenuSection.Type
import cz.garrolix.androidtv.main.screenmanager.ReplaceActivityData
import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.main.screenmanager.ScreenManager
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.AppUpdateAvailableScreen
import cz.garrolix.androidtv.main.screenmanager.screen.MainScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.main.screenmanager.screen.toContentAvailability
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.message.SimpleMessageUtil
import cz.garrolix.androidtv.playback.PlaybackFragment
import cz.garrolix.androidtv.playback.autostop.AutostopPlaybackTvUtil
import cz.garrolix.androidtv.recommendation.channel.SyncJobUtil
import cz.garrolix.androidtv.recommendation.row.RecommendationReceiver
import cz.garrolix.androidtv.util.AlertDialogUtil
import cz.garrolix.androidtv.util.BeaconFwUpdateChecker
import cz.garrolix.androidtv.util.CleanUtilImpl
import cz.garrolix.androidtv.util.DensityUtil
import cz.garrolix.androidtv.util.FwUpdateChecker
import cz.garrolix.androidtv.util.KeyCode
import cz.garrolix.androidtv.util.MemoryManagement
import cz.garrolix.androidtv.util.PackageUtil
import cz.garrolix.androidtv.util.RestartUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Setup done in onCreate is undone in onDestroy: receivers, VAST managers, the minimize listener
 * and bus subscriptions. Setup done in onResume is undone in onPause: the login error handler and
 * the heartbeat.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var fragmentScreenshotUtil: FragmentScreenshotUtil

    @Inject
    lateinit var autostopPlaybackTvUtil: AutostopPlaybackTvUtil

    @Inject
    lateinit var autostopPlaybackManager: AutostopPlaybackManager

    @Inject
    lateinit var alertDialogUtil: AlertDialogUtil

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var restartUtil: RestartUtil

    @Inject
    lateinit var packageUtil: PackageUtil

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var densityUtil: DensityUtil

    /**
     * Injected by name and read in handlePip and onPictureInPictureModeChanged; when true, both
     * ignore picture-in-picture entirely.
     */
    @JvmField
    @Inject
    @Named("isPipDisabled")
    var isPipDisabled: Boolean = false

    /**
     * Decides in handlePip whether to enter picture-in-picture or show a toast saying the device
     * lacks support.
     */
    @JvmField
    @Inject
    @Named("hasPictureInPictureSupport")
    var hasPictureInPictureSupport: Boolean = false

    @Inject
    lateinit var muteChangedManager: VastMuteChangedManager

    @Inject
    lateinit var fullscreenChangedManager: VastFullscreenChangedManager

    @Inject
    lateinit var collectorApi: CollectorApi

    @Inject
    lateinit var fwUpdateChecker: FwUpdateChecker

    @Inject
    lateinit var beaconFwUpdateChecker: BeaconFwUpdateChecker

    @Inject
    lateinit var heartBeatManager: HeartBeatManager

    @Inject
    lateinit var pinInfo: PinInfo

    @Inject
    lateinit var pinLockManager: PinLockManager

    @Inject
    lateinit var memoryManagement: MemoryManagement

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    @Inject
    lateinit var screenManager: ScreenManager

    @Inject
    lateinit var cleanUtil: CleanUtilImpl

    @Inject
    lateinit var detailResolver: DetailResolver

    @Inject
    lateinit var playbackQueue: PlaybackQueue

    @Inject
    lateinit var mainRxBus: MainRxBus

    @Inject
    lateinit var appUpdateCheckUtil: AppUpdateCheckUtil

    @Inject
    lateinit var mediaController: MediaController

    @Inject
    lateinit var mediaSessionManager: MediaSessionManager

    @Inject
    lateinit var nielsenCollector: NielsenCollector

    private val viewModel: MainActivityViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    /**
     * Filled only when the launching intent carries INTENT_EXTRA_USER_INFO; otherwise it stays
     * null.
     */
    private var userInfo: UserInfo? = null
    /**
     * Holds every bus subscription, the minimize exit timer and the app update request, and is
     * cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set by screenSuspendReceiver. onStart then triggers a restart, and the delayed exit in
     * onApplicationMinimized is skipped. Only startNewActivity resets it to false.
     */
    private var isReturnFromSuspend: Boolean = false
    /**
     * Set in startNewActivity and never reset here. Once any activity has been started from this
     * one, onStart no longer restarts after a suspend.
     */
    private var comingFromAnotherActivity: Boolean = false
    /**
     * Counts back presses toward the double-press exit in onExitAttempt. Any non-back key in
     * onKeyDown resets it to 0.
     */
    private var backPressedCounter: Int = 0
    private var mainBackgroundDrawable: Drawable? = null
    /**
     * Starts at creation time, so a key that arrives within RC_BUTTON_PUSH_THRESHOLD ms of
     * creation is swallowed by the throttle in onKeyDown.
     */
    private var lastRcButtonPushTime: DateTime = DateTime()
    private var lastBackPressedTime: DateTime = DateTime()

    /**
     * One receiver is registered for screen off, dreaming started and shutdown. It flushes pending
     * collector messages, clears suspend data and raises isReturnFromSuspend.
     */
    private val screenSuspendReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.d("Screen suspend intent: ${intent.action}")
            collectorApi.sendPendingMessages()
            cleanUtil.clearDataOnSuspend()
            isReturnFromSuspend = true
        }
    }

    /**
     * Returns the top screen's fragment as a key listener only if the fragment is added. A
     * MainFragment delegates to its content fragment when that fragment implements the listener. A
     * fragment that is not added becomes null, takes the else branch, and yields null.
     */
    private val topFragmentAsKeyDownListenerIfPresent: OnKeyDownFragmentListener?
        get() {
            val fragment = screenManager.getTopScreen().retrieveFragmentInstance()
                .takeIf { it.isAdded }

            return when (fragment) {
                is OnKeyDownFragmentListener -> fragment
                is MainFragment -> fragment.contentFragment as? OnKeyDownFragmentListener
                else -> null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the app is not initialized, the entry flow is restarted in a fresh task and nothing
        // below runs. onDestroy makes the same check so it does not unregister receivers that were
        // never registered.
        if (!isAppInitialized()) {
            startActivity(
                Intent(this, EntryActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
            return
        }

        // The fragment manager is handed over before clearHistory and initialize, which are the
        // first screen manager calls in this activity.
        screenManager.fragmentManager = supportFragmentManager
        screenManager.clearHistory()
        Timber.d("onCreate")
        setMainActivityCreated(true)

        // getParcelableExtra returns null when the extra is absent, and then userInfo keeps its
        // null default.
        IntentCompat.getParcelableExtra(intent, INTENT_EXTRA_USER_INFO, UserInfo::class.java)?.let {
            this.userInfo = it
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each new media session token is forwarded to handleMediaSessionUpdate.
        mediaSessionManager.onMediaSessionTokenUpdated = {
            handleMediaSessionUpdate(it)
        }

        // After a recreation the fragment manager restores the fragment already in
        // playback_container, so a new PlaybackFragment is added only when none is found. This
        // keeps a second one from being stacked.
        val playbackFragment = supportFragmentManager.findFragmentById(R.id.playback_container)
        if (playbackFragment == null) {
            addPlaybackFragment(PlaybackFragment())
        }
        screenManager.initialize(MainScreen())
        // The platform util is set before reschedule, and onDestroy sets it back to null before
        // destroy.
        autostopPlaybackManager.setPlatformUtil(autostopPlaybackTvUtil)
        autostopPlaybackManager.reschedule()

        // The same receiver is registered three times with different filters, and the single
        // unregisterReceiver in onDestroy removes all three registrations.
        registerReceiver(screenSuspendReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
        registerReceiver(screenSuspendReceiver, IntentFilter(Intent.ACTION_DREAMING_STARTED))
        registerReceiver(screenSuspendReceiver, IntentFilter(Intent.ACTION_SHUTDOWN))

        muteChangedManager.register(this)
        fullscreenChangedManager.register(this)

        // The help dialog shows only on devices that ask for it and only until Continue is
        // clicked. Closing it any other way leaves the preference false, so the dialog appears
        // again on the next onCreate.
        if (ThisDevice.Device().displayRemoteHelpOnFirstRun)
            if (!preferences.remoteButtonsHelpScreenDisplayed) {
                val helpDialog = RemoteButtonsHelpFragment.newInstance(
                        stringProvider.translate(Translation.LAUNCH_THE_APPLICATION)
                    )
                    .apply {
                        setOnContinueButtonClickListener(object :
                            RemoteButtonsHelpFragment.OnContinueButtonClickListener {
                            override fun onContinueButtonClicked() {
                                preferences.remoteButtonsHelpScreenDisplayed = true
                            }
                        })
                    }
                    .apply { setStringProvider(stringProvider) }
                helpDialog.show(supportFragmentManager, REMOTE_BUTTONS_HELP_FRAGMENT_TAG)
            }

        // Loaded once and reused by toggleContainerVisibility whenever the stream container is
        // hidden.
        mainBackgroundDrawable = ContextCompat.getDrawable(this, R.drawable.main_background2)
        (application as BaseApplication).appMinimizedTracker.setAppInBackgroundListener {
            onApplicationMinimized()
        }

        viewModel.load()
        observeData()
        subscribeToBusEvents()
        // The value passed here differs from the one exitApplication passes when the app leaves.
        densityUtil.setDensityIfNeeded(320)
        if (ThisDevice.Device().usesMtvUpdater) {
            viewModel.reportMtvUpdaterVersion()
        }

        SyncJobUtil.scheduleDataSync(this)
        RecommendationReceiver.scheduleRecommendationUpdate(applicationContext)

        // The launching intent is handled here; later intents for the running activity arrive
        // through onNewIntent.
        handleDeepLink(intent)
        showNoSupportDialogIfNeeded()
        nielsenCollector.init(this)
    }

    /**
     * Runs on resume. If the activity is in picture-in-picture on API 26 or later and the player
     * is not the top screen, it switches to PlayerScreen. The && chain skips the PiP call on older
     * APIs.
     */
    private fun checkPlayerInPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isInPictureInPictureMode
            && !screenManager.isScreenOnTop(PlayerScreen::class.java)
        ) {
            changeScreen(PlayerScreen())
        }
    }

    private fun addPlaybackFragment(playbackFragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.playback_container, playbackFragment)
            .commit()
    }

    /**
     * Shows a login-error style message whenever the view model reports that translations came
     * back empty.
     */
    private fun observeData() {
        viewModel.emptyTranslationsEvent.observe(this) {
            SimpleMessageUtil.displayLoginError(
                this,
                getString(R.string.translations_sync_failed)
            )
        }
    }

    /**
     * All subscriptions go into disposables, so they stop delivering once onDestroy clears it.
     * Back and home requests go straight to the screen manager; everything else goes through a
     * handler in this activity.
     */
    private fun subscribeToBusEvents() {
        disposables.addAll(
            mainRxBus.pipModeMessage.subscribe { this.handlePip(it) },
            mainRxBus.wakeLockMessage.subscribe { this.setWakeLock(it) },
            mainRxBus.showSimpleMessage
                .subscribe { SimpleMessage.display(this, it.type, it.message) },
            mainRxBus.exitAppMessage.subscribe { exitApplication() },
            mainRxBus.closeUpdateAvailableScreenMessage.subscribe { screenManager.goBack() },
            screenManagerBus.replaceActivityMessage.subscribe { this.startNewActivity(it) },
            screenManagerBus.showStreamContainerMessage
                .subscribe { this.toggleContainerVisibility(it) },
            screenManagerBus.exitAttemptMessage.subscribe { this.onExitAttempt() },
            screenManagerBus.changeScreenMessage.subscribe { this.onChangeScreenMessage(it) },
            screenManagerBus.goHomeMessage.subscribe { screenManager.goHome() },
            screenManagerBus.goBackMessage.subscribe { screenManager.goBack() }
        )
    }

    /**
     * For screens with a blurred background, the screenshot is taken inside a coroutine before the
     * change. It therefore captures the screen being left, and the change waits until the
     * screenshot is done.
     */
    private fun onChangeScreenMessage(screen: Screen<*>) {
        if (screen.blurredBackground()) {
            lifecycleScope.launch {
                fragmentScreenshotUtil.takeAndSaveScreenshot(this@MainActivity)
                changeScreen(screen)
            }
        } else {
            changeScreen(screen)
        }
    }

    /**
     * super.onDestroy runs first. The initialization check then mirrors the early return in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isAppInitialized()) {
            return
        }

        setMainActivityCreated(false)
        Timber.d("onDestroy")
        unregisterReceiver(screenSuspendReceiver)
        (application as BaseApplication).appMinimizedTracker.setAppInBackgroundListener(null)

        // The platform util is detached before the manager is destroyed, the reverse of the order
        // used in onCreate.
        autostopPlaybackManager.setPlatformUtil(null)
        autostopPlaybackManager.destroy()

        muteChangedManager.unregister(this)
        fullscreenChangedManager.unregister(this)

        viewModel.onDestroyView()
        disposables.clear()
        pinLockManager.clear()
        heartBeatManager.clear()
        nielsenCollector.release()
        mediaController.releasePlayer()
    }

    /**
     * A restart happens only when a suspend broadcast arrived and this activity had not started
     * another one. For example, after the screen turns off and back on, isReturnFromSuspend is
     * true and comingFromAnotherActivity is false, so restart(false) runs.
     */
    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        if (isReturnFromSuspend && !comingFromAnotherActivity) {
            restartUtil.restart(false)
        }
    }

    /**
     * Called by the app minimize tracker. It stops planned catalog events only when MainScreen is
     * on top and its content is a CatalogFragment, then pauses playback and cancels report
     * sending.
     */
    private fun onApplicationMinimized() {
        if (screenManager.isScreenOnTop(MainScreen::class.java)) {
            val contentFragment = screenManager.mainScreen.retrieveFragmentInstance()
                .contentFragment

            if (contentFragment is CatalogFragment) {
                contentFragment.stopPlannedEvents()
            }
        }

        mediaController.pause()

        collectorApi.cancelSendingReport()
        // Exits EXIT_APP_ON_MINIMIZE_DELAY (2000 ms) after minimizing. If a suspend broadcast
        // lands within those 2 s, isReturnFromSuspend is true when the timer fires and the exit is
        // skipped.
        Rx.delayUI({
            if (!isReturnFromSuspend) {
                exitApplication()
            }
        }, MainActivity.EXIT_APP_ON_MINIMIZE_DELAY, disposables)

        SyncJobUtil.scheduleDataSync(applicationContext)
    }

    /**
     * Shuts the controller down first. Releasing the player, resetting density and finishing the
     * task wait for the sendPendingMessages callback, so the task ends only after that callback
     * runs.
     */
    private fun exitApplication() {
        Timber.d("exitApplication")
        mediaController.shutdown()
        collectorApi.sendPendingMessages {
            mediaController.releasePlayer()
            densityUtil.setDensityIfNeeded(240)
            finishAndRemoveTask()
        }
    }

    override fun onNewIntent(intent: Intent) {
        Timber.d("onNewIntent")
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * Any intent with an action type first hides autostop dialogs and reschedules. This applies
     * even when the type matches neither branch below.
     */
    private fun handleDeepLink(intent: Intent) {
        val extraActionType =
            intent.getStringExtra("cz.garrolix.android.EXTRA_ACTION_TYPE")
        if (extraActionType != null)
            autostopPlaybackManager.hideAllDialogsAndReschedule()
        if ("cz.garrolix.android.EXTRA_ACTION_START_PLAYBACK" == extraActionType) {
            val itemType = intent.getStringExtra("cz.garrolix.android.EXTRA_ITEM_TYPE")
            if ("live" == itemType) {
                // The id may carry a "channel:" prefix, which is stripped: "channel:42" becomes
                // "42". An id without the prefix passes through unchanged.
                val channelId = intent.getStringExtra("cz.garrolix.android.EXTRA_ITEM_ID")
                if (channelId != null) {
                    viewModel.playChannelById(
                        channelId.removePrefix("channel:"),
                        SourcePlay.Link
                    )
                }
            } else if ("event" == itemType) {
                val eventContentId = intent.getStringExtra("cz.garrolix.android.EXTRA_ITEM_ID")
                if (eventContentId != null) {
                    // An id starting with any detail-event prefix opens the detail and returns
                    // without starting playback. Only ids matching no prefix reach playEventById.
                    for (prefix in CONTENT_DETAIL_EVENT_PREFIXES) {
                        if (eventContentId.startsWith(prefix)) {
                            detailResolver.openDetail(eventContentId, SourcePlay.Link)
                            return
                        }
                    }

                    // Without the position extra, playback starts at 0 ms.
                    val playbackPositionMs =
                        intent.getLongExtra("cz.garrolix.android.EXTRA_PLAYBACK_POSITION_MS", 0)
                    viewModel.playEventById(eventContentId, playbackPositionMs)
                }
            }
        } else if ("cz.garrolix.android.EXTRA_ACTION_SHOW_DETAIL" == extraActionType) {
            val itemType = intent.getStringExtra("cz.garrolix.android.EXTRA_ITEM_TYPE")
            if ("event" == itemType) {
                val eventId = intent.getStringExtra("cz.garrolix.android.EXTRA_ITEM_ID")
                if (eventId != null) {
                    // History is cleared before opening, so going back from this detail does not
                    // return to earlier screens.
                    screenManager.clearHistory()
                    detailResolver.openDetail(IpProgram(eventId).contentId, SourcePlay.Link)
                }
            }
        }
    }

    /**
     * Only a true message acts. False, which onPictureInPictureModeChanged posts when leaving PiP,
     * is ignored here. It does nothing at all while isPipDisabled is true.
     */
    private fun handlePip(message: Boolean) {
        if (message && !isPipDisabled) {
            if (hasPictureInPictureSupport) {
                enterPictureInPictureMode()
            } else {
                Toast.makeText(this, stringProvider.translate(
                    Translation.UNFORTUNATELY_YOUR_DEVICE_DOES_NOT_SUPPORT_PICTURE_IN_PICTURE_MODE), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    // Passes the session token on to the framework media controller of this activity
    private fun handleMediaSessionUpdate(token: MediaSession.Token?) {
        // A null token clears the activity's controller instead of keeping the previous one.
        setMediaController(if (token != null) android.media.session.MediaController(this, token) else null)
    }

    @Deprecated("Deprecated in Java")
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // When PiP is disabled, the autostop schedule is left untouched.
        if (isPipDisabled) return

        if (isInPictureInPictureMode) {
            autostopPlaybackManager.rescheduleOnPipMode()
        } else {
            // Leaving PiP while the activity is below STARTED counts as cancelling PiP. Leaving it
            // while started, for example when going back to full screen, only reschedules. In both
            // cases false is posted on the PiP bus.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                autostopPlaybackManager.onPipModeCancelled()
            } else {
                autostopPlaybackManager.reschedule()
            }
            mainRxBus.pipModeMessage.post(false)
        }
    }

    override fun onPause() {
        Timber.d("onPause")
        // On API 26 and below the minimized schedule is always applied. Above that it is skipped
        // while in PiP, because playback is still visible.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O || !isInPictureInPictureMode) {
            autostopPlaybackManager.rescheduleOnAppMinimized()
        }
        // The handler and heartbeat set up in onResume are removed here, so login errors are
        // handled only while the activity is in the foreground.
        userService.clearDeviceLoginErrorHandler()
        heartBeatManager.clear()
        super.onPause()
    }

    override fun onResume() {
        Timber.d("onResume")

        super.onResume()

        viewModel.onResume()

        // The error callback is moved onto the Android main thread before touching dialogs or
        // activities. InactiveDisabledError carries its own state; any other error logs the user
        // out.
        userService.setDeviceLoginErrorHandler { e ->
            AndroidSchedulers.mainThread().scheduleDirect {
                if (e is DeviceLoginError.InactiveDisabledError) {
                    handleInactiveDisabled(e.inactiveDisabled)
                } else {
                    handleGenericLoginError()
                }
            }
        }

        autostopPlaybackManager.onAppResumed()

        // Devices using the MTV updater check firmware on every resume. Devices that need a manual
        // check go through the beacon checker; the others only look for a forced update waiting.
        if (ThisDevice.Device().usesMtvUpdater) {
            if (ThisDevice.Device().requiresManualFirmwareCheck) {
                beaconFwUpdateChecker.startUpdaterIfFwUpdateAvailable(this)
            } else {
                checkForcedFwUpdate()
            }
        }

        checkAppUpdate()

        checkPlayerInPipMode()

        heartBeatManager.start()

        nielsenCollector.onSessionStart()
    }

    /**
     * Fetches the config only after the check interval has elapsed. The config and check time are
     * stored before the status is inspected, so a WARNING or BLOCK result also waits for the next
     * interval. Any other status shows nothing.
     */
    private fun checkAppUpdate() {
        if (appUpdateCheckUtil.hasCheckIntervalElapsed()) {
            Rx.subscribeSingle(api.appConfig.firstOrError(), {
                appUpdateCheckUtil.appConfig = it
                appUpdateCheckUtil.updateLastCheckDateTime()

                when (it.statusType) {
                    AppConfigStatus.WARNING,
                    AppConfigStatus.BLOCK -> {
                        screenManagerBus.changeScreenMessage.post(
                            AppUpdateAvailableScreen(it.toAppUpdateInfo())
                        )
                    }
                    else -> {}
                }
            }, disposables = disposables)
        }
    }

    /**
     * Restarts one second after being called. The timer is not added to disposables.
     */
    private fun restartDelayed() {
        Rx.createSingleTimer(1, TimeUnit.SECONDS)
            .compose(RxUtil.applySingleSchedulers())
            .subscribe { restartUtil.restart() }
    }

    /**
     * DISABLED replaces this activity with DeviceDeactivatedActivity on a cleared back stack. Any
     * other value clears the session and local data, then restarts after one second.
     */
    private fun handleInactiveDisabled(inactiveDisabled: InactiveDisabled) {
        Timber.d("handleInactiveDisabled")
        if (inactiveDisabled == InactiveDisabled.DISABLED) {
            startNewActivity(
                ReplaceActivityData(
                    Intent(
                        this,
                        DeviceDeactivatedActivity::class.java
                    ), true
                )
            )
            finish()
        } else {
            accountRepository.clearSession()
            cleanUtil.clean()
            restartDelayed()
        }
    }

    /**
     * Marks the account inactive, clears the token and local data, then shows a dialog that cannot
     * be cancelled. Its only exit is the confirm action, which restarts. The translated title is
     * used as both title and message.
     */
    private fun handleGenericLoginError() {
        Timber.d("handleGenericLoginError")
        accountRepository.markAccountTypeInactiveAndClearToken()
        cleanUtil.clean()
        val title = tr(stringProvider, Translation.YOU_HAVE_BEEN_LOGGED_OUT)
        alertDialogUtil.createAlertDialog(
            this,
            title,
            title
        ) { restartUtil.restart(false) }.apply {
            setCancelable(false)
            show()
        }
    }

    /**
     * Acts only when a forced firmware update is waiting and the updater package's launch intent
     * resolves. In that case it opens the updater and finishes this activity; otherwise nothing
     * happens.
     */
    private fun checkForcedFwUpdate() {
        if (fwUpdateChecker.isForcedFwWaiting) {
            val intent = packageUtil.launchIntentForBoxUpdaterPackage
            if (intent != null) {
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Setting comingFromAnotherActivity keeps onStart from restarting when the user returns, and
     * the suspend flag is cleared after the launch. clearBackStack starts the target as the root
     * of a new task.
     */
    private fun startNewActivity(data: ReplaceActivityData) {
        comingFromAnotherActivity = true
        val intent = data.intent
        if (data.clearBackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        isReturnFromSuspend = false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The exact class is compared, so only AppUpdateAvailableFragment itself matches, not a
        // subclass. A BLOCK status exits the app instead of leaving the update screen; any other
        // case goes back.
        val topScreenFragment = screenManager.getTopScreen().retrieveFragmentInstance()

        if (topScreenFragment.javaClass == AppUpdateAvailableFragment::class.java) {
            val updateStatus = (topScreenFragment as AppUpdateAvailableFragment)
                .appUpdateInfo
                .status

            if (updateStatus == AppConfigStatus.BLOCK) {
                exitApplication()
                return
            }
        }

        screenManager.goBack()
    }

    /**
     * The first press shows a toast and arms the counter. A second press under 10000 ms later
     * exits. A slower one only disarms the counter, for example presses at 0 ms, 12000 ms and
     * 13000 ms give toast, reset, toast. Each call records its own time.
     */
    private fun onExitAttempt() {
        if (backPressedCounter != 0) {
            val t = DateTime.now()
            val difference = t.millis - lastBackPressedTime.millis
            if (difference < MainActivity.BACK_PRESS_EXIT_APP_THRESHOLD) {
                exitApplication()
            } else {
                backPressedCounter = 0
            }
        } else {
            backPressedCounter++
            Toast.makeText(
                this,
                tr(stringProvider, Translation.TO_EXIT_APPLICATION_PRESS_BACK_AGAIN),
                Toast.LENGTH_LONG
            ).show()
        }
        lastBackPressedTime = DateTime.now()
    }

    /**
     * Keeps the screen on while set and clears the flag otherwise. The flag belongs to this window
     * only.
     */
    private fun setWakeLock(set: Boolean) {
        if (set) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun changeScreen(screen: Screen<*>) {
        screenManager.changeScreen(screen)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the FLAG_CANCELED bit is kept, so the comparison below checks that bit alone. On
        // AospBox4Device a cancelled key-up is consumed here and never reaches onKeyUp.
        val excludedKeyEvent = event.flags and KeyEvent.FLAG_CANCELED
        if (ThisDevice.Device() is AospBox4Device
            && event.action == KeyEvent.ACTION_UP
            && excludedKeyEvent == KeyEvent.FLAG_CANCELED
        ) {
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * Every key down reschedules autostop and tickles the PIN lock, including keys the throttle
     * then swallows. Any non-back key breaks a pending double-back exit.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        autostopPlaybackManager.reschedule()
        pinLockManager.tickle()

        val code = KeyCode.from(keyCode)
        if (!code.isBack) {
            backPressedCounter = 0
        }

        val t = DateTime.now()
        val difference = t.millis - lastRcButtonPushTime.millis

        // Keys closer than RC_BUTTON_PUSH_THRESHOLD (110 ms) to the last handled one are consumed
        // unhandled, and the timestamp is not moved. For example, after a key at 1000 ms, one at
        // 1080 ms is swallowed and one at 1120 ms is handled.
        if (difference > RC_BUTTON_PUSH_THRESHOLD) {
            lastRcButtonPushTime = t

            // The top fragment always gets the first chance at the key, and at channel changes,
            // number entry and colour buttons.
            val fragment = topFragmentAsKeyDownListenerIfPresent
            if (fragment != null && fragment.onKeyDown(keyCode, event)) {
                return true
            }

            if (code.isChannelChange) {
                val isChannelUp = code.isChannelUp
                if (fragment != null && fragment.onChannelUpDownPressed(isChannelUp)) {
                    return true
                }
            }

            if (code.isNumber) {
                // For Android's digit key codes, which start at KEYCODE_0 = 7, subtracting 7 gives
                // the digit: KEYCODE_5 (12) opens the dialog with 5. The callback uses the
                // fragment captured at this key press and plays by number only when that fragment
                // is absent or declines.
                val dialog = ChannelNumberDialogFragment.newInstance(keyCode - 7)
                dialog.onChannelNumberSet = { number ->
                    if (fragment == null || !fragment.onNumericDialogInvoked(number)) {
                        viewModel.playChannelByNumber(number)
                    }
                }
                dialog.show(supportFragmentManager, CHANNEL_NUMBER_DIALOG_TAG)
                return true
            }

            val coloredButton = ColoredButton.fromKeycode(keyCode)
            // An unhandled colour button opens its mapped section but does not return, so the key
            // still falls through the later checks and reaches super.onKeyDown.
            if (coloredButton != null) {
                if (fragment != null && fragment.onColorButtonPressed(coloredButton)) {
                    return true
                }
                onColorButtonPressed(coloredButton)
            }

            if (code.isInfo) {
                // With nothing playing, contentId and contentAvailability are null, and both are
                // passed to openDetail as they are.
                val playable = mediaController.getMainPlayable()
                val contentId = playable?.contentId
                val prioritizePvr = DetailContext.fromPlayContext(playbackQueue.playContext)
                        .prioritizePvr
                val contentAvailability = playable?.toContentAvailability(pinInfo)
                detailResolver.openDetail(
                    contentId,
                    SourcePlay.Player,
                    prioritizePvr,
                    contentAvailability
                )
                return true
            }

            if (code.isSearch) {
                showMainFragmentSection(Type.Search)
                return true
            }

            if (code.isEpg) {
                showMainFragmentSection(Type.Epg)
                return true
            }

            if (code.isPvr) {
                showMainFragmentSection(Type.Pvr)
                return true
            }

            // Channel keys the fragment did not take are still consumed, so they never reach
            // super.onKeyDown.
            if (code.isChannelChange) {
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return true
    }

    private fun onColorButtonPressed(button: ColoredButton) {
        showMainFragmentSection(viewModel.colorButtonToSectionType(button))
    }

    /**
     * A null type, such as a colour button with no mapped section, does nothing. Only the
     * "tvTipsCatalog:homescreen" catalog also requests the menu: at once when MainScreen is
     * already on top, otherwise with the fragment's delayed variant.
     */
    private fun showMainFragmentSection(type: Type?) {
        type ?: return

        val fragment = screenManager.mainScreen.retrieveFragmentInstance()
        val action = when {
            type == Type.Catalog(
                "tvTipsCatalog:homescreen"
            ) -> {
                when {
                    screenManager.isScreenOnTop(MainScreen::class.java) -> Runnable { fragment.requestMenu() }
                    else -> Runnable { fragment.requestMenuWithDelay() }
                }
            }
            else -> null
        }
        screenManager.goHomeAndShowSection(type, action)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The gamepad B button acts as back on key up.
        if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            onBackPressed()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * When the stream is visible, the screen container's background is removed, leaving its area
     * transparent. When it is hidden, the playback container is GONE and the main background
     * drawable is restored.
     */
    private fun toggleContainerVisibility(streamVisible: Boolean) {
        binding.playbackContainer.visibility = if (streamVisible) View.VISIBLE else View.GONE
        binding.screenContainer.background = if (streamVisible) null else mainBackgroundDrawable
    }

    override fun onTrimMemory(level: Int) {
        // The memory manager receives the activity's disposables along with the trim level, before
        // the framework handles the callback.
        memoryManagement.onTrimMemory(level, disposables)
        super.onTrimMemory(level)
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch. The notice is marked as seen
     * only from the confirm action, so it can return on a later onCreate while
     * shouldShowNoSupportDialog is still true.
     */
    private fun showNoSupportDialogIfNeeded() {
        if (!viewModel.shouldShowNoSupportDialog()) {
            return
        }

        val title: String = stringProvider.translate(Translation.LAST_APPLICATION_UPDATE)
        val message: String = stringProvider.translate(
            Translation.THIS_DEVICE_WILL_NO_LONGER_RECEIVE_UPDATES_OF_OUR_APPLICATION
        )

        alertDialogUtil.createAlertDialog(this, title, message) {
            viewModel.setNoSupportAsSeen()
        }.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    companion object {
        /**
         * Public key for the UserInfo parcelable that onCreate reads from the launching intent.
         */
        const val INTENT_EXTRA_USER_INFO: String = "user_info"
        /**
         * Compared against millisecond differences in onKeyDown.
         */
        private const val RC_BUTTON_PUSH_THRESHOLD: Long = 110
        private const val CHANNEL_NUMBER_DIALOG_TAG: String = "channel_number_dialog"
        private const val REMOTE_BUTTONS_HELP_FRAGMENT_TAG: String = "remote_buttons_help_fragment"

        private const val BACK_PRESS_EXIT_APP_THRESHOLD: Long = 10000 // time in ms
        private const val EXIT_APP_ON_MINIMIZE_DELAY: Long = 2000 // time in ms
    }
}
