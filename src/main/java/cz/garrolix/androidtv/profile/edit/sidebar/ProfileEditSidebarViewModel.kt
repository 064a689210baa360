/*
 * Loads the sidebar's option list from ProfileRepository and publishes it in items. load hands the
 * subclass's getOptions Single to subscribeSingle and writes items only in the success callback.
 */
package cz.garrolix.androidtv.profile.edit.sidebar

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.entities.profile.ProfileAvatar
import cz.garrolix.android.entities.profile.ProfileType
import cz.garrolix.android.repository.profile.ProfileRepository
import cz.garrolix.androidtv.base.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads the options of the profile edit sidebar.
 */
abstract class ProfileEditSidebarViewModel<Arg : ProfileEditSidebarArg, I : Parcelable> : BaseViewModel() {

    /**
     * Stays unset until the first load succeeds; a failed load leaves the previous list.
     */
    val items = MutableLiveData<List<I>>()

    protected abstract fun getOptions(arg: Arg): Single<List<I>>

    /**
     * Each call starts a new subscription. Neither subclass reads arg, so the list requested never
     * depends on it.
     */
    fun load(arg: Arg) {
        subscribeSingle(getOptions(arg), onSuccess = { items.value = it })
    }

    class Avatar @Inject constructor(
        private val profileRepository: ProfileRepository,
    ) : ProfileEditSidebarViewModel<ProfileEditSidebarArg.Avatar, ProfileAvatar>() {

        override fun getOptions(arg: ProfileEditSidebarArg.Avatar) = profileRepository.getDefaultAvatars()
    }

    class Type @Inject constructor(
        private val profileRepository: ProfileRepository,
    ) : ProfileEditSidebarViewModel<ProfileEditSidebarArg.Type, ProfileType>() {

        override fun getOptions(arg: ProfileEditSidebarArg.Type) = profileRepository.getProfileTypes()
    }
}
