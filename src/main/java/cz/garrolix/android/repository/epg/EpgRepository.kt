package cz.garrolix.android.repository.epg

import cz.garrolix.android.entities.playbase.Channel

private const val PURGE_HOURS = 12

fun EpgRepository.Type.toDataLocation(): EpgRepository.DataLocation {
    return when (this) {
        EpgRepository.Type.TV -> EpgRepository.DataLocation.TV_MEMORY
        EpgRepository.Type.RADIO -> EpgRepository.DataLocation.RADIO_MEMORY
    }
}

fun Channel.getRepositoryType(): EpgRepository.Type {
    return this.type.getRepositoryType()
}

/**
 * Null and every type other than RADIO map to TV.
 */
fun Channel.ChannelType?.getRepositoryType(): EpgRepository.Type {
    return when (this) {
        Channel.ChannelType.RADIO -> EpgRepository.Type.RADIO
        else -> EpgRepository.Type.TV
    }
}

fun EpgRepository.Type.getChannelType(): Channel.ChannelType {
    return when (this) {
        EpgRepository.Type.TV -> Channel.ChannelType.TV
        EpgRepository.Type.RADIO -> Channel.ChannelType.RADIO
    }
}
