/*
 * Holds the user's optional service settings, built from JSON by a Moshi-generated adapter and
 * passed between Android components as a Parcelable. The query methods turn nullable entries into
 * booleans. The "Defined" checks only test whether an entry is present, while the "Enabled" checks
 * read that entry's enabled flag and treat a missing entry as disabled. writeToParcel and
 * Creator.createFromParcel share one layout: for each of the ten fields, in constructor order, a
 * 0/1 presence int followed by the entry's own content. Both sides must keep that order in step,
 * or every later field is read from the wrong position.
 */
package cz.garrolix.android.entities.userinfo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.userinfo.services.Collector
import cz.garrolix.android.entities.userinfo.services.GenericService
import cz.garrolix.android.entities.userinfo.services.ProviderService
import cz.garrolix.android.entities.userinfo.services.PushNotifications

/**
 * Every field defaults to null, so JSON without a given key yields null for that service instead
 * of failing to parse.
 */
@JsonClass(generateAdapter = true)
data class Services(
    val vod: GenericService? = null,
    val radio: GenericService? = null,
    val tv: GenericService? = null,
    val pvr: GenericService? = null,
    val webViewProvider: ProviderService? = null,
    val vastProvider: ProviderService? = null,
    val collector: Collector? = null,
    val marketingMessages: GenericService? = null,
    val pushNotifications: PushNotifications? = null,
    val useLcn: GenericService? = null
) : Parcelable {

    /**
     * This checks presence only, so a tv entry whose enabled flag is false still counts as
     * defined, and isTvDefined can be true while isTvEnabled is false.
     */
    fun isTvDefined(): Boolean {
        return tv != null
    }

    fun isRecordDefined(): Boolean {
        return pvr != null
    }

    fun isRadioDefined(): Boolean {
        return radio != null
    }

    fun isTvEnabled(): Boolean {
        // A null tv makes the safe call yield null, and the elvis turns that into false.
        return tv?.enabled ?: false
    }

    fun isRadioEnabled(): Boolean {
        return radio?.enabled ?: false
    }

    fun isVodEnabled(): Boolean {
        return vod?.enabled ?: false
    }

    fun isRecordEnabled(): Boolean {
        return pvr?.enabled ?: false
    }

    fun isMarketingMessagesEnabled(): Boolean {
        return marketingMessages?.enabled ?: false
    }

    fun isLcnEnabled(): Boolean {
        return useLcn?.enabled ?: false
    }

    /**
     * Returning 0 declares that the flattened form carries no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable service is written as a presence flag (0/1) followed by its content.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // vod is written first. Because the fields are vals, the null check smart-casts vod, so
        // vod.writeToParcel can be called directly. The flags are passed unchanged to each nested
        // write.
        if (vod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vod.writeToParcel(parcel, flags)
        }
        if (radio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            radio.writeToParcel(parcel, flags)
        }
        if (tv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tv.writeToParcel(parcel, flags)
        }
        if (pvr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pvr.writeToParcel(parcel, flags)
        }
        // The two provider entries use ProviderService's own writer, so the reader must switch to
        // ProviderService.CREATOR at these same two positions.
        if (webViewProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            webViewProvider.writeToParcel(parcel, flags)
        }
        if (vastProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vastProvider.writeToParcel(parcel, flags)
        }
        if (collector == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collector.writeToParcel(parcel, flags)
        }
        if (marketingMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            marketingMessages.writeToParcel(parcel, flags)
        }
        if (pushNotifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pushNotifications.writeToParcel(parcel, flags)
        }
        if (useLcn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            useLcn.writeToParcel(parcel, flags)
        }
    }

    /**
     * Arguments are positional, so each read's place in this call must match both the constructor
     * order and the write order. For example, if the parcel starts with 0 then 1, vod becomes null
     * and radio is read with GenericService.CREATOR.
     */
    class Creator : Parcelable.Creator<Services> {
        override fun createFromParcel(parcel: Parcel): Services {
            return Services(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GenericService.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GenericService.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GenericService.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GenericService.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ProviderService.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ProviderService.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Collector.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GenericService.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PushNotifications.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GenericService.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the caller to fill when a Parcel
         * unmarshals an array of Services.
         */
        override fun newArray(size: Int): Array<Services?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Services> = Creator()
    }


}
