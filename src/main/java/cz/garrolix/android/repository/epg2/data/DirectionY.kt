package cz.garrolix.android.repository.epg2.data

/**
 * Way the EPG moves across channels.
 */
enum class DirectionY {
    TOP,
    CENTER,
    BOTTOM,
}
