package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * IconClicks: where a click leads and the URLs tracking it.
 */
@Xml
data class XmlIconClicks(
    @PropertyElement(name="IconClickThrough")
    val clickThrough: String?,

    @Element(name="IconClickTracking")
    val clickTrackings: List<XmlIconClickTracking>?
)
