/*
 * Top-level reply whose data key holds a nullable UserInfoResponse.
 */
package cz.garrolix.android.api_content.response.query

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoDataResponse(
    val data: UserInfoResponse?,
)
