/*
 * Describes a channel's stream addresses, display metadata, lock state and timeshift window. Most
 * members are mutable, while id, ordering, seek limit and the audio and language lists are
 * read-only. The two Duration properties are derived from the second counts each time they are
 * read.
 */
package cz.garrolix.android.entities.playbase

import com.squareup.moshi.Json
import java.util.Locale
import org.joda.time.Duration

/**
 * A live TV or radio channel. Timeshift values are in seconds.
 */
interface Channel : PlayBase {
    val id: String
    var stream: String?
    var vastUrl: String?
    var dvb: String?
    var udp: String?
    var title: String?
    var description: String?
    var type: ChannelType?
    var streamType: StreamType?
    var logoUrl: String?
    var whiteLogoUrl: String?
    var locked: Locked?
    var isParentLocked: Boolean
    var lockedMessage: String?
    var timeshiftBeforeEvent: Int
    var timeshiftAfterEvent: Int
    var timeshiftDuration: Int
    var audio: String?
    var availability: String?
    var group: String?
    val lcnOrder: Int?
    val freeSeekSeconds: Int?
    val radioBackgroundUrl: String?
    val audioList: List<String>
    val languages: List<Locale>
    /** Adult channels, which the parental PIN guards. */
    val isLockable: Boolean

    /**
     * Computed on each read, not stored: timeshiftBeforeEvent = 90 gives a 90-second Duration
     * (90,000 ms), and a negative count gives a negative Duration.
     */
    val timeshiftBeforeEventDuration: Duration
        get() = Duration.standardSeconds(timeshiftBeforeEvent.toLong())

    val timeshiftAfterEventDuration: Duration
        get() = Duration.standardSeconds(timeshiftAfterEvent.toLong())

    enum class ChannelType {
        // The @Json names are the wire strings Moshi's enum adapter matches, and a string matching
        // none of them fails to parse.
        @Json(name = "tv")
        TV,

        @Json(name = "radio")
        RADIO
    }

    /**
     * Why the channel can't be played freely; NONE when it can.
     */
    enum class Locked {
        @Json(name = "none")
        NONE,

        @Json(name = "pin")
        PIN,

        @Json(name = "noAccess")
        NO_ACCESS,

        @Json(name = "networkNotAllowed")
        NETWORK_NOT_ALLOWED,

        @Json(name = "deviceNotAllowed")
        DEVICE_NOT_ALLOWED,

        @Json(name = "deviceSlotsExceeded")
        DEVICE_SLOTS_EXCEEDED
    }
}
