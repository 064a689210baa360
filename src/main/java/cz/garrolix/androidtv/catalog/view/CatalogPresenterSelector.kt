/*
 * Picks one of seven injected row presenters for each catalog row. The array from getPresenters is
 * the index table that getPresenter reads. The channel presenter stays public so the fragment can
 * set up its item decoration.
 */
package cz.garrolix.androidtv.catalog.view

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.androidtv.catalog.view.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.catalog.carousel.CarouselListRowPresenter
import cz.garrolix.androidtv.component.catalog.channel.ChannelListRowPresenter
import cz.garrolix.androidtv.component.catalog.person.PersonListRowPresenter
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargeBackdropListRowPresenter
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargePosterListRowPresenter
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallBackdropListRowPresenter
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallPosterListRowPresenter
import cz.garrolix.androidtv.component.leanback.ShadowableLeftEdgeListRowPresenter
import javax.inject.Inject

/**
 * Chooses the row presenter by the row type and, for poster rows, by their display mode.
 */
class CatalogPresenterSelector @Inject constructor(
    val channelListRowPresenter: ChannelListRowPresenter,
    private val personListRowPresenter: PersonListRowPresenter,
    private val smallPosterListRowPresenter: SmallPosterListRowPresenter,
    private val largePosterListRowPresenter: LargePosterListRowPresenter,
    private val smallBackdropListRowPresenter: SmallBackdropListRowPresenter,
    private val largeBackdropListRowPresenter: LargeBackdropListRowPresenter,
    private val carouselListRowPresenter: CarouselListRowPresenter
) : PresenterSelector() {

    /**
     * Order matters: 0 is channel, 1 is person, 2 to 5 are the poster and backdrop sizes, and 6 is
     * carousel. Reordering the array changes which presenter each row gets. Each call builds a new
     * array.
     */
    override fun getPresenters(): Array<ShadowableLeftEdgeListRowPresenter> = arrayOf(
        channelListRowPresenter,
        personListRowPresenter,
        smallPosterListRowPresenter,
        largePosterListRowPresenter,
        smallBackdropListRowPresenter,
        largeBackdropListRowPresenter,
        carouselListRowPresenter
    )

    /**
     * Any other item, including null, throws IllegalArgumentException naming its class.
     */
    override fun getPresenter(item: Any?): Presenter =
        when {
            // Carousel rows and poster rows in display mode C both get the carousel presenter at
            // index 6.
            item is ListRowImpl.CarouselListRow -> getPresenters()[6]
            item is ListRowImpl.ChannelsListRow -> getPresenters()[0]
            item is ListRowImpl.PersonListRow -> getPresenters()[1]
            item is ListRowImpl.PosterListRow -> when (item.displayAs) {
                // P0 and P1 pick the small and large poster presenters.
                DisplayAsEnum.P0 -> getPresenters()[2]
                DisplayAsEnum.P1 -> getPresenters()[3]
                // B0 and A share the small backdrop presenter at index 4.
                DisplayAsEnum.B0,
                DisplayAsEnum.A -> getPresenters()[4]
                DisplayAsEnum.B1 -> getPresenters()[5]
                DisplayAsEnum.C -> getPresenters()[6]
            }
            else -> throw IllegalArgumentException("Not compatible item type (${item?.javaClass?.simpleName})")
        }

}
