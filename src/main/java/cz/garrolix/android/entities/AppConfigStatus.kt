package cz.garrolix.android.entities

/**
 * What the app config's state asks of this app version.
 */
enum class AppConfigStatus {
    OK,
    WARNING,
    BLOCK
}
