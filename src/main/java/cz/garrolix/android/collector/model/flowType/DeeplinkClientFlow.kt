/*
 * Holds the fields of a deeplink-use event, which Moshi reads and writes through
 * DeeplinkClientFlowJsonAdapter under the snake_case keys given below.
 */
package cz.garrolix.android.collector.model.flowType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeeplinkClientFlow(
    val action: String = ACTION_USED,

    @Json(name = "link_method")
    val linkMethod: String = LINK_METHOD_DIRECT,

    @Json(name = "external_app_id")
    val externalAppId: String? = null,

    @Json(name = "external_app_name")
    val externalAppName: String? = null,

    @Json(name = "external_app_content_id")
    val externalAppContentId: String? = null,

    @Json(name = "external_app_content_name")
    val externalAppContentName: String? = null
) {

    /**
     * These are the defaults the adapter falls back to when action or link_method is absent from
     * the JSON.
     */
    companion object {
        const val ACTION_USED = "used"

        const val LINK_METHOD_DIRECT = "direct"
    }
}
