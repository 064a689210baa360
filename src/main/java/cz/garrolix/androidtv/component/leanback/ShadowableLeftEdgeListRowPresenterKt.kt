/*
 * Default dimension resource IDs that ShadowableLeftEdgeListRowPresenter reads for offset, spacing
 * and cached layout area.
 */
package cz.garrolix.androidtv.component.leanback

import cz.garrolix.androidtv.R

internal val DEFAULT_OFFSET = R.dimen.default_left_edge_presenter_offset

internal val DEFAULT_ITEM_SPACING = R.dimen.default_item_spacing

internal val AREA_TO_CACHE = R.dimen.presenter_area_to_cache
