package cz.garrolix.android.vast.model

/**
 * VAST tracking event types; eventName is the name used in the Tracking element's event attribute.
 */
enum class VastEventType(val eventName: String) {
    CREATIVE_VIEW("creativeView"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    MUTE("mute"),
    UNMUTE("unmute"),
    PAUSE("pause"),
    RESUME("resume"),
    REWIND("rewind"),
    SKIP("skip"),
    FULL_SCREEN("fullscreen"),
    EXIT_FULL_SCREEN("exitFullscreen"),
    PROGRESS("progress"),
    IMPRESSION("impression"),
    ERROR("error");

    companion object {
        /**
         * Matches the event name case-insensitively; unknown or null names give null.
         */
        fun createFromName(name: String?): VastEventType? =
            entries.firstOrNull { it.eventName.equals(name, ignoreCase = true) }
    }
}
