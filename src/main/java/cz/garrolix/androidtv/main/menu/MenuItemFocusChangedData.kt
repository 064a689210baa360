/*
 * Pairs a menu section with whether it gained or lost focus.
 */
package cz.garrolix.androidtv.main.menu

data class MenuItemFocusChangedData(
	val section: MenuSection,
	val isFocused: Boolean
)
