/*
 * Converts UserInfo to and from JSON objects with Moshi, handing each field to a child adapter
 * resolved once from the Moshi instance at construction. fromJson accepts names in any order,
 * matches them against options by index, and keeps a bit mask of which of the five defaulted
 * parameters (active, services, isHomeScreenEnabled, profiles, alertIds) were present. When all
 * five appeared it calls the UserInfo constructor directly. Otherwise it reflectively calls the
 * Kotlin defaults constructor, cached in constructorRef, so UserInfo's own default values fill the
 * gaps. toJson writes all fourteen names in a fixed order.
 */
package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.garrolix.android.entities.Time
import cz.garrolix.android.entities.adapter.moshi.AsBoolean
import cz.garrolix.android.entities.profile.Profile

import java.lang.reflect.Constructor

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; the JSON name "homescreen" feeds isHomeScreenEnabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "login",
        "active",
        "activeTo",
        "email",
        "id",
        "fullName",
        "device",
        "partner",
        "drm",
        "services",
        "homescreen",
        "activeProfileId",
        "profiles",
        "alertIds"
    )
    /**
     * Shared by login, email and fullName; JSON null passes through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "login")
    /**
     * Resolved with the AsBoolean qualifier and shared by active and homescreen; both targets are
     * non-null, so fromJson still checks each result against null.
     */
    private val booleanAtAsBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        setOf(AsBoolean()),
        "active"
    )
    private val nullableTimeAdapter: JsonAdapter<Time?> =
        moshi.adapter(Time::class.java, emptySet(), "activeTo")
    /**
     * Boxed Long via javaObjectType so JSON null maps to null; shared by id and activeProfileId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableDeviceAdapter: JsonAdapter<Device?> =
        moshi.adapter(Device::class.java, emptySet(), "device")
    private val nullablePartnerAdapter: JsonAdapter<Partner?> =
        moshi.adapter(Partner::class.java, emptySet(), "partner")
    private val nullableDrmAdapter: JsonAdapter<Drm?> =
        moshi.adapter(Drm::class.java, emptySet(), "drm")
    /**
     * Typed non-null, so fromJson rejects a JSON null for services instead of storing it; profiles
     * below is handled the same way.
     */
    private val servicesAdapter: JsonAdapter<Services> =
        moshi.adapter(Services::class.java, emptySet(), "services")
    private val listOfProfileAdapter: JsonAdapter<List<Profile>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Profile::class.java),
        emptySet(), "profiles"
    )
    /**
     * Nullable, so an explicit null for alertIds is accepted and, unlike an absent key, overrides
     * the UserInfo default.
     */
    private val nullableListOfAlertAdapter: JsonAdapter<List<Alert>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Alert::class.java),
        emptySet(), "alertIds"
    )

    /**
     * Defaults constructor looked up on first need and reused afterwards; volatile so a reference
     * stored by one thread is visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfo {
        var login: String? = null
        // Starts as false rather than null so the primitive boolean slot of the reflective
        // constructor always receives a value; when the key is missing, the set mask bit makes
        // UserInfo use its own default instead.
        var active: Boolean? = false
        var activeTo: Time? = null
        var email: String? = null
        var id: Long? = null
        var fullName: String? = null
        var device: Device? = null
        var partner: Partner? = null
        var drm: Drm? = null
        var services: Services? = null
        var isHomeScreenEnabled: Boolean? = false
        var activeProfileId: Long? = null
        var profiles: List<Profile>? = null
        var alertIds: List<Alert>? = null

        reader.beginObject()
        // All bits set means every parameter is missing; reading a defaulted parameter clears the
        // bit at its constructor position, e.g. active at position 1 clears 0x2 and services at 9
        // clears 0x200.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    login = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    active = booleanAtAsBooleanAdapter.fromJson(reader)
                    // A JSON null for a non-null parameter fails here with both the property and
                    // JSON name, rather than reaching the constructor.
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader)
                    } else mask = mask and 0x00000002.inv()
                }
                2 -> {
                    activeTo = nullableTimeAdapter.fromJson(reader)
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    id = nullableLongAdapter.fromJson(reader)
                }
                5 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    device = nullableDeviceAdapter.fromJson(reader)
                }
                7 -> {
                    partner = nullablePartnerAdapter.fromJson(reader)
                }
                8 -> {
                    drm = nullableDrmAdapter.fromJson(reader)
                }
                9 -> {
                    services = servicesAdapter.fromJson(reader)
                    if (services == null) {
                        throw Util.unexpectedNull(
                            "services", "services", reader
                        )
                    } else mask = mask and 0x00000200.inv()
                }
                10 -> {
                    isHomeScreenEnabled = booleanAtAsBooleanAdapter.fromJson(reader)
                    if (isHomeScreenEnabled == null) {
                        throw Util.unexpectedNull(
                            "isHomeScreenEnabled", "homescreen", reader
                        )
                    } else mask = mask and 0x00000400.inv()
                }
                11 -> {
                    activeProfileId = nullableLongAdapter.fromJson(reader)
                }
                12 -> {
                    profiles = listOfProfileAdapter.fromJson(reader)
                    if (profiles == null) {
                        throw Util.unexpectedNull("profiles", "profiles", reader)
                    } else mask = mask and 0x00001000.inv()
                }
                13 -> {
                    alertIds = nullableListOfAlertAdapter.fromJson(reader)
                    // Cleared even when the value is null, since null is a valid alertIds value
                    // rather than a missing one.
                    mask = mask and 0x00002000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops only the name; the value must be skipped too, or the next
                    // selectName would find a value where a name is expected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3602 is the union of bits 1, 9, 10, 12 and 13. Example: JSON with only active and
        // profiles leaves -1 with 0x2 and 0x1000 cleared, which still has bits 9, 10 and 13 set,
        // so the reflective path supplies defaults for services, isHomeScreenEnabled and alertIds.
        if (mask == 0x00003602.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return UserInfo(
                login = login,
                active = active!!,
                activeTo = activeTo,
                email = email,
                id = id,
                fullName = fullName,
                device = device,
                partner = partner,
                drm = drm,
                services = services!!,
                isHomeScreenEnabled = isHomeScreenEnabled!!,
                activeProfileId = activeProfileId,
                profiles = profiles!!,
                alertIds = alertIds
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UserInfo> = this.constructorRef ?:
                UserInfo::class.java.getDeclaredConstructor(
                    String::class.java, // 0
                    Boolean::class.javaPrimitiveType, // 1
                    Time::class.java, // 2
                    String::class.java, // 3
                    Long::class.javaObjectType, // 4
                    String::class.java, // 5
                    Device::class.java, // 6
                    Partner::class.java, // 7
                    Drm::class.java, // 8
                    Services::class.java, // 9
                    Boolean::class.javaPrimitiveType, // 10
                    Long::class.javaObjectType, // 11
                    List::class.java, // 12
                    List::class.java, // 13
                    Int::class.javaPrimitiveType, // 14
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Arguments follow the parameter types looked up above, then the mask telling which
            // parameters take defaults and null for the marker slot; services or profiles can be
            // null here only when their bit is still set.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                /* login = */ login, // 0
                /* active = */ active, // 1
                /* activeTo = */ activeTo, // 2
                /* email = */ email, // 3
                /* id = */ id, // 4
                /* fullName = */ fullName, // 5
                /* device = */ device, // 6
                /* partner = */ partner, // 7
                /* drm = */ drm, // 8
                /* services = */ services, // 9
                /* isHomeScreenEnabled = */ isHomeScreenEnabled, // 10
                /* activeProfileId = */ activeProfileId, // 11
                /* profiles = */ profiles, // 12
                /* alertIds = */ alertIds, // 13
                /* mask1 = */ mask,
                /* constructorMarker = */ null
            )
        }
    }

    /**
     * Rejects a null UserInfo instead of writing JSON null, then writes every property under its
     * JSON name in the same order as options, passing null values of nullable properties to their
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        nullableStringAdapter.toJson(writer, value_.login)
        writer.name("active")
        booleanAtAsBooleanAdapter.toJson(writer, value_.active)
        writer.name("activeTo")
        nullableTimeAdapter.toJson(writer, value_.activeTo)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("device")
        nullableDeviceAdapter.toJson(writer, value_.device)
        writer.name("partner")
        nullablePartnerAdapter.toJson(writer, value_.partner)
        writer.name("drm")
        nullableDrmAdapter.toJson(writer, value_.drm)
        writer.name("services")
        servicesAdapter.toJson(writer, value_.services)
        writer.name("homescreen")
        booleanAtAsBooleanAdapter.toJson(writer, value_.isHomeScreenEnabled)
        writer.name("activeProfileId")
        nullableLongAdapter.toJson(writer, value_.activeProfileId)
        writer.name("profiles")
        listOfProfileAdapter.toJson(writer, value_.profiles)
        writer.name("alertIds")
        nullableListOfAlertAdapter.toJson(writer, value_.alertIds)
        writer.endObject()
    }
}
