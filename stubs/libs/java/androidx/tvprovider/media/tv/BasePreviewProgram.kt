// Stand-in for androidx.tvprovider (not served): home-screen preview and watch-next programmes, built as the
// ContentValues rows that the system TV provider's tables (android.media.tv.TvContract columns) take.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.media.tv.TvContract
import android.net.Uri

abstract class BasePreviewProgram internal constructor(builder: Builder<*>) {

    private val values = ContentValues(builder.values)

    /**
     * The programme as a row to insert through the content resolver.
     */
    fun toContentValues(): ContentValues = ContentValues(values)

    /**
     * Setters shared by preview and watch-next programmes; each sets one column and returns the builder.
     */
    abstract class Builder<T : Builder<T>> {
        internal val values = ContentValues()

        @Suppress("UNCHECKED_CAST")
        internal fun put(column: String, value: Any?): T {
            when (value) {
                null -> values.putNull(column)
                is Int -> values.put(column, value)
                is Long -> values.put(column, value)
                is Boolean -> values.put(column, if (value) 1 else 0)
                else -> values.put(column, value.toString())
            }
            return this as T
        }

        fun setType(type: Int) = put(TvContract.PreviewPrograms.COLUMN_TYPE, type)

        fun setTitle(title: String?) = put(TvContract.PreviewPrograms.COLUMN_TITLE, title)

        fun setDescription(description: String?) = put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, description)

        fun setLongDescription(description: String?) = put(TvContract.PreviewPrograms.COLUMN_LONG_DESCRIPTION, description)

        fun setPosterArtUri(uri: Uri?) = put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, uri)

        fun setPosterArtAspectRatio(ratio: Int) = put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, ratio)

        fun setLogoUri(uri: Uri?) = put(TvContract.PreviewPrograms.COLUMN_LOGO_URI, uri)

        fun setIntentUri(uri: Uri?) = put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, uri)

        fun setLive(live: Boolean) = put(TvContract.PreviewPrograms.COLUMN_LIVE, live)

        fun setDurationMillis(duration: Int) = put(TvContract.PreviewPrograms.COLUMN_DURATION_MILLIS, duration)

        fun setLastPlaybackPositionMillis(position: Int) =
            put(TvContract.PreviewPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, position)

        fun setReviewRatingStyle(style: Int) = put(TvContract.PreviewPrograms.COLUMN_REVIEW_RATING_STYLE, style)

        fun setReviewRating(rating: String?) = put(TvContract.PreviewPrograms.COLUMN_REVIEW_RATING, rating)

        /**
         * Genres from [TvContractCompat.Programs.Genres], stored in the provider's encoded form.
         */
        fun setCanonicalGenres(genres: Array<String>) =
            put(TvContract.PreviewPrograms.COLUMN_CANONICAL_GENRE, TvContract.Programs.Genres.encode(*genres))

        fun setStartTimeUtcMillis(time: Long) = put(TvContract.PreviewPrograms.COLUMN_START_TIME_UTC_MILLIS, time)

        fun setEndTimeUtcMillis(time: Long) = put(TvContract.PreviewPrograms.COLUMN_END_TIME_UTC_MILLIS, time)
    }
}

/**
 * A row of TvContract.PreviewPrograms: one programme in one of the app's home-screen channels.
 */
class PreviewProgram private constructor(builder: Builder) : BasePreviewProgram(builder) {

    class Builder : BasePreviewProgram.Builder<Builder>() {
        fun setChannelId(channelId: Long) = put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)

        fun build() = PreviewProgram(this)
    }
}

/**
 * A row of TvContract.WatchNextPrograms: one programme in the system's "watch next" row.
 */
class WatchNextProgram private constructor(builder: Builder) : BasePreviewProgram(builder) {

    class Builder : BasePreviewProgram.Builder<Builder>() {
        fun setWatchNextType(type: Int) = put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, type)

        fun setLastEngagementTimeUtcMillis(time: Long) =
            put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, time)

        fun build() = WatchNextProgram(this)
    }
}
