/*
 * Three kinds of ad known to the VAST client.
 */
package cz.garrolix.android.entities.playable

enum class VastClientAdType {
    PREROLL,
    MIDROLL,
    JINGLE
}
