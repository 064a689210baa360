/*
 * Sets up the main screen's background work and routes playback requests to the player screen.
 * load() requests stream qualities, synchronizes server time and then runs init(), which applies
 * Sentry parameters, the initial parental PIN lock and EPG scheduling. It also builds, from the
 * user's menu, a map from colored remote buttons to menu section types. Playback by channel
 * number, channel id or event id resolves a playable and posts a PlayerScreen on screenManagerBus.
 * The button map is filled asynchronously, so colorButtonToSectionType returns null until the menu
 * has loaded.
 */
package cz.garrolix.androidtv.main

import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeUtil
import cz.garrolix.android.entities.context.PlayContext
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.PlayableFactory
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.SettingsRepository
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.android.repository.epg.EpgRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.service.PinLockManager
import cz.garrolix.android.repository.service.UserServiceUtil
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.account.util.SystemProperties
import cz.garrolix.androidtv.app.FireTvChecker
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.main.menu.MenuSection
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.player.PlayerFragment
import cz.garrolix.androidtv.util.MenuUtil
import cz.garrolix.androidtv.util.PlayableLoader
import cz.garrolix.androidtv.util.SentryUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.EnumMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class MainActivityViewModel @Inject constructor(
        @ApplicationContext private val appContext: Context,
        private val channelsRepository: ChannelRepository,
        private val pinLockManager: PinLockManager,
        private val timeUtil: TimeUtil,
        private val settingsRepository: SettingsRepository,
        private val miscRepository: MiscRepository,
        private val epgRepository: EpgRepository,
        private val playableLoader: PlayableLoader,
        private val playableFactory: PlayableFactory,
        private val screenManagerBus: ScreenManagerBus,
        private val fireTvChecker: FireTvChecker,
        private val userServiceUtil: UserServiceUtil,
        private val preferences: Preferences,
        private val userRepository: UserRepository,
        private val menuUtil: MenuUtil,
        private val mainRxBus: MainRxBus
) : BaseViewModel() {

    val emptyTranslationsEvent = SingleLiveEvent.Empty()

    /**
     * Stays empty if the menu request fails, and a button's value is null when no matching section
     * exists.
     */
    private var coloredButtonToMenuSectionTypeMap: MutableMap<ColoredButton, MenuSection.Type?> =
            EnumMap(ColoredButton::class.java)

    /**
     * init() is not called here directly; synchronizeTimeIfNeeded calls it once the time check
     * finishes, whether it succeeded or failed.
     */
    fun load() {
        getStreamQualities()
        synchronizeTimeIfNeeded()
        initColorButtonSections()
    }

    /**
     * Menu items for which menuUtil returns no middle section are dropped before any button is
     * assigned, so a button can only point to a section that menuUtil recognizes.
     */
    private fun initColorButtonSections() {
        viewModelScope.launch {
            val menuContentResult = userRepository.getMenu()
            if (menuContentResult !is ContentResult.Success) return@launch
            val menu = menuContentResult.data

            val middleItems = ArrayList<MenuSection.Middle>()
            for (item in menu.items) {
                val middle = menuUtil.getMiddleMenuSection(item)
                if (middle != null) {
                    middleItems.add(middle)
                }
            }

            // Red button -> default menu item, else first available one
            val red = middleItems.firstOrNull {
                // Example: for middle items [Epg, Tv] where defaultItemId matches neither, red
                // falls back to Epg, the first item; with an empty list it is null.
                it.serverId == menu.defaultItemId
            } ?: middleItems.firstOrNull()

            coloredButtonToMenuSectionTypeMap[ColoredButton.RED] = red?.type

            // Green button -> first Tv item, else first Channels item
            val green = middleItems.firstOrNull {
                it is MenuSection.Middle.Tv
            }?.type ?: middleItems.firstOrNull {
                it is MenuSection.Middle.Channels
            }?.type

            coloredButtonToMenuSectionTypeMap[ColoredButton.GREEN] = green

            // Yellow -> first Epg item
            val yellow = middleItems.firstOrNull {
                it is MenuSection.Middle.Epg
            }

            coloredButtonToMenuSectionTypeMap[ColoredButton.YELLOW] = yellow?.type

            // Blue -> TV tips VOD catalog
            val blue = middleItems.firstOrNull {
                // Only a Catalog item whose catalogId equals this exact literal qualifies;
                // otherwise BLUE maps to null.
                it is MenuSection.Middle.Catalog && it.catalogId == "tvTipsCatalog:vod"
            }

            coloredButtonToMenuSectionTypeMap[ColoredButton.BLUE] = blue?.type
        }
    }

    /**
     * Runs after time synchronization, so the EPG purge and live-segment updates are scheduled
     * with the synchronized time where that succeeded; passing disposables ties both to this view
     * model's subscriptions.
     */
    private fun init() {
        SentryUtil.setParams(preferences)

        parentalPinLock()

        epgRepository.scheduleDatabasePurge(disposables)
        epgRepository.scheduleLiveEpgSegmentsUpdate(disposables)
    }

    private fun synchronizeTimeIfNeeded() {
        if (timeUtil.isTimeSynchronized) {
            init()
            return
        }

        // Both the success and the error path call init(), so a failed time request only skips the
        // clock correction.
        subscribeSingle(
                miscRepository.getTimeAndSetTimeZone(),
                { timeResponse ->
                    timeUtil.synchronizeTime(timeResponse.time, timeResponse.dateTimeZone)
                    init()
                },
                onError = {
                    init()
                }
        )
    }

    private fun getStreamQualities() {
        // No callbacks are passed, so the emitted qualities are not used here.
        subscribeSingle(settingsRepository.streamQualities)
    }

    private fun parentalPinLock() {
        pinLockManager.initialPinLock()
    }

    /**
     * Returns the launched Job; an unknown number ends the coroutine without any message.
     */
    fun playChannelByNumber(number: Int) = viewModelScope.launch {
        val channel = getChannelForRemoteControlSwitch(number) ?: return@launch
        val playable = playableFactory.createLivePlayable(channel)

        if (playable.canBePlayed) {
            playLivePlayable(playable, SourcePlay.PlayerNumber)
        } else {
            // A channel that can't be played and has no lockedMessage produces no feedback.
            playable.channel.lockedMessage?.let {
                mainRxBus.showSimpleMessage.post(SimpleMessage.Params(SimpleMessage.Type.ERROR, it))
            }
        }
    }

    private suspend fun getChannelForRemoteControlSwitch(number: Int): Channel? {
        // With LCN active the number is treated as a logical channel number; otherwise it is a
        // position in the channel list.
        return if (userServiceUtil.isLcnActive()) {
            channelsRepository.getChannelByLcn(number)
        } else {
            val channelByPosition = channelsRepository.getChannelByPosition(number)
            // Await on IO, any error yields null
            withContext(Dispatchers.IO) {
                // Any error from the position lookup becomes null, so playChannelByNumber silently
                // does nothing.
                runCatching { channelByPosition.await() }.getOrNull()
            }
        }
    }

    fun playChannelById(id: String, source: SourcePlay) {
        // An empty optional, meaning the channel could not be loaded, leads to no navigation; no
        // error callback is given here.
        subscribeSingle(playableLoader.loadLive(id), { livePlayableOptional ->
            livePlayableOptional.getOrNull()?.let { livePlayable ->
                playLivePlayable(livePlayable, source)
            }
        })
    }

    /**
     * Live playables are also posted with PlayContext.BROADCAST_EVENT, and the source is recorded
     * together with the playable id for play collection.
     */
    private fun playLivePlayable(livePlayable: LivePlayable, source: SourcePlay) {
        screenManagerBus.changeScreenMessage.post(PlayerScreen(PlayerFragment.Arguments(
                livePlayable,
                PlayContext.BROADCAST_EVENT,
                playCollectorData = PlayCollectorData.SourcePlayCollectorData(source, livePlayable.id)
        )))
    }

    fun playEventById(id: String, positionMs: Long) {
        subscribeSingle(playableLoader.loadTs(id), { tsPlayableOptional ->
            tsPlayableOptional.getOrNull()?.let { tsPlayable ->
                tsPlayable.startPositionMs = positionMs
                screenManagerBus.changeScreenMessage.post(PlayerScreen(PlayerFragment.Arguments(
                        tsPlayable,
                        PlayContext.BROADCAST_EVENT,
                        playCollectorData = PlayCollectorData.SourcePlayCollectorData(SourcePlay.Link, tsPlayable.id)
                )))
            }
        })
    }

    /**
     * A missing or whitespace-only property is skipped; otherwise "_atv" is appended, so "1.2" is
     * reported as "1.2_atv".
     */
    fun reportMtvUpdaterVersion() {
        SystemProperties.get(appContext, "stvupdater.version")?.let { version ->
            if (version.trim().isNotEmpty()) {
                viewModelScope.launch {
                    miscRepository.reportVersion(version + "_atv")
                }
            }
        }
    }

    /**
     * True only below API 23 (M), on a device that is not Fire TV, and only if setNoSupportAsSeen
     * has not yet set the flag.
     */
    fun shouldShowNoSupportDialog(): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    && !fireTvChecker.isFireTv()
                    && !preferences.noSupportDisplayedFlag

    fun setNoSupportAsSeen() {
        preferences.noSupportDisplayedFlag = true
    }

    /**
     * Returns null before initColorButtonSections completes, or when no section matched that
     * button.
     */
    fun colorButtonToSectionType(button: ColoredButton): MenuSection.Type? = coloredButtonToMenuSectionTypeMap[button]

    /**
     * Runs on every resume, so a time zone change made elsewhere takes effect when the screen
     * returns.
     */
    fun onResume() {
        refreshTimeZone()
    }

    private fun refreshTimeZone() {
        timeUtil.setUsedTimeZone(miscRepository.getUsedTimeZoneOrDefault())
    }
}
