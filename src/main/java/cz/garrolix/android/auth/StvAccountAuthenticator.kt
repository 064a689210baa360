/*
 * Android account authenticator that opens a login screen to add an account and, on token
 * requests, returns the token stored in AccountManager or logs in again with the account's stored
 * device id and password. getAuthToken peeks at the stored token and, if it is blank, calls
 * doGetAuthToken. For session refreshes, that call goes through a lock and cache shared by every
 * instance. The blocking service call in getDeviceLoginResponseBlocking comes last. A failure is
 * resolved to a LoginErrorType and stored in lastError. createAuthTokenBundle then turns either
 * the token or that error into the result bundle.
 */
package cz.garrolix.android.auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cz.garrolix.android.common.error.ErrorManager
import cz.garrolix.android.common.error.LoginErrorType
import cz.garrolix.android.common.extensions.isNotNullOrBlank
import cz.garrolix.android.repository.service.UserService
import cz.garrolix.androidapi.exception.InactiveDisabled
import cz.garrolix.androidapi.exception.UserAccountException
import cz.garrolix.androidapi.util.StvAuthenticatorCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmStatic
import timber.log.Timber

class StvAccountAuthenticator
@Inject
constructor(
    @ApplicationContext
    private val context: Context,
    private val userService: UserService,
    @Named("versionName")
    private val versionName: String,
    private val stvAuthenticatorCache: StvAuthenticatorCache,
    @Named("supportsInactiveDisabledHandling")
    private val supportsInactiveDisabledHandling: Boolean,
    private val accountManager: AccountManager,
    @Named("loginActivityClass")
    private val loginActivityClass: Class<out Activity>,
    private val accountInfo: AccountInfo,
    private val errorManager: ErrorManager,
    private val accountRepository: AccountRepository
) : AbstractAccountAuthenticator(context) {
    companion object {
        /**
         * Being in the companion object, this lock serializes session-refresh logins across every
         * authenticator instance, not just this one.
         */
        private val sharedLock = Any()
        @JvmStatic
        val ARG_IS_ADDING_NEW_ACCOUNT = "cz.garrolix.account.IS_ADDING_NEW_ACCOUNT"
        private val ARG_ACCOUNT_TYPE = "cz.garrolix.account.ACCOUNT_TYPE"
        private val ARG_AUTH_TYPE = "cz.garrolix.account.AUTH_TYPE"
        const val EXTRAS_KEY_ERROR = "error"
    }

    // Written and then read by createAuthTokenBundle inside the same synchronized(this) block in
    // getAuthToken, so one call's error is never reported by another.
    private var lastError: LoginErrorType? = null

    override fun getAuthTokenLabel(authTokenType: String): String? {
        return null
    }

    override fun editProperties(
        response: AccountAuthenticatorResponse,
        accountType: String
    ): Bundle? {
        return null
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle?
    ): Bundle? {
        return null
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle
    ): Bundle {
        // The response travels with the intent so the login activity can deliver its result back
        // to AccountManager.
        val intent = Intent(context, loginActivityClass)
            .putExtra(ARG_ACCOUNT_TYPE, accountType)
            .putExtra(ARG_AUTH_TYPE, authTokenType)
            .putExtra(ARG_IS_ADDING_NEW_ACCOUNT, true)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)

        // With the feature off, the plain intent is returned. With it on, an error_message is
        // forwarded only when a non-blank error_type is present; otherwise the method returns
        // early and error_message is ignored.
        if (supportsInactiveDisabledHandling) {
            val errorType = options.getString("error_type")
            if (errorType?.trim()?.isNotEmpty() == true) {
                intent.putExtra("error_type", errorType)
            } else {
                // no error
                return Bundle().apply {
                    putParcelable(AccountManager.KEY_INTENT, intent)
                }
            }

            val errorMessage = options.getString("error_message")
            if (errorMessage?.trim()?.isNotEmpty() == true) {
                intent.putExtra("error_message", errorMessage)
            }
        }

        return Bundle().apply {
            putParcelable(AccountManager.KEY_INTENT, intent)
        }
    }

    @Throws(NetworkErrorException::class)
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle {
        // Try to read the token from the AccountManager
        var authToken = accountManager.peekAuthToken(account, authTokenType)
        // getBoolean yields false for a missing key, so ordinary requests bypass the shared token
        // cache.
        val isSessionRefresh = options.getBoolean("is_session_refresh")
        Timber.d("getAuthToken(), hasAuthToken = ${!authToken.isNullOrBlank()}, isSessionRefresh = $isSessionRefresh")
        var error: DeviceLoginErrorData? = null
        var loginError: LoginErrorType? = null
        // If the token is empty, request login to obtain the new token.
        if (authToken.isNullOrBlank()) {
            // accountInfo must be pointed at this account before its password and deviceId are
            // read.
            accountInfo.setAccount(account)
            val pass = accountInfo.password
            val devId = accountInfo.deviceId
            // If either credential is blank, no login is attempted, and the caller gets a login
            // intent with a null error code and no error strings.
            if (!pass.isNullOrBlank() && !devId.isNullOrBlank()) {
                val deviceLoginResponseData = doGetAuthToken(devId, pass, isSessionRefresh)
                if (deviceLoginResponseData is DeviceLoginResponseData.Success) {
                    authToken = deviceLoginResponseData.authToken
                } else if (deviceLoginResponseData is DeviceLoginResponseData.Failure) {
                    loginError = errorManager.resolveErrorLogin(deviceLoginResponseData.exception.message)
                    // When the outer exception's message resolves to UNKNOWN, the message of the
                    // UserAccountException taken from its cause gets a second chance to match a
                    // known type.
                    if (loginError == LoginErrorType.UNKNOWN) {
                        deviceLoginResponseData.errorData.userAccountException?.message?.let {
                            loginError = errorManager.resolveErrorLogin(it)
                        }
                    }
                    error = deviceLoginResponseData.errorData
                }
            }
        }
        // Assigning lastError and building the bundle in one block keeps a concurrent call from
        // replacing the error in between.
        return synchronized(this) {
            lastError = loginError
            createAuthTokenBundle(authToken, account, error, response, authTokenType)
        }
    }

    private fun createAuthTokenBundle(authToken: String?, account: Account, deviceLoginErrorData: DeviceLoginErrorData?, response: AccountAuthenticatorResponse, authTokenType: String): Bundle {
        val error = deviceLoginErrorData?.userAccountException

        // A non-blank token yields a success bundle with the account name, type and token, and no
        // intent.
        if (authToken.isNotNullOrBlank()) {
            return Bundle().apply {
                putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                putString(AccountManager.KEY_AUTHTOKEN, authToken)
            }
        }

        // if the login endpoint rejected the credentials, then set account to inactive state
        if (deviceLoginErrorData != null && lastError == LoginErrorType.BAD_LOGIN)
            // Only an attempted login that failed as BAD_LOGIN marks the account inactive; missing
            // credentials or other errors leave its state unchanged.
            accountRepository.setAccountActiveState(account, AccountRepository.AccountTypeActive.INACTIVE)

        // error response from login endpoint
        val errorCode: Int? = lastError?.ordinal
        // The error is passed as the enum ordinal, or null when nothing failed, so reordering
        // LoginErrorType changes what the login screen receives.
        val intent = Intent(context, loginActivityClass)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
            .putExtra(ARG_ACCOUNT_TYPE, account.type)
            .putExtra(ARG_AUTH_TYPE, authTokenType)
            .putExtra(StvAccountAuthenticator.EXTRAS_KEY_ERROR, errorCode as Serializable?)

        // The same error type and message go both into the intent for the login screen and into
        // the result bundle for the caller.
        if (error != null) {
            intent.putExtra("error_type", error.message)
                    .putExtra("error_message", error.detailMessage)
        }

        return Bundle().apply {
            putParcelable(AccountManager.KEY_INTENT, intent)

            // Pass error type and message back
            if (error != null) {
                putString("error_type", error.message)
                putString("error_message", error.detailMessage)
            }
        }
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<String>
    ): Bundle? {
        return null
    }

    /**
     * Retrieves a new authToken and takes into account all caching logic.
     *
     * @param deviceId token to retrieve new authToken
     * @param password token to retrieve new authToken
     * @param isSessionRefresh indicator of session refresh
     * @return DeviceLoginResponseData prepared data to retrieve new authToken
     */
    private fun doGetAuthToken(deviceId: String, password: String, isSessionRefresh: Boolean): DeviceLoginResponseData =
        if (isSessionRefresh) {
            // Checking and filling the cache under the shared lock makes concurrent refreshes
            // wait. The first one performs the network login, and later ones reuse its token
            // as-is. Only successes are cached, so after a failure the next refresh tries the
            // server again.
            synchronized(sharedLock) {
                stvAuthenticatorCache.cachedToken?.let {
                    DeviceLoginResponseData.Success(it, isCached = true)
                }
                    ?: getDeviceLoginResponseBlocking(deviceId, password).also {
                        if (it is DeviceLoginResponseData.Success) {
                            stvAuthenticatorCache.cachedToken = it.authToken
                        }
                    }
            }
        } else {
            getDeviceLoginResponseBlocking(deviceId, password)
        }

    /**
     * Invokes server login endpoint blocking to retrieve an authToken with specified deviceId and password.
     * Caching lies outside this method.
     *
     * @param deviceId token to retrieve new authToken
     * @param password token to retrieve new authToken
     * @return DeviceLoginResponseData prepared data to retrieve new authToken
     */
    private fun getDeviceLoginResponseBlocking(deviceId: String, password: String): DeviceLoginResponseData {
        // blockingGet holds the calling thread until the service emits. Any Exception thrown,
        // including one from blockingGet, becomes a Failure instead of propagating.
        try {
            val deviceLoginResponse = userService.deviceLoginDirect(
                deviceId, password, versionName
            ).blockingGet()

            return DeviceLoginResponseData.Success(
                authToken = deviceLoginResponse,
                isCached = false
            )
        } catch (throwable: Exception) {
            // Only the cause is inspected, so a UserAccountException is recognized only when it is
            // wrapped as the cause of the thrown exception.
            val userAccountException = handlePossibleInactiveDisabledException(throwable.cause)
            return DeviceLoginResponseData.Failure(
                exception = throwable,
                errorData = userAccountException
            )
        }
    }

    private fun handlePossibleInactiveDisabledException(throwable: Throwable?): DeviceLoginErrorData {
        var exception: UserAccountException? = null
        var inactiveDisabled: InactiveDisabled? = null

        // Any other throwable, or null, yields error data with both fields null.
        if (throwable is UserAccountException) {
            exception = throwable
            // The inactive or disabled state is derived from the error code carried in the
            // exception message.
            inactiveDisabled = InactiveDisabled.fromErrorCode(exception.message)
        }

        return DeviceLoginErrorData(
            userAccountException = exception,
            inactiveDisabled = inactiveDisabled
        )
    }
}
