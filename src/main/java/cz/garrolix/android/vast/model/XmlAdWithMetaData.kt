package cz.garrolix.android.vast.model

import cz.garrolix.android.vast.xml.VastDescription
import cz.garrolix.android.vast.xml.XmlAd

/**
 * A client ad from the wrapper chain with the tracking events of the wrappers above it.
 */
data class XmlAdWithMetaData(
    val ad: XmlAd,
    val trackingEvents: List<VastEvent>,
    val description: VastDescription?
)
