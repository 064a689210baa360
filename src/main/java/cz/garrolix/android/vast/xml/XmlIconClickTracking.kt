package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * An IconClickTracking; its text is the URL.
 */
@Xml
data class XmlIconClickTracking(
    @TextContent
    val clickTracking: String?
)
