package cz.garrolix.android.api_content.executor

import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Executes the request synchronously on the shared OkHttp client. Network failures are thrown.
 */
class ApiExecutorImpl @Inject constructor(
    private val okHttpClient: OkHttpClient
) : ApiExecutor {

    override fun makeCall(request: Request): Response = okHttpClient.newCall(request).execute()
}
