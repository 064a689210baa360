/*
 * Maps each catalog row to its Leanback row presenter: channel rows, person rows, and poster rows
 * split by their display variant. getPresenters fixes the array order and getPresenter picks by
 * index into it, so both must change together.
 */
package cz.garrolix.androidtv.catalog

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.androidtv.catalog.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.catalog.channel.ChannelListRowPresenter
import cz.garrolix.androidtv.component.catalog.person.PersonListRowPresenter
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargeBackdropListRowPresenter
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargePosterListRowPresenter
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallBackdropListRowPresenter
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallPosterListRowPresenter
import cz.garrolix.androidtv.component.leanback.ShadowableLeftEdgeListRowPresenter
import javax.inject.Inject

class CatalogPresenterSelector @Inject constructor(
        val channelListRowPresenter: ChannelListRowPresenter,
        private val personListRowPresenter: PersonListRowPresenter,
        private val smallPosterListRowPresenter: SmallPosterListRowPresenter,
        private val largePosterListRowPresenter: LargePosterListRowPresenter,
        private val smallBackdropListRowPresenter: SmallBackdropListRowPresenter,
        private val largeBackdropListRowPresenter: LargeBackdropListRowPresenter,
) : PresenterSelector() {

    /**
     * Every presenter the catalog adapter can use, returned as one array; getPresenter relies on
     * the index noted beside each entry.
     */
    override fun getPresenters(): Array<ShadowableLeftEdgeListRowPresenter> {
        return arrayOf(
            channelListRowPresenter,    // index 0
            personListRowPresenter,     // index 1
            smallPosterListRowPresenter,     // index 2
            largePosterListRowPresenter, // index 3
            smallBackdropListRowPresenter,  // index 4
            largeBackdropListRowPresenter  // index 5
        )
    }

    /**
     * An item that is not one of the three ListRowImpl row types throws IllegalArgumentException.
     * Poster rows go through a when over displayAs that must cover every DisplayAsEnum value; for
     * example, B0 resolves to index 4, the small backdrop presenter.
     */
    override fun getPresenter(item: Any?): Presenter {
        return when (item) {
            is ListRowImpl.ChannelsListRow -> presenters[0]
            is ListRowImpl.PersonListRow -> presenters[1]
            is ListRowImpl.PosterListRow -> when (item.displayAs) {
                DisplayAsEnum.P0 -> presenters[2]
                DisplayAsEnum.P1 -> presenters[3]
                DisplayAsEnum.B0 -> presenters[4]
                DisplayAsEnum.B1 -> presenters[5]
            }

            else -> throw IllegalArgumentException("Not compatible item type (${item?.javaClass?.simpleName})")
        }
    }
}
