package cz.garrolix.androidtv.main.screenmanager.screen.dialog

/**
 * Keyboard of a settings input dialog. Passed in the fragment arguments as a Serializable.
 */
enum class SettingsInputKeyboardType {
    TEXT,
    NUMBER,
}
