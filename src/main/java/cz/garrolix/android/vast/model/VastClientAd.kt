package cz.garrolix.android.vast.model

import cz.garrolix.android.entities.playable.VastClientAdType
import org.joda.time.DateTime

/**
 * An ad played by the client in place of a main ad. skippableAfterMs is null when it cannot be
 * skipped; skipAllAfterSkipButton makes a user skip end the whole client ad sequence.
 */
data class VastClientAd(
    val id: String,
    val title: String,
    val startTime: DateTime,
    val mediaUrl: String,
    val durationMs: Long,
    val skippable: Boolean,
    val skippableAfterMs: Long?,
    val skipAllAfterSkipButton: Boolean,
    val videoAdClickUrl: String?,
    val events: List<VastEvent>,
    val type: VastClientAdType,
    val akaCode: String?,
    val adCategory: Int?
)
