/*
 * Loads the channels offered in the favourite picker and exposes them, together with the Confirm
 * and Skip buttons, as LiveData. The adapter's picks come back through onSelectionUpdated().
 * Confirm sends them to the repository, and the freeze, unfreeze and error events let the screen
 * lock its buttons and report failures.
 */
package cz.garrolix.androidtv.profile.channels

import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.extensions.isAllowed
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.repository.channel.ChannelRepository
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.util.RestartUtil
import javax.inject.Inject

class ProfileChannelPickerViewModel @Inject constructor(
    private val channelRepository: ChannelRepository,
    private val restartUtil: RestartUtil
): BaseViewModel() {

    val channels = MutableLiveData<List<Channel>>()
    val buttons = MutableLiveData<List<ProfileChannelPickerButton>>()

    val freezeButtonEvent = SingleLiveEvent.Data<RectangleButton>()
    val unfreezeButtonsEvent = SingleLiveEvent.Empty()

    val errorEvent = SingleLiveEvent.Data<Throwable>()

    private var selectedChannels: List<Channel> = ArrayList()

    /**
     * The repository cache is cleared before each fetch. Only allowed, non-lockable channels are
     * kept, and the buttons are published after the channels.
     */
    fun load(profileId: Long) {
        channelRepository.clearCache()
        subscribeSingle(
            single = channelRepository.getChannels(),
            onSuccess = { channels ->
                this.channels.value = channels.filter { it.isAllowed() && !it.isLockable }

                buttons.value = setupButtons(profileId)
            },
            onError = { error ->
                errorEvent.call(error)
            }
        )
    }

    private fun setupButtons(profileId: Long): List<ProfileChannelPickerButton> {
        val buttons = mutableListOf<ProfileChannelPickerButton>()

        // Confirm freezes the clicked button. It then saves selectedChannels as they stand at
        // click time, under the profile passed to load().
        buttons += ProfileChannelPickerButton.Confirm { freezeButtonEvent.call(it); pickFavoriteChannels(selectedChannels, profileId) }
        buttons += ProfileChannelPickerButton.Skip { finishPicking() }

        return buttons
    }

    private fun pickFavoriteChannels(channels: List<Channel>, profileId: Long) {
        // Both outcomes unfreeze the buttons. Success then ends through finishPicking(), while
        // failure only emits the error.
        subscribeCompletable(
            completable = channelRepository.pickFavoriteChannels(channels, profileId),
            onComplete = {
                unfreezeButtonsEvent.call()
                finishPicking()
            },
            onError = {
                unfreezeButtonsEvent.call()
                errorEvent.call(it)
            }
        )
    }

    fun onSelectionUpdated(channels: List<Channel>) {
        selectedChannels = channels
    }

    /**
     * Skip and a successful save both end here.
     */
    fun finishPicking() {
        restartUtil.restart()
    }
}
