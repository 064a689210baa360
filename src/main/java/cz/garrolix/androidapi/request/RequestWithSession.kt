/*
 * Pairs a request that already carries the session parameter with that token.
 */
package cz.garrolix.androidapi.request

import okhttp3.Request

data class RequestWithSession(
    val request: Request,
    val session: String
)
