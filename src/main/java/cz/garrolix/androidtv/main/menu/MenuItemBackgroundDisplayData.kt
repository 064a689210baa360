/*
 * Tells the menu whether to show one section's icon background or nothing.
 */
package cz.garrolix.androidtv.main.menu

sealed class MenuItemBackgroundDisplayData {

	data class Show(
		val menuSection: MenuSection
	) : MenuItemBackgroundDisplayData()

	data object Hide : MenuItemBackgroundDisplayData()
}
