/*
 * IpChannel describes one IP TV or radio channel that is built from JSON by a generated Moshi
 * adapter and also passed around as an Android Parcelable. Several JSON keys map to differently
 * named properties through @Json, such as "url" to stream and "drm" to hasDrm. Equality and
 * hashing use only id and logoUrl. writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order, because the parcel carries values with no keys.
 */
package cz.garrolix.android.entities.playbase

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import cz.garrolix.android.entities.playbase.Channel.ChannelType
import cz.garrolix.android.entities.playbase.Channel.Locked
import cz.garrolix.android.entities.util.locales
import cz.garrolix.android.entities.util.splitList
import java.util.Locale

@JsonClass(generateAdapter = true)
data class IpChannel @JvmOverloads constructor(
    override val id: String = "",
    @Json(name = "url")
    override var stream: String? = null,                    //url
    override var vastUrl: String? = null,                   //vastUrl
    @Json(name = "dvbMrl")
    override var dvb: String? = null,                       //dvbMrl
    @Json(name = "multicastSource")
    override var udp: String? = null,                       //multicastSource
    @Json(name = "name")
    override var title: String? = null,                     //name
    override var description: String? = null,               //description
    override var type: ChannelType? = null,                 //type
    override var streamType: StreamType? = null,
    override var logoUrl: String? = null,
    override var whiteLogoUrl: String? = null,
    override var locked: Locked? = null,
    @Json(name = "parentLocked")
    override var isParentLocked: Boolean = false,

    override var lockedMessage: String? = null,

    @Deprecated("Use timeshiftBeforeEventDuration instead")
    override var timeshiftBeforeEvent: Int = 0,
    @Deprecated("Use timeshiftAfterEventDuration instead")
    override var timeshiftAfterEvent: Int = 0,
    @Deprecated("Use timeshiftDurationObj instead")
    override var timeshiftDuration: Int = 0,

    @Json(name = "drm")
    @AsBoolean
    override var hasDrm: Boolean = false,

    override var audio: String? = null,
    override var availability: String? = null,
    override var group: String? = null,
    override val lcnOrder: Int? = null,
    @Deprecated("Use freeSeek value from timeShift.")
    override val freeSeekSeconds: Int? = null,

    override val radioBackgroundUrl: String? = null,        //null or for radio channel

    ) : PlayBase,
    Parcelable,
    Channel {

    // Computed once on first access and cached afterwards
    override val audioList: List<String> by lazy {
        // The value is fixed on first access, so later changes to the mutable audio property do
        // not change audioList.
        audio.splitList()
    }

    // languages comes from audioList, so it is also fixed at first access.
    override val languages: List<Locale> by lazy {
        audioList.locales
    }

    // The match is exact and case-sensitive, so "Erotic" or a null group gives false.
    override val isLockable: Boolean
        get() = EROTIC == group

    // Equality ignores every field except id and logoUrl, which replaces the data-class equals.
    // For example, two instances with the same id and logo but different stream URLs are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as IpChannel

        if (id != other.id) return false
        if (logoUrl != other.logoUrl) return false

        return true
    }

    // hashCode uses the same two fields as equals, so equal objects hash the same. A null logoUrl
    // adds 0, so an empty id with no logo hashes to 0.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    // Strings are written directly because writeString accepts null. Nullable enums and Ints are
    // written as a 0/1 presence flag followed by the value only when the flag is 1.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(stream)
        parcel.writeString(vastUrl)
        parcel.writeString(dvb)
        parcel.writeString(udp)
        parcel.writeString(title)
        parcel.writeString(description)
        // A null type writes only 0, and the reader then skips reading an enum name. A non-null
        // type writes 1 and then the enum constant name.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        }
        if (streamType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(streamType!!.name)
        }
        parcel.writeString(logoUrl)
        parcel.writeString(whiteLogoUrl)
        if (locked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(locked!!.name)
        }
        // Booleans are stored as Int 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isParentLocked) 1 else 0)
        parcel.writeString(lockedMessage)
        parcel.writeInt(timeshiftBeforeEvent)
        parcel.writeInt(timeshiftAfterEvent)
        parcel.writeInt(timeshiftDuration)
        parcel.writeInt(if (hasDrm) 1 else 0)
        parcel.writeString(audio)
        parcel.writeString(availability)
        parcel.writeString(group)
        if (lcnOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // lcnOrder is a val, so the null check above smart-casts it to Int here.
            parcel.writeInt(lcnOrder)
        }
        if (freeSeekSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeSeekSeconds)
        }
        parcel.writeString(radioBackgroundUrl)
    }

    class Creator : Parcelable.Creator<IpChannel> {
        /**
         * Values are read in the same order they were written. id uses !! because writeToParcel
         * always writes it as a non-null String. valueOf throws if a written enum name no longer
         * exists.
         */
        override fun createFromParcel(parcel: Parcel): IpChannel {
            return IpChannel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else ChannelType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null
                else StreamType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else Locked.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                parcel.readString())
        }

        /**
         * Parcelable.Creator requires this method to allocate typed arrays for parcelled lists.
         */
        override fun newArray(size: Int): Array<IpChannel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * isLockable compares group against this value.
         */
        const val EROTIC = "erotic"

        @JvmField
        val CREATOR: Parcelable.Creator<IpChannel> = Creator()
    }
}
