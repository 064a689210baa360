package cz.garrolix.android.repository.profile

import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.entities.profile.Profile
import cz.garrolix.android.entities.userinfo.UserInfo
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.session.CapabilityChangesUtil

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class ProfileManager @Inject constructor(private val userRepository: UserRepository,
                                         private val profileRepository: ProfileRepository,
                                         private val profileUtil: ProfileBus,
                                         private val preferences: Preferences,
                                         private val capabilityChangesUtil: CapabilityChangesUtil) {

    /**
     * Publishes the active profile and checks whether the user has to select a profile.
     *
     * @return Boolean True if there are profiles and the active one is missing or differs
     * from the last selected one, false otherwise
     */
    fun setupAndValidate(): Single<Boolean> = capabilityChangesUtil.check().flatMap { allowed ->
        Single.zip(
            profileRepository.getProfiles()
                .map { it.profiles }
                .onErrorReturnItem(emptyList()),
            userRepository.getUserInfo(),
            BiFunction<List<Profile>, UserInfo, Boolean> { profiles, userInfo ->
                val activeProfile = profiles.find { it.id == userInfo.activeProfileId }.also {
                    // Posts the active profile, or an empty optional if its id is not in the list,
                    // before the result is decided. Listeners therefore get it whether or not
                    // selection is needed.
                    profileUtil.activeProfileMessage.post(it.toOptional())
                }
                // No profiles gives false. Otherwise the result is true when the active id is
                // missing from the list or differs from the stored one, e.g. stored 3 and active
                // 5.
                profiles.isEmpty().not() && (activeProfile == null || needsToSelectProfile(activeProfile.id))
            }
        )
    }

    /**
     * Same as [setupAndValidate], awaited on the IO dispatcher and intended to run in coroutines.
     *
     * @return Boolean result of [setupAndValidate], or null if it failed
     */
    suspend fun setupAndValidateSuspend(): Boolean? {
        val source = setupAndValidate()
        return withContext(Dispatchers.IO) {
            // Any failure, such as in check() or getUserInfo(), becomes null. A failed profile
            // fetch has already become an empty list and so false.
            runCatching { source.await() }.getOrNull()
        }
    }

    /**
     * Checks if user needs to select profile.
     *
     * @param activeProfileId id of the current user active profile
     * @return True if user wants to manually select profile,
     * false if last used profile is still selected as active by user
     */
    private fun needsToSelectProfile(activeProfileId: Long?): Boolean {
        val lastProfileId = lastProfileId
        // A stored id that was never set always forces selection.
        return lastProfileId == null || lastProfileId != activeProfileId
    }

    /**
     * Get last selected profile id.
     */
    val lastProfileId: Long?
        get() = preferences.lastProfileId

    /**
     * Stores newly selected profile
     */
    fun switchProfile(profileId: Long) {
        preferences.lastProfileId = profileId
        // Recent channels are cleared so the previous profile's channels are not carried over.
        // This method does not post the profile, which updateActiveProfile does.
        preferences.recentChannelId1 = null
        preferences.recentChannelId2 = null
    }

    /**
     * Sets new active profile.
     */
    fun updateActiveProfile(profile: Profile) {
        profileUtil.activeProfileMessage.post(profile.toOptional())
    }
}
