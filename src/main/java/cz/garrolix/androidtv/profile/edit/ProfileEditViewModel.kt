/*
 * Drives a profile create and edit screen: load fetches the profile, the profile types and the
 * default avatars, then fills the LiveData fields the view observes, and user input flows back
 * through onNameChanged, onAvatarChanged and onTypeChanged. Whether load received a profile
 * decides create or edit mode. The button list built after loading holds click handlers that
 * create, save, delete or go back, each answering with a one-shot event. Saving and deleting run
 * RxJava singles through subscribeSingle. The pressed button is frozen first, and the buttons are
 * unfrozen only on error, since success navigates away or restarts.
 */
package cz.garrolix.androidtv.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.testing.TestingTag
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.entities.profile.Profile
import cz.garrolix.android.entities.profile.ProfileAvatar
import cz.garrolix.android.entities.profile.ProfileFull
import cz.garrolix.android.entities.profile.ProfileType
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.profile.ProfileManager
import cz.garrolix.android.repository.profile.ProfileRepository
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.util.RestartUtil
import cz.garrolix.androidtv.util.StandardKeyCode
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ProfileEditViewModel @Inject constructor(
        private val userRepository: UserRepository,
        private val profileRepository: ProfileRepository,
        private val profileManager: ProfileManager,
        private val restartUtil: RestartUtil
): BaseViewModel() {

    /**
     * Starts true so the view shows loading before load runs; load also sets it back to true on
     * each call.
     */
    val isLoading = MutableLiveData<Boolean>(true)
    val openKeyboardEvent = SingleLiveEvent.Empty()
    val profileFull = MutableLiveData<ProfileFull?>()
    val profileType = MutableLiveData<ProfileType>()
    val buttons = MutableLiveData<List<ProfileEditButton>>()
    val avatar = MutableLiveData<ProfileAvatar>()

    /**
     * Tells us whether confirm button should be enabled.
     */
    val confirmButtonEnabled = MutableLiveData(false)
    /**
     * Tells us whether the profile type selection is visible
     * This is false on edit profile screen and true on create profile screen
     */
    val typeDisplayedState = MutableLiveData<Boolean>()
    /**
     * Tells us whether the other settings text is visible
     * This is true on edit profile screen and false on create profile screen
     */
    val otherSettingsTextDisplayedState = MutableLiveData<Boolean>()
    val childLockVisibleState = MutableLiveData<Boolean>()
    val childLockCheckedState = MutableLiveData(false)
    val isUserPinSetState = MutableLiveData<Boolean>()
    /**
     * Starts visible; load replaces it with hidden in create mode or on any failure, and with the
     * user's TV and radio service flags in edit mode.
     */
    val displayChannelSort = MutableLiveData(ChannelSortVisibility.visible())

    val focusConfirmButtonEvent = SingleLiveEvent.Empty()
    val buttonDpadUpEvent = SingleLiveEvent.Empty()
    val goBackEvent = SingleLiveEvent.Empty()
    val errorEvent = SingleLiveEvent.Data<Throwable>()
    val goToDeleteProfileScreenEvent = SingleLiveEvent.Data<Profile>()
    val goToChannelPickerScreenEvent = SingleLiveEvent.Data<Long>()
    val showSuccessfulDeleteMessageEvent = SingleLiveEvent.Data<String>()
    val freezeButtonEvent = SingleLiveEvent.Data<RectangleButton>()
    val unfreezeButtonsEvent = SingleLiveEvent.Empty()

    /**
     * Only onNameChanged updates this, and both create and save send it, so it stays empty until
     * the view reports a name.
     */
    private var currentName: String = ""

    /**
     * Guards openKeyboardIfNeeded so the keyboard event fires at most once per ViewModel, even if
     * load runs again.
     */
    private var wasKeyboardOpenRequestDispatched = false

    /**
     * @param inputProfile won't be null if editing profile
     */
    fun load(inputProfile: Profile?) {
        isLoading.value = true
        // Edit mode is decided by the input alone, before any fetch.
        val isEditMode = inputProfile != null
        viewModelScope.launch {
            val result = try {
                // The three fetches run one after another inside one try, so a failure in any of
                // them discards the rest and takes the null branch.
                ProfileDataResult(
                    profile = inputProfile?.let { profileRepository.getProfileSuspend(it.id) },
                    profileTypes = profileRepository.getProfileTypesSuspend(),
                    defaultAvatars = profileRepository.getDefaultAvatarsSuspend()
                )
            } catch (ex: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the coroutine instead of being
                // reported through errorEvent.
                throw ex
            } catch (ex: Throwable) {
                errorEvent.call(ex)
                null
            }

            // On failure, the error is reported, loading ends and the channel sort is hidden; no
            // other state is set.
            if (result == null) {
                isLoading.value = false
                displayChannelSort.value = ChannelSortVisibility.hidden()
                return@launch
            }

            val (profile, profileTypes, defaultAvatars) = result

            isLoading.value = false
            profileFull.value = profile

            val matchingType = profileTypes.firstOrNull { it.id == profile?.info?.type }
            // When no fetched type matches, create mode falls back to the type flagged isDefault,
            // while edit mode leaves it null; creating with types A (isDefault false) and B
            // (isDefault true) selects B.
            val type = matchingType
                ?: if (isEditMode) null else profileTypes.firstOrNull { it.isDefault == true }
            profileType.value = type
            // The avatar is the one whose url equals the profile's avatar, else in create mode the
            // first default avatar, else null.
            val currentAvatar = defaultAvatars.firstOrNull { it.url == profile?.info?.avatar }
                ?: if (inputProfile != null) null else defaultAvatars.firstOrNull()
            avatar.value = currentAvatar
            // Passes the profile's info, so the button set follows whether that info is null
            // rather than isEditMode.
            buttons.value = setupButtons(profile?.info)
            // Create mode starts disabled because inputProfile is null; edit mode starts enabled
            // when the input profile already has a name.
            confirmButtonEnabled.value = !inputProfile?.name.isNullOrEmpty()

            typeDisplayedState.value = !isEditMode
            childLockCheckedState.value = profile?.info?.pinBlock ?: false
            // The selected type decides the initial child lock visibility
            childLockVisibleState.value = type?.shouldShowPinLock() ?: false
            otherSettingsTextDisplayedState.value = isEditMode

            if (isEditMode.not()) {
                openKeyboardIfNeeded()
                displayChannelSort.value = ChannelSortVisibility.hidden()
            } else {
                // The user info call sits outside the main load, so its failure hides the channel
                // sort and reports the error but keeps the loaded profile state.
                try {
                    val information = userRepository.getUserInfoSuspend()
                    val userInfo = information.services
                    displayChannelSort.value = ChannelSortVisibility(
                        tvChannels = userInfo.isTvEnabled(),
                        radioChannels = userInfo.isRadioEnabled()
                    )
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Throwable) {
                    displayChannelSort.value = ChannelSortVisibility.hidden()
                    errorEvent.call(ex)
                }
            }
        }
    }

    private fun openKeyboardIfNeeded() {
        if (!wasKeyboardOpenRequestDispatched) {
            openKeyboardEvent.call()
            wasKeyboardOpenRequestDispatched = true
        }
    }

    /**
     * Return the buttons depending on if it's a create or edit screen
     * Button requirements:
     *  Create screen: create + cancel
     *  Edit screen: save + delete + cancel if profile is deletable OR save + cancel otherwise
     */
    private fun setupButtons(profile: Profile?): List<ProfileEditButton> {
        val buttons = mutableListOf<ProfileEditButton>()

        // Null here means no profile info was passed, which picks the create text and testing
        // tags.
        val isEditingProfile = profile == null

        // With no profile it creates using the selected type's channel picker flag; otherwise it
        // saves edits to that profile.
        val confirmButton = ProfileEditButton.Confirm(
                onClick = { button ->
                    freezeButtonEvent.call(button)
                    if (profile == null) {
                        createAndSelectProfile(enableChannelPicker = profileType.value?.enableChannelPicker == true)
                    } else {
                        editProfile(profile)
                    }
                },
                onKeyPressed = { _, key -> handleButtonDpadUpKey(key) },
                buttonText = if (isEditingProfile) Translation.CREATE_PROFILE_ACTION else Translation.SAVE,
                testingTag = if (isEditingProfile) TestingTag.PROFILE_CREATE_CREATE else TestingTag.PROFILE_EDIT_SAVE
        )
        // The list order is confirm, then the optional delete, then cancel.
        buttons.add(confirmButton)

        // canDelete is nullable; only an explicit true adds the delete button.
        if (profile != null && profile.canDelete == true) {
            val deleteButton = ProfileEditButton.Delete(
                    onClick = { goToDeleteProfileScreenEvent.call(profile) },
                    onKeyPressed = { _, key -> handleButtonDpadUpKey(key) },
                    testingTag = TestingTag.PROFILE_EDIT_DELETE
            )
            buttons.add(deleteButton)
        }

        val cancelButton = ProfileEditButton.Cancel(
                onClick = { goBackEvent.call() },
                onKeyPressed = { _, key -> handleButtonDpadUpKey(key) },
                testingTag = if (isEditingProfile) TestingTag.PROFILE_CREATE_CANCEL else TestingTag.PROFILE_EDIT_CANCEL
        )
        buttons.add(cancelButton)

        return buttons
    }

    private fun createAndSelectProfile(enableChannelPicker: Boolean) {
        // Returns without a request when no type is selected.
        val profileTypeValue = profileType.value ?: return
        // The child lock choice is sent only when the selected type shows the lock; otherwise
        // false goes out even if the box was left checked.
        val pinBlock = if (profileTypeValue.shouldShowPinLock()) {
            childLockCheckedState.value
        } else {
            false
        }

        val single = profileRepository.createProfile(
                name = currentName,
                type = profileTypeValue,
                avatarId = avatar.value?.id,
                isLockedByPin = pinBlock
        )
        // On success the new profile becomes active, then either the channel picker event is
        // posted or the app restarts.
        subscribeSingle(single, onSuccess = { newProfile ->
            profileManager.switchProfile(newProfile)
            if (enableChannelPicker) {
                goToChannelPickerScreenEvent.call(newProfile)
            } else {
                restartUtil.restart()
            }
        }, onError = {
            unfreezeButtonsEvent.call()
            errorEvent.call(it)
        })
    }

    private fun editProfile(profile: Profile) {
        // This single is zipped with the edit below, so the active profile check and the edit
        // result arrive together.
        val single1 = userRepository.getUserInfo()
        val single2 = profileRepository.editProfile(
                profileId = profile.id,
                name = currentName,
                type = null,
                willBeDefault = null,
                avatarId = avatar.value?.id,
                isLockedByPin = childLockCheckedState.value
        )
        // The edited profile counts as active only when the user info has a non-null active id
        // equal to its id; a null id gives false.
        val single = Single.zip(single1, single2, BiFunction { userInfo, newProfile: Profile ->
            val shouldUpdateActiveProfile = userInfo.activeProfileId?.let { activeProfileId ->
                activeProfileId == profile.id
            } ?: false
            shouldUpdateActiveProfile to newProfile
        })
        subscribeSingle(single, onSuccess = { pair ->
            val (isCurrentProfile, newProfile) = pair
            if (isCurrentProfile) {
                // Keeps the profile manager's copy in step when the edited profile is the one in
                // use.
                profileManager.updateActiveProfile(newProfile)
            }
            goBackEvent.call()
        }, onError = {
            unfreezeButtonsEvent.call()
            errorEvent.call(it)
        })
    }

    /**
     * Freezes the delete button if the current list has one, then reads user info before deleting
     * to learn whether the deleted profile is the active one.
     */
    fun deleteProfile(profile: Profile) {
        buttons.value?.firstOrNull { it is ProfileEditButton.Delete }?.let {
            freezeButtonEvent.call(it)
        }
        val single = userRepository.getUserInfo()
                .flatMap { userInfo ->
                    val shouldRestart = userInfo.activeProfileId?.let { activeProfileId ->
                        activeProfileId == profile.id
                    } ?: false
                    // toSingleDefault turns completion of the delete into the restart flag; if the
                    // user info call fails, the delete is never started.
                    profileRepository.deleteProfile(profile.id).toSingleDefault(shouldRestart)
                }
        // The message uses an empty name when the profile has none; deleting the active profile
        // restarts, deleting any other goes back.
        subscribeSingle(single, onSuccess = { shouldRestart ->
            showSuccessfulDeleteMessageEvent.call(profile.name ?: "")
            if (shouldRestart) {
                restartUtil.restart()
            } else {
                goBackEvent.call()
            }
        }, onError = {
            unfreezeButtonsEvent.call()
            errorEvent.call(it)
        })
    }

    /**
     * Returns true to consume the up key and signal the view through buttonDpadUpEvent; other keys
     * return false and pass through.
     */
    private fun handleButtonDpadUpKey(key: StandardKeyCode): Boolean = if (key.isUp) {
        buttonDpadUpEvent.call()
        true
    } else {
        false
    }

    fun onAvatarChanged(avatar: ProfileAvatar) {
        this.avatar.value = avatar
    }

    fun onTypeChanged(type: ProfileType) {
        profileType.value = type
        // Child lock visibility follows the new type, while the checked state is left as it was.
        childLockVisibleState.value = type.shouldShowPinLock()
    }

    fun onNameChanged(name: String) {
        currentName = name
        val confirmButtonEnabledState = name.isNotEmpty()
        // Writes only on a change, so observers aren't notified on every keystroke; typing "a"
        // then "ab" sets true once.
        if (confirmButtonEnabled.value != confirmButtonEnabledState) {
            confirmButtonEnabled.value = confirmButtonEnabledState
        }
    }

    fun setInitIsUserPinSet(isUserPinSet: Boolean) {
        // Only the first call takes effect; later calls leave the value alone.
        if (isUserPinSetState.value == null) {
            isUserPinSetState.value = isUserPinSet
        }
    }

    /**
     * Bundles the three load results so they can be destructured once the try has finished.
     */
    private data class ProfileDataResult(
        val profile: ProfileFull?,
        val profileTypes: List<ProfileType>,
        val defaultAvatars: List<ProfileAvatar>
    )
}
