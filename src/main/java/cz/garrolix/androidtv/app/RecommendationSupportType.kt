package cz.garrolix.androidtv.app

/** Which home screen recommendations the device shows. */
enum class RecommendationSupportType {
    NONE,

    /** The recommendation row of Android TV before API 26. */
    OLD,

    /** The channels and programs of the home screen from API 26 on. */
    NEW,
}
