/*
 * Closed set of detail sub-screens; only SimilarShows carries data, an id and an isInit flag that
 * defaults to false.
 */
package cz.garrolix.androidtv.detail

sealed class DetailScreen {
    data object MoreInfo : DetailScreen()
    data object Episodes : DetailScreen()
    data class  SimilarShows(
        val id: String,
        val isInit: Boolean = false
    ) : DetailScreen()
}
