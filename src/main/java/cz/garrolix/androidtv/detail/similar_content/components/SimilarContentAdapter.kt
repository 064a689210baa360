/*
 * Binds the similar-content rows to an array adapter that asks SimilarContentPresenterSelector
 * which presenter to use.
 */
package cz.garrolix.androidtv.detail.similar_content.components

import cz.garrolix.androidtv.catalog.view.wrapper.ListRowImpl
import cz.garrolix.androidtv.component.leanback.adapter.LeanbackArrayAdapter

class SimilarContentAdapter(
        presenterSelector: SimilarContentPresenterSelector
) : LeanbackArrayAdapter<ListRowImpl>(presenterSelector)
