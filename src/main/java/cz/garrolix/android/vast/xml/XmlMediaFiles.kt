/*
 * Wraps the repeated MediaFile child elements in a list for TikXml parsing.
 */
package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class XmlMediaFiles(
    @Element(name="MediaFile")
    val mediaFiles: List<XmlMediaFile>?
)
