package cz.garrolix.androidapi.model

/**
 * Backdrop image movie max length.
 * @property size max width pixel length
 */
enum class BackdropSize(val size: Int) {
    /**
     * Image max length 640px
     */
    MEDIUM(640),

    /**
     * Image max length 1280px
     */
    HIGH(1280)
}
