package cz.garrolix.android.api_content.executor

import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Never reaches the network: every request is answered on the spot with 503 and an error message,
 * which the caller turns into an error result.
 */
class FakeApiExecutorImpl @Inject constructor() : ApiExecutor {

    override fun makeCall(request: Request): Response = Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(503)
        .message("Service Unavailable")
        .body("{\"message\":\"offline\"}".toResponseBody("application/json; charset=utf-8".toMediaType()))
        .build()
}
