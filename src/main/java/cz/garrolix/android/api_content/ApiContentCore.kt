/*
 * Sends GraphQL operations as JSON POST requests to the content API and turns each HTTP response
 * into a ContentResult. execute runs the flow on the IO dispatcher. executeRequest builds the
 * request, attaches a session when authorization is required and hands it to ApiExecutor.
 * processResponse parses successful bodies, and getServerErrorMessage reads the message from
 * failed ones. A 401 invalidates the session that was used and repeats the call once, and other
 * failures apart from cancellation end as ContentResult.Error.
 */
package cz.garrolix.android.api_content

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import cz.garrolix.android.api_content.executor.ApiExecutor
import cz.garrolix.android.api_content.response.mutation.ContentActionErrorResponse
import cz.garrolix.android.common.extensions.withEndSlash
import cz.garrolix.android.entities.content.ContentErrorWrapper
import cz.garrolix.android.entities.parser.MoshiParser
import cz.garrolix.androidapi.model.Result
import cz.garrolix.androidapi.request.ApiSession
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

@Singleton
open class ApiContentCore @Inject constructor(
        private val apiExecutor: ApiExecutor,
        @Named("apiUrl") private val apiUrl: String,
        private val session: ApiSession,
        private val parser: MoshiParser
) {
    companion object {
        const val GRAPHQL_BRIDGE_ENDPOINT = "graphql"
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }

    /**
     * selector picks the wanted value out of the parsed model of type M; if it returns null, the
     * result is an Error rather than a Success.
     */
    protected suspend fun <T, M> execute(relativePath: String = GRAPHQL_BRIDGE_ENDPOINT,
                                         query: Operation<*>,
                                         selector: (M) -> T?,
                                         responseClass: Class<M>,
                                         requiresAuth: Boolean = true,
                                         allowSessionRefresh: Boolean = true,
                                         isRetryAfterSessionExpired: Boolean = false
    ): ContentResult<T> {
        return try {
            withContext(Dispatchers.IO) {
                val responseWithSession = executeRequest(relativePath, query, requiresAuth, isRetryAfterSessionExpired)
                // use closes the response after this block, including on the retry branch and when
                // an exception is thrown.
                return@withContext responseWithSession.response.use { response ->
                    if (response.isSuccessful) {
                        processResponse(response, selector, responseClass)
                    } else {
                        val parseServerErrorMessage = getServerErrorMessage(response)
                        Timber.d("#ApiContent server error -> " + response.code + ", message: " + parseServerErrorMessage)

                        when {
                            // Expired session: drop the token and retry once without further refreshes
                            response.code == 401 && requiresAuth && allowSessionRefresh -> {
                                session.invalidateToken(responseWithSession.session)
                                // The retry passes requiresAuth true, allowSessionRefresh false
                                // and isRetryAfterSessionExpired true. If the first call gets a
                                // 401, it is retried; if the retry also gets a 401, it falls
                                // through to onError(401, message), so there is no loop.
                                return@use execute(relativePath, query, selector, responseClass,
                                                   true, false, true
                                )
                            }
                            else -> return@use onError(response.code, parseServerErrorMessage)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates; the Throwable branch below
            // would otherwise turn it into an Error result.
            throw e
        } catch (e: Throwable) {
            Timber.w("#ApiContent internal error -> " + e + " (" + e.cause + ")")
            // Network failures, parse failures and any other exception are all reported as status
            // 400 with no message.
            onError(400, null)
        }
    }

    private fun createMainApiRequest(path: String, query: Operation<*>): Request {
        // With the default path, the URL is apiUrl after withEndSlash, followed by "api/graphql".
        val url = apiUrl.withEndSlash() + "api/" + path
        val buffer = Buffer()
        // Serializes the operation into the buffer, which readUtf8 then drains into the request
        // body.
        query.composeJsonRequest(BufferedSinkJsonWriter(buffer))
        val body = buffer.readUtf8().toRequestBody(JSON)
        return Request.Builder()
                .url(url)
                .post(body)
                .build()
    }

    private fun executeRequest(path: String, operation: Operation<*>, requiresAuth: Boolean,
                               isRetryAfterSessionExpired: Boolean
    ): ResponseWithSession {
        var request = createMainApiRequest(path, operation)

        var sessionId: String? = null
        if (requiresAuth) {
            // Any result other than Success leaves the request without a session and sessionId
            // null, and the call is still sent.
            when (val result = session.addSessionId(request, isRetryAfterSessionExpired)) {
                is Result.Success -> {
                    request = result.response.request
                    sessionId = result.response.session
                }
                else -> {}
            }
        }
        Timber.d("#ApiContent request url -> " + request.url)

        when (operation) {
            is Query<*>    -> Timber.d("#ApiContent execute query -> " + operation)
            is Mutation<*> -> Timber.d("#ApiContent execute mutation -> " + operation)
        }

        // The session id is returned with the response so that a 401 invalidates the same session
        // this request used.
        return ResponseWithSession(apiExecutor.makeCall(request), sessionId)
    }

    private fun onError(statusCode: Int, errorMessage: String?):
            ContentResult.Error {
        return ContentResult.Error(ContentErrorWrapper(statusCode, errorMessage))
    }

    private fun <T, M> processResponse(
            response: Response,
            mapper: (M) -> T?,
            modelClass: Class<M>
    ): ContentResult<T> {
        val responseText = response.body?.string().orEmpty()
        // The body is read once, with a missing body becoming an empty string. A null from the
        // mapper yields an Error built from ContentErrorWrapper's defaults.
        return mapper.invoke(parser.parse(responseText, modelClass))?.let {
            Timber.d("#ApiContent response success")
            ContentResult.Success(it)
        } ?: ContentResult.Error(ContentErrorWrapper())
    }

    private fun getServerErrorMessage(response: Response): String? {
        // Only the message field of the error body is used, and it is logged and passed to
        // onError.
        val responseText = response.body?.string().orEmpty()
        return parser.parse(responseText, ContentActionErrorResponse::class.java).message
    }
}
