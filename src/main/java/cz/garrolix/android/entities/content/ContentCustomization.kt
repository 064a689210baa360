/*
 * Parcelable, Moshi-serializable content settings: optional keyboard languages and default
 * language ID, plus a non-null list of access problems.
 */
package cz.garrolix.android.entities.content

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ContentCustomization(
        val additionalKeyboardLanguages: List<ContentKeyboardLanguage>?,
        val defaultKeyboardLanguageID: String?,
        val accessProblems: List<ContentAccessProblem>
): Parcelable
