/*
 * Leanback array adapter for the catalog's list rows; CatalogPresenterSelector picks the presenter
 * that draws each row.
 */
package cz.garrolix.androidtv.catalog

import cz.garrolix.androidtv.catalog.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.leanback.adapter.LeanbackArrayAdapter

class CatalogAdapter(
        presenterSelector: CatalogPresenterSelector
) : LeanbackArrayAdapter<ListRowImpl>(presenterSelector)
