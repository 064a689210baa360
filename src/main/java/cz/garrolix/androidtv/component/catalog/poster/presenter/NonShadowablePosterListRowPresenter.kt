/*
 * Small poster row presenter that overrides shadowContent to false and inherits everything else.
 */
package cz.garrolix.androidtv.component.catalog.poster.presenter

import javax.inject.Inject

class NonShadowablePosterListRowPresenter @Inject constructor() : SmallPosterListRowPresenter() {

    override var shadowContent: Boolean = false
}
