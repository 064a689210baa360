package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * Seek-over rules of an ad; the times are date-time strings.
 */
@Xml
data class XmlSeekOver(
    @Attribute(name="allowed")
    val allowed: Boolean?,

    @Attribute(name="expires")
    val expires: String?,

    @Attribute(name="skipTo")
    val skipTo: String?,

    @Attribute(name="autoskip")
    val autoskip: Boolean?,

    @Attribute(name="playTo")
    val playTo: String?
)
