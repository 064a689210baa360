package cz.garrolix.android.entities.epg

import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.garrolix.android.entities.playbase.Channel

/**
 * A channel whose EPG is kept in the EPG cache database.
 */
@Entity(tableName = "channels")
data class ChannelId(
    @PrimaryKey val id: String,
    val type: Channel.ChannelType
)
