package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * A StaticResource; its text is the image URL.
 */
@Xml
data class XmlStaticResource(
    @TextContent
    val resourceUrl: String?
)
