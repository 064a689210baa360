/*
 * Pairs an API URL string with a human-readable description.
 */
package cz.garrolix.android.common.util

data class ApiUrlTuple(val url: String, val description: String)
