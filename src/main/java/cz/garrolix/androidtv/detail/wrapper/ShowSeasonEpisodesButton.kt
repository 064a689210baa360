/*
 * Dynamic button for one season with no click handler, only the given key handler. It builds its
 * id from the season and checks whether it is selected against a shared SelectedFilterContainer.
 */
package cz.garrolix.androidtv.detail.wrapper

import android.view.KeyEvent
import cz.garrolix.android.entities.series.Season
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.util.StandardKeyCode

/**
 * Used only for backward compatibility of some VODs, after that can be removed.
 */
@Deprecated("Used only for backward compatibility of some VODs, after that can be removed.")
class ShowSeasonEpisodesButton(
		title: String,
		val season: Season<*>,
		val isRecordedOnlyFilterActive: Boolean,
		private val selectedSeasonContainer: SelectedFilterContainer,
		onKeyPressed: (KeyEvent, StandardKeyCode) -> Boolean
) : RectangleButton.Dynamic(title, icon = null, enabled = true, onClick = null, onKeyPressed = onKeyPressed) {

    /**
     * Prefix plus season id; for example, season id 3 gives season|3.
     */
    override val id = "$ID_PREFIX_SEASON_BUTTON|${season.id}"

    /**
     * Adds the recorded-only flag, so season|3 becomes season|3|true or season|3|false, and a
     * change of flag yields a new identifier.
     */
    override fun computeContentUniqueIdentifier(): String {
        return "$id|$isRecordedOnlyFilterActive"
    }

    /**
     * Compares the bare season id, not the prefixed id, so the container must hold 3 rather than
     * season|3 for this to return true.
     */
    fun isSeasonSelected(): Boolean {
        return season.id == selectedSeasonContainer.filterId
    }

}
