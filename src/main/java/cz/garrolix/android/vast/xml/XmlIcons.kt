/*
 * Wraps the repeated Icon child elements in a list for TikXml parsing.
 */
package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class XmlIcons(
    @Element(name="Icon")
    val icons:List<XmlIcon>?
)
