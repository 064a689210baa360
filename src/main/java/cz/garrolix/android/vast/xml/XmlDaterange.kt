package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * Where the ad sits in the stream: start date-time, duration in seconds, position type (e.g.
 * "preroll") and the pre-roll ignore mode ("live", "non-live").
 */
@Xml
data class XmlDaterange(
    @Attribute(name="start")
    val start: String?,

    @Attribute(name="duration")
    val duration: Double?,

    @Attribute(name="positionType")
    val positionType: String?,

    @Attribute(name="ignoreMode")
    val ignoreMode: String?
)
