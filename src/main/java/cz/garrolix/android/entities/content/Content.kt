/*
 * Models one content item decoded from JSON through a Moshi-generated adapter, with optional
 * fields that cover many kinds of item, and derives display and playback values from them. Many
 * derived properties take the first non-null value along a fixed chain of nested fields, such as
 * recording metadata, a nested channel and then the item's own fields. Times are held as seconds
 * in Doubles and turned into Joda DateTime values or milliseconds only when read. Parcelable
 * support is hand-written: writeToParcel and the Creator must handle the fields in exactly the
 * same order. Type string constants and a list copy helper that keeps the transient legacyPlayable
 * finish the file.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import cz.garrolix.android.common.extensions.seconds
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.util.getAsNotEmpty
import cz.garrolix.android.entities.playable.Playable
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.IpGenre
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Only id is non-null with no default, so JSON without an id cannot be decoded; every other
 * property becomes null when it is absent.
 */
@JsonClass(generateAdapter = true)
data class Content(
    val id: String,
    val type: String? = null,
    val view: ContentViewEnum? = null,
    val title: String? = null,
    val description: String? = null,
    val poster: ContentPicture? = null,
    val backdrop: ContentPicture? = null,
    val availability: ContentAvailability? = null,
    val adultRating: ContentAdultRating? = null,
    val actions: List<ContentAction>? = null,
    val shortActions: List<ContentAction>? = null,
    val subItems: ContentList? = null,
    val recommendationMeta: ContentRecommendationMeta? = null,
    val events: ContentList? = null,
    val start: Double? = null,
    val end: Double? = null,
    val stream: ContentStream? = null,
    val showMeta: ContentShowMeta? = null,
    val channel: Content? = null,
    val recordingMeta: ContentRecordingMeta? = null,
    val watched: ContentWatched? = null,
    val initials: String? = null,
    val profile: ContentProfile? = null,
    val capacity: Double? = null,
    val free: Double? = null,
    val used: Double? = null,
    val usedByGroup: List<ContentUsedByGroup>? = null,
    val displayAs: DisplayAsEnum? = null,
    val backgroundPoster: ContentPicture? = null,
    val backgroundBackdrop: ContentPicture? = null,
    val lcn: Int? = null,
    val streamMeta: ContentStreamMeta? = null,
    val appID: String? = null,
    val storeID: String? = null,
    val serviceID: String? = null,
    val qrCode: ContentPicture? = null,
) : Parcelable {
    /**
     * Declared in the body, not the constructor, so data-class copy, equals, hashCode and toString
     * ignore it, writeToParcel never writes it, and the Transient mark keeps it out of JSON; it
     * must be carried over by hand, as the List copy helper does.
     */
    @Transient var legacyPlayable: Playable? = null

    fun getBackdropUrl() = backdrop?.url?.getAsNotEmpty()

    /**
     * A profile on the recording metadata wins over the item's own profile; the icon URL below
     * uses the same order.
     */
    fun getProfileId(): String? {
        return this.recordingMeta?.profile?.id ?: this.profile?.id
    }

    fun getProfileIconUrl(): String? {
        return this.recordingMeta?.profile?.avatar?.url ?: this.profile?.avatar?.url
    }

    /**
     * These checks compare raw type strings that match the constants at the end of the file.
     */
    val isLiveChannel get() = type == "tvChannel" || type == "radioChannel"
    val isPerson: Boolean get() = type == "person" || type == "mergedPerson"
    val isExternalApp: Boolean get() = type == "externalApp"
    val isCategory: Boolean get() = view == ContentViewEnum.CATEGORY
    val isSeries: Boolean get() = view == ContentViewEnum.SERIES

    /**
     * The short title from show metadata is preferred, and the plain title is used only when there
     * is none.
     */
    val anyTitle: String? get() = showMeta?.shortTitle ?: title

    /**
     * The chain stops at the first non-null title: the channel of the first child of the first
     * child in subItems, then the recording's channel, then the nested channel, and finally the
     * item's own title, but only when the item is itself a TV or radio channel.
     */
    val channelTitle: String? get() {
        return (
            this.subItems?.nodes?.firstOrNull()?.subItems?.nodes?.firstOrNull()?.channel?.title
                ?: this.recordingMeta?.channel?.title
                ?: this.channel?.title
                ?: if (this.isLiveChannel) this.title else null
            )
    }

    val genres: List<Content>? get() = this.showMeta?.genres?.nodes

    /**
     * Genres with a null or empty title are dropped; an absent genre list gives an empty list,
     * never null.
     */
    val ipGenres: List<IpGenre> get() =
        (this.genres ?: emptyList())
            .map { loadedContent -> loadedContent.title?.takeIf { it.isNotEmpty() }?.let { IpGenre(loadedContent.id ?: "", it) } }
            .filterNotNull()

    /**
     * This and getDurationAsString delegate to showMeta and return null when there is no show
     * metadata.
     */
    fun getGenresAsString(maxCount: Int = Int.MAX_VALUE): String? = showMeta?.getGenresAsString(maxCount)

    val duration: Double? get() = this.showMeta?.duration

    fun getDurationAsString(stringProvider: StringProvider): String? = showMeta?.getDurationAsString(stringProvider)

    val rating: Double? get() = this.showMeta?.ratingStars

    /**
     * The nested channel's rating wins, then the recording channel's rating, then the item's own.
     */
    val anyAdultRating get() = this.channel?.adultRating ?: this.recordingMeta?.channel?.adultRating ?: this.adultRating
    /**
     * False when no rating is found or when its flag is null.
     */
    val isErotic get() = this.anyAdultRating?.obsolete_forAdult ?: false

    /**
     * Only the two channel type strings map to a channel type; every other type, including null,
     * gives null.
     */
    fun mapTypeToChannelType() = when (type) {
        "radioChannel" -> Channel.ChannelType.RADIO
        "tvChannel" -> Channel.ChannelType.TV
        else -> null
    }

    /**
     * Both bounds prefer the recording's times, in seconds, over the item's own start and end.
     */
    val metaStartDate: Double? get() = this.recordingMeta?.start ?: this.start
    val metaEndDate: Double? get() = this.recordingMeta?.end ?: this.end

    /**
     * The range is half-open: with start 100 and end 200, a now of 100 is live and 200 is not. A
     * missing bound returns false from the whole function.
     */
    fun isLive(now: DateTime): Boolean = (this.metaEndDate ?: return false).let { end ->
        (this.metaStartDate ?: return false).let { start ->
            val nowSeconds = now.seconds
            start <= nowSeconds && nowSeconds < end
        }
    }

    /**
     * Progress is the elapsed share of the range as a whole percent: start 1000, end 2000, now
     * 1250 gives 25. Null is returned when a bound is missing, when start is after end, or when
     * now lies outside the range; unlike isLive, now equal to end still counts and gives 100.
     */
    fun getMetaRangeProgress(timeNow: DateTime): Int? = (this.metaEndDate ?: return null).let { end ->
        (this.metaStartDate ?: return null).let { start ->
            val now = timeNow.seconds
            // return@let leaves only the inner let, and its null becomes the result of the outer
            // let and so of the function.
            if (start > end || end < now || now < start) return@let null
            ((now - start) / (end - start) * 100).toInt().coerceIn(0, 100)
        }
    }

    /**
     * Fractional seconds are cut off by toLong before the conversion to milliseconds; the
     * resulting DateTime uses Joda's default time zone.
     */
    val metaStartDateTime: DateTime? get() =
        this.metaStartDate?.let { DateTime(TimeUnit.SECONDS.toMillis(it.toLong())) }

    val metaEndDateTime: DateTime? get() =
        this.metaEndDate?.let { DateTime(TimeUnit.SECONDS.toMillis(it.toLong())) }

    /**
     * The default pattern prints day, month and year, for example 05. 03. 2024.
     */
    fun getMetaStartDateFormatted(format: String = "dd. MM. yyyy") = this.metaStartDateTime?.toString(format)

    /**
     * Gives null unless both bounds exist; otherwise it joins the two formatted times with a dash,
     * for example 20:15 - 21:00.
     */
    fun getMetaTimeRangeFormatted(format: String = "HH:mm"): String? {
        return this.metaStartDateTime?.toString(format)?.let { start ->
            this.metaEndDateTime?.toString(format)?.let { end ->
                "$start - $end"
            }
        }
    }

    /**
     * The stream's duration wins over the show duration; both are seconds, and the fraction is cut
     * off first, so 90.7 becomes 90000 ms.
     */
    val streamDurationMs: Long? get() = (this.stream?.duration ?: this.showMeta?.duration)?.toLong()?.let { TimeUnit.SECONDS.toMillis(it) }

    /**
     * The position is cut to whole seconds before it is turned into milliseconds.
     */
    val streamPositionMs: Long? get() = this.stream?.position?.toLong()?.let { TimeUnit.SECONDS.toMillis(it) }

    /**
     * Clamped to 0..100, while positionRelative below is clamped to 0..1.
     */
    val positionPercent: Float? get() = this.watched?.positionPercent?.coerceIn(0f..100f)

    val positionRelative: Float? get() = this.watched?.position?.coerceIn(0f..1f)

    /**
     * Only the first action of type PLAY is used.
     */
    val playActionId: String? get() = actions?.find { it.type == ActionType.PLAY }?.id

    /**
     * Actions that toContentActionNew cannot convert are skipped. A null groups keeps every
     * converted action, while an empty list keeps none.
     */
    fun getNewActions(groups: List<ContentActionGroup>? = null): List<ContentActionNew> {
        return this.actions
            ?.mapNotNull { it.toContentActionNew() }
            ?.filter { groups?.contains(it.group) ?: true }
            ?: emptyList()
    }

    /**
     * The given groups always arrive as a non-null list, so only actions in one of them are kept.
     */
    fun getNewActions(vararg group: ContentActionGroup): List<ContentActionNew> = getNewActions(group.toList())

    @Deprecated("Should be replaced with action group when it's available")
    fun getNewShortActions(): List<ContentActionNew> {
        // Short actions are converted without any group filter.
        return this.shortActions?.mapNotNull { it.toContentActionNew() } ?: emptyList()
    }

    companion object {
        /**
         * JvmField exposes this as the static CREATOR field that Android's Parcelable loading
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = Creator()

        /**
         * Builds an instance whose optional properties are all null.
         */
        fun dummy(): Content = Content("")
    }

    class Creator : Parcelable.Creator<Content> {
        /**
         * Each argument reads the parcel in the same order writeToParcel wrote it, so reordering
         * either side corrupts every field that follows. An enum read with valueOf throws if the
         * written name no longer exists.
         */
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(
                id = parcel.readString()!!,
                type = parcel.readString(),
                view = parcel.readInt().let { if (it == 0) null else ContentViewEnum.valueOf(parcel.readString()!!) },
                title = parcel.readString(),
                description = parcel.readString(),
                poster = parcel.readInt().let { if (it == 0) null else ContentPicture.CREATOR.createFromParcel(parcel) },
                backdrop = parcel.readInt().let { if (it == 0) null else ContentPicture.CREATOR.createFromParcel(parcel) },
                availability = parcel.readInt().let { if (it == 0) null else ContentAvailability.CREATOR.createFromParcel(parcel) },
                adultRating = parcel.readInt().let { if (it == 0) null else ContentAdultRating.CREATOR.createFromParcel(parcel) },
                actions = parcel.readInt().let { if (it == 0) null else parcel.readInt().let { len -> List(len) { ContentAction.CREATOR.createFromParcel(parcel) } } },
                shortActions = parcel.readInt().let { if (it == 0) null else parcel.readInt().let { len -> List(len) { ContentAction.CREATOR.createFromParcel(parcel) } } },
                subItems = parcel.readInt().let { if (it == 0) null else ContentList.CREATOR.createFromParcel(parcel) },
                recommendationMeta = parcel.readInt().let { if (it == 0) null else ContentRecommendationMeta.CREATOR.createFromParcel(parcel) },
                events = parcel.readInt().let { if (it == 0) null else ContentList.CREATOR.createFromParcel(parcel) },
                start = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                end = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                stream = parcel.readInt().let { if (it == 0) null else ContentStream.CREATOR.createFromParcel(parcel) },
                showMeta = parcel.readInt().let { if (it == 0) null else ContentShowMeta.CREATOR.createFromParcel(parcel) },
                channel = parcel.readInt().let { if (it == 0) null else CREATOR.createFromParcel(parcel) },
                recordingMeta = parcel.readInt().let { if (it == 0) null else ContentRecordingMeta.CREATOR.createFromParcel(parcel) },
                watched = parcel.readInt().let { if (it == 0) null else parcelableCreator<ContentWatched>().createFromParcel(parcel) },
                initials = parcel.readString(),
                profile = parcel.readInt().let { if (it == 0) null else ContentProfile.CREATOR.createFromParcel(parcel) },
                capacity = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                free = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                used = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                usedByGroup = parcel.readInt().let { if (it == 0) null else parcel.readInt().let { len -> List(len) { parcelableCreator<ContentUsedByGroup>().createFromParcel(parcel) } } },
                displayAs = parcel.readInt().let { if (it == 0) null else DisplayAsEnum.valueOf(parcel.readString()!!) },
                backgroundPoster = parcel.readInt().let { if (it == 0) null else ContentPicture.CREATOR.createFromParcel(parcel) },
                backgroundBackdrop = parcel.readInt().let { if (it == 0) null else ContentPicture.CREATOR.createFromParcel(parcel) },
                lcn = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                streamMeta = parcel.readInt().let { if (it == 0) null else ContentStreamMeta.CREATOR.createFromParcel(parcel) },
                appID = parcel.readString(),
                storeID = parcel.readString(),
                serviceID = parcel.readString(),
                qrCode = parcel.readInt().let { if (it == 0) null else ContentPicture.CREATOR.createFromParcel(parcel) },
            )
        }

        /**
         * Returns an array of the requested size with all slots null.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Plain strings have no flag because writeString records null itself; the Creator's
        // readString returns it.
        dest.writeString(id)
        dest.writeString(type)
        // Enums are written by name, so renaming a constant breaks reading parcels that were
        // written earlier.
        dest.writeInt(view?.let { 1 } ?: 0); view?.let { dest.writeString(it.name) }
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(poster?.let { 1 } ?: 0); poster?.writeToParcel(dest, flags)
        dest.writeInt(backdrop?.let { 1 } ?: 0); backdrop?.writeToParcel(dest, flags)
        dest.writeInt(availability?.let { 1 } ?: 0); availability?.writeToParcel(dest, flags)
        dest.writeInt(adultRating?.let { 1 } ?: 0); adultRating?.writeToParcel(dest, flags)
        // Lists are written as the flag, then the element count, then each element, which matches
        // the List(len) read in the Creator.
        dest.writeInt(actions?.let { 1 } ?: 0); actions?.let { dest.writeInt(it.size); it.forEach { a -> a.writeToParcel(dest, flags) } }
        dest.writeInt(shortActions?.let { 1 } ?: 0); shortActions?.let { dest.writeInt(it.size); it.forEach { a -> a.writeToParcel(dest, flags) } }
        dest.writeInt(subItems?.let { 1 } ?: 0); subItems?.writeToParcel(dest, flags)
        dest.writeInt(recommendationMeta?.let { 1 } ?: 0); recommendationMeta?.writeToParcel(dest, flags)
        dest.writeInt(events?.let { 1 } ?: 0); events?.writeToParcel(dest, flags)
        dest.writeInt(start?.let { 1 } ?: 0); start?.let { dest.writeDouble(it) }
        dest.writeInt(end?.let { 1 } ?: 0); end?.let { dest.writeDouble(it) }
        dest.writeInt(stream?.let { 1 } ?: 0); stream?.writeToParcel(dest, flags)
        dest.writeInt(showMeta?.let { 1 } ?: 0); showMeta?.writeToParcel(dest, flags)
        // The nested channel is itself a Content, so this call writes its fields with the same
        // layout, and the Creator reads it back through CREATOR.
        dest.writeInt(channel?.let { 1 } ?: 0); channel?.writeToParcel(dest, flags)
        dest.writeInt(recordingMeta?.let { 1 } ?: 0); recordingMeta?.writeToParcel(dest, flags)
        dest.writeInt(watched?.let { 1 } ?: 0); watched?.writeToParcel(dest, flags)
        dest.writeString(initials)
        dest.writeInt(profile?.let { 1 } ?: 0); profile?.writeToParcel(dest, flags)
        dest.writeInt(capacity?.let { 1 } ?: 0); capacity?.let { dest.writeDouble(it) }
        dest.writeInt(free?.let { 1 } ?: 0); free?.let { dest.writeDouble(it) }
        dest.writeInt(used?.let { 1 } ?: 0); used?.let { dest.writeDouble(it) }
        dest.writeInt(usedByGroup?.let { 1 } ?: 0); usedByGroup?.let { dest.writeInt(it.size); it.forEach { a -> a.writeToParcel(dest, flags) } }
        dest.writeInt(displayAs?.let { 1 } ?: 0); displayAs?.let { dest.writeString(it.name) }
        dest.writeInt(backgroundPoster?.let { 1 } ?: 0); backgroundPoster?.writeToParcel(dest, flags)
        dest.writeInt(backgroundBackdrop?.let { 1 } ?: 0); backgroundBackdrop?.writeToParcel(dest, flags)
        dest.writeInt(lcn?.let { 1 } ?: 0); lcn?.let { dest.writeInt(it) }
        dest.writeInt(streamMeta?.let { 1 } ?: 0); streamMeta?.writeToParcel(dest, flags)
        dest.writeString(appID)
        dest.writeString(storeID)
        dest.writeString(serviceID)
        dest.writeInt(qrCode?.let { 1 } ?: 0); qrCode?.writeToParcel(dest, flags)
    }

    /**
     * Checks identity, then the exact class, then each listed property in turn; the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Content

        if (id != other.id) return false
        if (type != other.type) return false
        if (view != other.view) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (poster != other.poster) return false
        if (backdrop != other.backdrop) return false
        if (availability != other.availability) return false
        if (adultRating != other.adultRating) return false
        if (actions != other.actions) return false
        if (shortActions != other.shortActions) return false
        if (subItems != other.subItems) return false
        if (recommendationMeta != other.recommendationMeta) return false
        if (events != other.events) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (stream != other.stream) return false
        if (showMeta != other.showMeta) return false
        if (channel != other.channel) return false
        if (recordingMeta != other.recordingMeta) return false
        if (watched != other.watched) return false
        if (initials != other.initials) return false
        if (profile != other.profile) return false
        if (capacity != other.capacity) return false
        if (free != other.free) return false
        if (used != other.used) return false
        if (usedByGroup != other.usedByGroup) return false
        if (displayAs != other.displayAs) return false
        if (streamMeta != other.streamMeta) return false
        if (appID != other.appID) return false
        if (storeID != other.storeID) return false
        if (serviceID != other.serviceID) return false
        if (qrCode != other.qrCode) return false

        return true
    }

    /**
     * Combines the same properties that equals compares, in the usual multiply-by-31 way with null
     * as 0, so equal items hash alike; a property added to one of the two methods must also be
     * added to the other.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (poster?.hashCode() ?: 0)
        result = 31 * result + (backdrop?.hashCode() ?: 0)
        result = 31 * result + (availability?.hashCode() ?: 0)
        result = 31 * result + (adultRating?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (shortActions?.hashCode() ?: 0)
        result = 31 * result + (subItems?.hashCode() ?: 0)
        result = 31 * result + (recommendationMeta?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (stream?.hashCode() ?: 0)
        result = 31 * result + (showMeta?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (recordingMeta?.hashCode() ?: 0)
        result = 31 * result + (watched?.hashCode() ?: 0)
        result = 31 * result + (initials?.hashCode() ?: 0)
        result = 31 * result + (profile?.hashCode() ?: 0)
        result = 31 * result + (capacity?.hashCode() ?: 0)
        result = 31 * result + (free?.hashCode() ?: 0)
        result = 31 * result + (used?.hashCode() ?: 0)
        result = 31 * result + (usedByGroup?.hashCode() ?: 0)
        result = 31 * result + (displayAs?.hashCode() ?: 0)
        result = 31 * result + (streamMeta?.hashCode() ?: 0)
        result = 31 * result + (appID?.hashCode() ?: 0)
        result = 31 * result + (storeID?.hashCode() ?: 0)
        result = 31 * result + (serviceID?.hashCode() ?: 0)
        result = 31 * result + (qrCode?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every constructor property; a nested channel is printed in full through its own
     * toString.
     */
    override fun toString(): String {
        return "Content(id=$id, type=$type, view=$view, title=$title, description=$description, poster=$poster, backdrop=$backdrop, availability=$availability, adultRating=$adultRating, actions=$actions, shortActions=$shortActions, subItems=$subItems, recommendationMeta=$recommendationMeta, events=$events, start=$start, end=$end, stream=$stream, showMeta=$showMeta, channel=$channel, recordingMeta=$recordingMeta, watched=$watched, initials=$initials, profile=$profile, capacity=$capacity, free=$free, used=$used, usedByGroup=$usedByGroup, displayAs=$displayAs, backgroundPoster=$backgroundPoster, backgroundBackdrop=$backgroundBackdrop, lcn=$lcn, streamMeta=$streamMeta, appID=$appID, storeID=$storeID, serviceID=$serviceID, qrCode=$qrCode)"
    }

}

/**
 * Content's type checks use the same literal strings as several of these constants, so a change
 * here must also be made in those checks.
 */
const val CONTENT_EXTERNAL_APP = "externalApp"
const val CONTENT_TV_CHANNELS = "channels:tv"
const val CONTENT_RADIO_CHANNELS = "channels:radio"
const val CONTENT_TV_CHANNEL = "tvChannel"
const val CONTENT_RADIO_CHANNEL = "radioChannel"
const val CONTENT_CHANNEL = "channel"
const val CONTENT_CHANNEL_EVENT = "channelEvent"
const val CONTENT_CHANNEL_EVENT_SERIES = "channelEventSeries"
const val CONTENT_VOD = "vodEntry"
const val CONTENT_PVR_TV_SHOWS = "pvrTVShows"
const val CONTENT_PVR_SERIES = "pvrSeries"
const val CONTENT_PVR_RECORDING = "pvrRecording"
const val CONTENT_PVR_SEASON = "pvrSeason"
const val CONTENT_PERSON = "person"
const val CONTENT_MERGED_PERSON = "mergedPerson"
const val CONTENT_TYPE_LIST_VIEW = "categoryListView"

/**
 * Groups seven of the type constants above in one list.
 */
val CONTENT_DETAIL_EVENT_PREFIXES = listOf(
    CONTENT_CHANNEL_EVENT,
    CONTENT_PVR_RECORDING,
    CONTENT_PVR_SEASON,
    CONTENT_PVR_SERIES,
    CONTENT_PVR_TV_SHOWS,
    CONTENT_CHANNEL_EVENT_SERIES,
    CONTENT_VOD
)

/**
 * Copies each item with the data-class copy and then sets legacyPlayable again, because copy only
 * carries constructor properties; nested values are shared, not copied.
 */
fun List<Content>.copy(): List<Content> = map {
    it.copy().also { content ->
        content.legacyPlayable = it.legacyPlayable
    }
}
