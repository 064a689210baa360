package cz.garrolix.android.entities.adapter.room

import cz.garrolix.android.entities.playbase.Channel

class ChannelTypeRoomConverter {
    companion object {

        // Stored by constant name; a missing value reads as TV.
        @JvmStatic
        fun toProgramType(value: String?): Channel.ChannelType {
            return value?.let { Channel.ChannelType.valueOf(it) } ?: Channel.ChannelType.TV
        }

        @JvmStatic
        fun fromProgramType(type: Channel.ChannelType): String {
            return type.name
        }

    }
}
