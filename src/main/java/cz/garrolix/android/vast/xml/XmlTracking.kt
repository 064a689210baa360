package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * A Tracking element: the event name, an optional offset and the URL as text.
 */
@Xml
data class XmlTracking(
    @Attribute(name="event")
    val event: String?,

    @Attribute(name="offset")
    val offset: String?,

    @TextContent
    val eventUrl: String?
)
