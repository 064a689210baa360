/*
 * Pairs an OkHttp response with an optional session string.
 */
package cz.garrolix.android.api_content

import okhttp3.Response

internal data class ResponseWithSession(val response: Response, val session: String?)
