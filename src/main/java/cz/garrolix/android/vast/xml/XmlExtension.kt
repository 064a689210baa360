/*
 * Maps one Extension element for TikXml: a type attribute and several optional child elements,
 * with Transition repeatable as a list. Every property is nullable.
 */
package cz.garrolix.android.vast.xml

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class XmlExtension(
    @Attribute(name="type")
    val type: String?,

    @Element(name="Daterange")
    val dateRange: XmlDaterange?,

    @Element(name="SeekOver")
    val seekOver: XmlSeekOver?,

    @Element(name="SkipControl")
    val skipControl: XmlSkipControl?,

    @Element(name="Transition")
    val transition: List<Transition>?,

    @Element(name="Context")
    val context: Context?
)
