/*
 * Drives automatic login of a TV box: after start() and each time the network reports itself
 * available, it pairs the device by its Ethernet MAC, logs the device in, stores a fresh account
 * and publishes the outcome as a BoxLoginState. The start gate and connectivity events are
 * combined into one state stream, shared through stateIn, and the public flows turn that state
 * into dialog display info and navigation targets. The dialog callbacks read the device's
 * back-button and update settings and report through exitApp.
 */
package cz.garrolix.androidtv.login.entry

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok

import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.entities.login.FinishPairing
import cz.garrolix.android.repository.service.AccountData
import cz.garrolix.android.repository.service.FinishPairingResult
import cz.garrolix.android.repository.service.UserInfoWithAccountData
import cz.garrolix.android.repository.service.UserService
import cz.garrolix.androidtv.app.BackButtonBehavior
import cz.garrolix.androidtv.app.THIS_DEVICE_CUSTOMIZATION_INFO
import cz.garrolix.androidtv.app.ThisDevice
import cz.garrolix.androidtv.app.UpdateMethod
import cz.garrolix.androidtv.util.AccountUtil
import cz.garrolix.androidtv.util.AppLauncher
import cz.garrolix.androidtv.util.GooglePlayStoreUtil
import cz.garrolix.androidtv.util.InactiveDisabledUtil
import cz.garrolix.androidtv.util.MacAddressGenericProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

import ru.beryukhov.reactivenetwork.ReactiveNetwork

import timber.log.Timber

/**
 * Box pairing by MAC runs only on the boxes whose customization logs in by itself.
 */
private val IS_BOX_LOGIN_AVAILABLE: Boolean
  get() = THIS_DEVICE_CUSTOMIZATION_INFO.boxLogin

/**
 * Whether the progress dialog of the box login is shown, and whether back may close it.
 */
data class ProgressDialogDisplayInfo(val display: Boolean, val cancelable: Boolean = false)

/**
 * Whether the "update required" dialog is shown, and whether back may close it.
 */
data class UpdateRequiredDialogDisplayInfo(val display: Boolean, val cancelable: Boolean)

/**
 * Signing failures become Signing, which alone opens the update-required dialog; every other
 * pairing failure is Other.
 */
private fun toBoxLoginError(error: FinishPairingResult.Error): BoxLoginErrorType =
  if (error.isSigningError) BoxLoginErrorType.Signing else BoxLoginErrorType.Other

class LoginWelcomeViewModel2 @Inject constructor(
  @ApplicationContext private val appContext: Context,
  private val macAddressGenericProvider: MacAddressGenericProvider,
  private val userService: UserService,
  private val accountUtil: AccountUtil,
  private val accountRepository: AccountRepository,
  private val googlePlayStoreUtil: GooglePlayStoreUtil,
  private val appLauncher: AppLauncher
) : ViewModel() {

  /**
   * Stays null until a dialog callback sets it; the update callbacks set true and the progress
   * cancel sets false. As a StateFlow, it does not re-emit a value equal to the current one.
   */
  private val _exitApp = MutableStateFlow<Boolean?>(null)
  val exitApp = _exitApp.asStateFlow()

  val buttonFocus = MutableLiveData(LoginButtons.LOGIN)

  // Emits each time the network connectivity reports itself as available
  private val connectedFlow = ReactiveNetwork().observeNetworkConnectivity(appContext)
    .filter { it.available }
    .map { Unit }

  /**
   * Starts false, so no pairing runs until start() is called.
   */
  private val startFlow = MutableStateFlow(false)

  /**
   * combineTransform emits nothing until both sources have emitted once, so no state appears
   * before the network is first reported available. After that, every available-network event or
   * start/stop change runs the block again, so a reconnect retries pairing and stop() yields
   * Stopped. Unavailable is checked first, so a device without box login never reports Stopped or
   * tries pairing.
   */
  private val _boxLoginState = startFlow.combineTransform(connectedFlow) { start, _ ->
    when {
      !IS_BOX_LOGIN_AVAILABLE -> emit(BoxLoginState.Unavailable)
      !start -> emit(BoxLoginState.Stopped)
      else -> tryBoxPairingLogin()
    }
  }

  /**
   * WhileSubscribed with no timeout stops the upstream when the last collector leaves and restarts
   * it, with a new connectivity observation, on the next subscription.
   */
  private val boxLoginState = _boxLoginState.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = BoxLoginState.Stopped
  )

  /**
   * Loading shows the dialog, cancelable unless the device's progress back behavior is NOTHING.
   * Any other state hides it.
   */
  val progressDialogDisplayInfo = boxLoginState.map {
    if (it == BoxLoginState.Loading) {
      ProgressDialogDisplayInfo(
        display = true,
        cancelable = ThisDevice.Device().boxLoginProgressBackButtonBehavior != BackButtonBehavior.NOTHING
      )
    } else {
      ProgressDialogDisplayInfo(display = false)
    }
  }

  /**
   * Only a Signing error yields a value; other states emit nothing, so this flow never sends a
   * hide.
   */
  val updateRequiredDialogDisplayInfo = boxLoginState.mapNotNull {
    if (it is BoxLoginState.Error && it.type is BoxLoginErrorType.Signing) {
      UpdateRequiredDialogDisplayInfo(
        display = true,
        cancelable = ThisDevice.Device().updateRequiredBackButtonBehavior != BackButtonBehavior.NOTHING
      )
    } else {
      null
    }
  }

  val goToLoginComplete = boxLoginState.mapNotNull {
    if (it is BoxLoginState.Finished) it.userInfoWithAccountData else null
  }

  val goToLoginInactiveDisabled = boxLoginState.mapNotNull {
    ((it as? BoxLoginState.Error)?.type as? BoxLoginErrorType.InactiveDisabled)?.inactiveDisabledInfo
  }

  /**
   * Extension on the collector so it can emit Loading before the slow work and the result after
   * it. Anything thrown by the MAC lookup, the service calls or the account storage ends as
   * Error(Other).
   */
  private suspend fun FlowCollector<BoxLoginState>.tryBoxPairingLogin() {
    Timber.d("tryBoxLogin")
    emit(BoxLoginState.Loading)
    try {
      val macAddress = macAddressGenericProvider.getEthernetMacAddress()
      // Without a MAC, no pairing request is sent.
      if (macAddress == null) {
        emit(BoxLoginState.Error(BoxLoginErrorType.MacNotAvailable))
        return
      }
      val result = userService.finishPairingMacSuspend(macAddress)
      val loginState = when(result) {
        is FinishPairingResult.Error -> BoxLoginState.Error(toBoxLoginError(result))
        is FinishPairingResult.Success -> tryBoxLogin(result)
      }
      emit(loginState)
    } catch (t: Throwable) {
      emit(BoxLoginState.Error(BoxLoginErrorType.Other))
    }
  }

  /**
   * Pairing supplies the deviceId and password; deviceLogin exchanges them for a token. A failed
   * login is classified by handleLoginError instead of being thrown.
   */
  private suspend fun tryBoxLogin(
    finishPairingResult: FinishPairingResult.Success
  ): BoxLoginState {
    val fp = finishPairingResult.finishPairing

    val result = userService.deviceLoginSuspend(fp.deviceId, fp.password)
    val token = when(result) {
      is Ok -> result.value
      is Err -> return handleLoginError(fp ,result.error)
    }
    val userInfo = login(fp, token)
    return BoxLoginState.Finished(userInfo)
  }

  /**
   * Replaces all stored accounts with one TV account, named "unknown" when the pairing has no
   * userLogin, then fetches the user info. The returned data holds the same credentials that were
   * stored.
   */
  private suspend fun login(
    finishPairingResponse: FinishPairing,
    deviceToken: String
  ): UserInfoWithAccountData {
    val fp = finishPairingResponse

    accountRepository.deleteAccountsAndCreateNewAccountTv(
      deviceId = fp.deviceId,
      password = fp.password,
      token = deviceToken,
      accountName = fp.userLogin ?: "unknown"
    )

    val userInfo = accountUtil.getUserInfoAndSetCollector()

    return UserInfoWithAccountData(
      userInfo,
      AccountData(
        deviceId = fp.deviceId,
        password = fp.password,
        token = deviceToken,
      )
    )
  }

  /**
   * An inactive or disabled result still stores the account, with a null token, and carries its
   * info toward goToLoginInactiveDisabled. Any other failure leaves the accounts untouched.
   */
  private fun handleLoginError(
    fp: FinishPairing,
    throwable: Throwable
  ): BoxLoginState {
    val inactiveDisabledInfo = InactiveDisabledUtil.getInactiveDisabledInfo(throwable)
    if (inactiveDisabledInfo != null) {
      accountRepository.deleteAccountsAndCreateNewAccountTv(
        deviceId = fp.deviceId,
        password = fp.password,
        token = null,
        accountName = "unknown"
      )

      return BoxLoginState.Error(BoxLoginErrorType.InactiveDisabled(inactiveDisabledInfo))
    }

    return BoxLoginState.Error(BoxLoginErrorType.Other)
  }

  /**
   * Only EXIT_APP asks to exit; other behaviors just let the dialog close.
   */
  fun onUpdateDialogCancel() {
    if (ThisDevice.Device().updateRequiredBackButtonBehavior == BackButtonBehavior.EXIT_APP) {
      _exitApp.value = true
    }
  }

  fun onProgressDialogCancel() {
    if (ThisDevice.Device().boxLoginProgressBackButtonBehavior == BackButtonBehavior.EXIT_APP) {
      _exitApp.value = false
    }
  }

  /**
   * Starts the update through the configured channel, then always asks the app to exit.
   */
  fun onUpdateDialogPositiveButtonClicked() {
    when(ThisDevice.Device().updateMethod) {
      UpdateMethod.PLAY_STORE -> googlePlayStoreUtil.launchThisApp()
      UpdateMethod.WRAPPER -> appLauncher.startAospWrapper()
    }

    _exitApp.value = true
  }

  fun start() {
    startFlow.value = true
  }

  fun stop() {
    startFlow.value = false
  }
}
