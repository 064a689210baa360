package cz.garrolix.androidtv.component.catalog.carousel

import cz.garrolix.androidtv.component.leanback.ShadowableLeftEdgeListRowPresenter
import javax.inject.Inject

/**
 * Row presenter of the carousel: one card that pages by itself, so the row keeps no shadow of its
 * own and skips the update animations.
 */
class CarouselListRowPresenter @Inject constructor() : ShadowableLeftEdgeListRowPresenter() {

    override fun isUsingDefaultShadow(): Boolean = false

    override fun isUsingUpdateAnimations(): Boolean = false
}
