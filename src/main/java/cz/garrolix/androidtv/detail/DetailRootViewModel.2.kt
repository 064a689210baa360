package cz.garrolix.androidtv.detail

import cz.garrolix.android.entities.content.ContentActionGroup
import cz.garrolix.android.entities.content.ContentActionNew
import cz.garrolix.android.entities.content.ContentActionNew.Info
import cz.garrolix.android.entities.content.ContentActionNew.Info.Type.EPISODES
import cz.garrolix.android.entities.content.ContentActionNew.Info.Type.INFO
import cz.garrolix.androidtv.detail.DetailScreen.Episodes
import cz.garrolix.androidtv.detail.DetailScreen.MoreInfo
import cz.garrolix.androidtv.detail.DetailScreen.SimilarShows

/**
 * Button groups are kept in this order: PRIMARY, DETAIL, MANAGE, RELEVANT.
 */
val ALLOWED_BUTTON_GROUPS = listOf(
    ContentActionGroup.PRIMARY,
    ContentActionGroup.DETAIL,
    ContentActionGroup.MANAGE,
    ContentActionGroup.RELEVANT
)

/**
 * Returns null for an Info action whose type is null and for every other action kind, so callers
 * must handle having no screen to open.
 */
fun ContentActionNew.toDetailScreen(): DetailScreen? {
    return when (this) {
        is Info -> type?.let {
            // This when has no else, so adding an Info.Type value stops compilation here until it
            // is mapped.
            when (it) {
                INFO -> MoreInfo
                EPISODES -> Episodes
            }
        }
        is ContentActionNew.Content.ShowContent -> SimilarShows(content.id)
        else -> null
    }
}
