/*
 * Presenter selector holding one injected small-poster row presenter, which it hands out for every
 * item whatever its type.
 */
package cz.garrolix.androidtv.detail.similar_content.components

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallPosterListRowPresenter
import javax.inject.Inject

class SimilarContentPresenterSelector @Inject constructor(
        private val posterListRowPresenter: SmallPosterListRowPresenter
) : PresenterSelector() {

    override fun getPresenters(): Array<SmallPosterListRowPresenter> {
        return arrayOf(posterListRowPresenter)
    }

    /**
     * The item is never inspected, so null or any object gets element 0, the sole presenter.
     */
    override fun getPresenter(item: Any?): Presenter {
        return getPresenters()[0]
    }
}
