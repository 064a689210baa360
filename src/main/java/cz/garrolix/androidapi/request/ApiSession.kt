/*
 * Supplies the session token that is attached to outgoing requests as a PHPSESSID URL parameter.
 * The token comes from AccountManager, for the first account of the configured type that is not
 * marked inactive. After a successful fetch it is kept in memory and reused until invalidateToken
 * or clearTokenCache drops it or updateTokenCache replaces it. A fetch blocks the calling thread
 * for up to 10 seconds.
 */
package cz.garrolix.androidapi.request

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf

import cz.garrolix.android.common.extensions.withUrlParam
import cz.garrolix.androidapi.exception.UserAccountException
import cz.garrolix.androidapi.model.Result
import cz.garrolix.androidapi.model.getValueOrNull
import cz.garrolix.androidapi.util.StvAuthenticatorCache

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Request

/**
 * Milliseconds, passed to getResult.
 */
private const val AUTH_TOKEN_RETRIEVE_TIMEOUT = 10_000L

private const val GENERIC_ERROR = "Token could not be obtained. User account may not be functional."

private const val TRUE = "true"

private const val IS_INACTIVE_KEY = "isInactive"

const val IS_SESSION_REFRESH_KEY = "is_session_refresh"

@Singleton
class ApiSession @Inject constructor(
    private val accountManager: AccountManager,
    @Named("accountType") private val accountType: String,
    private val stvAuthenticatorCache: StvAuthenticatorCache
) {

    /**
     * Null means the next requireAuthToken asks AccountManager again.
     */
    private var authTokenCache: String? = null

    private fun getActiveAccount(): Account? =
        accountManager.getAccountsByType(accountType).firstOrNull {
            // An absent "isInactive" value counts as active; only the exact string "true" excludes
            // an account.
            accountManager.getUserData(it, IS_INACTIVE_KEY) != TRUE
        }

    private fun requireAuthToken(isSessionRefresh: Boolean): Result<String> {
        // A cached token is returned regardless of isSessionRefresh, so the refresh flag reaches
        // the authenticator only when the cache is empty.
        authTokenCache?.let {
            return Result.Success(it)
        }
        val activeAccount = getActiveAccount() ?: return Result.Failure(NotLoggedInException())
        return retrieveAuthToken(activeAccount, isSessionRefresh)
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun retrieveAuthToken(account: Account, isSessionRefresh: Boolean): Result<String> {
        val bundle = try {
            // Without a callback, getResult blocks; a timeout or any other exception becomes a
            // Failure.
            accountManager.getAuthToken(
                account, "password", bundleOf(IS_SESSION_REFRESH_KEY to isSessionRefresh),
                false, null, null
            ).getResult(AUTH_TOKEN_RETRIEVE_TIMEOUT, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            return Result.Failure(e)
        }
        val intent = BundleCompat.getParcelable(bundle, AccountManager.KEY_INTENT, Intent::class.java)
        val token = bundle.getString(AccountManager.KEY_AUTHTOKEN)

        val result: Result<String> = when {
            // An intent wins over any token in the same bundle; an "error_type" extra becomes a
            // UserAccountException with "error_message" or an empty string, otherwise a generic
            // error.
            intent != null -> {
                intent.getStringExtra("error_type")?.let {
                    Result.Failure<String>(
                        UserAccountException(it, intent.getStringExtra("error_message").orEmpty())
                    )
                } ?: Result.Failure(IllegalStateException(GENERIC_ERROR))
            }
            token == null -> Result.Failure(IllegalStateException(GENERIC_ERROR))
            else -> Result.Success(token)
        }
        // A failure empties the cache, so the next call retries AccountManager.
        authTokenCache = when (result) {
            is Result.Success -> result.response
            is Result.Failure -> null
        }
        return result
    }

    /**
     * On success the token is both appended to the URL and returned as session.
     */
    fun addSessionId(request: Request, isSessionRefresh: Boolean): Result<RequestWithSession> =
        when (val result = requireAuthToken(isSessionRefresh)) {
            is Result.Failure -> result.transform()
            is Result.Success -> result.transform(
                RequestWithSession(
                    request = request.withUrlParam("PHPSESSID" to result.response),
                    session = result.response
                )
            )
        }

    fun invalidateToken(token: String? = null) {
        // With nothing cached, a token is fetched without refresh just to invalidate it; if that
        // fails, the method returns and stvAuthenticatorCache is not notified.
        val invalidateToken = authTokenCache ?: requireAuthToken(false).getValueOrNull() ?: return
        accountManager.invalidateAuthToken(accountType, invalidateToken)
        clearTokenCache()
        // The argument only goes to stvAuthenticatorCache, so it can differ from the token
        // invalidated in AccountManager.
        token?.let {
            stvAuthenticatorCache.onTokenExpired(it)
        }
    }

    fun clearTokenCache() {
        authTokenCache = null
    }

    fun updateTokenCache(token: String) {
        authTokenCache = token
    }
}
