package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * A ClickTracking; its text is the URL.
 */
@Xml
data class XmlClickTracking(
    @TextContent
    val trackingUrl: String?
)
