/*
 * Turns a dynamic menu item into a middle menu section. The item type and its content type pick a
 * section first. If nothing matches, a content view of CATALOG still gives a catalog section.
 * Otherwise a warning is logged and null is returned, so callers must handle items with no
 * section.
 */
package cz.garrolix.androidtv.util

import cz.garrolix.android.api_content.response.query.MenuItem
import cz.garrolix.android.entities.content.ContentViewEnum
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.main.menu.MenuSection
import javax.inject.Inject
import timber.log.Timber

class MenuUtil @Inject constructor(
    private val preferences: Preferences
) {
    fun getMiddleMenuSection(dynamicMenuItem: MenuItem): MenuSection.Middle? {
        val isExperimentalTvChannelListEnabled = preferences.experimentalChannelListEnabled
        val menuItemContent = dynamicMenuItem.content
        val itemId = dynamicMenuItem.id
        val itemTitle = dynamicMenuItem.title
        val itemIcon = dynamicMenuItem.icon?.url

        val computedMiddleMenuSection = when {
            dynamicMenuItem.type == "SEARCH" -> MenuSection.Middle.Search(itemId, itemTitle, itemIcon)
            // A CONTENT item with null content gets null here and then reaches the warning below,
            // because the catalog fallback also needs content.
            dynamicMenuItem.type == "CONTENT" && menuItemContent != null -> when(menuItemContent.type) {
                "epg" -> MenuSection.Middle.Epg(itemId, itemTitle, itemIcon)
                "pvr" -> MenuSection.Middle.Pvr(itemId, itemTitle, itemIcon)
                "channels" -> {
                    // With the experimental channel list on, the content id "channels:radio" gives
                    // a radio list and any other id gives a TV list. With it off, the content id
                    // is passed to the single channels section.
                    if (isExperimentalTvChannelListEnabled) {
                        if (menuItemContent.id == "channels:radio") {
                            MenuSection.Middle.Radio.List(itemId, itemTitle, itemIcon)
                        } else {
                            MenuSection.Middle.Tv.List(itemId, itemTitle, itemIcon)
                        }
                    } else {
                        MenuSection.Middle.Channels(itemId, itemTitle, itemIcon, menuItemContent.id)
                    }
                }
                else -> null
            }
            else -> null
        }
        // The CATALOG view is checked only after type matching fails, so a SEARCH item or a
        // matched content type wins even when its view is CATALOG. For example, type CONTENT with
        // content type "vod" and view CATALOG gives a catalog section.
        return if (computedMiddleMenuSection == null) {
            if (menuItemContent != null && menuItemContent.view == ContentViewEnum.CATALOG) {
                MenuSection.Middle.Catalog(itemId, itemTitle, itemIcon, menuItemContent.id, preferences.debugCatalogCompose)
            } else {
                Timber.w("Unknown menu item type: $dynamicMenuItem")
                null
            }
        } else {
            computedMiddleMenuSection
        }
    }
}
