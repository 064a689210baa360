/*
 * Leanback array adapter holding the catalog's list rows; the given selector chooses each row's
 * presenter.
 */
package cz.garrolix.androidtv.catalog.view

import cz.garrolix.androidtv.catalog.view.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.leanback.adapter.LeanbackArrayAdapter

class CatalogAdapter(presenterSelector: CatalogPresenterSelector) :
    LeanbackArrayAdapter<ListRowImpl>(presenterSelector)
