package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * A transition jingle: its placement (e.g. "out"), duration ("HH:MM:SS") and media file.
 */
@Xml
data class Transition(
    @Attribute(name="placement")
    val placement: String?,

    @Attribute(name="duration")
    val duration: String?,

    @Element(name="MediaFile")
    val mediaFile: XmlMediaFile?
)
