package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.profile.ProfileType

/**
 * Profile types a profile can have.
 */
@JsonClass(generateAdapter = true)
data class UserProfileTypesResponse(
    val types: List<ProfileType>
)
