package cz.garrolix.androidapi.model

/**
 * Supported capabilities constants with their string values.
 */
enum class Capability(val nameString: String) {
    /**
     * High Efficiency Video Coding.
     */
    HEVC("h265"),

    /**
     * Adaptive streaming.
     */
    ADAPTIVE("adaptive2"),

    /**
     * WebVTT subtitles.
     */
    WEB_VTT("webvtt"),

    /**
     * VAST ads server side.
     */
    VAST("vast"),

    /**
     * VAST ads client side.
     */
    CLIENT_VAST("clientvast"),

    /**
     * Alerts.
     */
    ALERTS("alerts"),

    /**
     * People.
     */
    PEOPLE("people"),

    /**
     * Normalized asset identifiers.
     */
    NORMALIZED_IDS("normalize_id"),

    /**
     * Autoplay.
     */
    AUTOPLAY("autoplay"),

    /**
     * Category support.
     */
    CATEGORY("category"),

    /**
     * Deep links.
     */
    DEEPLINK("deeplink"),

    /**
     * Low latency.
     */
    LOW_LATENCY("lowlatency"),
    /**
     * Carousel component.
     */
    CAROUSEL("carousel"),

    /**
     * External applications.
     */
    EXTERNAL_APPS("external_apps"),

    /**
     * Actions, version 2.
     */
    ACTIONS_V2("actions_v2"),

    /**
     * Notify action.
     */
    ACTION_NOTIFY("action_notify"),

    /**
     * Episodes action.
     */
    ACTION_EPISODES("action_episodes")
}
