package cz.garrolix.androidtv.app

/** How the app is updated when the server requires a newer version. */
enum class UpdateMethod {
    /** The app's page in Google Play is opened. */
    PLAY_STORE,

    /** The AOSP wrapper app of the box does the update. */
    WRAPPER,
}
