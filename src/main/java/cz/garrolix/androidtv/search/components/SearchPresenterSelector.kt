/*
 * Picks a presenter for each search result row by its row type. Channel rows and person rows have
 * dedicated presenters, and every other ListRowImpl uses the poster presenter.
 */
package cz.garrolix.androidtv.search.components

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import cz.garrolix.androidtv.catalog.view.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.catalog.channel.NonShadowableChannelListRowPresenter
import cz.garrolix.androidtv.component.catalog.person.NonShadowablePersonListRowPresenter
import cz.garrolix.androidtv.component.catalog.poster.presenter.NonShadowablePosterListRowPresenter
import cz.garrolix.androidtv.component.leanback.ShadowableLeftEdgeListRowPresenter
import javax.inject.Inject

class SearchPresenterSelector @Inject constructor(
    private val channelListRowPresenter: NonShadowableChannelListRowPresenter,
    private val posterListRowPresenter: NonShadowablePosterListRowPresenter,
    private val personListRowPresenter: NonShadowablePersonListRowPresenter
) : PresenterSelector() {

    /**
     * getPresenter reads this array by position, so channel must stay at 0, poster at 1 and person
     * at 2.
     */
    override fun getPresenters(): Array<ShadowableLeftEdgeListRowPresenter> {
        return arrayOf(
            channelListRowPresenter,
            posterListRowPresenter,
            personListRowPresenter
        )
    }

    /**
     * The subtypes are matched before the general ListRowImpl branch, which would otherwise take
     * every row. Null or any other type throws.
     */
    override fun getPresenter(item: Any?): Presenter = when (item) {
        is ListRowImpl.ChannelsListRow -> presenters[0]
        is ListRowImpl.PersonListRow -> presenters[2]
        is ListRowImpl -> presenters[1]
        else -> {
            throw IllegalArgumentException("Not compatible item type (${item?.javaClass?.simpleName})")
        }
    }

}
