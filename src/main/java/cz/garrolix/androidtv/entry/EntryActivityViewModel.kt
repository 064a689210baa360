/*
 * Runs the entry screen's startup. It fetches the app config, resolves and saves the app language,
 * downloads translations for that language, and then either reports an available update or moves
 * on to the next screen. Setting the time zone is a separate command with its own coroutine. Both
 * commands run in viewModelScope and send failures to Timber and Sentry instead of rethrowing
 * them. Each call to handleAppConfig fires one of the two events.
 */
package cz.garrolix.androidtv.entry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeUtil
import cz.garrolix.android.entities.AppConfig
import cz.garrolix.android.entities.AppConfigStatus
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.base.BaseViewModel
import io.sentry.Sentry
import io.sentry.SentryEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class EntryActivityViewModel @Inject constructor(
        private val miscRepository: MiscRepository,
        private val appUpdateCheckUtil: AppUpdateCheckUtil,
        private val preferences: Preferences,
        private val timeUtil: TimeUtil
) : BaseViewModel() {

    //region Events
    val goToNextScreenEvent = SingleLiveEvent.Empty()
    val updateAvailableEvent = MutableLiveData<AppConfig>()
    //endregion

    //region Commands
    fun syncTranslationsAndAppVersion() {
        // Declared outside the try so the catch branch can still use a config fetched before a
        // later step failed. It stays null if the fetch itself threw.
        var appConfigRequestBeforeTranslations: Result<AppConfig>? = null

        viewModelScope.launch {
            // postpone app version check after translations download, but prefetch AppConfig before it
            try {
                // get AppConfig
                appConfigRequestBeforeTranslations = miscRepository.getAppConfig()

                // get or check app lang in our preferences
                val appLang = miscRepository.resolveCurrentAppLang(
                        preferences.appLang,
                        appConfigRequestBeforeTranslations?.getOrNull(),
                )

                preferences.appLang = appLang

                // get the translation file
                withContext(Dispatchers.IO) {
                    // Reads back the language saved just above, so it must come after that
                    // assignment.
                    miscRepository.loadTranslations(preferences.requireAppLangCode()).await()
                }
            } catch (exception: Throwable) {
                Timber.e(exception)
                Sentry.captureEvent(SentryEvent(exception))

                // Even when the startup work fails, the screen still decides between the update
                // prompt and the next screen, based on whatever config was fetched.
                handleAppConfig(appConfigRequestBeforeTranslations?.getOrNull())
                return@launch
            }

            try {
                handleAppConfig(appConfigRequestBeforeTranslations?.getOrNull())
            } catch (exception: Throwable) {
                Timber.e(exception)
                Sentry.captureEvent(SentryEvent(exception))

                // Retries with the same config; a second exception here escapes the coroutine.
                handleAppConfig(appConfigRequestBeforeTranslations?.getOrNull())
            }
        }
    }

    fun setTimeZone() {
        viewModelScope.launch {
            try {
                // If this throws, the catch runs and timeUtil is never told about a time zone.
                miscRepository.getTimeAndSetTimeZoneSuspend()
                val usedTimeZone = miscRepository.getUsedTimeZoneOrDefault()
                timeUtil.setUsedTimeZone(usedTimeZone)
            } catch (exception: Throwable) {
                Timber.e(exception)
                Sentry.captureEvent(SentryEvent(exception))
            }
        }
    }
    //endregion

    //region Private
    private fun handleAppConfig(appConfig: AppConfig?) {
        // The config is stored and the check time recorded even when the config is null.
        appUpdateCheckUtil.appConfig = appConfig
        appUpdateCheckUtil.updateLastCheckDateTime()

        // A null config is treated like an OK status, so a failed fetch leads to the next screen
        // rather than the update prompt.
        if (appConfig != null && appConfig.statusType != AppConfigStatus.OK) {
            updateAvailableEvent.value = appConfig
        } else {
            goToNextScreenEvent.call()
        }
    }
    //endregion
}
