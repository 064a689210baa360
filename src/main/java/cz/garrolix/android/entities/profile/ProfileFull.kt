/*
 * Wrapper object whose only field is a Profile.
 */
package cz.garrolix.android.entities.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileFull(
        val info: Profile
)
