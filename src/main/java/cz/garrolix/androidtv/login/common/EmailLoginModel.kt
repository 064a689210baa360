/*
 * Runs the TV login flow against the user service, with each step offered as an RxJava Single and
 * as a suspend function. A pairing created from email and password supplies the deviceId and
 * password for login. Login copies them onto the first stored account, sends them to deviceLogin
 * and then fetches the user info. loginSuspend reuses login on the IO dispatcher.
 */
package cz.garrolix.androidtv.login.common

import android.accounts.Account
import android.accounts.AccountManager
import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.auth.LoginFinishData
import cz.garrolix.android.entities.login.DevicePairing
import cz.garrolix.android.entities.userinfo.UserInfo
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.service.AccountData
import cz.garrolix.android.repository.service.UserService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

@Singleton
class EmailLoginModel @Inject constructor(
    private val authService: UserService,
    private val userRepository: UserRepository,
    private val accountManager: AccountManager,
    private val accountRepository: AccountRepository,
) {

    // region implementation

    fun createPairing(
        email: String,
        password: String,
    ): Single<DevicePairing> {
        return authService.createPairingAtv(email, password)
    }

    suspend fun createPairingSuspend(
        email: String,
        password: String,
    ): DevicePairing {
        return authService.createPairingAtvSuspend(email, password)
    }

    fun login(devicePairing: DevicePairing): Single<LoginFinishData> {

        // These account writes happen when login is called, not when the returned Single is
        // subscribed. Only the first account is changed, and with no accounts nothing is stored.
        val existingAccounts: List<Account> = accountRepository.getAllAccounts()

        val deviceId = devicePairing.deviceId
        val password = devicePairing.password

        // Store the new device credentials on an already existing account
        if (existingAccounts.isNotEmpty()) {
            accountManager.setUserData(existingAccounts[0], "deviceId", deviceId)
            accountManager.setPassword(existingAccounts[0], password)
        }

        // User info is fetched only after deviceLogin succeeds. The pair holds userInfo first,
        // while LoginFinishData takes accountData first.
        return authService.deviceLogin(deviceId, password, true)
            .flatMap { accountData: AccountData ->
                userRepository.getUserInfo().map { userInfo: UserInfo ->
                    Pair(
                        userInfo,
                        accountData,
                    )
                }
            }
            .map { pair ->
                LoginFinishData(
                    pair.second,
                    pair.first,
                )
            }
    }

    suspend fun loginSuspend(
        devicePairing: DevicePairing
    ): LoginFinishData {
        // Moves the eager account writes in login off the caller's thread; await rethrows any
        // error the Single emits.
        return withContext(Dispatchers.IO) {
            login(devicePairing).await()
        }
    }

    // endregion

}
