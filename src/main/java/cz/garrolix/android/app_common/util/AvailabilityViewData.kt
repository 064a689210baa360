/*
 * Models content as either playable, or not playable with an optional icon and a label.
 */
package cz.garrolix.android.app_common.util

import androidx.annotation.DrawableRes

sealed class AvailabilityViewData {
    data class NotAvailable(@DrawableRes val iconResourceId: Int?, val iconUrl: String?, val text: String) : AvailabilityViewData()
    object Available : AvailabilityViewData()
}
