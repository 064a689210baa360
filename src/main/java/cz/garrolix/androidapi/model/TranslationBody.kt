/*
 * Wraps a list of phrases so it can travel as JSON or as a Parcelable.
 */
package cz.garrolix.androidapi.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TranslationBody(
    val phrases: List<String>
): Parcelable
