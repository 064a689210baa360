/*
 * Defines the filter buttons of the recordings screen as a closed set of static rectangle buttons,
 * each fixing its own label and PvrFilter. Every button reads the current filter from the
 * SelectedFilterContainer it is given, so buttons built with the same container agree on which one
 * is selected. All and LastChance carry no duration, while the movie, series and show buttons take
 * an optional duration.
 */
package cz.garrolix.androidtv.pvr

import cz.garrolix.android.common.translations.Translation
import cz.garrolix.androidtv.component.button.RectangleButton
import org.joda.time.Duration

sealed class PvrButton private constructor(
    name: Translation,
    val duration: Duration?,
    val filter: PvrFilter?,
    private val selectedFilterContainer: SelectedFilterContainer
) : RectangleButton.Static(
    name = name,
    icon = null,
    enabled = true
) {

    /**
     * Compares by equality at call time, so the result follows later changes to the shared
     * container without rebuilding the button.
     */
    fun isFilterSelected(): Boolean {
        return filter == selectedFilterContainer.filter
    }

    /**
     * Appends the duration in whole minutes so a changed duration yields a new identifier; e.g. 90
     * minutes gives "<id>|90" and no duration gives "<id>|null".
     */
    override fun computeContentUniqueIdentifier(): String = "${super.id}|${duration?.standardMinutes}"

    class All(
        selectedFilterContainer: SelectedFilterContainer
    ) : PvrButton(
        name = Translation.RECORDINGS_ALL,
        duration = null,
        filter = PvrFilter.ALL,
        selectedFilterContainer = selectedFilterContainer
    )

    class LastChance(
        selectedFilterContainer: SelectedFilterContainer
    ) : PvrButton(
        name = Translation.RECORDINGS_LAST_CHANCE,
        duration = null,
        filter = PvrFilter.LAST_CHANCE,
        selectedFilterContainer = selectedFilterContainer
    )

    class MoviesOnly(
        selectedFilterContainer: SelectedFilterContainer,
        duration: Duration?
    ) : PvrButton(
        name = Translation.MOVIES_RECORDINGS,
        duration = duration,
        filter = PvrFilter.MOVIES,
        selectedFilterContainer = selectedFilterContainer
    )

    class SeriesOnly(
        selectedFilterContainer: SelectedFilterContainer,
        duration: Duration?
    ) : PvrButton(
        name = Translation.SERIES,
        duration = duration,
        filter = PvrFilter.SERIES,
        selectedFilterContainer = selectedFilterContainer
    )

    class TvShowsOnly(
        selectedFilterContainer: SelectedFilterContainer,
        duration: Duration?
    ) : PvrButton(
        name = Translation.RECORDINGS_SHOWS,
        duration = duration,
        filter = PvrFilter.TV_SHOWS,
        selectedFilterContainer = selectedFilterContainer
    )
}
