package cz.garrolix.androidtv.channel.list.item

/**
 * The key that activated the middle item of the channel list.
 */
enum class MiddleActionSource {
    OK,
    PLAY_PAUSE,
    INFO_BUTTON
}
