package cz.garrolix.androidtv.main.menu

import cz.garrolix.android.api_content.response.query.Menu

const val CATEGORY = "CATEGORY"

const val CATALOG = "CATALOG"

const val CONTENT = "CONTENT"

/**
 * Menu with no items and a null system entry.
 */
private val EMPTY_MENU = Menu(
	items = emptyList(),
	system = null
)
