/*
 * Loads data for the given content type. A catalog category first records its catalog index and
 * loads with displayAs defaulted when null; channel mode loads all categories and channels.
 */
package cz.garrolix.androidtv.channel.categorized

import cz.garrolix.android.entities.content.orDefault

private suspend fun CategorizedChannelsViewModel.loadData(contentType: CategorizedChannelsViewModel.ContentType)
{
    when(contentType) {
        is CategorizedChannelsViewModel.ContentType.CategoryItems -> {
            categoryIndexInCatalog = contentType.categoryIndexInCatalog
            loadCategoryData(
                categoryId = contentType.categoryId,
                catalogId = contentType.catalogId,
                displayAs = contentType.displayAs.orDefault()
            )
        }

        is CategorizedChannelsViewModel.ContentType.Channels -> loadChannelsData()
    }
}
