/*
 * Whether PVR playback is possible, or which of three reasons blocks it.
 */
package cz.garrolix.android.entities.playable

enum class PvrPlayabilityType {
    PLAYABLE,
    NOT_STARTED_YET,
    EXPIRED,
    NOT_ENABLED
}
