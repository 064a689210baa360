package cz.garrolix.android.entities.profile

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.adapter.moshi.AsBoolean

/**
 * The account's profiles, whether another profile may be created and whether a PIN is set.
 */
@JsonClass(generateAdapter = true)
data class UserProfilesResponse(
        val profiles: List<Profile>,
        @AsBoolean val newProfileAllowed: Boolean = false,
        @AsBoolean val isPinSet: Boolean = false
)
