/*
 * Wraps the repeated Tracking child elements in a list for TikXml parsing.
 */
package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class XmlTrackingEvents(
    @Element(name="Tracking")
    val trackings: List<XmlTracking>?
)
