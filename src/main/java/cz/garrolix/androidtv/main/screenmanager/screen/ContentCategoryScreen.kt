/*
 * Describes a screen for one catalog category. It keeps its constructor arguments and passes them
 * to CategoryFragment.newInstance whenever a fragment is requested.
 */
package cz.garrolix.androidtv.main.screenmanager.screen

import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.androidtv.catalog.view.category.CategoryFragment
import cz.garrolix.androidtv.main.screenmanager.Screen

class ContentCategoryScreen(private val id: String,
                            private val catalogId: String,
                            private val categoryIndexInCatalog: Int?,
                            private val startIndex: Int = 0,
                            private val displayAs: DisplayAsEnum? = null) : Screen<CategoryFragment>() {

    override fun newFragmentInstance() =
            CategoryFragment.newInstance(id, catalogId, categoryIndexInCatalog, startIndex, displayAs ?: DisplayAsEnum.default())
}
