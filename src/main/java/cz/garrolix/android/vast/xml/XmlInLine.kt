/*
 * Holds an inline ad's AdTitle, Description and Error text as plain properties, its repeated
 * Impression elements, and its Creatives and Extensions wrappers. Only creatives is declared
 * non-nullable.
 */
package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class XmlInLine(
    @PropertyElement(name="AdTitle")
    val adTitle: String?,

    @PropertyElement(name="Description")
    val description: String?,

    @PropertyElement(name="Error")
    val error: String?,

    @Element(name="Impression")
    val impressions: List<XmlImpression>?,

    @Element(name="Creatives")
    val creatives: XmlCreatives,

    @Element(name = "Extensions")
    val extensions: XmlExtensions?
)
