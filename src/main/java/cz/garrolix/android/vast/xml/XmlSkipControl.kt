package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * The skip offset ("HH:MM:SS") of a wrapper's client ads.
 */
@Xml
data class XmlSkipControl(
    @Attribute(name="skipOffset")
    val skipOffset: String?
)
