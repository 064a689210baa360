package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * An Icon: size, position, when it shows (offset, duration), its image and clicks.
 */
@Xml
data class XmlIcon(
    @Attribute(name="width")
    val width: Int?,

    @Attribute(name="height")
    val height: Int?,

    @Attribute(name="xPosition")
    val xPosition: String?,

    @Attribute(name="yPosition")
    val yPosition: String?,

    @Attribute(name="offset")
    val offset: String?,

    @Attribute(name="duration")
    val duration: String?,

    @Element(name="StaticResource")
    val staticResource: XmlStaticResource?,

    @Element(name="IconClicks")
    val iconClicks: XmlIconClicks?
)
