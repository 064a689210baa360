/*
 * Sends HTTP requests through a raw executor and checks each response body's status before handing
 * it to a caller-supplied parser, exposing the result either as an RxJava Observable or as a
 * suspend call. Every public entry except the time-data request goes through executeSyncWithRetry,
 * then executeSync, then validateResponse and validateStatus. Failures that can be retried, such
 * as network errors, are retried with an exponential delay. Status, signing, account and parse
 * errors end the attempt at once. A not-logged status on an authenticated request invalidates the
 * session token that was used and repeats the request once.
 */
package cz.garrolix.androidapi.request

import com.squareup.moshi.JsonDataException

import cz.garrolix.android.common.error.ErrorResponseCode
import cz.garrolix.android.common.util.logBaseTvInputIssue
import cz.garrolix.android.entities.Status
import cz.garrolix.android.entities.pairing.DeviceLimitReachedResponse
import cz.garrolix.android.entities.parser.MoshiParser
import cz.garrolix.android.entities.parser.TimedDataParser
import cz.garrolix.android.entities.timeddata.TimedData
import cz.garrolix.androidapi.ApiHandlers
import cz.garrolix.androidapi.exception.DeviceLimitReachedException
import cz.garrolix.androidapi.exception.createDeviceLimitReachedException
import cz.garrolix.androidapi.exception.DeviceLoginError
import cz.garrolix.androidapi.exception.ErrorResponseException
import cz.garrolix.androidapi.exception.InactiveDisabled
import cz.garrolix.androidapi.exception.ServerResponseCodeException
import cz.garrolix.androidapi.exception.SigningException
import cz.garrolix.androidapi.exception.SmsLoginErrorBase
import cz.garrolix.androidapi.exception.SmsLoginException
import cz.garrolix.androidapi.exception.UserAccountException
import cz.garrolix.androidapi.model.Result
import cz.garrolix.androidapi.model.getValueOrThrow

import io.reactivex.Observable

import java.io.IOException

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

import timber.log.Timber

/**
 * Turns each request into a Result, passes it through the retry and session-refresh logic, and
 * returns its value or its failure. initialRetryMs is the first retry delay, and retryAttempts is
 * the largest number of retries after the first attempt.
 */
internal class ApiRequestExecutor(
        private val rawExecutor: RawRequestExecutor,
        private val session: ApiSession,
        private val requestSigner: ApiRequestSigner,
        private val apiHandlers: ApiHandlers,
        private val parser: MoshiParser,
        private val initialRetryMs: Long,
        private val retryAttempts: Int
) {

    /**
     * Applies only to the next executeSyncWithRetry call, which reads it and resets it to false
     * before sending anything. A call that starts later gets the normal retry behaviour again.
     */
    var disableRetriesOnce = false

    /**
     * Outcome of checking one response body. NotLogged is kept separate from Failure so
     * executeSync can refresh the session instead of failing at once.
     */
    private sealed class ExecuteResult {

        class Success(val response: String) : ExecuteResult()
        class NotLogged : ExecuteResult()
        class Failure(val throwable: Throwable) : ExecuteResult()

    }

    /**
     * Status-level outcome that validateStatus maps an error code to. validateResponse then turns
     * it into the matching ExecuteResult.
     */
    private sealed class StatusResult {

        class Success : StatusResult()
        class NotLogged : StatusResult()
        class Failure(val throwable: Throwable) : StatusResult()

    }

    // Public API
    // ----------

    private fun <T : Any> execute(
            request: Request,
            testBadLogin: Boolean,
            testHttp500: Boolean,
            transform: (String) -> T
    ): Observable<T> =
            executeAsObservable {
                // Unauthenticated path. There is no session id and no refresh, but the test flags
                // can force a bad-login status or a server error.
                executeSyncWithRetry(request, transform, false, false, testBadLogin, testHttp500)
            }

    /**
     * Runs the blocking retry loop on the IO dispatcher, then unwraps the Result with
     * getValueOrThrow after leaving that context.
     */
    private suspend fun <T> executeSuspend(
            request: Request,
            requiresAuth: Boolean,
            allowSessionRefresh: Boolean,
            transform: (String) -> T
    ): T =
            withContext(Dispatchers.IO) {
                // The test flags keep their false defaults on this path, so it never simulates
                // errors.
                executeSyncWithRetry(request, transform, requiresAuth, allowSessionRefresh)
            }.getValueOrThrow()

    /**
     * Nothing is sent until the Observable is subscribed. The parsed model is its only emission,
     * or the failure arrives as its error.
     */
    fun <T : Any> execute(
            request: Request,
            modelClass: Class<T>,
            testBadLogin: Boolean = false,
            testHttp500: Boolean = false,
            extraInitialHandler: ((T) -> Unit)? = null
    ): Observable<T> =
            execute(request, testBadLogin, testHttp500) { rawResponse ->
                parser.parse(rawResponse, modelClass, extraInitialHandler)
            }

    /**
     * Suspend form of the unauthenticated call, parsing the body into modelClass.
     */
    suspend fun <T : Any> executeSuspend(
            request: Request,
            modelClass: Class<T>
    ): T =
            executeSuspend(request, false, false) { rawResponse ->
                parser.parse(rawResponse, modelClass)
            }

    /**
     * Authenticated Observable path: a session id is added, and a not-logged status allows one
     * session refresh.
     */
    private fun <T : Any> executeAuth(
            request: Request,
            transform: (String) -> T
    ): Observable<T> =
        executeAsObservable {
            executeSyncWithRetry(request, transform, true, true)
        }

    /**
     * jsonKey is passed to the parser together with the model class.
     */
    fun <T : Any> executeAuth(
            request: Request,
            modelClass: Class<T>,
            jsonKey: String? = null): Observable<T> =
            executeAuth(request) { rawResponse ->
                parser.parse(rawResponse, modelClass, jsonKey)
            }

    /**
     * Suspend counterpart of executeAuth, with the same session handling and a single refresh.
     */
    suspend fun <T : Any> executeAuthSuspend(
            request: Request,
            modelClass: Class<T>,
            jsonKey: String? = null
    ): T =
            executeSuspend(request, true, true) { rawResponse ->
                parser.parse(rawResponse, modelClass, jsonKey)
            }

    /**
     * Returns the checked response body unparsed, after the status checks have passed.
     */
    suspend fun executeAuthRawSuspend(request: Request): String =
            executeSuspend(request, true, true) { rawResponse -> rawResponse }

    /**
     * Signs the request with the payload first. A signing failure is thrown without any network
     * call, and a signed request goes out without a session id, like executeSuspend.
     */
    suspend fun <T : Any> executeSigned(
            request: Request,
            payload: String,
            modelClass: Class<T>
    ): T =
            when (val signedRequestResult = requestSigner.signRequest(request, payload)) {
                is Result.Success -> executeSuspend(signedRequestResult.response, modelClass)
                is Result.Failure -> throw signedRequestResult.throwable
            }

    // Internal logic
    // --------------

    private fun <T : Any> executeAsObservable(fn: () -> Result<T>): Observable<T> =
            Observable.fromCallable { fn().getValueOrThrow() }

    /**
     * Example with initialRetryMs 500 and retryAttempts 3: the first attempt runs at once, then
     * retries wait 500, 1000 and 2000 ms. After the fourth attempt numAttempts is 4, which is more
     * than 3, so the loop ends. With retryAttempts 0 the request runs exactly once.
     */
    private fun <T> executeSyncWithRetry(
            request: Request,
            transform: (String) -> T,
            requiresAuth: Boolean,
            allowSessionRefresh: Boolean,
            testBadLogin: Boolean = false,
            testHttp500: Boolean = false
    ): Result<T> {
        // Copied into a local before the field is cleared, so the loop uses the value in force
        // when this call began.
        val disableRetriesOnce = disableRetriesOnce
        this.disableRetriesOnce = false

        var result: Result<T>
        var numAttempts = 0

        do {
            // No delay before the first attempt. For later attempts the exponent is numAttempts -
            // 1, so the delay doubles each time.
            if (numAttempts > 0) {
                // retry this request after exponential delay: initialRetryMs * (2 ^ (numAttempts - 1))
                // at most retryAttempts retries
                val delay = (initialRetryMs * 2.0.pow(numAttempts - 1)).toLong()

                Timber.d("#Api request failed -> retrying in $delay ms")
                // An interrupted sleep restores the interrupt flag and ends the retries.
                try {
                    Thread.sleep(delay)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    return Result.Failure(e)
                }
            }

            // Each attempt starts with isRetryAfterSessionExpired false. A session refresh happens
            // inside executeSync and does not count as a retry.
            result = executeSync(request, transform, requiresAuth, allowSessionRefresh, false, testBadLogin, testHttp500)
            numAttempts++
        } while (result is Result.Failure &&
                numAttempts <= retryAttempts &&
                !disableRetriesOnce &&
                shouldRetryRequest(result.throwable))

        // Holds the last attempt's result, whether it succeeded or failed.
        return result
    }

    /**
     * Server-reported, account, signing, device-limit, not-logged, parse and SMS-login errors give
     * the same answer when repeated, so they stop the loop. Any other throwable, such as an
     * IOException from the network, is retried.
     */
    private fun shouldRetryRequest(throwable: Throwable): Boolean =
            when (throwable) {
                is ErrorResponseException,
                is ServerResponseCodeException,
                is UserAccountException,
                is SigningException,
                is DeviceLimitReachedException,
                is NotLoggedInException,
                is JsonDataException,
                is SmsLoginException -> false // abort retrying
                else -> true
            }

    /**
     * Runs one attempt. It adds the session id when auth is required, sends the request, checks
     * the body's status, and on a not-logged status refreshes the session once through
     * refreshSessionAndExecuteSync.
     */
    private fun <T> executeSync(
            request: Request,
            transform: (String) -> T,
            requiresAuth: Boolean,
            allowSessionRefresh: Boolean,
            isRetryAfterSessionExpired: Boolean,
            testBadLogin: Boolean = false,
            testHttp500: Boolean = false
    ): Result<T> {
        // Add session depending on [requiresAuth]
        var usedSessionId: String? = null

        // The session id is kept in usedSessionId so that a later refresh invalidates the exact
        // token this attempt sent.
        val effectiveRequest = if (!requiresAuth) {
            request
        } else {
            // If getting a session fails, nothing is sent and that failure is returned as this
            // attempt's result.
            when (val reqResult = session.addSessionId(request, isRetryAfterSessionExpired)) {
                is Result.Success -> {
                    usedSessionId = reqResult.response.session
                    reqResult.response.request
                }
                is Result.Failure ->
                    return reqResult.transform()
            }
        }

        Timber.d("#Api executing request -> ${effectiveRequest.url} @ Thread ${Thread.currentThread().id}")

        // The simulated server error is produced after the session is added but before any network
        // call.
        if (testHttp500) {
            // Simulate a sudden server error
            return Result.Failure(ServerResponseCodeException())
        }

        // Only the transport result decides this first branch. A successful transport can still
        // fail at the status check below.
        val result: Result<T> = when (val rawResult = rawExecutor.executeRawRequest(effectiveRequest)) {
            is Result.Success ->
                when (val validationResult = validateResponse(request, rawResult.response, testBadLogin)) {
                    is ExecuteResult.Success ->
                        Result.Success(transform(validationResult.response))
                    is ExecuteResult.Failure -> {
                        logBaseTvInputIssue("API - failure")
                        Result.Failure(validationResult.throwable)
                    }
                    is ExecuteResult.NotLogged -> {
                        // The nested executeSync passes allowSessionRefresh false, so a second
                        // not-logged reply lands in the else branch as a UserAccountException.
                        // That exception is also one that stops retrying.
                        logBaseTvInputIssue("API - not logged")
                        if (requiresAuth && allowSessionRefresh) {
                            refreshSessionAndExecuteSync(request, transform, usedSessionId)
                        } else {
                            logBaseTvInputIssue("API - bad login")
                            Result.Failure(UserAccountException("Refresh of API session key failed"))
                        }
                    }
                }

            is Result.Failure ->
                parseFailure(rawResult.throwable)
        }

        // Logging only; the result is returned unchanged.
        when (result) {
            is Result.Success ->
                Timber.d("#Api request successful -> ${effectiveRequest.url}")
            is Result.Failure -> {
                Timber.d("#Api request failed -> ${effectiveRequest.url}")
                result.throwable.printStackTrace()
            }
        }

        return result
    }

    /**
     * A throw from invalidateToken or from the repeated request becomes a Failure here instead of
     * leaving executeSync. The repeat passes isRetryAfterSessionExpired true to addSessionId.
     */
    private fun <T> refreshSessionAndExecuteSync(request: Request,
                                                 transform: (String) -> T,
                                                 sessionId: String?
    ): Result<T> {
        return runCatching {
            logBaseTvInputIssue("#Api updating auth token")
            session.invalidateToken(sessionId)
            executeSync(request, transform, true, false, true)
        }.getOrElse { e ->
            Result.Failure(e)
        }
    }

    /**
     * Any exception while handling or parsing the body, for example a JsonDataException from the
     * Status parse, becomes an ExecuteResult.Failure.
     */
    private fun validateResponse(request: Request, rawResponseBody: String, testBadLogin: Boolean): ExecuteResult =
            runCatching {
                // The custom handler gets the URL of the request as passed in, before any session
                // id is added. If there is no handler, or it returns null, the raw body is used.
                val responseBody =
                        apiHandlers.customResponseBodyHandler?.invoke(request.url.toString(), rawResponseBody) ?: rawResponseBody

                // A null limit means the whole body is logged. With a limit of 100 and a
                // 250-character body, the first 100 characters plus "..." are logged.
                val responseLimit = API_RESPONSE_LIMIT ?: Int.MAX_VALUE
                Timber.d("#Api response -> ${responseBody.take(responseLimit)}${if (responseBody.length > responseLimit) "..." else ""}")

                // The body is parsed once as Status only for its success flag and error fields.
                // The caller's transform parses it again for the model.
                val status = parser.parse(responseBody, Status::class.java)

                when (val statusResult = validateStatus(status, responseBody, testBadLogin)) {
                    is StatusResult.Success ->
                        ExecuteResult.Success(responseBody)
                    is StatusResult.Failure ->
                        ExecuteResult.Failure(statusResult.throwable)
                    is StatusResult.NotLogged ->
                        ExecuteResult.NotLogged()
                }
            }.getOrElse { throwable ->
                ExecuteResult.Failure(throwable)
            }

    /**
     * Only a ServerResponseCodeException that has a body is checked. If that body parses as
     * SmsLoginErrorBase, it becomes an SmsLoginException. If parsing throws, the original
     * exception is returned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> parseFailure(throwable: Throwable): Result.Failure<T> {
        if (throwable is ServerResponseCodeException) {
            try {
                throwable.body?.let {
                    // The error body may describe an SMS login error -> return SmsLoginException in this case
                    val errorBase = parser.parse(it, SmsLoginErrorBase::class.java)
                    return Result.Failure(SmsLoginException(errorBase.error))
                }
            } catch (_: Throwable) {
                // Not an SMS login error, fall back to the original failure
            }
        }
        return Result.Failure<T>(throwable)
    }

    /**
     * testBadLogin is checked first, so it turns even a successful status into a bad-login
     * failure. The success flag is checked before any error code.
     */
    private fun validateStatus(status: Status, body: String, testBadLogin: Boolean): StatusResult =
            when {
                testBadLogin ->
                    // Simulate a bad_login error
                    onBadLoginError(ErrorResponseCode.BAD_LOGIN.id, "bad login test")
                status.isSuccess ->
                    StatusResult.Success()
                else ->
                    when {
                        status.error == ErrorResponseCode.NOT_LOGGED.id ->
                            StatusResult.NotLogged()
                        status.error == ErrorResponseCode.BAD_LOGIN.id ->
                            onBadLoginError(status.error, status.errorDetail)
                        status.error == ErrorResponseCode.INACTIVE.id ->
                            onAccountInactiveDisabledError(InactiveDisabled.INACTIVE, status)
                        status.error == ErrorResponseCode.DISABLED.id ->
                            onAccountInactiveDisabledError(InactiveDisabled.DISABLED, status)
                        status.error == ErrorResponseCode.KEY_NOT_FOUND.id ->
                            StatusResult.Failure(SigningException(SigningException.Type.KEY_NOT_FOUND))
                        status.error == ErrorResponseCode.KEY_EXPIRED.id ->
                            StatusResult.Failure(SigningException(SigningException.Type.KEY_EXPIRED))
                        status.error == ErrorResponseCode.BAD_REQUEST_TIME.id ->
                            StatusResult.Failure(SigningException(SigningException.Type.BAD_REQUEST_TIME))
                        status.error == ErrorResponseCode.INCORRECT_HASH.id ->
                            StatusResult.Failure(SigningException(SigningException.Type.INCORRECT_HASH))
                        // Only this code reads the whole body again, to build the device-limit
                        // details carried by the exception.
                        status.error == ErrorResponseCode.DEVICE_LIMIT_REACHED.id -> {
                            val error = parser.parse(body, DeviceLimitReachedResponse::class.java)
                            val exception = createDeviceLimitReachedException(error)
                            StatusResult.Failure(exception)
                        }
                        else ->
                            StatusResult.Failure(ErrorResponseException(status.error, status.errorDetail ?: ""))
                    }
            }

    /**
     * Reports the inactive or disabled state to the device-login handler, if one is set, before
     * returning a failure that stops retrying.
     */
    private fun onAccountInactiveDisabledError(inactiveDisabled: InactiveDisabled, status: Status): StatusResult.Failure {
        apiHandlers.deviceLoginErrorHandler?.invoke(DeviceLoginError.InactiveDisabledError(inactiveDisabled))
        return StatusResult.Failure(UserAccountException(status.error, status.errorDetail ?: ""))
    }

    /**
     * Used both for a real bad-login status and for the testBadLogin simulation. The handler
     * receives AnotherError in both cases.
     */
    private fun onBadLoginError(error: String, errorDetail: String?): StatusResult.Failure {
        apiHandlers.deviceLoginErrorHandler?.invoke(DeviceLoginError.AnotherError)
        return StatusResult.Failure(UserAccountException(error, errorDetail ?: ""))
    }

    /**
     * Does not add a session id, check the status, or retry. The raw executor calls the callback
     * with the final request and the body, and the callback's Result becomes this Observable's
     * value or error.
     */
    fun executeTimeDataRequest(request: Request): Observable<TimedData> =
            executeAsObservable {
                when (val rawResult = rawExecutor.executeRawRequest(request) { finalRequest, responseBody ->
                    runCatching {
                        val timeData = TimedDataParser.parse(responseBody)

                        val prefixUrlOrNull = finalRequest.url.toString()
                                .lastIndexOf('/').takeIf { it >= 0 }
                                ?.let { index ->
                                    finalRequest.url.toString().take(index + 1)
                                }

                        if (prefixUrlOrNull != null) {
                            timeData.prefixUrl = prefixUrlOrNull
                            Result.Success(timeData)
                        } else {
                            Result.Failure(IOException("Wrong timeData URL prefix: ${finalRequest.url}"))
                        }
                    }.getOrElse { throwable ->
                        Result.Failure(throwable)
                    }
                }) {
                    is Result.Success ->
                        rawResult.response
                    is Result.Failure ->
                        Result.Failure(rawResult.throwable)
                }
            }

}
