/*
 * Wraps the Api's device pairing and login calls, offering each operation as an Rx Single or
 * Completable, as a suspend function, or both. Rx variants pass the Api call through
 * baseRepository's uncached wrappers. Suspend variants either call the Api's suspend methods
 * directly or await the Rx ones on Dispatchers.IO. Failures come back differently per method: as
 * null, as a Result Err, as a FinishPairingResult.Error, or as a thrown error. Device identity
 * values are fixed at construction and sent with pairing calls, and the login error handler lives
 * in the shared apiHandlers.
 */
package cz.garrolix.android.repository.service

import android.os.Build

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import cz.garrolix.android.common.error.ErrorManager
import cz.garrolix.android.common.error.LoginErrorType
import cz.garrolix.android.entities.login.DevicePairing
import cz.garrolix.android.entities.login.FinishPairing
import cz.garrolix.android.entities.login.PairingState
import cz.garrolix.android.entities.login.StartPairing
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.base.Repository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidapi.Api
import cz.garrolix.androidapi.ApiHandlers
import cz.garrolix.androidapi.exception.DeviceLoginError
import cz.garrolix.androidapi.exception.SigningException
import cz.garrolix.androidapi.model.Capabilities
import cz.garrolix.androidapi.request.ApiSession

import dagger.Reusable

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

@Reusable
class UserService @Inject constructor(
    private val api: Api,
    @Named("capabilities") private val capabilitiesProvider: Provider<Capabilities>,
    private val apiHandlers: ApiHandlers,
    private val apiSession: ApiSession,
    private val baseRepository: BaseRepository,
    @Named("versionName") private val versionName: String,
    @Named("androidId") private val androidId: String,
    private val errorManager: ErrorManager,
    private val preferences: Preferences
) : Repository {
    /**
     * Falls back to an empty string when Build.PRODUCT is null; only finishPairingMac sends this
     * value.
     */
    private val product = Build.PRODUCT ?: ""
    private val UNKNOWN = "unknown"
    /**
     * Joins manufacturer, model and product with colons, putting "unknown" in for any null part; a
     * null model gives "Maker:unknown:prod".
     */
    private val productName = (Build.MANUFACTURER ?: UNKNOWN) + ":" + (Build.MODEL ?: UNKNOWN) + ":" + (Build.PRODUCT ?: UNKNOWN)

    /**
     * runCatching turns every Throwable, cancellation included, into null, so callers cannot tell
     * which failure happened.
     */
    suspend fun startPairingSuspend(): StartPairing? = runCatching {
        api.startPairingSuspend(productName, androidId)
    }.getOrNull()

    /**
     * Same call as startPairingSuspend, but the failure is kept as Err so callers can inspect it.
     */
    suspend fun startPairingSuspendWithResult(): Result<StartPairing, Throwable> = try {
        Ok(api.startPairingSuspend(productName, androidId))
    } catch (e: Throwable) {
        Err(e)
    }

    /**
     * api.createPairing and requireAppLangCode run when this method is called, not when the Single
     * is subscribed.
     */
    fun createPairingMobile(
        email: String,
        password: String,
        securityUuid: String,
        checkLimit: Boolean
    ): Single<DevicePairing> = baseRepository.uncachedSingle(
        api.createPairing(email, password, securityUuid, checkLimit, preferences.requireAppLangCode())
    )

    /**
     * The TV variant sends the androidId where the mobile variant sends securityUuid, and null for
     * the limit check.
     */
    fun createPairingAtv(
        email: String,
        password: String
    ): Single<DevicePairing> = baseRepository.uncachedSingle(
        api.createPairing(email, password, androidId, null, preferences.requireAppLangCode())
    )

    suspend fun createPairingAtvSuspend(
        email: String,
        password: String
    ): DevicePairing = api.createPairingSuspend(email, password, androidId, null, preferences.requireAppLangCode())

    fun pairingState(
        deviceId: String,
        password: String
    ): Single<PairingState> = baseRepository.uncachedSingle(
        api.pairingState(deviceId, password)
    )

    /**
     * As with startPairingSuspend, any failure becomes null.
     */
    suspend fun pairingStateSuspend(deviceId: String, password: String): PairingState? = runCatching {
        api.pairingStateSuspend(deviceId, password)
    }.getOrNull()

    private suspend fun finishPairingMac(
        mac: String
    ): FinishPairing = api.finishPairingMac(mac, product, androidId)

    /**
     * A SigningException maps to Error(true) and any other failure to Error(false), so the flag
     * tells callers whether signing failed.
     */
    suspend fun finishPairingMacSuspend(
        mac: String
    ): FinishPairingResult = runCatching {
        FinishPairingResult.Success(finishPairingMac(mac))
    }.getOrElse { error ->
        when (error) {
            is SigningException -> FinishPairingResult.Error(true)
            else -> FinishPairingResult.Error(false)
        }
    }

    /**
     * Capabilities are read from the provider on each call, so each login sends the current value.
     */
    private fun deviceLogin(
        deviceId: String,
        password: String
    ): Single<String> = baseRepository.uncachedSingle(api.deviceLogin(deviceId, password, versionName, capabilitiesProvider.get().capabilities))

    suspend fun deviceLoginSuspend(
        deviceId: String,
        password: String
    ): Result<String, Throwable> = withContext(Dispatchers.IO) {
        try {
            Ok(deviceLogin(deviceId, password).await())
        } catch (e: Throwable) {
            Err(e)
        }
    }

    fun deviceLogin(
        deviceId: String,
        password: String,
        saveToken: Boolean
    ): Single<AccountData> = deviceLogin(deviceId, password).map { token ->
        if (saveToken) apiSession.updateTokenCache(token)
        AccountData(deviceId, password, token)
    }

    suspend fun deviceLoginSuspend(
        deviceId: String,
        password: String,
        saveToken: Boolean
    ): AccountData = withContext(Dispatchers.IO) {
        deviceLogin(deviceId, password, saveToken).await()
    }

    fun deletePairingMobile(
        oldDeviceID: String?,
        oldPassword: String?
    ): Single<Boolean> = baseRepository.uncachedSingle(
        api.deletePairing(oldDeviceID, oldPassword)
    ).onErrorReturn {
        // A NO_DEVICE error, resolved from the message text, means no pairing exists and is
        // reported as false; any other error is rethrown so the Single still fails.
        if (errorManager.resolveErrorLogin(it.message) == LoginErrorType.NO_DEVICE) {
            false
        } else {
            throw it
        }

    }

    fun deletePairing(
        deviceId: String,
        password: String
    ): Completable = baseRepository.uncachedCompletable(api.deletePairing(deviceId, password))

    suspend fun deletePairingSuspend(
        deviceId: String,
        password: String
    ): Boolean = api.deletePairingSuspend(deviceId, password)

    suspend fun changeEmail(deviceId: String, password: String, newEmail: String) = api.changeEmail(deviceId, password, newEmail)

    suspend fun resendActivationEmail(deviceId: String, password: String) = api.resendActivationEmail(deviceId, password)

    fun clearDeviceLoginErrorHandler() {
        // Nulling the shared handler stops login errors from reaching the callback set earlier.
        apiHandlers.deviceLoginErrorHandler = null
    }

    fun setDeviceLoginErrorHandler(deviceLoginErrorHandler: (error: DeviceLoginError) -> Unit) {
        // The handler is stored in shared apiHandlers, replaces any earlier one, and stays active
        // until cleared.
        apiHandlers.deviceLoginErrorHandler = deviceLoginErrorHandler
    }

    /** Don't use, unless really needed! **/
    fun deviceLoginDirect(
        deviceId: String,
        password: String,
        version: String
    ): Single<String> = baseRepository.uncachedSingle(api.deviceLogin(deviceId, password, version, capabilitiesProvider.get().capabilities))

    /**
     * This service keeps no cache of its own, so there is nothing to clear.
     */
    override fun clearCache() { }
}
