/*
 * A person row presenter that sets shadowContent to false instead of inheriting it.
 */
package cz.garrolix.androidtv.component.catalog.person

import javax.inject.Inject

class NonShadowablePersonListRowPresenter @Inject constructor() : PersonListRowPresenter() {

    override var shadowContent: Boolean = false
}
