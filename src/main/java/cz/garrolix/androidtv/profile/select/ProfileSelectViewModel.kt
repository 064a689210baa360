/*
 * Holds state for the profile selection screen: it loads profiles into a list for the adapter,
 * records the selected item, and raises one-shot events for the view. Loading drops the
 * repository's cached result first, then appends a new-profile entry when allowed and stores the
 * pin flag. Selecting a profile switches it in the repository, then in the manager, then restarts,
 * or emits an error.
 */
package cz.garrolix.androidtv.profile.select

import androidx.lifecycle.MutableLiveData

import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.profile.Profile
import cz.garrolix.android.repository.profile.ProfileManager
import cz.garrolix.android.repository.profile.ProfileRepository
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.util.RestartUtil

import javax.inject.Inject

class ProfileSelectViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profileManager: ProfileManager,
    private val restartUtil: RestartUtil,
) : BaseViewModel() {

    companion object {
        const val MAX_PROFILES = 5
    }

    /**
     * Stays false until a load succeeds, then takes the flag from the repository result.
     */
    var isUserPinSet = false

    val items = MutableLiveData<List<ProfileItemWrapper>>()

    val lastSelectedItem = MutableLiveData<ProfileItemWrapper>()

    val requestEditButtonFocusEvent = SingleLiveEvent.Empty()
    val errorEvent = SingleLiveEvent.Data<Throwable>()
    val selectPreviousProfileEvent = SingleLiveEvent.Empty()
    val selectNextProfileEvent = SingleLiveEvent.Empty()

    fun loadProfiles() {
        profileRepository.clearGetProfilesCache()
        subscribeSingle(
            single = profileRepository.getProfiles(),
            onSuccess = { (profiles, newProfileAllowed, isPinSet) ->
                val items = profiles.map { ProfileItemWrapper.ExistingProfile(it) }
                    .toMutableList<ProfileItemWrapper>()
                    .apply {
                        if (newProfileAllowed) {
                            add(ProfileItemWrapper.NewProfile())
                        }
                    }.toList()

                isUserPinSet = isPinSet
                this.items.value = items
            }
        )
    }

    fun selectProfile(profile: Profile) {
        subscribeCompletable(
            completable = profileRepository.switchProfile(profile.id),
            onComplete = {
                profileManager.switchProfile(profile.id)
                restartUtil.restart()
            },
            onError = { errorEvent.call(it) }
        )
    }

    fun onItemSelected(item: ProfileItemWrapper) {
        lastSelectedItem.value = item
    }

    fun onEditButtonFocusRequested() = requestEditButtonFocusEvent.call()
}
