package cz.garrolix.android.entities.content

const val CONTENT_EXTERNAL_APP = "externalApp"
const val CONTENT_TV_CHANNELS = "channels:tv"
const val CONTENT_RADIO_CHANNELS = "channels:radio"
const val CONTENT_TV_CHANNEL = "tvChannel"
const val CONTENT_RADIO_CHANNEL = "radioChannel"
const val CONTENT_CHANNEL = "channel"
const val CONTENT_CHANNEL_EVENT = "channelEvent"
const val CONTENT_CHANNEL_EVENT_SERIES = "channelEventSeries"
const val CONTENT_VOD = "vodEntry"
const val CONTENT_PVR_TV_SHOWS = "pvrTVShows"
const val CONTENT_PVR_SERIES = "pvrSeries"
const val CONTENT_PVR_RECORDING = "pvrRecording"
const val CONTENT_PVR_SEASON = "pvrSeason"
const val CONTENT_PERSON = "person"
const val CONTENT_MERGED_PERSON = "mergedPerson"
const val CONTENT_TYPE_LIST_VIEW = "categoryListView"

/**
 * These are a subset of the type constants above, grouped as event-detail prefixes.
 */
val CONTENT_DETAIL_EVENT_PREFIXES = listOf(
    CONTENT_CHANNEL_EVENT,
    CONTENT_PVR_RECORDING,
    CONTENT_PVR_SEASON,
    CONTENT_PVR_SERIES,
    CONTENT_PVR_TV_SHOWS,
    CONTENT_CHANNEL_EVENT_SERIES,
    CONTENT_VOD
)

/**
 * legacyPlayable is reassigned after copy() because a data-class copy() carries only
 * primary-constructor properties.
 */
fun List<Content>.copy(): List<Content> = map {
    it.copy().also { content ->
        content.legacyPlayable = it.legacyPlayable
    }
}
