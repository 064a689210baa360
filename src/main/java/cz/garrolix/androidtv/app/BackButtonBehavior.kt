package cz.garrolix.androidtv.app

/** What the back button does on a blocking screen (update required, box login in progress). */
enum class BackButtonBehavior {
    EXIT_APP,
    NOTHING,
}
