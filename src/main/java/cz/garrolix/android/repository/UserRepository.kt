/*
 * Loads user account data from two APIs and keeps related state in step. Legacy user info is
 * cached through Rx, and each delivered value is copied into sessionData and reported to Sentry.
 * The menu and app-API user info are cached for a day through suspending loaders, and a successful
 * app-API load also updates the access problems in availabilityManager. Alert, alert-check and DRM
 * calls skip caching, and Rx sources are awaited on Dispatchers.IO for coroutine callers.
 */
package cz.garrolix.android.repository

import android.webkit.URLUtil
import cz.garrolix.android.api_content.ApiContent
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.api_content.response.query.Menu
import cz.garrolix.android.api_content.response.query.UserInfoResponse
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.drm.DrmRegistrationResult
import cz.garrolix.android.entities.alert.AlertData
import cz.garrolix.android.entities.content.ContentAudioLang
import cz.garrolix.android.entities.content.ContentCustomization
import cz.garrolix.android.entities.content.ContentUserInfo
import cz.garrolix.android.entities.drm.RegisterForDrm
import cz.garrolix.android.entities.userinfo.UserInfo
import cz.garrolix.android.repository.availability.AvailabilityManager
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.android.repository.session.SessionData
import cz.garrolix.androidapi.Api
import cz.garrolix.androidapi.model.CheckAlertResponse
import dagger.Reusable
import io.reactivex.Single
import io.sentry.Sentry
import io.sentry.protocol.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import org.joda.time.Duration

private const val KEY_MENU = "menu"

private const val KEY_USER_INFO = "user-info"

private const val KEY_USER_INFO_APP_API = "user-info-app-api"

@Reusable
class UserRepository @Inject constructor(
    private val baseRepository: BaseRepository,
    private val api: Api,
    private val apiContent: ApiContent,
    private val sessionData: SessionData,
    private val availabilityManager: AvailabilityManager
) : Repository {

    fun getUserInfo(): Single<UserInfo> {
        return baseRepository.cachedSingle(
            "user-info",
            api.getUserInfo()
        ).map {
            // Runs for every emitted value, so sessionData and the Sentry user follow whatever
            // value is delivered, cached or fresh.
            sessionData.userInfo = it
            saveSentryUserInfo(it)
            it
        }
    }

    suspend fun getUserInfoSuspend(): UserInfo {
        val userInfo = getUserInfo()
        // The Single is built on the calling thread and awaited on IO; any error is rethrown to
        // the caller.
        return withContext(Dispatchers.IO) { userInfo.await() }
    }

    /**
     * Same as getUserInfoSuspend, except that a thrown error is captured as a failed Result
     * instead of propagating.
     */
    suspend fun getUserInfoSuspendResult(): Result<UserInfo> = kotlin.runCatching {
        val userInfo = getUserInfo()
        withContext(Dispatchers.IO) { userInfo.await() }
    }

    /**
     * Cached under "menu" for one day, with apiContent.getMenu() as the loader passed to
     * getCached.
     */
    suspend fun getMenu(): ContentResult<Menu> = baseRepository.getCached(
        "menu",
        Duration.standardDays(1)
    ) {
        apiContent.getMenu()
    }

    /**
     * Returns the user alert with the given id.
     *
     * @return Optional AlertData or Optional.empty()
     */
    suspend fun getAlert(alertId: Long): Optional<AlertData> {
        // Uses uncachedSingle and no key, so nothing here is stored or cleared by clearCache.
        val source = baseRepository.uncachedSingle(api.getAlert(alertId))
        return withContext(Dispatchers.IO) { source.await() }
    }

    /**
     * Checks if the user alert is accessible.
     */
    suspend fun checkAlert(alertId: Long, customUrl: String?): CheckAlertResponse {
        // pass the custom URL only when it is a valid URL
        val url = if (URLUtil.isValidUrl(customUrl)) {
            customUrl
        } else {
            null
        }
        // A null customUrl also fails URLUtil.isValidUrl, so the API then receives null.
        val source = baseRepository.uncachedSingle(api.checkAlert(alertId, url))
        return withContext(Dispatchers.IO) { source.await() }
    }

    /**
     * Errors from the registration call become DrmRegistrationResult.Error, so subscribers get a
     * successful Single either way and must branch on the result type.
     */
    fun getDrmRegistrationResult(): Single<DrmRegistrationResult> = baseRepository.uncachedSingle(
        api.drmRegistration("widevine")
            .map<DrmRegistrationResult> { DrmRegistrationResult.Success(it) }
            .onErrorReturn { DrmRegistrationResult.Error(it) }
    )

    /**
     * Both debug calls go straight to the API, with no caching and no dispatcher switch.
     */
    suspend fun registerForDrmDebug(type: String): RegisterForDrm = api.registerForDrmDebug(type)

    suspend fun unregisterFromDrmDebug(): Boolean = api.unregisterFromDrmDebug()

    private suspend fun getAppApiUserInfoDataMobile(): ContentResult<UserInfoResponse> =
        baseRepository.getCached(
            "user-info-app-api",
            Duration.standardDays(1)
        ) {
            // The access-problem update runs only when the fetch succeeds, and uses an empty list
            // when customization or its accessProblems is null.
            val userInfoResponse = apiContent.getUserInfoMobile()
            if (userInfoResponse is ContentResult.Success) {
                availabilityManager.setAccessProblems(userInfoResponse.data.customization?.accessProblems ?: emptyList())
            }
            userInfoResponse
        }

    suspend fun getAppApiUserInfoMobile(): ContentUserInfo? {
        val result = getAppApiUserInfoDataMobile()
        // Any non-success result becomes null, which drops the error detail.
        return if (result is ContentResult.Success) {
            result.data.userInfo
        } else {
            null
        }
    }

    suspend fun getAudioLanguagesMobile(): List<ContentAudioLang> {
        val result = getAppApiUserInfoDataMobile()
        return if (result is ContentResult.Success) {
            result.data.audioLangs
        } else {
            emptyList()
        }
    }

    private suspend fun getAppApiUserInfoDataTv(): ContentResult<UserInfoResponse> =
        baseRepository.getCached(
            "user-info-app-api",
            Duration.standardDays(1)
        ) {
            // Same loader as the mobile path, but it fetches the TV variant and applies the same
            // access-problem update on success.
            val userInfoResponse = apiContent.getUserInfoTv()
            if (userInfoResponse is ContentResult.Success) {
                availabilityManager.setAccessProblems(userInfoResponse.data.customization?.accessProblems ?: emptyList())
            }
            userInfoResponse
        }

    suspend fun getAppApiUserInfoTv(): ContentUserInfo? {
        val result = getAppApiUserInfoDataTv()
        return if (result is ContentResult.Success) {
            result.data.userInfo
        } else {
            null
        }
    }

    suspend fun getAppApiCustomizationTv(): ContentCustomization? {
        val result = getAppApiUserInfoDataTv()
        return if (result is ContentResult.Success) {
            val customization = result.data.customization
            customization?.let {
                // Keyboard languages are kept only if their id equals the lang of some
                // SearchAdditionalKeyboards entry. Example: with entries "cs" and "en", additional
                // languages [cs, de] and default "de", the result is [cs] with a null default.
                val supportedLanguages = SearchAdditionalKeyboards.entries.map { language ->  language.lang }
                val filteredAdditionalLanguages = (it.additionalKeyboardLanguages ?: emptyList()).filter { language -> supportedLanguages.contains(language.id) }
                // the default language is kept only if it is one of the supported additional languages
                val defaultLanguage = it.defaultKeyboardLanguageID?.takeIf { selectedLanguage ->
                    filteredAdditionalLanguages.map { language -> language.id }.contains(selectedLanguage)
                }
                // accessProblems are passed through unfiltered; a null customization gives null
                // rather than an object.
                ContentCustomization(filteredAdditionalLanguages, defaultLanguage, it.accessProblems)
            }
        } else {
            null
        }
    }


    suspend fun getAudioLanguagesTv(): List<ContentAudioLang> {
        val result = getAppApiUserInfoDataTv()
        return if (result is ContentResult.Success) {
            result.data.audioLangs
        } else {
            emptyList()
        }
    }

    override fun clearCache() {
        // These are the same literal keys that getUserInfo, getMenu and both app-API loaders use.
        baseRepository.clearKeys(
            "user-info",
            "user-info-app-api",
            "menu"
        )
    }

    private fun saveSentryUserInfo(userInfo: UserInfo) {
        val user = User()
        // Only the id is sent to Sentry; a null id leaves the Sentry user without an id.
        user.id = userInfo.id?.toString()
        Sentry.setUser(user)
    }
}
