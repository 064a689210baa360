/*
 * Push target ids that isPushNotificationTarget matches exactly against strings.
 */
package cz.garrolix.android.common.util

enum class FcmTarget(val id: String) {
    MARKETING_MESSAGE("marketing_message"),
    DETAIL("detail"),
}
