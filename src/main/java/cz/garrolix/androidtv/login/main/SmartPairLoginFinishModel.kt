/*
 * Turns a device pairing check into one suspend call that never throws. The Rx chain asks the
 * service for the pairing state, logs the device in only when it is paired, then fetches user info
 * and wraps both results. The suspend wrapper runs that chain on the IO dispatcher and maps any
 * exception, including the not-paired case, to an Error result.
 */
package cz.garrolix.androidtv.login.main

import cz.garrolix.android.auth.LoginFinishData
import cz.garrolix.android.entities.login.PairingState
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.service.UserService
import cz.garrolix.androidtv.login.common.NewLoginData
import dagger.Reusable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

/**
 * Checks the pairing state of a device and, once it is paired, logs it in and loads the user info.
 */
@Reusable
class SmartPairLoginFinishModel @Inject constructor(
    private val authService: UserService,
    private val userRepository: UserRepository,
) {

    suspend fun checkPairingStateAndLoginIfPairedSuspend(newLoginData: NewLoginData): PairingStateCheckResult {
        return withContext(Dispatchers.IO) {
            try {
                val loginData = checkPairingStateAndLoginIfPaired(newLoginData).await()

                PairingStateCheckResult.Success(loginData)
            } catch (e: Exception) {
                PairingStateCheckResult.Error(e)
            }
        }
    }

    private fun checkPairingStateAndLoginIfPaired(newLoginData: NewLoginData): Single<LoginFinishData> {
        // Any state other than PAIRED fails the chain with NotPairedException instead of emitting
        // a false value.
        return authService
            .pairingState(newLoginData.deviceId, newLoginData.password)
            .map { it.state == PairingState.State.PAIRED }
            .flatMap { isPaired ->
                if (isPaired)
                    retrieveLoginData(newLoginData)
                else
                    throw NotPairedException()
            }
    }

    private fun retrieveLoginData(newLoginData: NewLoginData): Single<LoginFinishData> {
        // Login must succeed before user info is requested; the pair is reversed so
        // LoginFinishData gets the login result first and user info second.
        return authService.deviceLogin(newLoginData.deviceId, newLoginData.password, true)
            .flatMap { userRepository.getUserInfo().map { userInfo -> userInfo to it } }
            .map { LoginFinishData(it.second, it.first) }
    }

    /**
     * Lets the not-paired case flow through the same catch as network failures, ending as
     * PairingStateCheckResult.Error.
     */
    class NotPairedException : RuntimeException()
}
