/*
 * Wraps the repeated Creative child elements in a list for TikXml parsing.
 */
package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class XmlCreatives(
    @Element(name="Creative")
    val creatives: List<XmlCreative>?
)
