package cz.garrolix.android.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import cz.garrolix.android.common.util.AndroidNetworkMonitor
import cz.garrolix.android.entities.login.DevicePairing
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.service.UserService
import cz.garrolix.androidapi.request.ApiSession
import cz.garrolix.androidapi.util.StvAuthenticatorCache

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Named

import kotlin.random.Random
import kotlin.time.Duration

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Repo layer to handle accounts. This layer takes the raw Android account manager
 * and does operations and CRUD on it.
 */
class AccountRepository @Inject constructor(
    private val accountManager: AccountManager,
    private val authService: UserService,
    private val userRepository: UserRepository,
    @Named("accountType") private val accountType: String,
    private val networkMonitor: AndroidNetworkMonitor,
    private val apiSession: ApiSession,
    @Named("argDeviceIdKey") private val argDeviceIdKey: String,
    @Named("isMobile") private val isMobile: Boolean,
    private val authenticatorCache: StvAuthenticatorCache,
) {
    enum class ClearInvalidate {
        CLEAR, INVALIDATE
    }

    /**
     * Set when an inactive account auto login has been completed. Subscribers should then access data
     */
    val inactiveAccountLoginCompleteEvent = MutableStateFlow<LoginFinishData?>(null)

    enum class AccountTypeActive {ACTIVE, INACTIVE}

    /**
     * Set active or inactive state on account
     */
    fun setAccountActiveState(account: Account, typeActive: AccountTypeActive) {
        // The stored flag means "is inactive", so ACTIVE writes "false" and INACTIVE writes
        // "true".
        val str = when (typeActive) {
            AccountTypeActive.ACTIVE -> FALSE
            AccountTypeActive.INACTIVE -> TRUE
        }
        accountManager.setUserData(account, IS_INACTIVE_KEY, str)
    }

    /**
     * Get active account
     */
    fun getActiveAccount(): Account? {
        // Only "true" marks an account inactive, so an account with no flag at all counts as
        // active here.
        return getAllAccounts().firstOrNull { isAccountActive(it) }
    }

    /**
     * Get inactive account or null if one does not exist
     */
    fun getInactiveAccount(): Account? {
        return getAllAccounts().firstOrNull { isAccountInactive(it) }
    }

    /**
     * Get active state of account.
     *
     * Handles true and false states and non existing entry in account manager
     */
    fun isAccountActive(account: Account): Boolean {
        // a null has the same meaning as a false (active state)
        return accountManager.getUserData(account, IS_INACTIVE_KEY) != TRUE
    }

    /**
     * Get inactive state of account.
     *
     * Handles true and false states and non existing entry in account manager
     */
    fun isAccountInactive(account: Account): Boolean {
        // a null has the same meaning as a false (active state)
        return accountManager.getUserData(account, IS_INACTIVE_KEY) == TRUE
    }

    /**
     * If an inactive account exists, attempt to log in.
     * If login is successful, post on the LoginFinishEvent.
     *
     * If network is not available or error, retry.
     *
     * Return false if no inactive account already exists
     */
    suspend fun startCheckingInactiveAccount(activity: FragmentActivity?): Boolean {

        // With no activity nothing is attempted, and the caller gets the same false as when no
        // inactive account exists.
        if (activity == null) return false

        // attempt login if we have inactive account
        val accountInactive = getInactiveAccount() ?:
            // do nothing, account not found
            return false

        // Find pairing data, to log in with
        val devicePairing = getDevicePairingData(accountInactive) ?:
            // do nothing, account not found
            return false

        // Wait a short while before the first attempt
        delay(INITIAL_INACTIVE_ACCOUNT_CHECK_DELAY)

        // Done with delay, check we are still active
        if (!currentCoroutineContext().isActive) return true

        // At this point we know there's an inactive account, so attempt to log in,
        // if fails, wait and try again
        do {
            // Each attempt, including the first, waits on the network monitor before contacting
            // the server.
            networkMonitor.awaitInternet()
            try {
                tryLogin(devicePairing)
                return true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // failed attempt, retry after the next interval
            }
            // wait for next attempt interval
            delay(getNextRetryInterval())
            // check if we should continue/cancelled
            if (!currentCoroutineContext().isActive) return true
        } while (true)
    }

    /**
     * Complete log in which will carry out account storage and emit to LoginFinishEvent
     */
    private suspend fun tryLogin(devicePairing: DevicePairing) {
        // Steps run in order: login, user info, account replacement, then the event. A failure in
        // either network call throws before any account is removed or the event is set.
        val userData = authService.deviceLoginSuspend(devicePairing.deviceId, devicePairing.password, true)
        val userInfo = userRepository.getUserInfoSuspend()
        // add account, existing accounts are removed first
        when (isMobile) {
            true -> deleteAccountsAndCreateNewAccountMobile(
                deviceId = userData.deviceId,
                password = userData.password,
                authToken = userData.token,
                userName = userInfo.accountName,
            )
            false -> deleteAccountsAndCreateNewAccountTv(
                deviceId = userData.deviceId,
                password = userData.password,
                token = userData.token,
                accountName = userInfo.accountName,
            )
        }
        val loginFinishData = LoginFinishData(
            accountData = userData,
            userInfo = userInfo,
        )
        // A StateFlow keeps its last value, so subscribers that start collecting later still
        // receive the completed login.
        inactiveAccountLoginCompleteEvent.value = loginFinishData
    }

    private fun getNextRetryInterval(): Duration {
        // aim is 10 mins plus or minus 3 minutes
        // eg between 7 min and 13 min.
        val variance = RETRY_INTERVAL_RANDOM_VARIANCE
        // Selected duration will be a random of between 0 and 6 mins plus base amount 10 mins, minus 3 mins
        val diff = RETRY_INTERVAL_BASE + Random.nextDuration(variance * 2) - variance
        return diff
    }

    /**
     * Get the device data for a device which is referenced by an account
     *
     * For mobile the password is the account password
     * For TV the password is stored as account user data
     */
    fun getDevicePairingData(account: Account): DevicePairing? {
        // Both platforms read the device id under argDeviceIdKey. Without it there is no pairing.
        val deviceId = accountManager.getUserData(account, argDeviceIdKey) ?: return null

        // Mobile reads the account password. TV reads the password copy kept in user data and
        // returns null when it is absent.
        val password =
            if (isMobile) {
                accountManager.getPassword(account)
            } else {
                accountManager.getUserData(account, ARG_PASSWORD_TV) ?: return null
            }

        // return new pairing device with account data
        return DevicePairing(deviceId, password!!, null)
    }

    /**
     * Get the current active account and return its device pairing data
     * Return null if user is unpaired, that is no active account found
     */
    fun getDevicePairingData(): DevicePairing? {
        val accountActive: Account = getActiveAccount() ?:
            // No account, device is not paired
            return null

        return getDevicePairingData(accountActive)
    }

    fun deleteAccountsAndCreateNewAccountTv(
        deviceId: String,
        password: String,
        token: String?,
        accountName: String,
    ) {
        // Removal comes first because AccountManager will not add an account whose name and type
        // already exist.
        deleteExistingAccountsTv()
        doCreateNewAccountTv(accountName, deviceId, password, token)
    }

    fun deleteExistingAccountsTv() {
        val allAccounts = getAllAccounts()
        allAccounts.forEach { account ->
            accountManager.removeAccountExplicitly(account)
        }
    }

    private fun removeAccountMobile(account: Account) {
        accountManager.removeAccountExplicitly(account)
    }

    fun deleteExistingAccountsMobile() {
        val allAccounts = getAllAccounts()
        allAccounts.forEach { account ->
            removeAccountMobile(account)
        }
    }

    /**
     * Accounts are kept, only flagged inactive, so getInactiveAccount can later find them for the
     * automatic re-login.
     */
    fun disableAccounts() {
        val allAccounts = getAllAccounts()
        allAccounts.forEach { account ->
            setAccountActiveState(account, AccountTypeActive.INACTIVE)
        }
    }

    fun getAllAccounts(): List<Account> {
        return accountManager.getAccountsByType(accountType).toList()
    }

    /**
     * TV account stores device id and password as account user data.
     */
    private fun doCreateNewAccountTv(
        accountName: String,
        deviceId: String,
        password: String,
        token: String?,
    ) {
        val account = Account(accountName, accountType)
        val bundle = Bundle()
        bundle.putString(ARG_DEVICE_ID_TV, deviceId)
        bundle.putString(ARG_PASSWORD_TV, password)
        // The password is stored both as the account password and in the bundle.
        // getDevicePairingData reads the bundle copy for TV.
        accountManager.addAccountExplicitly(account, password, bundle)
        if (token != null) {
            // Every token read and write in this class uses the auth token type "password".
            accountManager.setAuthToken(account, "password", token)
        }
    }

    fun invalidateAndClearAuthToken(account: Account) {
        apiSession.invalidateToken()
        accountManager.setAuthToken(account, "password", null)
    }

    fun markAccountTypeInactiveAndClearToken(): Boolean {
        // get the active account. Remark this as inactive then clear its authentication
        // token so that in next activity launch a new one will be requested.
        val activeAccount = getActiveAccount() ?: run {
            // No account to log out
            return false
        }
        // Set the account to not-active
        setAccountActiveState(activeAccount, AccountTypeActive.INACTIVE)
        // Invalidate the session token and clear the stored authentication token
        invalidateAndClearAuthToken(activeAccount)

        return true
    }

    /**
     * Mobile account type is id requiring user name, password and device id.
     */
    private fun doCreateNewAccountMobile(
        userName: String,
        password: String,
        deviceId: String,
        authToken: String?,
    ): Boolean {
        val account = Account(userName, accountType)
        // Add account, with password, and empty add account options bundle
        if (!accountManager.addAccountExplicitly(account, password, Bundle())) {
            return false
        }
        if (authToken != null) {
            accountManager.setAuthToken(
                account,
                "password",
                authToken
            )
        }

        // The device id is written only after the account exists, under the key
        // getDevicePairingData reads.
        accountManager.setUserData(account, argDeviceIdKey, deviceId)
        return true
    }

    /**
     * Updating a mobile account means updating password and deviceid
     */
    fun updateAccountMobile(
        userName: String,
        password: String,
        deviceId: String,
    ) {
        // AccountManager identifies an account by its name and type, so this addresses the stored
        // account without looking it up.
        val account = Account(userName, accountType)
        accountManager.setPassword(account, password)
        accountManager.setUserData(account, argDeviceIdKey, deviceId)
    }

    fun deleteAccountsAndCreateNewAccountMobile(
        deviceId: String,
        password: String,
        authToken: String?,
        userName: String,
    ) {
        // Delete the existing accounts
        deleteExistingAccountsMobile()
        // Add a new account with the now fully completed user details
        doCreateNewAccountMobile(userName, password, deviceId, authToken)
    }

    /**
     * Immediately set the auth token for account, as well as local cache, to "foo"
     * and clear the cached token.
     *
     * This will work offline.
     */
    fun invalidateSessionImmediately(): Boolean {
        val activeAccount = getActiveAccount() ?: run {
            // No account to log out
            return false
        }
        // Set token locally to foo meaning that even if internet down we won't be able to use it
        apiSession.updateTokenCache("foo")
        // Update manager with token "foo" so that it doesn't need to hit internet to get it
        accountManager.setAuthToken(activeAccount, "password", "foo")
        // Clear the current cached session object so token getter will reload from manager
        authenticatorCache.forceClearCachedToken()
        return true
    }

    /**
     * Invalidate the session token and clear the stored authentication token
     * of the active account
     */
    fun clearSessionImmediately(): Boolean{
        val activeAccount = getActiveAccount() ?: run {
            // No account to log out
            return false
        }
        invalidateAndClearAuthToken(activeAccount)
        return true
    }

    /**
     * Clear the authentication token of the active account
     */
    fun clearSession(): Boolean {
        return setSession(ClearInvalidate.CLEAR)
    }

    /**
     * Set the authentication token of the active account to foo
     */
    fun invalidateSession(): Boolean {
        return setSession(ClearInvalidate.INVALIDATE)
    }

    private fun setSession(clearInvalidate: ClearInvalidate): Boolean {
        // Unlike clearSessionImmediately, this changes only the stored token and leaves apiSession
        // and the authenticator cache alone.
        val activeAccount = getActiveAccount() ?: run {
            // No account to log out
            return false
        }
        // CLEAR removes the token. INVALIDATE stores the same "foo" placeholder that
        // invalidateSessionImmediately uses.
        val authToken: String? = when (clearInvalidate) {
            ClearInvalidate.CLEAR -> null
            ClearInvalidate.INVALIDATE -> "foo"
        }
        accountManager.setAuthToken(activeAccount, "password", authToken)
        return true
    }
}
