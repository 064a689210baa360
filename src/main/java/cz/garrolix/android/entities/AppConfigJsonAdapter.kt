/*
 * Reads and writes AppConfig as JSON through Moshi, delegating each field to a value adapter
 * obtained from the Moshi instance at construction. fromJson walks the object once, matching keys
 * against options by index and collecting values in locals. It builds AppConfig only after
 * endObject, and state is the single required field. toJson emits all seventeen keys in the same
 * order and under the same JSON names as options, so hyphenated keys such as customization-url
 * survive a round trip.
 */
package cz.garrolix.android.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfig>() {
    /**
     * The index order here is the contract with the when branches in fromJson: state is 0 and
     * phone is 16. The hyphenated entries are the JSON keys for customizationUrl and
     * pairingSetupUrl. Reordering this list without renumbering the branches would store values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "messageTitle", "messageText", "buttonText", "buttonUrl", "customization-url", "forgottenPinMethods", "pairingMessage", "pairingImage", "pairingMethods", "pairing-setup-url", "allowedLanguages", "defaultLanguage", "supportEmail", "registration", "publicToken", "phone")

    /**
     * Non-null adapter used only for state. The nullable adapter below serves the other eleven
     * string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "messageTitle")

    /**
     * One list adapter serves both forgottenPinMethods and pairingMethods.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "forgottenPinMethods")

    /**
     * The allowedLanguages values are read by whatever adapter moshi holds for Language, keyed by
     * the object's member names.
     */
    private val nullableMapOfStringLanguageAdapter: JsonAdapter<Map<String, Language>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Language::class.java),
        emptySet(), "allowedLanguages")

    private val nullableRegistrationAdapter: JsonAdapter<Registration?> = moshi.adapter(Registration::class.java,
        emptySet(), "registration")

    private val nullablePhoneAdapter: JsonAdapter<AppConfig.Phone?> = moshi.adapter(AppConfig.Phone::class.java,
        emptySet(), "phone")

    /**
     * Capacity 31 is the exact length of the result: 21 characters for the prefix, 9 for AppConfig
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AppConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): AppConfig {
        // Every local starts null. For the optional fields, an absent key and a JSON null end up
        // the same, and only state is checked once reading ends.
        var state: String? = null
        var messageTitle: String? = null
        var messageText: String? = null
        var buttonText: String? = null
        var buttonUrl: String? = null
        var customizationUrl: String? = null
        var forgottenPinMethods: List<String>? = null
        var pairingMessage: String? = null
        var pairingImage: String? = null
        var pairingMethods: List<String>? = null
        var pairingSetupUrl: String? = null
        var allowedLanguages: Map<String, Language>? = null
        var defaultLanguage: String? = null
        var supportEmail: String? = null
        var registration: Registration? = null
        var publicToken: String? = null
        var phone: AppConfig.Phone? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching options index, or -1 for an unlisted name. A key
            // repeated in the object is read again, and the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null state fails here with unexpectedNull. An absent state
                    // fails later with missingProperty.
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                1 -> {
                    messageTitle = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    messageText = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    buttonUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    customizationUrl = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    forgottenPinMethods = nullableListOfStringAdapter.fromJson(reader)
                }
                7 -> {
                    pairingMessage = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    pairingImage = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    pairingMethods = nullableListOfStringAdapter.fromJson(reader)
                }
                10 -> {
                    pairingSetupUrl = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    allowedLanguages = nullableMapOfStringLanguageAdapter.fromJson(reader)
                }
                12 -> {
                    defaultLanguage = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    supportEmail = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    registration = nullableRegistrationAdapter.fromJson(reader)
                }
                15 -> {
                    publicToken = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    phone = nullablePhoneAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects, so unknown
                    // keys with any JSON value are ignored.
                    reader.skipValue()
                }
            }
        }
        // The object is built only after the closing brace is consumed, so a truncated object
        // throws before any AppConfig exists.
        reader.endObject()
        // For example, {"state":"OK","extra":1} yields an AppConfig with state OK and every other
        // field null, after extra is skipped.
        return AppConfig(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            messageTitle = messageTitle,
            messageText = messageText,
            buttonText = buttonText,
            buttonUrl = buttonUrl,
            customizationUrl = customizationUrl,
            forgottenPinMethods = forgottenPinMethods,
            pairingMessage = pairingMessage,
            pairingImage = pairingImage,
            pairingMethods = pairingMethods,
            pairingSetupUrl = pairingSetupUrl,
            allowedLanguages = allowedLanguages,
            defaultLanguage = defaultLanguage,
            supportEmail = supportEmail,
            registration = registration,
            publicToken = publicToken,
            phone = phone
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppConfig?) {
        // A null AppConfig throws NullPointerException, so nullable uses must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written, null or not. Whether null members appear in the output depends
        // on the writer's serializeNulls setting.
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("messageTitle")
        nullableStringAdapter.toJson(writer, value_.messageTitle)
        writer.name("messageText")
        nullableStringAdapter.toJson(writer, value_.messageText)
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("buttonUrl")
        nullableStringAdapter.toJson(writer, value_.buttonUrl)
        // The JSON key differs from the property name, matching options index 5.
        writer.name("customization-url")
        nullableStringAdapter.toJson(writer, value_.customizationUrl)
        writer.name("forgottenPinMethods")
        nullableListOfStringAdapter.toJson(writer, value_.forgottenPinMethods)
        writer.name("pairingMessage")
        nullableStringAdapter.toJson(writer, value_.pairingMessage)
        writer.name("pairingImage")
        nullableStringAdapter.toJson(writer, value_.pairingImage)
        writer.name("pairingMethods")
        nullableListOfStringAdapter.toJson(writer, value_.pairingMethods)
        // Hyphenated JSON key, matching options index 10.
        writer.name("pairing-setup-url")
        nullableStringAdapter.toJson(writer, value_.pairingSetupUrl)
        writer.name("allowedLanguages")
        nullableMapOfStringLanguageAdapter.toJson(writer, value_.allowedLanguages)
        writer.name("defaultLanguage")
        nullableStringAdapter.toJson(writer, value_.defaultLanguage)
        writer.name("supportEmail")
        nullableStringAdapter.toJson(writer, value_.supportEmail)
        writer.name("registration")
        nullableRegistrationAdapter.toJson(writer, value_.registration)
        writer.name("publicToken")
        nullableStringAdapter.toJson(writer, value_.publicToken)
        writer.name("phone")
        nullablePhoneAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
