/*
 * Sends VAST HTTP GETs over OkHttp. XML downloads and event pings share one request path and
 * differ only in client timeouts and in which response codes count as success. Each request runs
 * on the IO dispatcher inside retry. Any failure other than cancellation becomes a null result
 * instead of an exception.
 */
package cz.garrolix.android.vast.network

import dagger.Reusable

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import cz.garrolix.android.common.util.retry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

@Reusable
class VastNetworkManager @Inject constructor(
    private val okHttpClientBuilderProvider: Provider<OkHttpClient.Builder>
) {
    /**
     * Both clients are built at construction, and each generateClient call asks the provider for
     * its own builder.
     */
    private val xmlClient: OkHttpClient =  generateClient(10, 15) // get VAST XML
    private val eventClient: OkHttpClient = generateClient(5, 5) // get events

    private fun generateClient(connectTimeoutS: Long, readTimeoutS: Long): OkHttpClient {
        return okHttpClientBuilderProvider.get()
            .connectTimeout(connectTimeoutS, TimeUnit.SECONDS)
            .readTimeout(readTimeoutS, TimeUnit.SECONDS)
            .build()
    }

    suspend fun downloadXml(url: String): RequestResult? {
        // Only 200 counts as success. For example, a 204 becomes an IOException, and the caller
        // gets null unless retry recovers.
        return sendRequest(xmlClient, url) { response -> response.code == 200 }
    }

    private suspend fun sendRequest(client: OkHttpClient, url: String, responseCheckPredicate: (response: Response) -> Boolean) : RequestResult? {
        Timber.d("#VAST #REQUEST original URL $url")
        return withContext(Dispatchers.IO) {
            try {
                retry(1) {
                    val request = Request.Builder()
                        .url(url)
                        .build()

                    // use closes the response on every path, including the throw below.
                    client.newCall(request).execute().use { response ->
                        if (responseCheckPredicate(response)) {
                            // A missing body gives an empty string rather than a failure.
                            val responseBody = response.body?.string() ?: ""
                            // The response's request reflects any redirects OkHttp followed, so
                            // this URL can differ from the url argument.
                            val finalRequestUrl = response.request.url.toUrl()
                            Timber.d("#VAST #REQUEST queried URL $finalRequestUrl")
                            return@retry RequestResult(responseBody, finalRequestUrl.toString())
                        } else {
                            // Throwing inside retry treats a rejected code the same way as a
                            // network error.
                            throw IOException("Invalid response code (${response.code})")
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Coroutine cancellation must propagate instead of being swallowed by the generic
                // catch below.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures never throw to callers. They get null.
                return@withContext null
            }
        }
    }

    suspend fun sendEventRequest(url: String) {
        // Any code except 503 counts as delivered, so a 404 also succeeds. The result, null or
        // not, is discarded.
        sendRequest(eventClient, url) { response -> response.code != 503 }
    }

    /**
     * finalRequestUrl holds the address after redirects, which is not always the requested one.
     */
    data class RequestResult(val responseBody: String, val finalRequestUrl: String)
}
