package cz.garrolix.androidtv.profile.select

import cz.garrolix.android.entities.profile.Profile

/**
 * A tile of the profile selection grid: an existing profile, or the tile that creates a new one.
 */
sealed class ProfileItemWrapper {

    data class ExistingProfile(val profile: Profile) : ProfileItemWrapper()

    class NewProfile : ProfileItemWrapper()
}
