package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * One Ad element: either an InLine ad or a Wrapper pointing to another VAST document.
 */
@Xml
data class XmlAd(
    @Attribute(name="id")
    val id: String?,

    @Element(name="InLine")
    val inLine: XmlInLine?,

    @Element(name="Wrapper")
    val wrapper: XmlWrapper?
)
