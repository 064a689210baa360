/*
 * Wraps the profile endpoints of Api in RxJava Singles and Completables through BaseRepository.
 * Profile types, default avatars and the profile list are cached under string keys, while
 * single-profile reads, writes and PIN calls always go uncached. The suspend variants await these
 * Rx streams on Dispatchers.IO for coroutine callers. The keys passed to cachedSingle must match
 * those cleared in clearGetProfilesCache and clearCache, or cleared data would stay stale.
 */
package cz.garrolix.android.repository.profile

import cz.garrolix.android.entities.profile.ForgottenPinResponse
import cz.garrolix.android.entities.profile.Profile
import cz.garrolix.android.entities.profile.ProfileAvatar
import cz.garrolix.android.entities.profile.ProfileFull
import cz.garrolix.android.entities.profile.ProfileType
import cz.garrolix.android.entities.profile.UserProfilesResponse
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.androidapi.Api
import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

@Reusable
class ProfileRepository @Inject constructor(
    private val baseRepository: BaseRepository,
    private val api: Api
): Repository {
    // Profiles types

    fun getProfileTypes(): Single<List<ProfileType>> =
        baseRepository.cachedSingle("get-profile-types", api.getProfileTypes())

    suspend fun getProfileTypesSuspend(): List<ProfileType> = withContext(Dispatchers.IO) {
        getProfileTypes().await()
    }

    // Default avatars

    fun getDefaultAvatars(): Single<List<ProfileAvatar>> =
        baseRepository.cachedSingle("get-profile-avatars", api.getDefaultProfileImages())

    suspend fun getDefaultAvatarsSuspend(): List<ProfileAvatar> = withContext(Dispatchers.IO) {
        getDefaultAvatars().await()
    }

    // Profile info

    fun getProfiles(): Single<UserProfilesResponse> =
        baseRepository.cachedSingle("get-profiles", api.getProfiles())

    // Errors are swallowed and reported as null
    suspend fun getProfilesFullSuspend(): UserProfilesResponse? = withContext(Dispatchers.IO) {
        try {
            getProfiles().await()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Yields null whenever the fetch failed, since getProfilesFullSuspend turns every error into
     * null, so callers cannot tell a failure apart from a missing list.
     */
    suspend fun getProfilesSuspend(): List<Profile>? = getProfilesFullSuspend()?.profiles

    /**
     * Unlike the profile-list call, errors here are not caught: await rethrows them to the caller.
     */
    suspend fun getProfileSuspend(profileId: Long): ProfileFull = withContext(Dispatchers.IO) {
       getProfile(profileId).await()
    }

    private fun getProfile(profileId: Long): Single<ProfileFull> =
        baseRepository.uncachedSingle(api.getProfile(profileId))

    fun createProfile(name: String, type: ProfileType, avatarId: Long?, isLockedByPin: Boolean?): Single<Long> =
        baseRepository.uncachedSingle(api.createProfile(name, type, avatarId, isLockedByPin))

    /**
     * The result of the edit call is discarded; once it succeeds, the profile is refetched
     * uncached and only its info part is emitted. A failure of either call fails the Single. The
     * cached "get-profiles" entry is left as is until clearGetProfilesCache is called.
     */
    fun editProfile(profileId: Long, name: String?, willBeDefault: Boolean?, type: ProfileType?, avatarId: Long?, isLockedByPin: Boolean?): Single<Profile> =
        baseRepository.uncachedSingle(api.editProfile(profileId, name, willBeDefault, type, avatarId, isLockedByPin))
            .flatMap { getProfile(profileId).map { profileFull -> profileFull.info } }

    fun deleteProfile(profileId: Long): Completable =
        baseRepository.uncachedCompletable(api.deleteProfile(profileId))

    fun switchProfile(profileId: Long): Completable =
        baseRepository.uncachedCompletable(api.switchProfile(profileId))

    suspend fun switchProfileSuspend(profileId: Long) = withContext(Dispatchers.IO) {
        switchProfile(profileId).await()
    }

    /**
     * Drops only the profile list, so cached types and avatars survive, unlike clearCache.
     */
    fun clearGetProfilesCache() {
        baseRepository.clearKeys("get-profiles")
    }

    // Pin methods

    fun setPin(newPin: String): Single<Boolean> =
        baseRepository.uncachedSingle(api.setPin(newPin))

    fun verifyPin(pin: String): Single<Boolean> =
        baseRepository.uncachedSingle(api.verifyPin(pin))

    /**
     * The password defaults to null and is passed to the API unchanged.
     */
    fun applyForgottenMethod(method: String, password: String? = null): Single<ForgottenPinResponse> =
        baseRepository.uncachedSingle(api.applyForgottenMethod(method, password))

    /**
     * Clears all three cached keys this repository uses.
     */
    override fun clearCache() {
        baseRepository.clearKeys("get-profile-avatars", "get-profile-types", "get-profiles")
    }
}
