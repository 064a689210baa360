/*
 * Wraps the backend Api for assorted calls: pinging URLs, server time, registration, SMS pairing,
 * session language, app config and version reports, plus loading translations with a Room cache.
 * Each Rx call is narrowed to a Single with firstOrError, and the suspend variants await that
 * Single on Dispatchers.IO. For translations, loadTranslations reads the cached row count and then
 * either fetches from the API, which also writes the cache, or returns cached rows while a
 * background refresh runs. Both paths hand phrases to stringProvider. Time zone choice depends on
 * a preferences flag.
 */
package cz.garrolix.android.repository

import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.TranslationBulk
import cz.garrolix.android.common.translations.TranslationLanguage
import cz.garrolix.android.common.util.MiscUtils
import cz.garrolix.android.database.RxRoomTransaction
import cz.garrolix.android.database.dao.TranslationCacheDao
import cz.garrolix.android.entities.AppConfig
import cz.garrolix.android.entities.Time
import cz.garrolix.android.entities.login.registration.RegistrationEmail
import cz.garrolix.android.entities.login.registration.RegistrationProvider
import cz.garrolix.android.entities.login.sms.RequestPairSmsLogin
import cz.garrolix.android.entities.login.sms.RequestSmsLogin
import cz.garrolix.android.entities.personigo.TranslationCacheItem
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidapi.Api
import dagger.Reusable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.joda.time.DateTimeZone
import timber.log.Timber

@Reusable
class MiscRepository @Inject constructor(
    private val api: Api,
    @Named("simpleUnsafe") private val unsafeOkHttpClient: OkHttpClient,
    private val translationCacheDao: TranslationCacheDao,
    private val stringProvider: StringProvider,
    private val rxRoomTransaction: RxRoomTransaction,
    private val appUpdateCheckUtil: AppUpdateCheckUtil,
    private val preferences: Preferences,
    private val timeInfo: TimeInfo,
) : Repository {

    /**
     * Holds the fire-and-forget subscriptions started by refreshTranslations and
     * cacheTranslations, whose results are not returned to callers.
     */
    private val disposables = CompositeDisposable()

    fun setBaseUrl(baseUrl: String) {
        api.setApiUrl(baseUrl)
    }

    fun setUnit(unit: String) {
        api.setUnit(unit)
    }

    /**
     * firstOrError emits only the first item; a stream that completes without emitting becomes a
     * NoSuchElementException error.
     */
    fun pingUrl(url: String): Single<String> =
        api.pingUrl(url)
            .firstOrError()

    suspend fun sendAlertAction(url: String, method: String, body: String): String? {
        val single = api.pingAlertBackgroundAction(url, method, body)
            .firstOrError()

        // errors are ignored, null is returned instead
        return withContext(Dispatchers.IO) {
            // Any failure while awaiting, including an HTTP or parse error, yields null instead of
            // throwing.
            runCatching { single.await() }.getOrNull()
        }
    }

    /**
     * JvmOverloads gives Java callers a no-argument overload that passes null for customApiUrl.
     */
    @JvmOverloads
    fun getTimeOnly(customApiUrl: String? = null): Single<Time> =
        api.getTime(false, customApiUrl)
            .firstOrError()

    /**
     * Differs from getTimeOnly only in passing true as the first flag and never taking a custom
     * URL.
     */
    fun getTimeAndSetTimeZone(): Single<Time> =
        api.getTime(true, null)
            .firstOrError()

    suspend fun getCustomizationProviders(publicKey: String?): RegistrationProvider {
        val single = api.getCustomizationProviders(publicKey)
            .firstOrError()
        return withContext(Dispatchers.IO) {
            single.await()
        }
    }

    suspend fun registerEmail(email: String?, providerId: Long, publicKey: String?): RegistrationEmail {
        val single = api.registerEmail(email, providerId, publicKey)
            .firstOrError()
        return withContext(Dispatchers.IO) {
            single.await()
        }
    }

    suspend fun getSmsPairingCode(deviceId: Long, password: String, phone: String): RequestSmsLogin {
        // The key is fetched before the request, so if requirePublicKey throws, no request is
        // sent.
        val publicKey = appUpdateCheckUtil.requirePublicKey()
        val single = api.requestSmsPairingCode(deviceId, password, phone, publicKey)
            .firstOrError()
        return withContext(Dispatchers.IO) {
            single.await()
        }.data
    }

    suspend fun pairViaSmsCode(deviceId: String, password: String, phone: String, code: String): RequestPairSmsLogin {
        val publicKey = appUpdateCheckUtil.requirePublicKey()
        // toLong throws NumberFormatException for a non-numeric deviceId before any network call.
        val single = api.requestPairViaSmsCode(deviceId.toLong(), password, phone, code, publicKey)
            .firstOrError()
        return withContext(Dispatchers.IO) {
            single.await()
        }.data
    }

    suspend fun getTimeAndSetTimeZoneSuspend(): Time {
        return api.getTimeSuspend(true)
    }

    private fun checkApiUrl(url: String): Single<Response> {
        // fromCallable defers the blocking execute until subscription and runs it on the
        // subscribing thread, which is why the suspend wrapper switches to IO. The caller gets the
        // raw OkHttp Response and must close it.
        return Single.fromCallable {
            unsafeOkHttpClient.newCall(Request.Builder().url(url).build()).execute()
        }
    }

    suspend fun checkApiUrlSuspend(url: String): Response {
        return withContext(Dispatchers.IO) {
            checkApiUrl(url).await()
        }
    }

    suspend fun reportVersion(version: String): Result<String> {
        // Any exception from the call is captured as Result.failure instead of propagating.
        return runCatching { api.reportVersion(version) }
    }

    fun changeSessionLanguage(languageCode: String): Single<Boolean> =
        api.changeSessionLanguage(mapLanguageCode(languageCode))
            .firstOrError()

    suspend fun changeSessionLanguageSuspend(languageCode: String): Boolean {
        return api.changeSessionLanguageSuspend(mapLanguageCode(languageCode))
    }

    fun getUsedTimeZoneOrDefault(): DateTimeZone {
        return when (preferences.isProviderTimeEnabled) {
            true -> getServerTimeZoneOrDefault()
            false -> getDeviceTimeZone()
        }
    }

    fun getDeviceTimeZone(): DateTimeZone = timeInfo.getDeviceTimeZone()

    fun getServerTimeZoneOrDefault(): DateTimeZone =
        timeInfo.getServerTimeZone() ?: timeInfo.getDefaultTimeZone()

    suspend fun getAppConfig(): Result<AppConfig> {
        return runCatching { api.getAppConfigSuspend() }
    }

    /**
     * The code "nb" is sent as "no"; any other code, such as "cs", passes through unchanged.
     */
    private fun mapLanguageCode(languageCode: String): String {
        return when (languageCode) {
            "nb" -> "no"
            else -> languageCode
        }
    }

    /**
     * Loads translations from backend and saves to provider and to local db.
     * If local db is not empty (translations are already saved), then translations are immediately load from there.
     */
    fun loadTranslations(langCode: String): Single<TranslationBulk> {

        // With zero cached rows, the returned Single waits for the API, which also caches the
        // result. Otherwise it emits cached rows immediately and starts a separate refresh. In
        // that case stringProvider.setUp runs twice, once below with the cached bulk and once when
        // the refresh succeeds.
        return translationCacheDao.getLanguageTranslationsCount(langCode)
            .flatMap { count ->
                if (count == 0) {
                    getApiTranslations(langCode)
                } else {
                    // This starts its own subscription; its outcome is not part of the returned
                    // Single, and its failure does not fail loadTranslations.
                    refreshTranslations(langCode)
                    getLocalTranslations(langCode)
                }
            }
            .doOnSuccess { phrases ->
                stringProvider.setUp(phrases, langCode)
            }
    }

    /**
     * Loads translations from backend, saves them to db and sets them to string provider
     */
    private fun refreshTranslations(languageCode: String) {
        Rx.subscribeSingle(getApiTranslations(languageCode), { phrases ->
            stringProvider.setUp(phrases, languageCode)
        }, {
            Timber.e("Failed to refresh translations.")
        }, disposables = disposables)
    }

    /**
     * Requests the ids of every Translation entry.
     */
    private fun getApiTranslations(languageCode: String) =
        api.getTranslations(Translation.entries.map { it.translationId }, languageCode)
            .map { phrases ->
                cacheTranslations(languageCode, phrases)

                phrases
            }
            .firstOrError()

    private fun getLocalTranslations(languageCode: String) =
        translationCacheDao.getAll(languageCode)
            .map { dbTranslations ->
                val translations = dbTranslations
                    .associateBy({ it.id }, { it.value })

                TranslationBulk(translations, TranslationLanguage(languageCode))
            }

    private fun cacheTranslations(languageCode: String, translationBulk: TranslationBulk) {
        val cacheTranslations = translationBulk.phrases.map {
            val key = it.key
            val value = it.value

            // Each row's language comes from the bulk's own language code, which becomes empty if
            // missing, while the clearing step uses the languageCode argument.
            TranslationCacheItem(key, translationBulk.language?.code.orEmpty(), value)
        }

        Rx.subscribeCompletable(rxRoomTransaction.run {
            // Clearing before inserting removes rows from an earlier fetch that the new bulk no
            // longer contains.
            translationCacheDao.clearLanguageTranslations(languageCode)
            translationCacheDao.insertAll(cacheTranslations)
        }, {
            Timber.d("Translations cached successfully.")
        }, {
            Timber.d("Translations cached with error ${it.message}.")
        }, disposables = disposables)
    }

    /**
     * Returns a resolved language based on the current app setting. This returns "default" if so.
     * If app config is null, than the setting will be returned.
     */
    fun resolveCurrentAppLang(selectedLang: String, appConfig: AppConfig?): String {
        // Example: selectedLang "default", system language "cs", allowed values
        // ["default","en","cs"] gives "cs", which is allowed, so "default" itself is returned. The
        // result is selectedLang, not the resolved code.
        fun getFinalLangIso639(config: AppConfig): String {
            val langParam = if (selectedLang == "default") {
                // resolve the system language
                MiscUtils.getSystemLanguageIso639()
            } else {
                selectedLang
            }

            fun resolveNotAllowedLanguage(): String {
                // Example: with defaultLanguage null and allowed values ["default","de"], "en" is
                // not allowed, so the first entry other than "default", "de", is chosen. If only
                // "default" exists, "en" is returned anyway.
                val defaultLanguage = config.defaultLanguage ?: LANGUAGE_CODE_FALLBACK
                return if (config.getLanguageSettingsEntryValues().contains(defaultLanguage)) {
                    defaultLanguage
                } else {
                    // default language from backend is not even known
                    config.getLanguageSettingsEntryValues()
                        .firstOrNull { it != "default" }
                        ?: defaultLanguage
                }
            }

            return if (config.getLanguageSettingsEntryValues().contains(langParam)) {
                selectedLang
            } else {
                // an existent default language code is returned - either from settings or its constant
                resolveNotAllowedLanguage()
            }
        }

        // Without a config, no check is made and selectedLang is returned as given.
        return appConfig?.let { getFinalLangIso639(it) } ?: selectedLang
    }

    override fun clearCache() {}

    companion object {
        /**
         * Used when the app config has no default language.
         */
        const val LANGUAGE_CODE_FALLBACK = "en"
    }
}
