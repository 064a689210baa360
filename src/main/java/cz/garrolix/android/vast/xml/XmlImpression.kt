package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * An Impression element; its text is the URL to call.
 */
@Xml
data class XmlImpression(
    @TextContent
    val impressionUrl: String?
)
