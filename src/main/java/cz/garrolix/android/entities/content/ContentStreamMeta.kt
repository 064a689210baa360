/*
 * Carries the audio and subtitle language lists of a stream, plus an optional max quality and
 * extra info. Computed properties turn the language titles into capitalised display strings.
 * getLanguagesAsString joins them into one comma-separated line, or gives null when the list is
 * empty. Parcelling writes each list as a count followed by its entries written inline, then the
 * two strings, and CREATOR must read them back in exactly that order.
 */
package cz.garrolix.android.entities.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ContentStreamMeta(
    val audioLangs: List<ContentAudioLang>,
    val subtitleLangs: List<ContentSubtitleLang>,
    val maxQuality: String?,
    val additionalInfo: String?
) : Parcelable {

    /**
     * This is recomputed on every access and is null when the list has no entries.
     */
    val audioLanguagesAsString: String? get() = getLanguagesAsString(audioLangs)

    val subtitleLanguagesAsString: String? get() = getLanguagesAsString(subtitleLangs)

    val formattedAudioLanguages: List<String> get() {
        // Only the first character is uppercased with Locale.ROOT; for example, "english" becomes
        // "English".
        return audioLangs.map { it.title.replaceFirstChar { c -> c.uppercase(Locale.ROOT) } }
    }

    val formattedSubtitleLanguages: List<String> get() {
        return subtitleLangs.map { it.title.replaceFirstChar { c -> c.uppercase(Locale.ROOT) } }
    }

    /**
     * The parameter type is List<ContentLang>, and both language lists are passed to it, so
     * ContentAudioLang and ContentSubtitleLang must both be ContentLang types.
     */
    private fun getLanguagesAsString(languages: List<ContentLang>): String? {
        val formatted = languages.map { it.title.replaceFirstChar { c -> c.uppercase(Locale.ROOT) } }
        // For example, ["english","czech"] gives "English, Czech", while an empty list gives null
        // rather than an empty string.
        return formatted.takeIf { it.isNotEmpty() }?.joinToString(", ")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each entry is written without its own length marker, so the reader relies on this count
        // and on each entry reading exactly what it wrote.
        parcel.writeInt(audioLangs.size)
        audioLangs.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(subtitleLangs.size)
        subtitleLangs.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(maxQuality)
        parcel.writeString(additionalInfo)
    }

    companion object CREATOR : Parcelable.Creator<ContentStreamMeta> {
        override fun createFromParcel(parcel: Parcel): ContentStreamMeta {
            val audioSize = parcel.readInt()
            val audio = ArrayList<ContentAudioLang>(audioSize)
            for (i in 0 until audioSize) {
                // Audio entries are rebuilt through ContentAudioLang.CREATOR, whereas subtitle
                // entries use parcelableCreator below; both must match how each entry's
                // writeToParcel laid out its data.
                audio.add(ContentAudioLang.CREATOR.createFromParcel(parcel))
            }
            val subtitleSize = parcel.readInt()
            val subtitles = ArrayList<ContentSubtitleLang>(subtitleSize)
            for (i in 0 until subtitleSize) {
                subtitles.add(parcelableCreator<ContentSubtitleLang>().createFromParcel(parcel))
            }
            // These two reads mirror the writeString calls that come after both lists.
            val maxQuality = parcel.readString()
            val info = parcel.readString()
            return ContentStreamMeta(
                audio, subtitles,
                maxQuality = maxQuality, additionalInfo = info
            )
        }

        override fun newArray(size: Int): Array<ContentStreamMeta?> {
            return arrayOfNulls(size)
        }
    }
}
