package cz.garrolix.androidtv.profile.edit.sidebar

import android.os.Parcelable
import cz.garrolix.android.entities.profile.ProfileType
import kotlinx.parcelize.Parcelize

/**
 * What the profile edit sidebar offers, with the value to preselect.
 */
sealed class ProfileEditSidebarArg : Parcelable {

    @Parcelize
    data class Avatar(val initialAvatarUrl: String?) : ProfileEditSidebarArg()

    @Parcelize
    data class Type(val initialType: ProfileType?) : ProfileEditSidebarArg()
}
