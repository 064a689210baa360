/*
 * Groups the values a VAST wrapper ad hands to the client into one immutable data class. Skip
 * offset, transition, context, ignore mode and seek-over may be null, while the events are always
 * a list.
 */
package cz.garrolix.android.vast.xml.wrappers

import cz.garrolix.android.vast.model.VastContext
import cz.garrolix.android.vast.model.VastEvent
import cz.garrolix.android.vast.model.VastSeekOver
import cz.garrolix.android.vast.model.VastTransition
import org.joda.time.Duration

data class ClientVastModelWrapper(
    val inLineAdId: String,
    val vastAdTagURI: String,
    val skipOffset: Duration?,
    val eventsWrapper: List<VastEvent>,
    val transitionWrapper: VastTransition?,
    val contextWrapper: VastContext?,
    val ignoreMode: String?,
    val wrapperSeekOver: VastSeekOver?
)
