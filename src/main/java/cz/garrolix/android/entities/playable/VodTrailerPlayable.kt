/*
 * Treats a VOD entry as a trailer that is always playable without interaction, while reusing
 * VodPlayable's metadata.
 */
package cz.garrolix.android.entities.playable

import cz.garrolix.android.common.time.TimeInfo

class VodTrailerPlayable(
        override val playableData: VodTrailerPlayableData,
        timeInfo: TimeInfo
) : VodPlayable(playableData, timeInfo) {

    /**
     * Pause, resume and seek inherit from canBePlayed, so they become true as well.
     */
    override val canBePlayed get() = true

    override val canBePlayedWithoutInteraction: Boolean get() {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as VodTrailerPlayable

        // super.equals has already compared the whole entry, and this adds an id check. hashCode
        // uses only the id.
        if (vodEntry.id != other.vodEntry.id) return false

        return true
    }

    override fun hashCode(): Int {
        return vodEntry.id.hashCode()
    }

    override fun clone(): VodTrailerPlayable {
        return withClonedData(VodTrailerPlayable(playableData, timeInfo))
    }
}
