package cz.garrolix.androidtv.epg.focus

/**
 * Direction of a focus move or scroll in the EPG grid.
 */
enum class EpgDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT;

    val isVertical: Boolean
        get() = this == UP || this == DOWN
}
