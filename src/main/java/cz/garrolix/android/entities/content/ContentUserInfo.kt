/*
 * Bundles three optional settings objects for a user. Each may be null, and its adapter reads a
 * missing key as null instead of failing.
 */
package cz.garrolix.android.entities.content

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ContentUserInfo(
        val playOnAppStart: ContentPlayOnAppStart?,
        val streamPreview: ContentStreamPreview?,
        val allowedFunctions: ContentAllowedFunctions?
) : Parcelable
