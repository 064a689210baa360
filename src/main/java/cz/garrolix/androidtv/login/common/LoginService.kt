/*
 * Logs the device in and out through Android's AccountManager. deviceLogin runs on the IO
 * dispatcher. If the repository reports an active account, it asks for that account's auth token.
 * Otherwise it resets preferences, keeping the app language, and asks AccountManager to add an
 * account of the configured type. Both paths pass the resulting Result<Bundle?> to
 * handleOnTokenBundleRetrieved, which maps it to success or user cancel, or throws
 * DeviceLoginException carrying an Intent. Other helpers read the first account of the type, its
 * device id and its password.
 */
package cz.garrolix.androidtv.login.common

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OperationCanceledException
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cz.garrolix.android.auth.AccountRepository
import cz.garrolix.android.common.util.logBaseTvInputIssue
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.BuildConfig
import cz.garrolix.util.addAccountSuspend
import cz.garrolix.util.removeAccountSuspend
import cz.garrolix.util.retrieveAuthTokenResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Logs the device in and out through the [AccountManager] account of [ACCOUNT_TYPE].
 */
class LoginService @Inject constructor(
    private val accountManager: AccountManager,
    private val preferences: Preferences,
    private val accountRepository: AccountRepository
) {

    enum class AccountManagerGetTokenResult {
        SUCCESS,
        CANCELLED_BY_USER
    }

    companion object {

        /**
         * Uses the build-time override when it is non-null and non-blank, otherwise a fixed
         * default; it is computed once on first access.
         */
        val ACCOUNT_TYPE: String by lazy {
            BuildConfig
                .OVERRIDDEN_ACCOUNT_TYPE_ID
                .takeIf { !it.isNullOrBlank() }
                ?: "lv.balticom"
        }
        private const val ARG_DEVICE_ID = "deviceId"

        /**
         * Gives Java callers a static getter; it always returns the same value as ACCOUNT_TYPE.
         */
        @JvmStatic
        val accountType: String
            get() = ACCOUNT_TYPE
    }

    /**
     * Carries the Intent that the authenticator put in the result bundle, so the caller can act on
     * it.
     */
    class DeviceLoginException(val intent: Intent) : Exception()

    /**
     * Returns true on success and false on user cancellation. DeviceLoginException and wrapped
     * OperationCanceledException escape to the caller.
     */
    suspend fun deviceLogin(activity: Activity) = withContext(Dispatchers.IO) {
        accountRepository.getActiveAccount()?.let { account ->
            logBaseTvInputIssue("Login service, active account exists.")
            // False only when the user cancels the token prompt; other failures propagate as
            // exceptions.
            retrieveAuthToken(account, activity) != AccountManagerGetTokenResult.CANCELLED_BY_USER
        } ?: run {
            logBaseTvInputIssue("Login service, add new account.")
            // keep the chosen app language across the preferences reset
            val appLang = preferences.appLang
            preferences.resetPreferences()
            preferences.appLang = appLang
            addAccount(activity) != AccountManagerGetTokenResult.CANCELLED_BY_USER
        }
    }

    /**
     * Returns null when no account of the type exists; with several accounts it takes whichever
     * AccountManager lists first.
     */
    fun getAccount(accountType: String = ACCOUNT_TYPE): Account? =
        accountManager.getAccountsByType(accountType).firstOrNull()

    @Throws(DeviceLoginException::class)
    private suspend fun retrieveAuthToken(account: Account, activity: Activity): AccountManagerGetTokenResult {
        Timber.d("#Login account exists -> validating auth token")
        val accountManagerFuture = accountManager.retrieveAuthTokenResult(account, activity)
        return handleOnTokenBundleRetrieved(accountManagerFuture)
    }

    private fun handleOnTokenBundleRetrieved(tokenBundle: Result<Bundle?>): AccountManagerGetTokenResult {
        return try {
            // A null bundle, or one without an Intent under "intent", counts as SUCCESS. A failed
            // Result is rethrown by getOrThrow into the catch below.
            val intent: Intent = tokenBundle.getOrThrow()?.get("intent") as? Intent ?: return AccountManagerGetTokenResult.SUCCESS

            throw DeviceLoginException(intent)
        } catch (e: Throwable) {
            // A failure such as an IOException is logged and rethrown wrapped in
            // OperationCanceledException. Because that throw happens inside the catch, it is not
            // turned into CANCELLED_BY_USER.
            when (e) {
                is OperationCanceledException -> AccountManagerGetTokenResult.CANCELLED_BY_USER
                is DeviceLoginException -> throw e
                else -> {
                    Timber.e("exception in handleOnTokenBundleRetrieved(): $e")
                    throw OperationCanceledException(e)
                }
            }
        }
    }

    private suspend fun addAccount(activity: Activity): AccountManagerGetTokenResult {
        Timber.d("#Login creating new account")
        val addAccountBundle = accountManager.addAccountSuspend(accountType, activity)
        return handleOnTokenBundleRetrieved(addAccountBundle)
    }

    suspend fun logout(activity: Activity) {
        logBaseTvInputIssue("Logout user.")
        // Removes whichever account getAccount() finds for the configured type.
        accountManager.removeAccountSuspend(getAccount(), activity)
    }

    /**
     * Kotlin resolves a no-argument call to this overload rather than to the one with the default
     * parameter. Both give the same result.
     */
    fun getAccount(): Account? = getAccount(accountType)

    /**
     * Returns null when there is no account, or when it has no user data under the device-id key.
     */
    fun getAccountDeviceId(): String? {
        val account = getAccount() ?: return null
        return accountManager.getUserData(account, ARG_DEVICE_ID)
    }

    fun getAccountPassword(): String? {
        val account = getAccount() ?: return null
        return accountManager.getPassword(account)
    }
}
