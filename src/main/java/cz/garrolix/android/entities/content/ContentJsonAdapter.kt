package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "view", "title", "description", "poster", "backdrop", "availability", "adultRating", "actions", "shortActions", "subItems", "recommendationMeta", "events", "start", "end", "stream", "showMeta", "channel", "recordingMeta", "watched", "initials", "profile", "capacity", "free", "used", "usedByGroup", "displayAs", "backgroundPoster", "backgroundBackdrop", "lcn", "streamMeta", "appID", "storeID", "serviceID", "qrCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableContentViewEnumAdapter: JsonAdapter<ContentViewEnum?> = moshi.adapter(ContentViewEnum::class.java,
        emptySet(), "view")

    private val nullableContentPictureAdapter: JsonAdapter<ContentPicture?> = moshi.adapter(ContentPicture::class.java,
        emptySet(), "poster")

    private val nullableContentAvailabilityAdapter: JsonAdapter<ContentAvailability?> = moshi.adapter(ContentAvailability::class.java,
        emptySet(), "availability")

    private val nullableContentAdultRatingAdapter: JsonAdapter<ContentAdultRating?> = moshi.adapter(ContentAdultRating::class.java,
        emptySet(), "adultRating")

    private val nullableListOfContentActionAdapter: JsonAdapter<List<ContentAction>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ContentAction::class.java),
        emptySet(), "actions")

    private val nullableContentListAdapter: JsonAdapter<ContentList?> = moshi.adapter(ContentList::class.java,
        emptySet(), "subItems")

    private val nullableContentRecommendationMetaAdapter: JsonAdapter<ContentRecommendationMeta?> = moshi.adapter(ContentRecommendationMeta::class.java,
        emptySet(), "recommendationMeta")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "start")

    private val nullableContentStreamAdapter: JsonAdapter<ContentStream?> = moshi.adapter(ContentStream::class.java,
        emptySet(), "stream")

    private val nullableContentShowMetaAdapter: JsonAdapter<ContentShowMeta?> = moshi.adapter(ContentShowMeta::class.java,
        emptySet(), "showMeta")

    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java,
        emptySet(), "channel")

    private val nullableContentRecordingMetaAdapter: JsonAdapter<ContentRecordingMeta?> = moshi.adapter(ContentRecordingMeta::class.java,
        emptySet(), "recordingMeta")

    private val nullableContentWatchedAdapter: JsonAdapter<ContentWatched?> = moshi.adapter(ContentWatched::class.java,
        emptySet(), "watched")

    private val nullableContentProfileAdapter: JsonAdapter<ContentProfile?> = moshi.adapter(ContentProfile::class.java,
        emptySet(), "profile")

    private val nullableListOfContentUsedByGroupAdapter: JsonAdapter<List<ContentUsedByGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ContentUsedByGroup::class.java),
        emptySet(), "usedByGroup")

    private val nullableDisplayAsEnumAdapter: JsonAdapter<DisplayAsEnum?> = moshi.adapter(DisplayAsEnum::class.java,
        emptySet(), "displayAs")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "lcn")

    private val nullableContentStreamMetaAdapter: JsonAdapter<ContentStreamMeta?> = moshi.adapter(ContentStreamMeta::class.java,
        emptySet(), "streamMeta")

    @Volatile
    private var constructorRef: Constructor<Content>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Content").append(')')
    }

    override fun fromJson(reader: JsonReader): Content {
        var mask0 = -1
        var mask1 = -1
        var id: String? = null
        var type: String? = null
        var view: ContentViewEnum? = null
        var title: String? = null
        var description: String? = null
        var poster: ContentPicture? = null
        var backdrop: ContentPicture? = null
        var availability: ContentAvailability? = null
        var adultRating: ContentAdultRating? = null
        var actions: List<ContentAction>? = null
        var shortActions: List<ContentAction>? = null
        var subItems: ContentList? = null
        var recommendationMeta: ContentRecommendationMeta? = null
        var events: ContentList? = null
        var start: Double? = null
        var end: Double? = null
        var stream: ContentStream? = null
        var showMeta: ContentShowMeta? = null
        var channel: Content? = null
        var recordingMeta: ContentRecordingMeta? = null
        var watched: ContentWatched? = null
        var initials: String? = null
        var profile: ContentProfile? = null
        var capacity: Double? = null
        var free: Double? = null
        var used: Double? = null
        var usedByGroup: List<ContentUsedByGroup>? = null
        var displayAs: DisplayAsEnum? = null
        var backgroundPoster: ContentPicture? = null
        var backgroundBackdrop: ContentPicture? = null
        var lcn: Int? = null
        var streamMeta: ContentStreamMeta? = null
        var appID: String? = null
        var storeID: String? = null
        var serviceID: String? = null
        var qrCode: ContentPicture? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    view = nullableContentViewEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    poster = nullableContentPictureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    backdrop = nullableContentPictureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    availability = nullableContentAvailabilityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    adultRating = nullableContentAdultRatingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    actions = nullableListOfContentActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    shortActions = nullableListOfContentActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    subItems = nullableContentListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    recommendationMeta = nullableContentRecommendationMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    events = nullableContentListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    start = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    end = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    stream = nullableContentStreamAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    showMeta = nullableContentShowMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    channel = nullableContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    recordingMeta = nullableContentRecordingMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    watched = nullableContentWatchedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    initials = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    profile = nullableContentProfileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    capacity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    free = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    used = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    usedByGroup = nullableListOfContentUsedByGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    displayAs = nullableDisplayAsEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    backgroundPoster = nullableContentPictureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    backgroundBackdrop = nullableContentPictureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    lcn = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    streamMeta = nullableContentStreamMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    appID = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    storeID = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                34 -> {
                    serviceID = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                35 -> {
                    qrCode = nullableContentPictureAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was read: call the constructor directly.
        if (mask0 == 0x00000001.toInt() && mask1 == 0xfffffff0.toInt()) {
            return Content(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type,
                view = view,
                title = title,
                description = description,
                poster = poster,
                backdrop = backdrop,
                availability = availability,
                adultRating = adultRating,
                actions = actions,
                shortActions = shortActions,
                subItems = subItems,
                recommendationMeta = recommendationMeta,
                events = events,
                start = start,
                end = end,
                stream = stream,
                showMeta = showMeta,
                channel = channel,
                recordingMeta = recordingMeta,
                watched = watched,
                initials = initials,
                profile = profile,
                capacity = capacity,
                free = free,
                used = used,
                usedByGroup = usedByGroup,
                displayAs = displayAs,
                backgroundPoster = backgroundPoster,
                backgroundBackdrop = backgroundBackdrop,
                lcn = lcn,
                streamMeta = streamMeta,
                appID = appID,
                storeID = storeID,
                serviceID = serviceID,
                qrCode = qrCode
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Content> = this.constructorRef ?:
                Content::class.java.getDeclaredConstructor(String::class.java, String::class.java, ContentViewEnum::class.java, String::class.java, String::class.java, ContentPicture::class.java, ContentPicture::class.java, ContentAvailability::class.java, ContentAdultRating::class.java, List::class.java, List::class.java, ContentList::class.java, ContentRecommendationMeta::class.java, ContentList::class.java, Double::class.javaObjectType, Double::class.javaObjectType, ContentStream::class.java, ContentShowMeta::class.java, Content::class.java, ContentRecordingMeta::class.java, ContentWatched::class.java, String::class.java, ContentProfile::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, List::class.java, DisplayAsEnum::class.java, ContentPicture::class.java, ContentPicture::class.java, Int::class.javaObjectType, ContentStreamMeta::class.java, String::class.java, String::class.java, String::class.java, ContentPicture::class.java,
                    Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                view,
                title,
                description,
                poster,
                backdrop,
                availability,
                adultRating,
                actions,
                shortActions,
                subItems,
                recommendationMeta,
                events,
                start,
                end,
                stream,
                showMeta,
                channel,
                recordingMeta,
                watched,
                initials,
                profile,
                capacity,
                free,
                used,
                usedByGroup,
                displayAs,
                backgroundPoster,
                backgroundBackdrop,
                lcn,
                streamMeta,
                appID,
                storeID,
                serviceID,
                qrCode,
                mask0,
                mask1,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("view")
        nullableContentViewEnumAdapter.toJson(writer, value_.view)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("poster")
        nullableContentPictureAdapter.toJson(writer, value_.poster)
        writer.name("backdrop")
        nullableContentPictureAdapter.toJson(writer, value_.backdrop)
        writer.name("availability")
        nullableContentAvailabilityAdapter.toJson(writer, value_.availability)
        writer.name("adultRating")
        nullableContentAdultRatingAdapter.toJson(writer, value_.adultRating)
        writer.name("actions")
        nullableListOfContentActionAdapter.toJson(writer, value_.actions)
        writer.name("shortActions")
        nullableListOfContentActionAdapter.toJson(writer, value_.shortActions)
        writer.name("subItems")
        nullableContentListAdapter.toJson(writer, value_.subItems)
        writer.name("recommendationMeta")
        nullableContentRecommendationMetaAdapter.toJson(writer, value_.recommendationMeta)
        writer.name("events")
        nullableContentListAdapter.toJson(writer, value_.events)
        writer.name("start")
        nullableDoubleAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableDoubleAdapter.toJson(writer, value_.end)
        writer.name("stream")
        nullableContentStreamAdapter.toJson(writer, value_.stream)
        writer.name("showMeta")
        nullableContentShowMetaAdapter.toJson(writer, value_.showMeta)
        writer.name("channel")
        nullableContentAdapter.toJson(writer, value_.channel)
        writer.name("recordingMeta")
        nullableContentRecordingMetaAdapter.toJson(writer, value_.recordingMeta)
        writer.name("watched")
        nullableContentWatchedAdapter.toJson(writer, value_.watched)
        writer.name("initials")
        nullableStringAdapter.toJson(writer, value_.initials)
        writer.name("profile")
        nullableContentProfileAdapter.toJson(writer, value_.profile)
        writer.name("capacity")
        nullableDoubleAdapter.toJson(writer, value_.capacity)
        writer.name("free")
        nullableDoubleAdapter.toJson(writer, value_.free)
        writer.name("used")
        nullableDoubleAdapter.toJson(writer, value_.used)
        writer.name("usedByGroup")
        nullableListOfContentUsedByGroupAdapter.toJson(writer, value_.usedByGroup)
        writer.name("displayAs")
        nullableDisplayAsEnumAdapter.toJson(writer, value_.displayAs)
        writer.name("backgroundPoster")
        nullableContentPictureAdapter.toJson(writer, value_.backgroundPoster)
        writer.name("backgroundBackdrop")
        nullableContentPictureAdapter.toJson(writer, value_.backgroundBackdrop)
        writer.name("lcn")
        nullableIntAdapter.toJson(writer, value_.lcn)
        writer.name("streamMeta")
        nullableContentStreamMetaAdapter.toJson(writer, value_.streamMeta)
        writer.name("appID")
        nullableStringAdapter.toJson(writer, value_.appID)
        writer.name("storeID")
        nullableStringAdapter.toJson(writer, value_.storeID)
        writer.name("serviceID")
        nullableStringAdapter.toJson(writer, value_.serviceID)
        writer.name("qrCode")
        nullableContentPictureAdapter.toJson(writer, value_.qrCode)
        writer.endObject()
    }
}
