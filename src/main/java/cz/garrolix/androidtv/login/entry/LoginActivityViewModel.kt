/*
 * Runs the login sequence behind LoginActivity and reports each outcome through LiveData events.
 * initialize() runs a device init when required and then signals initCompleteEvent; login() syncs
 * the clock with the server, performs the device login and sets up the profile and session
 * language, after which loadApp() fetches user info, may stop at an alert, prepares the EPG and
 * DRM registration and signals goToMainActivityEvent. progressBarDisplayed is shared by all
 * stages: login() and loadApp() switch it on, and each failure handler shown switches it off
 * before sending timeErrorEvent, loginErrorEvent or appLoadingErrorEvent. Rx work lives in the
 * inherited disposables, while loadTime and loadApp run as coroutines in viewModelScope.
 */
package cz.garrolix.androidtv.login.entry

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.collector.CollectorApi
import cz.garrolix.android.collector.model.CollectorInfo
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.time.TimeUtil
import cz.garrolix.android.common.util.logBaseTvInputIssue
import cz.garrolix.android.drm.DrmInfo
import cz.garrolix.android.drm.DrmRegistrationResult
import cz.garrolix.android.entities.alert.AlertData
import cz.garrolix.android.entities.userinfo.UserInfo
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.epg.EpgRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.profile.ProfileManager
import cz.garrolix.android.vast.nielsen.NielsenCollector
import cz.garrolix.androidapi.ApiHandlers
import cz.garrolix.androidtv.app.THIS_DEVICE_CUSTOMIZATION_INFO
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.login.common.LoginService
import cz.garrolix.androidtv.util.CleanUtilImpl
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * Pause in milliseconds at the start of every loadApp run, including runs started by
 * tryToOpenAlert and by the activity's go-back message.
 */
private const val LOAD_APP_DELAY = 250L

class LoginActivityViewModel @Inject constructor(
    private val preferences: Preferences,
    private val miscRepository: MiscRepository,
    private val epgRepository: EpgRepository,
    private val userRepository: UserRepository,
    private val loginService: LoginService,
    private val drmInfo: DrmInfo,
    private val cleanUtil: CleanUtilImpl,
    private val timeUtil: TimeUtil,
    private val collectorApi: CollectorApi,
    private val apiHandlers: ApiHandlers,
    private val profileManager: ProfileManager,
    private val nielsenCollector: NielsenCollector,
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    /**
     * Starts hidden; observed by LoginActivity to show or hide its progress overlay.
     */
    val progressBarDisplayed = MutableLiveData<Boolean>(false)

    val initCompleteEvent = SingleLiveEvent.Empty()
    val timeErrorEvent = SingleLiveEvent.Empty()
    val loginErrorEvent = SingleLiveEvent.Data<Throwable>()
    val appLoadingErrorEvent = SingleLiveEvent.Data<Throwable>()

    val goToMainActivityEvent = SingleLiveEvent.Data<UserInfo>()
    val goToProfileSelectActivityEvent = SingleLiveEvent.Empty()

    val openAlertEvent = SingleLiveEvent.Data<AlertData>()

    fun initialize() {
        Timber.d("#Login initialize()")
        // Runs on every call, and LoginActivity calls this on every resume.
        apiHandlers.deviceLoginErrorHandler = null

        // Init is needed only when the device customization asks for it and the stored reqInitData
        // differs from reqUtilAlias; the completion lambda stores the alias, so later calls skip
        // straight to onInitCompleted. The !! throws if initCompletable() returns null.
        if (THIS_DEVICE_CUSTOMIZATION_INFO.reqInit && preferences.reqInitData != THIS_DEVICE_CUSTOMIZATION_INFO.reqUtilAlias) {
            Timber.d("#Login requires init")
            subscribeCompletable(THIS_DEVICE_CUSTOMIZATION_INFO.initCompletable()!!, {
                preferences.reqInitData = THIS_DEVICE_CUSTOMIZATION_INFO.reqUtilAlias
                onInitCompleted()
            })
        } else {
            onInitCompleted()
        }
    }

    private fun onInitCompleted() {
        Timber.d("#Login init completed")
        initCompleteEvent.call()
    }

    /**
     * Clearing disposables drops Rx work of an earlier attempt, such as a pending loadProfile;
     * coroutines started by loadTime or loadApp are not affected by it.
     */
    fun login(activity: Activity, clearAccounts: Boolean = false, ) {
        disposables.clear()
        progressBarDisplayed.setValue(true)

        loadTime(clearAccounts, activity)
    }

    /**
     * Device login starts only after the server time has been fetched and applied. Any other
     * throwable escaping this block, including one from cleanUtil.clean() or disableAccounts(), is
     * reported as timeErrorEvent.
     */
    private fun loadTime(clearAccounts: Boolean, activity: Activity) = viewModelScope.launch {
        try {
            val serverTimeUtcAndTimeZone = miscRepository.getTimeAndSetTimeZoneSuspend()
            timeUtil.synchronizeTime(serverTimeUtcAndTimeZone.time, serverTimeUtcAndTimeZone.dateTimeZone)
            performDeviceLogin(clearAccounts, activity)
        } catch (throwable: CancellationException) {
            progressBarDisplayed.setValue(false)
            throw throwable
        } catch (throwable: Throwable) {
            progressBarDisplayed.setValue(false)
            timeErrorEvent.call();
        }
    }

    private suspend fun performDeviceLogin(clearAccounts: Boolean, activity: Activity) {
        Timber.d("#Login performing deviceLogin... (clearAccounts? $clearAccounts)")
        // Runs on every attempt; with clearAccounts true, all accounts also get the inactive flag
        // before deviceLogin.
        cleanUtil.clean()
        if (clearAccounts) {
            logBaseTvInputIssue("Sets the inactive flag for all accounts.")
            accountRepository.disableAccounts()
        }

        try {
            // When deviceLogin returns false, loadProfile is not called and no event is sent from
            // here.
            if (loginService.deviceLogin(activity)) {
                loadProfile()
            }
        } catch (throwable: Throwable) {
            progressBarDisplayed.setValue(false)
            loginErrorEvent.call(throwable)
        }
    }

    // After a 250 ms delay, sets up the profile and changes the session language (its failure is ignored).
    private fun loadProfile() {
        // The pair is (needToSelectProfile, language result); only the first decides the route,
        // and a failure of setupAndValidate is sent as appLoadingErrorEvent.
        delaySingle({
            Single.zip(
                    profileManager.setupAndValidate(),
                    miscRepository.changeSessionLanguage(preferences.requireAppLangCode()).onErrorResumeNext { Single.just(false) },
                    BiFunction { a: Boolean, b: Boolean -> Pair(a,b) }
            )
        }, 250L, { (needToSelectProfile, _) ->
            if (needToSelectProfile) goToProfileSelectActivityEvent.call()
            else loadApp()
        }, { error ->
            progressBarDisplayed.setValue(false)
            appLoadingErrorEvent.call(error)
        })
    }

    /**
     * Returns the launched Job. checkAlerts false skips the alert step, as used after an alert is
     * closed and by tryToOpenAlert.
     */
    fun loadApp(checkAlerts: Boolean = true) = viewModelScope.launch {
        Timber.d("#Login loading app...")
        delay(LOAD_APP_DELAY)

        try {
            val userInfo: UserInfo = userRepository.getUserInfoSuspend()

            // A stored alert id wins; otherwise the first id from userInfo.alertIds is used, and
            // the id stays null when both are absent.
            var alertId: Long? = preferences.alertId
            if(alertId == null) alertId = userInfo.alertIds?.firstOrNull()?.id

            // Runs before the alert check, so the collector is configured even when loading stops
            // at an alert.
            setupCollector(userInfo)

            // Loading stops here when an alert was opened, or when no alert data came back or the
            // request failed, in which case tryToOpenAlert has already restarted loading.
            if(checkAlerts && alertId != null && tryToOpenAlert(alertId)) {
                progressBarDisplayed.setValue(false)
                return@launch
            }

            // Shown again because the steps below may run after the alert path or the activity had
            // hidden it.
            progressBarDisplayed.setValue(true)

            // The EPG purge is awaited before the live segment load starts, and DRM registration
            // is fetched only after both, each on Dispatchers.IO.
            val deferredEpgPurge = epgRepository.purgeDatabaseIfNeeded()
            withContext(Dispatchers.IO) { deferredEpgPurge.await() }
            val deferredEpgLive = epgRepository.initialLiveSegmentLoad();
            withContext(Dispatchers.IO) { deferredEpgLive.await() }
            val drmRegistResult: DrmRegistrationResult = withContext(Dispatchers.IO) { userRepository.getDrmRegistrationResult().await() }

            // Each id is passed as a string, or null when the user info lacks it.
            nielsenCollector.setUserData(
                userInfo.id?.toString(),
                userInfo.device?.id?.toString(),
                userInfo.activeProfileId?.toString(),
                userInfo.email)
            drmInfo.drmRegistrationResult = drmRegistResult;

            // Navigation happens only after every step above succeeded; any throwable on the way
            // goes to appLoadingErrorEvent instead.
            goToMainActivityEvent.call(userInfo)
        } catch (throwable: Throwable) {
            progressBarDisplayed.setValue(false)
            appLoadingErrorEvent.call(throwable)
        }
    }

    /**
     * Without collector data the method returns and collectorApi is left unchanged. The debug
     * HTTPS URL is trimmed first, so a preference of "  " counts as blank and the server's
     * httpsEndpoint is used.
     */
    private fun setupCollector(userInfo: UserInfo) {
        val collector = userInfo.services.collector ?: return
        val debugHttpsEndpointProp = preferences.debugCollectorHttpsUrl.trim()
        val httpsEndpoint = if (debugHttpsEndpointProp.isBlank()) { collector.httpsEndpoint } else { debugHttpsEndpointProp }
        val collectorInfo = CollectorInfo(collector.enabled,
            collector.httpEndpoint, httpsEndpoint, collector.app, collector.clientId, collector.secret)
        collectorApi.setCollector(collectorInfo)
    }

    /**
     * Clears the session and local data, then logs in again without disabling accounts.
     */
    fun onAccountInactive(activity: Activity) {
        accountRepository.clearSession()
        cleanUtil.clean()
        login(activity, false)
    }

    /**
     * Returns true in every case: true after opening the alert, and also after starting a fresh
     * loadApp(false) run when no alert data came back or the request failed, which was only
     * logged.
     */
    private suspend fun tryToOpenAlert(alertId: Long): Boolean {
        try {
            val optionalAlertData: Optional<AlertData> = userRepository.getAlert(alertId)
            val alertData = optionalAlertData.getOrNull()
            if (alertData != null) {
                openAlertEvent.call(alertData)
                return true
            }
        } catch (error: Throwable) {
            Timber.e(error)
        }

        loadApp(false)
        return true
    }
}
