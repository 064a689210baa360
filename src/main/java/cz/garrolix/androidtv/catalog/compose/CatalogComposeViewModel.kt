package cz.garrolix.androidtv.catalog.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.detail.DetailResolver
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.DetailTargetScreen
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.LinkData
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.OpenAppScreen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * State holder for the Compose catalog list.
 *
 *  - `selectedItem` — updated on item focus; drives the preview.
 *  - `categories` — the catalog's unique sub-items, loaded on creation.
 *  - `onSelectedItem` / `onItemClicked` — focus preview + click navigation.
 */
class CatalogComposeViewModel @AssistedInject constructor(
    @Assisted("catalogId") val catalogId: String,
    private val contentRepository: ContentRepository,
    private val screenManagerBus: ScreenManagerBus,
    private val detailResolver: DetailResolver,
    /** String resolver for the screen. */
    val stringProvider: StringProvider,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * [catalogId] is the id used to fetch the catalog.
         */
        fun create(@Assisted("catalogId") catalogId: String): CatalogComposeViewModel
    }

    /**
     * Null until the first item is focused.
     */
    var selectedItem: MutableState<Content?> = mutableStateOf(null)

    /** The catalog's items, empty until the first load succeeds. */
    var categories: MutableState<List<Content>> = mutableStateOf(emptyList())

    /**
     * Runs once per instance and is cancelled with viewModelScope when the ViewModel is cleared.
     */
    init { viewModelScope.launch { firstLoadCatalog() } }

    /** Loads the catalog; on a non-Success result `categories` is left unchanged. */
    private suspend fun firstLoadCatalog() {
        val result = contentRepository.getCatalogTv(catalogId)
        if (result is ContentResult.Success)
            // A Success with null subItems replaces the list with an empty one instead of keeping
            // the previous value.
            categories.value = result.data.subItems?.uniqueNodes ?: emptyList()
    }

    /** Previews the focused item's first event, or the item itself when it has none. */
    fun onSelectedItem(content: Content) {
        // The preview may hold an event rather than the focused item, so consumers of selectedItem
        // cannot assume it is the item that was focused.
        selectedItem.value = content.events?.nodes?.firstOrNull() ?: content
    }

    /** External apps go through the open-app dialog; internal items route through
     *  [DetailResolver], carrying the catalogId as the source. */
    fun onItemClicked(content: Content) {
        if (content.isExternalApp) {
            // A missing or empty appID posts nothing, so clicking such an item does nothing.
            content.appID?.takeIf { it.isNotEmpty() }?.let {
                screenManagerBus.changeScreenMessage.post(
                    OpenAppScreen(LinkData.PlayStoreLink(it, content.title, content.serviceID))
                )
            }
            // External apps return here even without an appID, so they never reach the detail
            // screen.
            return
        }
        detailResolver.openDetail(
            contentId = content.id,
            source = SourcePlay.Catalog(catalogId),
            availability = content.availability,
            mdbTitleId = content.showMeta?.mdbTitleID,
            target = DetailTargetScreen.DETAIL,
        )
    }
}
