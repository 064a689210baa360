package cz.garrolix.androidapi.request

import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.androidapi.model.Result
import cz.garrolix.androidapi.util.signing.SignDataWithFunction

import javax.inject.Inject
import javax.inject.Named

import okhttp3.Request

/**
 * Signs requests for the endpoints that require it. Without sign data (no app id in the build)
 * requests are sent unsigned and the server decides whether it accepts them.
 */
class ApiRequestSigner @Inject constructor(
        @Named("signDataWithFunction") private val signDataWithFunction: Optional<SignDataWithFunction>,
        @Named("deviceType") private val deviceType: String
) {

    /**
     * Adds the app id, version, device type, time (seconds) and the hash of
     * "payload|appId|version|deviceType|time" as query parameters.
     */
    fun signRequest(request: Request, payload: String): Result<Request> {
        val sign = signDataWithFunction.getOrNull() ?: return Result.Success(request)
        return runCatching {
            val time = (sign.serverTime().millis / 1000).toString()
            val hash = sign.functionName(
                    listOf(payload, sign.signData.appId, sign.signData.version, deviceType, time).joinToString("|")
            )
            val url = request.url.newBuilder()
                    .addQueryParameter("appId", sign.signData.appId)
                    .addQueryParameter("appVersion", sign.signData.version)
                    .addQueryParameter("deviceType", deviceType)
                    .addQueryParameter("time", time)
                    .addQueryParameter("hash", hash)
                    .build()
            request.newBuilder().url(url).build()
        }.fold(
                onSuccess = { Result.Success(it) },
                onFailure = { Result.Failure(it) }
        )
    }
}
