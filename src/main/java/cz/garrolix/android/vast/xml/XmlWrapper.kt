package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * A Wrapper ad: the URI of the VAST document with the ads, plus its own trackings and extensions.
 */
@Xml
data class XmlWrapper(
    @PropertyElement(name="VASTAdTagURI")
    val vastAdTagURI: String?,

    @Element(name="Impression")
    val impressions: List<XmlImpression>?,

    @Element(name="Creatives")
    val creatives: XmlCreatives?,

    @Element(name="Extensions")
    val extensions: XmlExtensions?
)
