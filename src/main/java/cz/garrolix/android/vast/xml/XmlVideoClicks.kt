package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * VideoClicks: where a click on the ad leads and the URLs tracking it.
 */
@Xml
data class XmlVideoClicks(
    @PropertyElement(name="ClickThrough")
    val clickThrough: String?,

    @Element(name="ClickTracking")
    val clickTrackings: List<XmlClickTracking>?
)
