package cz.garrolix.android.repository.preferences

private const val PREFERENCE_DEBUG_COLLECTOR_REPORT_PERIOD_S = 60
private const val PREFERENCE_DEBUG_COLLECTOR_PLAYBACK_TIMEOUT_PERIOD_S = 60
const val DEFAULT_AUTOSTOP_HOURS_VALUE = "4"

const val MOBILE_DATA_QUALITY_DEFAULT = "10"
const val MOBILE_WIFI_QUALITY_DEFAULT = "40"
const val MOBILE_CHROMECAST_QUALITY_DEFAULT = "40"
const val VIDEO_FORMAT_DEFAULT = "HEVC"
const val TV_STREAM_QUALITY_DEFAULT = "10000"

/**
 * Orientation modes are plain Ints, so each constant must keep a distinct value for comparisons to
 * tell them apart.
 */
const val SCREEN_ORIENTATION_SYSTEM = 0
const val SCREEN_ORIENTATION_SENSOR = 1
const val SCREEN_ORIENTATION_LANDSCAPE = 2
const val SCREEN_ORIENTATION_PORTRAIT = 3

private const val DEFAULT_PROXY_PORT = 8080
