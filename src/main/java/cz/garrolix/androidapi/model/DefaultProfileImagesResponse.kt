package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.profile.ProfileAvatar

/**
 * Default profile avatars keyed by their id.
 */
@JsonClass(generateAdapter = true)
data class DefaultProfileImagesResponse(
    val images: MutableMap<String, ProfileAvatar>
)
