/*
 * Holds a subtitle language as a code and a title, which can be parcelled, is mapped by Moshi, and
 * is seen as ContentLang.
 */
package cz.garrolix.android.entities.content

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ContentSubtitleLang(
        override val code: String,
        override val title: String
) : Parcelable, ContentLang
