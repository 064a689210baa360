package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * A MediaFile: MIME type and bitrate attributes, the URL as text.
 */
@Xml
data class XmlMediaFile(
    @Attribute(name="type")
    val type: String?,

    @Attribute(name="bitrate")
    val bitrate: Int?,

    @TextContent
    val url: String?
)
