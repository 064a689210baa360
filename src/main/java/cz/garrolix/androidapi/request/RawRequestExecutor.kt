/*
 * Runs an OkHttp request synchronously and wraps the outcome in a Result, turning a successful
 * body into a value through a caller-supplied transform.
 */
package cz.garrolix.androidapi.request

import cz.garrolix.androidapi.exception.ServerResponseCodeException
import cz.garrolix.androidapi.model.Result

import okhttp3.OkHttpClient
import okhttp3.Request

class RawRequestExecutor(private val client: OkHttpClient) {

    fun executeRawRequest(request: Request): Result<String> =
        executeRawRequest(request) { _, body -> body }

    fun <T> executeRawRequest(request: Request, transform: (Request, String) -> T): Result<T> {
        return try {
            // use closes the response on every path; transform gets response.request, which can
            // differ from the request passed in after redirects, and a missing body becomes "".
            client.newCall(request).execute().use { response ->
                return if (response.isSuccessful) {
                    Result.Success(
                        transform(
                            response.request,
                            response.body?.string().orEmpty()
                        )
                    )
                } else {
                    // For a non-success status, the response description and the possibly null
                    // body go into the exception.
                    Result.Failure(
                        ServerResponseCodeException(response.toString(), response.body?.string())
                    )
                }
            }
        } catch (throwable: Throwable) {
            // Network errors and exceptions from transform end up here instead of propagating.
            return Result.Failure(throwable)
        }
    }
}
