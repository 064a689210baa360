/*
 * Leanback array adapter of search result rows, each shown by the SearchPresenterSelector
 * presenter.
 */
package cz.garrolix.androidtv.search.components

import cz.garrolix.androidtv.catalog.view.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.leanback.adapter.LeanbackArrayAdapter

class SearchAdapter(presenterSelector: SearchPresenterSelector) :
    LeanbackArrayAdapter<ListRowImpl>(presenterSelector)
