package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * One Creative; only its Linear part is read.
 */
@Xml
data class XmlCreative(
    @Element(name="Linear")
    val linear: XmlLinear?
)
