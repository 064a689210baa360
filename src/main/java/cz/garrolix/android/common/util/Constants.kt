/*
 * Shared string keys, type tags, limits and predefined API endpoints used across the app.
 */
package cz.garrolix.android.common.util

const val DRM_TYPE = "widevine"
const val NOTIFICATION_TOKEN_TYPE = "firebase"
const val AUTH_ERROR_TYPE_KEY = "error_type"
const val AUTH_ERROR_MESSAGE_KEY = "error_message"
const val AUTH_TOKEN_TYPE = "password"
const val STREAM_TYPE_HLS = "m3u8" // adaptive
const val DEFAULT_UNIT = "default"

const val EVENT_RATING_MAX_VALUE = 5.0

// value in seconds (1 week)
const val EPG_RANGE_SECONDS_FALLBACK = 604800

const val RADIO_CHANNEL_NUMBERING_OFFSET = 500

/**
 * Shares the value "default" with DEFAULT_UNIT and PREF_DEFAULT_AUDIO_LANGUAGE, so string
 * comparisons cannot tell them apart.
 */
const val PREF_DEFAULT_LANGUAGE = "default"

const val PREF_DEFAULT_AUDIO_LANGUAGE = "default"

/**
 * Each entry gives a base URL ending in a slash and a label; the last URL has a * in its host.
 */
val PREDEFINED_API_URLS = listOf(
        ApiUrlTuple("https://api.srv.beta.example/", "Beta TV"),
        ApiUrlTuple("http://web-dev1.example/", "Web Dev1"),
        ApiUrlTuple("https://api.srv.*.example/", "Template (production)")
)
