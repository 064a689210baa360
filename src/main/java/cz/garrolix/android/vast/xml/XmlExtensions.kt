/*
 * Wraps the repeated Extension child elements in a list for TikXml parsing.
 */
package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class XmlExtensions(
    @Element(name="Extension")
    val extensions: List<XmlExtension>?
)
