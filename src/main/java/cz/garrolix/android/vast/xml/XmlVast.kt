/*
 * Root of a parsed document: the VAST element, holding its repeated Ad children as a list.
 */
package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name="VAST")
data class XmlVast (
    @Element(name="Ad")
    val ads:List<XmlAd>?
)
