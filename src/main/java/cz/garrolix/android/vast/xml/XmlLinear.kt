package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * A Linear creative: duration ("HH:MM:SS"), skip offset, trackings, media files, icons and clicks.
 */
@Xml
data class XmlLinear(
    @Attribute(name="skipoffset")
    val skipOffset: String?,

    @PropertyElement(name="Duration")
    val duration: String?,

    @Element(name="TrackingEvents")
    val trackingEvents: XmlTrackingEvents?,

    @Element(name="MediaFiles")
    val mediaFiles: XmlMediaFiles?,

    @Element(name="Icons")
    val icons: XmlIcons?,

    @Element(name="VideoClicks")
    val videoClicks: XmlVideoClicks?
)
