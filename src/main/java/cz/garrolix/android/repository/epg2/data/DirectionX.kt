package cz.garrolix.android.repository.epg2.data

/**
 * Way the EPG moves in time.
 */
enum class DirectionX {
    LEFT,
    CENTER,
    RIGHT,
}
