package cz.garrolix.androidtv.main.menu

val MenuSection.isTab: Boolean get() =
    navigationBehavior is MenuSection.NavigationBehavior.Tab

/**
 * Order is top, then middle, then bottom, matching the order the decorator lays them out.
 */
val MenuSections.all: List<MenuSection> get() =
    top + middle + bottom
