package cz.garrolix.android.entities

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A server time with the time zone id (e.g. "Europe/Prague") the server uses.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Time(
    val time: DateTime,
    val timeZone: String? = null
) : Parcelable {
    val dateTimeZone: DateTimeZone?
        get() = timeZone?.let { DateTimeZone.forID(it) }
}
