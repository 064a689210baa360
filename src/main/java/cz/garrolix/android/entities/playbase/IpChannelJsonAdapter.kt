/*
 * Maps IpChannel to and from a JSON object with Moshi and renames several wire names to
 * properties: url to stream, dvbMrl to dvb, multicastSource to udp, name to title, parentLocked to
 * isParentLocked and drm to hasDrm. fromJson reads the names in any order into locals and clears
 * one bit of mask0 for each parameter it reads. When all 24 were read it calls the constructor
 * directly. Otherwise it calls IpChannel's Kotlin defaults constructor through reflection, looked
 * up once and cached in constructorRef. toJson writes every property under the same wire names, so
 * both directions agree.
 */
package cz.garrolix.android.entities.playbase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import cz.garrolix.android.entities.playbase.Channel.ChannelType
import cz.garrolix.android.entities.playbase.Channel.Locked
import java.lang.reflect.Constructor

class IpChannelJsonAdapter(moshi: Moshi) : JsonAdapter<IpChannel>() {
    /**
     * Position in this list is the selectName result and the branch number in fromJson, and branch
     * n clears bit n of mask0. A new name needs a branch with the next index and bit, plus
     * matching entries in both constructor calls.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "vastUrl", "dvbMrl", "multicastSource", "name", "description", "type", "streamType", "logoUrl", "whiteLogoUrl", "locked", "parentLocked", "lockedMessage", "timeshiftBeforeEvent", "timeshiftAfterEvent", "timeshiftDuration", "drm", "audio", "availability", "group", "lcnOrder", "freeSeekSeconds", "radioBackgroundUrl")

    /**
     * This non-null String adapter serves only id; the nullable variant below serves every
     * optional string field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "stream")

    /**
     * Enum adapters come from Moshi by enum class; all three are nullable, so a JSON null leaves
     * type, streamType or locked null instead of defaulting.
     */
    private val nullableChannelTypeAdapter: JsonAdapter<ChannelType?> = moshi.adapter(ChannelType::class.java,
        emptySet(), "type")

    private val nullableStreamTypeAdapter: JsonAdapter<StreamType?> = moshi.adapter(StreamType::class.java,
        emptySet(), "streamType")

    private val nullableLockedAdapter: JsonAdapter<Locked?> = moshi.adapter(Locked::class.java,
        emptySet(), "locked")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isParentLocked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "timeshiftBeforeEvent")

    /**
     * drm goes through the Boolean adapter registered for the AsBoolean qualifier, unlike
     * parentLocked's plain Boolean adapter, so the two flags may differ in wire form; hasDrm is
     * the property name that error messages report.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(AsBoolean()), "hasDrm")

    /**
     * The boxed Int type lets lcnOrder and freeSeekSeconds hold JSON null, while intAdapter backs
     * the three non-null timeshift counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "lcnOrder")

    @Volatile
    private var constructorRef: Constructor<IpChannel>? = null

    /**
     * Capacity 31 is the 21 + 9 + 1 characters appended.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("IpChannel").append(')')
    }

    override fun fromJson(reader: JsonReader): IpChannel {
        // All 32 bits start set, and reading option n clears bit n, so reading all 24 names leaves
        // only the top eight bits, 0xff000000. With only id and name given, bits 0 and 5 clear: -1
        // and not 0x21 gives 0xffffffde, so the defaults path runs and fills the other 22
        // parameters.
        var mask0 = -1
        var id: String? = null
        var stream: String? = null
        var vastUrl: String? = null
        var dvb: String? = null
        var udp: String? = null
        var title: String? = null
        var description: String? = null
        var type: ChannelType? = null
        var streamType: StreamType? = null
        var logoUrl: String? = null
        var whiteLogoUrl: String? = null
        var locked: Locked? = null
        // This local, the three timeshift counts and hasDrm start at false or 0, not null, because
        // newInstance cannot pass null into primitive boolean and int parameters. When their bit
        // stays set, the defaults constructor ignores these values.
        var isParentLocked: Boolean? = false
        var lockedMessage: String? = null
        var timeshiftBeforeEvent: Int? = 0
        var timeshiftAfterEvent: Int? = 0
        var timeshiftDuration: Int? = 0
        var hasDrm: Boolean? = false
        var audio: String? = null
        var availability: String? = null
        var group: String? = null
        var lcnOrder: Int? = null
        var freeSeekSeconds: Int? = null
        var radioBackgroundUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and its bit is already clear, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws with both names, the property first and then the
                    // wire name. Leaving id out sets nothing here and lets the defaults
                    // constructor fill it.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // Nullable fields accept JSON null and still clear their bit, so an explicit
                    // null overrides IpChannel's default while an absent key keeps it.
                    stream = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    vastUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    dvb = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    udp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    type = nullableChannelTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    streamType = nullableStreamTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    whiteLogoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    locked = nullableLockedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    isParentLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isParentLocked", "parentLocked", reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    lockedMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    timeshiftBeforeEvent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeshiftBeforeEvent", "timeshiftBeforeEvent", reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    timeshiftAfterEvent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeshiftAfterEvent", "timeshiftAfterEvent", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    timeshiftDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeshiftDuration", "timeshiftDuration", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    hasDrm = booleanAtAsBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDrm", "drm", reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    audio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    lcnOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    freeSeekSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    radioBackgroundUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 23 is the highest in use, so with 24 names one Int mask is enough.
                    mask0 = mask0 and 0x00800000.inv()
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
        if (mask0 == 0xff000000.toInt()) {
            // These casts hold, because reaching this branch means every name was read and every
            // non-null field's read throws on JSON null.
            return IpChannel(
                id = id as String,
                stream = stream,
                vastUrl = vastUrl,
                dvb = dvb,
                udp = udp,
                title = title,
                description = description,
                type = type,
                streamType = streamType,
                logoUrl = logoUrl,
                whiteLogoUrl = whiteLogoUrl,
                locked = locked,
                isParentLocked = isParentLocked as Boolean,
                lockedMessage = lockedMessage,
                timeshiftBeforeEvent = timeshiftBeforeEvent as Int,
                timeshiftAfterEvent = timeshiftAfterEvent as Int,
                timeshiftDuration = timeshiftDuration as Int,
                hasDrm = hasDrm as Boolean,
                audio = audio,
                availability = availability,
                group = group,
                lcnOrder = lcnOrder,
                freeSeekSeconds = freeSeekSeconds,
                radioBackgroundUrl = radioBackgroundUrl
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the parameters whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<IpChannel> = this.constructorRef ?:
                IpChannel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, ChannelType::class.java, StreamType::class.java, String::class.java, String::class.java, Locked::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The types given to getDeclaredConstructor must follow IpChannel's primary
            // constructor in order and nullability: primitive for Boolean and Int, boxed for Int?,
            // then the int mask and DefaultConstructorMarker. Any change to IpChannel's parameters
            // needs the same change there and in this argument list, or the lookup throws
            // NoSuchMethodException.
            return localConstructor.newInstance(
                id,
                stream,
                vastUrl,
                dvb,
                udp,
                title,
                description,
                type,
                streamType,
                logoUrl,
                whiteLogoUrl,
                locked,
                isParentLocked,
                lockedMessage,
                timeshiftBeforeEvent,
                timeshiftAfterEvent,
                timeshiftDuration,
                hasDrm,
                audio,
                availability,
                group,
                lcnOrder,
                freeSeekSeconds,
                radioBackgroundUrl,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all 24 names in option order; null optional values go to the nullable adapters, so
     * the writer's serializeNulls setting decides whether those names appear.
     */
    override fun toJson(writer: JsonWriter, value_: IpChannel?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null; nullSafe() adds that handling.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        // stream goes out under url, the same name fromJson reads it from.
        nullableStringAdapter.toJson(writer, value_.stream)
        writer.name("vastUrl")
        nullableStringAdapter.toJson(writer, value_.vastUrl)
        writer.name("dvbMrl")
        nullableStringAdapter.toJson(writer, value_.dvb)
        writer.name("multicastSource")
        nullableStringAdapter.toJson(writer, value_.udp)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("type")
        nullableChannelTypeAdapter.toJson(writer, value_.type)
        writer.name("streamType")
        nullableStreamTypeAdapter.toJson(writer, value_.streamType)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("whiteLogoUrl")
        nullableStringAdapter.toJson(writer, value_.whiteLogoUrl)
        writer.name("locked")
        nullableLockedAdapter.toJson(writer, value_.locked)
        writer.name("parentLocked")
        booleanAdapter.toJson(writer, value_.isParentLocked)
        writer.name("lockedMessage")
        nullableStringAdapter.toJson(writer, value_.lockedMessage)
        writer.name("timeshiftBeforeEvent")
        intAdapter.toJson(writer, value_.timeshiftBeforeEvent)
        writer.name("timeshiftAfterEvent")
        intAdapter.toJson(writer, value_.timeshiftAfterEvent)
        writer.name("timeshiftDuration")
        intAdapter.toJson(writer, value_.timeshiftDuration)
        writer.name("drm")
        booleanAtAsBooleanAdapter.toJson(writer, value_.hasDrm)
        writer.name("audio")
        nullableStringAdapter.toJson(writer, value_.audio)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.name("lcnOrder")
        nullableIntAdapter.toJson(writer, value_.lcnOrder)
        writer.name("freeSeekSeconds")
        nullableIntAdapter.toJson(writer, value_.freeSeekSeconds)
        writer.name("radioBackgroundUrl")
        nullableStringAdapter.toJson(writer, value_.radioBackgroundUrl)
        writer.endObject()
    }
}
