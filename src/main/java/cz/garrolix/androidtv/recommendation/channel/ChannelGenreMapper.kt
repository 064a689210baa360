package cz.garrolix.androidtv.recommendation.channel

import android.media.tv.TvContract

/**
 * Maps the genre ids of a content item to the canonical genres of the TV provider; ids that name
 * no canonical genre are dropped.
 */
object ChannelGenreMapper {

    fun map(genres: List<String>): List<String> =
        genres.map { it.uppercase() }
            .filter { TvContract.Programs.Genres.isCanonical(it) }
            .distinct()
}
