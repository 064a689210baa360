/*
 * Sends an empty POST to a heartbeat URL on the IO dispatcher and reports whether it succeeded.
 */
package cz.garrolix.android.drm

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class HttpPostUtil @Inject constructor(
        private val okHttpClient: OkHttpClient
) {

    private fun sendPost(heartbeatUrl: String): Boolean {
        return try {
            val mediaType = "application/octet-stream".toMediaTypeOrNull()
            val requestBody = "".toRequestBody(mediaType)
            val request = Request.Builder().url(heartbeatUrl).post(requestBody).build()

            // use closes the response; only 2xx codes count as success, and an IOException gives
            // false instead of propagating.
            okHttpClient.newCall(request).execute().use { response -> response.isSuccessful }
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Sends a POST request to the given heartbeat URL.
     *
     * @return true if the call was successful
     */
    suspend fun sendPostSuspend(heartbeatUrl: String): Boolean {
        // execute blocks, so the call is moved off the caller's thread onto Dispatchers.IO.
        return withContext(Dispatchers.IO) { sendPost(heartbeatUrl) }
    }
}
