/*
 * Runs the TV web login screen, where the device is paired by typing a PIN on a web page or by
 * scanning a QR code. One start-pairing request fills startPairingStateFlow. Three flows derive
 * from that value: the PIN and QR state, a countdown timer, and polling of the pairing status.
 * These are combined into one screen state, which is shared while subscribed and split into the
 * public flows. When the timer runs out, the loop requests a new pairing up to NUM_REFRESHES times
 * and then emits Expired. Inactive or disabled account info comes either from a failed pairing
 * check or from error strings passed in at the start.
 */
package cz.garrolix.androidtv.login.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.auth.InactiveDisabledInfo
import cz.garrolix.android.auth.LoginResult
import cz.garrolix.android.common.extensions.toSecondsRounded
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.common.util.RemainingTimeFormatter
import cz.garrolix.android.entities.login.DevicePairing
import cz.garrolix.android.entities.login.PairingState
import cz.garrolix.android.entities.login.StartPairing
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.repository.service.AccountData
import cz.garrolix.android.repository.service.UserService
import cz.garrolix.androidapi.exception.InactiveDisabled
import cz.garrolix.androidtv.login.common.NewLoginData
import cz.garrolix.androidtv.util.InactiveDisabledUtil

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive

import org.joda.time.DateTime

/**
 * Seconds to wait before each pairing request, set by tests; null leaves it to the debug preference.
 */
internal var TEST_DELAY_START_PAIRING_S: Int? = null

class LoginWebViewModel @Inject constructor(
    private val userService: UserService,
    internal val timeInfo: TimeInfo,
    private val remainingTimeFormatter: RemainingTimeFormatter,
    private val smartPairLoginFinishModel: dagger.Lazy<SmartPairLoginFinishModel>,
    private val accountRepository: AccountRepository,
    internal val preferences: Preferences,
) : ViewModel() {

    /**
     * Starts as Unknown. setInitialInactiveDisabledState changes it only from Unknown, so the
     * first call decides the value. stop() forces NotActive.
     */
    private val _inactiveDisabledState = MutableStateFlow<InactiveDisabledState>(InactiveDisabledState.Unknown)

    /**
     * Null means there is no pairing session, either while loading or between refreshes. Each
     * non-null value restarts the PIN and QR state, the timer and the polling.
     */
    private val startPairingStateFlow = MutableStateFlow<StartPairingStateInfo?>(null)

    // startPairing should be called just once and qrCodeState and webPairingState should be based on same startPairingState
    private val webPairingAndQrStateFlow: Flow<Pair<WebPairingState, QrCodeState>> =
        startPairingStateFlow.map { startPairingInfo ->
            if (startPairingInfo == null) return@map WebPairingState.Loading to QrCodeState.Loading
            val startPairing = startPairingInfo.startPairing
            val webPairingState = WebPairingState.Ready(formattedPin = formatPin(startPairing.pin))
            val qrCodeState = QrCodeState.Ready(startPairing.pairingWeb)
            webPairingState to qrCodeState
        }
    /**
     * The outer collection suspends until the timer loop's inner flow completes. Values set on the
     * StateFlow in the meantime are conflated, so only the latest one is handled afterwards,
     * including the one the loop itself sets.
     */
    private val timerFlow: Flow<TimerState> = startPairingStateFlow.flatMapConcat { startPairingInfo ->
        if (startPairingInfo == null) {
            flowOf<TimerState>(TimerState.Loading)
        } else {
            flow {
                remainingTimeTimerLoop(this, startPairingInfo.startPairing.expireTime, startPairingInfo.remainingRefreshes)
            }
        }
    }

    /**
     * mapLatest cancels polling for the previous session whenever a new value arrives, including
     * null. onStart gives combine a first value, because combine waits for every source to emit
     * before it produces anything.
     */
    private val pairingStateFlow: Flow<LoginResult?> = startPairingStateFlow
        .mapLatest { startPairingInfo ->
            if (startPairingInfo == null) return@mapLatest null
            val startPairing = startPairingInfo.startPairing
            startCheckingPairingState(DevicePairing(startPairing.deviceId, startPairing.password))
        }
        .onStart { emit(null) }

    private val _screenState: Flow<WebLoginScreenState> = flow {
        // Runs once per collection of _screenState. If the start request returns null, the flow
        // stays null and every derived state shows Loading.
        startPairingStateFlow.value = callStartPairing()?.let { StartPairingStateInfo(it, remainingRefreshes = NUM_REFRESHES) }

        emitAll(
            combine(
                webPairingAndQrStateFlow,
                timerFlow,
                pairingStateFlow,
            ) { (webPairingState, qrCodeState), timerState, pairingState ->
                val result = WebLoginScreenState(
                    webPairingState = webPairingState,
                    qrCodeState = qrCodeState,
                    timerState = timerState,
                    loginResult = pairingState,
                )
                result
            },
        )
    }
    /**
     * With no stop timeout, the upstream is cancelled as soon as the last subscriber leaves. A
     * later subscriber reruns the flow block and so sends a fresh start-pairing request.
     */
    private val screenState: StateFlow<WebLoginScreenState?> =
        _screenState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val webPairingState: Flow<WebPairingState> = screenState.map { it?.webPairingState ?: WebPairingState.Loading }.distinctUntilChanged()
    val qrCodeState: Flow<QrCodeState> = screenState.map { it?.qrCodeState ?: QrCodeState.Loading }.distinctUntilChanged()
    val timerState: Flow<TimerState> = screenState.map { it?.timerState ?: TimerState.Loading }
    val expiredState: Flow<Boolean> = screenState.map { it?.timerState is TimerState.Expired }.distinctUntilChanged()
    /**
     * Emits only successful login results. Errors and null are dropped here.
     */
    val finishActivityEvent = screenState.mapNotNull { it?.loginResult as? LoginResult.Success }.distinctUntilChanged()
    private val _isInactiveDisabledBasedOnPairingStateCheck: Flow<AccountInactiveDisabledData?> =
        screenState.map { state -> state?.getAccountInactiveDisabledData() }
        .distinctUntilChanged()
    /**
     * An inactive or disabled result from the pairing check takes precedence over the initial
     * state. Unknown or NotActive yields null.
     */
    val displayInactiveDisabledScreenEvent = combine(
        _isInactiveDisabledBasedOnPairingStateCheck,
        _inactiveDisabledState,
    ) { isInactiveDisabled, preState ->
        when {
            isInactiveDisabled != null -> isInactiveDisabled
            preState is InactiveDisabledState.Active -> preState.data
            else -> null
        }
    }

    private suspend fun callStartPairing(): StartPairing? {
        // The test value overrides the preference, and null in both means no wait. For example, 3
        // delays the request by 3000 ms.
        val delay = TEST_DELAY_START_PAIRING_S ?: preferences.webPairingDelayS
        if (delay != null) {
            delay(delay * 1000L)
        }
        return userService.startPairingSuspend()
    }

    private suspend fun startCheckingPairingState(devicePairing: DevicePairing) : LoginResult? {
        // The first check happens 5 s after the session starts and then every 5 s after that.
        // mapLatest ends the loop by cancelling it when the session changes.
        while (currentCoroutineContext().isActive) {
            delay(5_000L)
            val pairingState = userService.pairingStateSuspend(devicePairing.deviceId, devicePairing.password)
            // A null response or any state other than PAIRED keeps the loop polling.
            val finish = pairingState?.state == PairingState.State.PAIRED
            if (finish) {
                return processPaired(devicePairing)
            }
        }

        // reached only when the coroutine is no longer active
        return null
    }

    private suspend fun processPaired(devicePairing: DevicePairing): LoginResult {
        val newLoginData = NewLoginData(deviceId = devicePairing.deviceId, password = devicePairing.password)

        return when (val pairingStateCheckResult = smartPairLoginFinishModel.get().checkPairingStateAndLoginIfPairedSuspend(newLoginData)) {
            is PairingStateCheckResult.Success -> finishLogin(pairingStateCheckResult.loginFinishData.accountData, pairingStateCheckResult.loginFinishData.userInfo.accountName)
            is PairingStateCheckResult.Error -> {
                // When the error maps to inactive or disabled info, the account is recreated with
                // the pairing credentials, no token and the name "unknown" before the error is
                // reported.
                val inactiveDisabledInfo = InactiveDisabledUtil.getInactiveDisabledInfo(pairingStateCheckResult.exception)
                if (inactiveDisabledInfo != null) {
                    accountRepository.deleteAccountsAndCreateNewAccountTv(
                        newLoginData.deviceId, newLoginData.password, null, "unknown"
                    ) // we still need to delete account with previous credentials
                }

                LoginResult.Error(devicePairing, inactiveDisabledInfo)
            }
        }
    }

    /**
     * Emits one Ready state per remaining whole second until zero. Then it either starts a new
     * pairing session or emits Expired.
     */
    private suspend fun remainingTimeTimerLoop(flowCollector: FlowCollector<TimerState>, expireTime: DateTime, remainingRefreshes: Int) {
        while (true) {
            if (!currentCoroutineContext().isActive) return

            val remainingDuration = timeInfo.getRemainingTime(expireTime)
            remainingDuration.toStandardSeconds()
            // A negative remaining time, meaning already expired, is clamped to 0 so the loop
            // emits once and stops.
            val remainingSeconds = max(0L, remainingDuration.toSecondsRounded())
            val secondsLeftStr = remainingTimeFormatter.formatTimeLeft(remainingSeconds)
            // For example, 125 s gives minutes "2" and seconds "05".
            val minutes = TimeUnit.SECONDS.toMinutes(remainingSeconds).toString()
            val seconds = String.format("%02d", remainingSeconds % 60)
            val remainingTimeState = TimerState.Ready(secondsLeftStr, minutes, seconds)
            flowCollector.emit(remainingTimeState)

            if (remainingSeconds <= 0) {
                break
            }

            // sleep only until the next whole second of the remaining time
            val remainingMillis = (remainingDuration.millis % 1000).let { if (it == 0L) 1000L else it }
            // For example, 4300 ms remaining sleeps 300 ms, so the next tick lands on 4000 ms. An
            // exact 4000 ms sleeps a full second.
            delay(remainingMillis)
        }

        // Clearing the value first shows Loading states while the new start request is in flight.
        startPairingStateFlow.value = null

        // The first session starts with 2 refreshes, so up to three sessions run before Expired.
        // If a refresh request returns null, the state stays null and the screen stays Loading.
        if (remainingRefreshes > 0) {
            startPairingStateFlow.value = callStartPairing()?.let {
                StartPairingStateInfo(it, remainingRefreshes = remainingRefreshes - 1)
            }
        } else {
            flowCollector.emit(TimerState.Expired)
        }
    }

    private fun WebLoginScreenState.getAccountInactiveDisabledData(): AccountInactiveDisabledData? {
        // Only Error results that carry inactive or disabled info produce data. Every other case
        // gives null.
        val loginResult = loginResult as? LoginResult.Error ?: return null
        val inactiveDisabledInfo = loginResult.inactiveDisabledInfo ?: return null
        return AccountInactiveDisabledData(inactiveDisabledInfo, loginResult.devicePairing)
    }

    /**
     * Clears the pairing and marks the initial state NotActive, then suspends until the screen state
     * shows neither an inactive/disabled pairing check nor an expired timer.
     */
    suspend fun stop() {
        // Clears the session and the initial state, then suspends until the shared screen state
        // reflects both. Each first() call subscribes to screenState for as long as it waits.
        startPairingStateFlow.value = null
        _inactiveDisabledState.value = InactiveDisabledState.NotActive

        _isInactiveDisabledBasedOnPairingStateCheck.first { it == null }
        expiredState.first { !it }
    }

    private fun finishLogin(accountData: AccountData, accountName: String): LoginResult.Success {
        accountRepository.deleteAccountsAndCreateNewAccountTv(
            accountData.deviceId, accountData.password, accountData.token, accountName
        )
        return LoginResult.Success(accountData.deviceId, accountData.token)
    }

    private fun formatPin(pin: String): String {
        // "123456" becomes "123 - 456". A length that is not a multiple of three leaves a shorter
        // last chunk, so "1234567" becomes "123 - 456 - 7".
        return pin.chunked(3).joinToString(" - ")
    }

    fun setInitialInactiveDisabledState(errorType: String?, errorMessage: String?) {
        // Only the first call after creation takes effect, and nothing changes after stop() sets
        // NotActive.
        if (_inactiveDisabledState.value !is InactiveDisabledState.Unknown) return

        val accountInactiveDisabledData = getAccountInactiveDisabledDataOrNull(errorType, errorMessage)

        _inactiveDisabledState.value = when (accountInactiveDisabledData) {
            null -> InactiveDisabledState.NotActive
            else -> InactiveDisabledState.Active(accountInactiveDisabledData)
        }
    }

    private fun getAccountInactiveDisabledDataOrNull(errorType: String?, errorMessage: String?): AccountInactiveDisabledData? {
        if (errorType == null) return null

        // An unrecognized error code or missing stored pairing data returns null, which leads to
        // NotActive.
        val inactiveDisabled = InactiveDisabled.fromErrorCode(errorType) ?: return null
        val devicePairing = accountRepository.getDevicePairingData() ?: return null

        val inactiveDisabledInfo = InactiveDisabledInfo(inactiveDisabled = inactiveDisabled, errorMessage = errorMessage)

        return AccountInactiveDisabledData(inactiveDisabledInfo, devicePairing)
    }

    fun formatPairingText(translation: String, placeholder: String): String {
        // already formatted
        if (translation.contains("\n")) return translation

        // Moves the placeholder onto its own line only when a single space sits on each side of
        // it. For example, "Enter CODE on web" with placeholder "CODE" becomes "Enter\nCODE\non
        // web".
        val formattedText = translation.replace(" $placeholder ", "\n$placeholder\n")
        return formattedText
    }

    companion object {
        /**
         * Number of automatic pairing refreshes after the first session expires, before the timer
         * reports Expired.
         */
        private const val NUM_REFRESHES = 2
    }
}
