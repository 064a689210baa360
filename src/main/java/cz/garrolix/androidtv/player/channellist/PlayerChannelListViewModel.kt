/*
 * Backs the player's channel-list overlay. It tracks which channel is playing, loads the local
 * channel list of that channel's type into items, and emits one-shot events that tell the view to
 * select a channel, page, handle digits or start playback. changeCurrentChannel sets the current
 * id and type and then reloads. onVisibilityChange runs a reload loop while the list is shown.
 * init must be called to subscribe to PIN unlocks, each of which clears the repository cache and
 * reloads once. onCleared disposes that subscription.
 */
package cz.garrolix.androidtv.player.channellist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.media.model.AdPlayback
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.util.PinBus
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.playable.AdPlayable
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.LivePlayable
import cz.garrolix.android.entities.playable.VodPlayable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.message.SimpleMessage

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlayerChannelListViewModel @Inject constructor(
	private val pinBus: PinBus,
	private val pinInfo: PinInfo,
	private val mainRxBus: MainRxBus,
	private val stringProvider: StringProvider,
	private val mediaController: MediaController,
	private val channelRepository: ChannelRepository,
	private val contentRepository: ContentRepository,
	private val availabilityViewDataUtil: AvailabilityViewDataUtil,
) : ViewModel() {

	val items = MutableLiveData<List<Content>>()
	val updateEvent = SingleLiveEvent.Empty()
	val selectChannelId = SingleLiveEvent.Data<String?>()
	val adjacentPageEvent = SingleLiveEvent.Data<Boolean>()
	val numericKeyEvent = SingleLiveEvent.Data<Int>()
	val itemClickedEvent = SingleLiveEvent.Data<LivePlayable>()

	/**
	 * Built as "channel:" plus the channel id and sent through selectChannelId. It is null while a
	 * VOD or ad plays, so no channel is requested for selection.
	 */
	private var currentChannelId: String? = null
	/**
	 * Chooses which list update loads. While it is null, update returns without loading anything.
	 */
	private var currentChannelType: Channel.ChannelType? = null

	private var updateJob: Job? = null
	private var disposable: Disposable? = null

	private var isVisible: Boolean = false

	override fun onCleared() {
		disposable?.dispose()
		disposable = null
		super.onCleared()
	}

	fun init() {
		startObservingPinLock()
	}

	/**
	 * Any previous loop is cancelled first, so repeated visibility calls never run two loops. The
	 * loop reloads at once, then after every UPDATE_INTERVAL, until it is cancelled or the scope
	 * ends.
	 */
	private fun startUpdating() {
		updateJob?.cancel()
		updateJob = viewModelScope.launch {
			while (isActive) {
				update()
				delay(UPDATE_INTERVAL)
			}
		}
	}

	private fun stopUpdating() {
		updateJob?.cancel()
	}

	private fun startObservingPinLock() {
		// Clearing the cached list before reloading keeps getLocalChannelList from returning the
		// list cached before the unlock.
		disposable = pinBus.pinUnlockedEvent.subscribe {
			channelRepository.clearCacheLocalChannelList()
			viewModelScope.launch { update() }
		}
	}

	private suspend fun update() {
		// a hidden list is only updated while it has no items yet
		if (!isVisible && items.value.orEmpty().isNotEmpty()) return
		// Until changeCurrentChannel has set a type, nothing is loaded and updateEvent is not
		// fired.
		val currentChannelType = this.currentChannelType ?: return
		val updatedItems = channelRepository.getLocalChannelList(currentChannelType)
		items.value = updatedItems
		updateEvent.call()
	}

	/**
	 * Runs in viewModelScope because the type fallback and update suspend. For example, a
	 * broadcast on channel 5 whose type is null gives currentChannelId "channel:5" and type RADIO
	 * if 5 is in the radio list, otherwise TV.
	 */
	fun changeCurrentChannel(playback: Playback?) = viewModelScope.launch {
		val playable = when (playback) {
			// if playing an ad, get the captured playable that is playing after the ad is finished
			is AdPlayback -> mediaController.capturedPlaybackBeforeAd?.playable
			else -> playback?.playable
		}
		when (playable) {
			is BroadcastPlayable -> {
				val channelType = playable.channel.type ?: getChannelTypeFallback(playable.channel)
				currentChannelId = "channel:${playable.channel.id}"
				currentChannelType = channelType
				update()
			}
			is VodPlayable, is AdPlayable -> {
				// VOD and ad playables carry no channel, so the TV list is loaded with nothing
				// selected.
				currentChannelId = null
				currentChannelType = Channel.ChannelType.TV
				update()
			}
			null -> { /* nothing to do */ }
		}
	}

	/**
	 * Fallback to retrieve the actual type of the currently playing channel.
	 *
	 * Channel's [Channel.type] attribute may be null. Then, we retrieve the list of radio
	 * channels and see, if the currently playing channel is in the list.
	 */
	private suspend fun getChannelTypeFallback(channel: Channel): Channel.ChannelType {
		val channels = channelRepository.getChannelsByTypeSuspend(Channel.ChannelType.RADIO)
		// A null radio list counts as not radio, so the channel falls back to TV.
		val isRadio = channels?.any { channel.id == it.id } ?: false
		return if (isRadio) Channel.ChannelType.RADIO else Channel.ChannelType.TV
	}

	fun onChannelUpDownPressed(isUp: Boolean) {
		adjacentPageEvent.call(isUp)
	}

	/**
	 * Passes the [number] entered by the user on to the channel list.
	 */
	fun onNumericDialogInvoked(number: Int) {
		numericKeyEvent.call(number)
	}

	fun onChannelClicked(item: Content) {
		val livePlayable = contentRepository.createLegacyLivePlayable(item)
		val accessProblem = item.availability?.accessProblem
		when {
			// A locked channel is passed on even when canBePlayed is false. Otherwise, the access
			// problem's message is shown, or the generic no-longer-available text if there is no
			// access problem. If the access problem yields no message, nothing is shown.
			livePlayable.channel.isLocked(pinInfo) || livePlayable.canBePlayed -> {
				itemClickedEvent.call(livePlayable)
			}
			accessProblem != null -> {
				availabilityViewDataUtil.getAccessProblemMessage(accessProblem)?.let { message ->
					showError(message)
				}
			}
			else -> showError(stringProvider.tr(Translation.NO_LONGER_AVAILABLE))
		}
	}

	/**
	 * Requests selecting the currently playing channel in the channel list.
	 */
	fun onShowChannelList() {
		selectChannelId.call(currentChannelId)
	}

	fun onVisibilityChange(isVisible: Boolean) {
		// The flag is stored before the loop starts, so the loop's first update already sees the
		// list as visible and reloads even when items exist.
		this.isVisible = isVisible
		if (isVisible) startUpdating()
		else stopUpdating()
	}

	private fun showError(message: String) {
		val error = SimpleMessage.Params(SimpleMessage.Type.ERROR, message)
		mainRxBus.showSimpleMessage.post(error)
	}
}

/**
 * One minute in milliseconds, the pause between reloads while the list is visible.
 */
private const val UPDATE_INTERVAL = 60_000L
