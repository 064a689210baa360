package cz.garrolix.androidtv.testing

/**
 * Names used in the machine-readable content descriptions of views (read by UI tests and
 * accessibility services): as keys of a [ContentDescriptionBuilder], as values (the kind of an item)
 * and as the description of a menu item. [toString] gives the [key].
 */
enum class ContentDescription(val key: String) {
    ID("id"),
    IS_LOCKED("isLocked"),
    IS_PLAYING("isPlaying"),
    CURRENT_TIME("currentTime"),
    PLAYBACK_TYPE("playbackType"),
    START_TIME("startTime"),
    END_TIME("endTime"),
    AVAILABLE_TO("availableTo"),
    AVAILABILITY("availability"),
    EPG_ITEM("epgItem"),
    MENU_ITEM_PROFILE("menuItemProfile"),
    MENU_ITEM_BACK_TO_STREAM("menuItemBackToStream"),
    MENU_ITEM_NOTIFICATIONS("menuItemNotifications"),
    MENU_ITEM_SETTINGS("menuItemSettings"),
    MENU_ITEM_EXIT("menuItemExit"),
    MENU_ITEM_EPG("menuItemEpg"),
    MENU_ITEM_PVR("menuItemPvr"),
    MENU_ITEM_RADIO("menuItemRadio"),
    MENU_ITEM_TV("menuItemTv"),
    MENU_ITEM_SEARCH("menuItemSearch");

    override fun toString() = key
}
