/*
 * Holds the app configuration parsed from JSON by Moshi's generated adapters, and derives a few
 * values from it: a status from the state prefix, typed pairing methods, parallel language-setting
 * lists, and phone input sizes from the nested Phone. Parcelable is implemented by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order. Each
 * nullable nested object or map is preceded by an int flag, 0 for null and 1 for present. Adding
 * or reordering a field therefore means changing both sides together.
 */
package cz.garrolix.android.entities

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.garrolix.android.common.extensions.digitsOnly
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class AppConfig(
    val state: String,
    val messageTitle: String?,
    val messageText: String?,
    val buttonText: String?,
    val buttonUrl: String?,
    @Json(name = "customization-url") val customizationUrl: String?,
    val forgottenPinMethods: List<String>?,
    val pairingMessage: String?,
    val pairingImage: String?,
    val pairingMethods: List<String>?,
    @Json(name = "pairing-setup-url") val pairingSetupUrl: String?,
    val allowedLanguages: Map<String, Language>?,
    val defaultLanguage: String?,
    val supportEmail: String?,
    val registration: Registration?,
    val publicToken: String?,
    val phone: Phone?
) : Parcelable {

    /**
     * Computed once at construction from the state prefix, so "blocked" maps to BLOCK and
     * "warning" maps to WARNING. Any other value, including an empty string, falls through to OK.
     */
    val statusType = when {
        state.startsWith("block") -> AppConfigStatus.BLOCK
        state.startsWith("warn") -> AppConfigStatus.WARNING
        else -> AppConfigStatus.OK
    }

    /**
     * Ids with no matching PairingMethod entry are dropped silently, and a null list stays null.
     * The input order and any duplicates are kept.
     */
    val pairingMethodsTyped: List<PairingMethod>? =
            pairingMethods?.mapNotNull { method -> PairingMethod.entries.firstOrNull { it.id == method } }

    /**
     * Throws IllegalStateException when publicToken is null or empty.
     */
    fun requirePublicKey(): String =
            checkNotNull(publicToken?.takeIf { it.isNotEmpty() }) { "publicToken must not be null." }

    /**
     * Index 0 is the translated automatic option, which pairs with "default" at index 0 of
     * getLanguageSettingsEntryValues. The remaining entries follow the iteration order of
     * allowedLanguages.
     */
    fun getLanguageSettingsEntries(stringProvider: StringProvider) =
        listOf(stringProvider.translate(Translation.AUTO)).plus(allowedLanguages?.values?.mapNotNull { it.name }.orEmpty())

    fun getLanguageSettingsEntryValues() =
        listOf("default").plus(allowedLanguages?.mapNotNull { it.key }.orEmpty())

    /**
     * Each digit of the area code's digitsOnly form becomes 0, prefixed with "+" and followed by a
     * space. For example, digits "420" with placeholder "123 456 789" give "+000 123 456 789".
     * Without an area code, the result is just the placeholder, or an empty string.
     */
    fun getFullPhonePlaceholder() =
            phone?.areaCode?.digitsOnly?.run { "+${replace("\\d".toRegex(), "0")} " }.orEmpty() + phone?.placeholder.orEmpty()

    /**
     * Returns the number of digits in the phone area code.
     */
    fun getAreaCodeDigitsLength() = phone?.areaCode?.digitsOnly?.length ?: 0

    /**
     * Returns sum of
     * - number of digits in the area code
     * - number of digits in the placeholder
     */
    fun getPlaceholderMaxSize(): Int = getAreaCodeDigitsLength() + (phone?.placeholder?.digitsOnly?.length ?: 0)

    /**
     * Returns sum of
     * - number of digits in the area code
     * - phone.maxLength
     */
    fun getPhoneNumberMaxSize(): Int = getAreaCodeDigitsLength() + (phone?.maxLength ?: 0)

    /**
     * Returns difference of
     * - phone.maxLength
     * - number of digits in the placeholder
     *
     * but never less than 0.
     */
    fun getAdditionalCharsMaxSize() =
            ((phone?.maxLength ?: 0) - (phone?.placeholder?.digitsOnly?.length ?: 0)).coerceAtLeast(0)

    /**
     * The write order here must match the read order in CREATOR.createFromParcel exactly, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state)
        dest.writeString(messageTitle)
        dest.writeString(messageText)
        dest.writeString(buttonText)
        dest.writeString(buttonUrl)
        dest.writeString(customizationUrl)
        dest.writeStringList(forgottenPinMethods)
        dest.writeString(pairingMessage)
        dest.writeString(pairingImage)
        dest.writeStringList(pairingMethods)
        dest.writeString(pairingSetupUrl)
        // A presence flag comes first, then the entry count, then key and value pairs. The reader
        // needs the count to know how many pairs to consume.
        if (allowedLanguages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allowedLanguages.size)
            allowedLanguages.entries.forEach {
                dest.writeString(it.key)
                // Language writes itself here and is read back with parcelableCreator<Language>().
                it.value.writeToParcel(dest, flags)
            }
        }
        dest.writeString(defaultLanguage)
        dest.writeString(supportEmail)
        if (registration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The reader uses parcelableCreator<Registration>() to rebuild this after the 1 flag.
            registration.writeToParcel(dest, flags)
        }
        dest.writeString(publicToken)
        if (phone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            phone.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Phone carries the phone-input values used by the size helpers above. It is parcelled by hand
     * with the same flag scheme as AppConfig.
     */
    @JsonClass(generateAdapter = true)
    data class Phone(
            val areaCode: String?,
            val maxLength: Int?,
            val placeholder: String?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(areaCode)
            // writeInt cannot take a null, so the flag 0 stands for null. Otherwise 1 is followed
            // by the value.
            if (maxLength == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(maxLength)
            }
            dest.writeString(placeholder)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Phone> {

            /**
             * Reads in the same order as writeToParcel. The maxLength flag is consumed before its
             * value.
             */
            override fun createFromParcel(parcel: Parcel) = Phone(
                    areaCode = parcel.readString(),
                    maxLength = if (parcel.readInt() == 0) null else parcel.readInt(),
                    placeholder = parcel.readString()
            )

            override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppConfig> {

        /**
         * Uses the non-null assertion on state because writeToParcel writes state from a non-null
         * property.
         */
        override fun createFromParcel(parcel: Parcel) = AppConfig(
                state = parcel.readString()!!,
                messageTitle = parcel.readString(),
                messageText = parcel.readString(),
                buttonText = parcel.readString(),
                buttonUrl = parcel.readString(),
                customizationUrl = parcel.readString(),
                forgottenPinMethods = parcel.createStringArrayList(),
                pairingMessage = parcel.readString(),
                pairingImage = parcel.readString(),
                pairingMethods = parcel.createStringArrayList(),
                pairingSetupUrl = parcel.readString(),
                allowedLanguages = if (parcel.readInt() == 0) null else {
                    // readInt is the entry count written after the presence flag, and it also
                    // sizes the map.
                    val readInt = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written. Its key type
                    // is nullable because readString returns String?.
                    val result = LinkedHashMap<String?, Language>(readInt)
                    repeat(readInt) {
                        result[parcel.readString()] = parcelableCreator<Language>().createFromParcel(parcel)
                    }
                    // The cast relies on every key having come from a non-null map key in
                    // writeToParcel.
                    @Suppress("UNCHECKED_CAST")
                    (result as Map<String, Language>)
                },
                defaultLanguage = parcel.readString(),
                supportEmail = parcel.readString(),
                registration = if (parcel.readInt() == 0) null else parcelableCreator<Registration>().createFromParcel(parcel),
                publicToken = parcel.readString(),
                phone = if (parcel.readInt() == 0) null else Phone.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AppConfig?> = arrayOfNulls(size)
    }
}
