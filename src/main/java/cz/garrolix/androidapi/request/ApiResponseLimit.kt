package cz.garrolix.androidapi.request

/**
 * Number of response characters written to the debug log; null logs the whole response.
 */
internal val API_RESPONSE_LIMIT: Int? = 1000
