/*
 * Converts Content to and from JSON with Moshi, reading and writing each of its 36 properties
 * through a per-type adapter obtained from the Moshi instance at construction. fromJson matches
 * names against a fixed options list and records which properties were present in two bit masks.
 * It then builds Content through its primary constructor when every property appeared, or else
 * through a cached reflective constructor that fills absent ones with their defaults. toJson
 * writes every property under its own name in declaration order. The options order, the mask bits,
 * the local variables and the reflective parameter list must stay aligned with one another and
 * with Content.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * moshi is used only while constructing the delegate adapters below; the class keeps no reference
 * to it.
 */
internal class ContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Content>() {
  /**
   * The position of each name is the index selectName returns and also the mask bit that fromJson
   * clears: positions 0 to 31 are mask0's bits, 32 to 35 are mask1's bits 0 to 3. "id" is 0 but,
   * having no default, clears no bit; "lcn" is 30 and clears bit 30. Reordering this list requires
   * renumbering the cases and masks to match. There are 36 names, one more Int mask than 32 fill.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type",
      "view",
      "title",
      "description",
      "poster",
      "backdrop",
      "availability",
      "adultRating",
      "actions",
      "shortActions",
      "subItems",
      "recommendationMeta",
      "events",
      "start",
      "end",
      "stream",
      "showMeta",
      "channel",
      "recordingMeta",
      "watched",
      "initials",
      "profile",
      "capacity",
      "free",
      "used",
      "usedByGroup",
      "displayAs",
      "backgroundPoster",
      "backgroundBackdrop",
      "lcn",
      "streamMeta",
      "appID",
      "storeID",
      "serviceID",
      "qrCode")

  /**
   * Used for id alone; fromJson turns a null result from it into Util.unexpectedNull, so id is the
   * only property that rejects a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One String adapter serves every nullable String property. The "type" argument only labels
   * lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableContentViewEnumAdapter: JsonAdapter<ContentViewEnum?> =
      moshi.adapter(ContentViewEnum::class.java, emptySet(), "view")

  private val nullableContentPictureAdapter: JsonAdapter<ContentPicture?> =
      moshi.adapter(ContentPicture::class.java, emptySet(), "poster")

  private val nullableContentAvailabilityAdapter: JsonAdapter<ContentAvailability?> =
      moshi.adapter(ContentAvailability::class.java, emptySet(), "availability")

  private val nullableContentAdultRatingAdapter: JsonAdapter<ContentAdultRating?> =
      moshi.adapter(ContentAdultRating::class.java, emptySet(), "adultRating")

  /**
   * The same List<ContentAction> adapter reads and writes both actions and shortActions.
   */
  private val nullableListOfContentActionAdapter: JsonAdapter<List<ContentAction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentAction::class.java),
      emptySet(), "actions")

  /**
   * Shared by subItems and events, which have the same type.
   */
  private val nullableContentListAdapter: JsonAdapter<ContentList?> =
      moshi.adapter(ContentList::class.java, emptySet(), "subItems")

  private val nullableContentRecommendationMetaAdapter: JsonAdapter<ContentRecommendationMeta?> =
      moshi.adapter(ContentRecommendationMeta::class.java, emptySet(), "recommendationMeta")

  /**
   * javaObjectType asks for the boxed Double so a JSON null can come back as null; start, end,
   * capacity, free and used all share it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "start")

  private val nullableContentStreamAdapter: JsonAdapter<ContentStream?> =
      moshi.adapter(ContentStream::class.java, emptySet(), "stream")

  private val nullableContentShowMetaAdapter: JsonAdapter<ContentShowMeta?> =
      moshi.adapter(ContentShowMeta::class.java, emptySet(), "showMeta")

  /**
   * Reads the nested channel property, which is itself a Content; it comes from moshi like the
   * others rather than being this instance.
   */
  private val nullableContentAdapter: JsonAdapter<Content?> =
      moshi.adapter(Content::class.java, emptySet(), "channel")

  private val nullableContentRecordingMetaAdapter: JsonAdapter<ContentRecordingMeta?> =
      moshi.adapter(ContentRecordingMeta::class.java, emptySet(), "recordingMeta")

  private val nullableContentWatchedAdapter: JsonAdapter<ContentWatched?> =
      moshi.adapter(ContentWatched::class.java, emptySet(), "watched")

  private val nullableContentProfileAdapter: JsonAdapter<ContentProfile?> =
      moshi.adapter(ContentProfile::class.java, emptySet(), "profile")

  /**
   * Its element type differs from the actions lists, so it needs its own parameterized lookup.
   */
  private val nullableListOfContentUsedByGroupAdapter: JsonAdapter<List<ContentUsedByGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentUsedByGroup::class.java),
      emptySet(), "usedByGroup")

  private val nullableDisplayAsEnumAdapter: JsonAdapter<DisplayAsEnum?> =
      moshi.adapter(DisplayAsEnum::class.java, emptySet(), "displayAs")

  /**
   * Boxed Int for lcn, which must match the Int::class.javaObjectType entry in the reflective
   * constructor's parameter list.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lcn")

  private val nullableContentStreamMetaAdapter: JsonAdapter<ContentStreamMeta?> =
      moshi.adapter(ContentStreamMeta::class.java, emptySet(), "streamMeta")

  /**
   * Cached after the first reflective lookup and reused by later calls; Volatile makes a
   * constructor stored by one thread visible to others, and two threads racing here would both
   * just perform the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Content>? = null

  /**
   * The capacity 29 is the exact length of the result, "GeneratedJsonAdapter(" (21) plus "Content"
   * (7) plus ")" (1).
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')')
      }

  /**
   * Reads one JSON object whose names may come in any order and any of which may be absent; only
   * id is required and non-null.
   */
  public override fun fromJson(reader: JsonReader): Content {
    // Each property read clears its bit; bits still set make the constructor use defaults.
    var mask0 = -1
    // mask1 also starts with all bits set, but only its bits 0 to 3 are ever cleared, for
    // positions 32 to 35.
    var mask1 = -1
    // Every local starts null so an unread property and a property read as null look the same
    // here; the masks are what tell them apart.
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
    // beginObject fails unless the next token opens an object, so a JSON array or scalar never
    // reaches the loop.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a name's index in options, or -1 when the name is not among them.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null id throws here at once; an absent id is caught only after the object ends,
        // by missingProperty.
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd has every bit set except bit 1, so this clears exactly the bit for position
          // 1; each case below uses the mask for its own position.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          view = nullableContentViewEnumAdapter.fromJson(reader)
          // An explicit null still clears the bit, so a JSON "view": null gives the constructor
          // null rather than the property's default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          poster = nullableContentPictureAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          backdrop = nullableContentPictureAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          availability = nullableContentAvailabilityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          adultRating = nullableContentAdultRatingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          actions = nullableListOfContentActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // If a name repeats, the later value replaces the earlier one, and clearing the same bit
          // again changes nothing.
          shortActions = nullableListOfContentActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          subItems = nullableContentListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          recommendationMeta = nullableContentRecommendationMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // Reuses the ContentList adapter that subItems uses.
          events = nullableContentListAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          start = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          end = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          stream = nullableContentStreamAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          showMeta = nullableContentShowMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // Parses a nested Content for channel through that adapter, which repeats this whole
          // process for the inner object.
          channel = nullableContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          recordingMeta = nullableContentRecordingMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          watched = nullableContentWatchedAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          initials = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          profile = nullableContentProfileAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          capacity = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          free = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          used = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          usedByGroup = nullableListOfContentUsedByGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          displayAs = nullableDisplayAsEnumAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          backgroundPoster = nullableContentPictureAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          backgroundBackdrop = nullableContentPictureAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          // lcn is position 30, so the mask 0xbfffffff leaves bit 30 clear.
          lcn = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          streamMeta = nullableContentStreamMetaAdapter.fromJson(reader)
          // 0x7fffffff already fits in an Int, so unlike the other masks it needs no toInt.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          appID = nullableStringAdapter.fromJson(reader)
          // Position 32 maps to mask1's bit 0: the mask bit is the position minus 32.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          storeID = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          serviceID = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          qrCode = nullableContentPictureAdapter.fromJson(reader)
          // qrCode, position 35, is the last name and clears mask1's bit 3, the highest one ever
          // cleared.
          mask1 = mask1 and 0xfffffff7.toInt()
        }
      }
    }
    // endObject consumes the closing brace; the loop stops once hasNext reports no more names.
    reader.endObject()
    // mask0 reaches 0x00000001 (bit 0 is id's, which has no default) and mask1 0xfffffff0 only when
    // all 35 names with defaults appeared in the object. Only then can the primary constructor run
    // without reflection.
    if (mask0 == 0x00000001 && mask1 == 0xfffffff0.toInt()) {
        // The mask check never covers id, since bit 0 stays set, so id is still null-checked here.
        // For example, an object holding only id and title leaves mask0 at 0xfffffff7 and goes to
        // the reflective branch instead.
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
        qrCode = qrCode,
        )
    } else {
        // This resolves the synthetic defaults constructor: the 36 property types, then two Int
        // masks, then the marker type. The parameter list must match Content's properties in
        // declaration order, or the lookup throws NoSuchMethodException.
        val localConstructor: Constructor<Content> = this.constructorRef ?:
            Content::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            ContentViewEnum::class.java, String::class.java, String::class.java,
            ContentPicture::class.java, ContentPicture::class.java, ContentAvailability::class.java,
            ContentAdultRating::class.java, List::class.java, List::class.java,
            ContentList::class.java, ContentRecommendationMeta::class.java, ContentList::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, ContentStream::class.java,
            ContentShowMeta::class.java, Content::class.java, ContentRecordingMeta::class.java,
            ContentWatched::class.java, String::class.java, ContentProfile::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
            List::class.java, DisplayAsEnum::class.java, ContentPicture::class.java,
            ContentPicture::class.java, Int::class.javaObjectType, ContentStreamMeta::class.java,
            String::class.java, String::class.java, String::class.java, ContentPicture::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored only after a successful lookup, so a NoSuchMethodException leaves
          // constructorRef null and the next call retries.
          this.constructorRef = it
        }
        // The masks pass the unread properties' bits to Content, which uses defaults for them, and
        // the trailing null fills the marker parameter; id is checked again because the masks
        // cannot show its absence.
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
        null,
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Content?) {
    // Null input is rejected rather than written; wrapping with nullSafe() writes a JSON null for
    // it instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in Content's declaration order, the same order as options, though fromJson
    // does not depend on that order.
    writer.name("id")
    // id goes through the non-null adapter; every other property goes through a nullable one.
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
    // The nested channel is written through the Content adapter, so its own nested values are
    // written the same way.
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
    // Whether a null property such as a missing lcn appears in the output depends on the writer's
    // serializeNulls setting, not on this adapter.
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
    // No property is skipped, so the object holds all 36 names whenever the writer emits nulls.
    writer.endObject()
  }
}
