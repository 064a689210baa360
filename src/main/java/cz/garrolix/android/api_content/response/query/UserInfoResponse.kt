/*
 * Holds nullable user info and customization, plus a list of audio languages, which is the only
 * property declared non-null and without a default.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.content.ContentAudioLang
import cz.garrolix.android.entities.content.ContentCustomization
import cz.garrolix.android.entities.content.ContentUserInfo

@JsonClass(generateAdapter = true)
data class UserInfoResponse(
    val userInfo: ContentUserInfo?,
    val audioLangs: List<ContentAudioLang>,
    val customization: ContentCustomization?,
)
