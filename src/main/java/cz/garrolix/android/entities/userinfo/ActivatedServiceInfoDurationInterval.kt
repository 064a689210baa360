/*
 * The unit of a service duration, read from day, month or year.
 */
package cz.garrolix.android.entities.userinfo

import com.squareup.moshi.Json

enum class ActivatedServiceInfoDurationInterval {
    @Json(name = "day")
    DAY,

    @Json(name = "month")
    MONTH,

    @Json(name = "year")
    YEAR
}
