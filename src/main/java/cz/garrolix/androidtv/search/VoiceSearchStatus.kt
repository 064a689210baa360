package cz.garrolix.androidtv.search

/**
 * Whether speech recognition is listening ([ACTIVE]) or idle ([DEFAULT]).
 */
enum class VoiceSearchStatus {
    DEFAULT,
    ACTIVE,
}
