package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * The content the ads belong to (for measurement).
 */
@Xml
data class Context(
    @Attribute(name="crossId")
    val crossId: String?,

    @Attribute(name="channel")
    val channel: String?,

    @Attribute(name="program")
    val program: String?,

    @Attribute(name="title")
    val title: String?
)
