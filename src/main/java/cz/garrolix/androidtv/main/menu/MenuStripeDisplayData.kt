/*
 * Either shows a given section, carrying an onlyWhenMenuOpen flag, or hides.
 */
package cz.garrolix.androidtv.main.menu

sealed class MenuStripeDisplayData {
    data class Show(val menuSection: MenuSection, val onlyWhenMenuOpen: Boolean): MenuStripeDisplayData()
    data object Hide: MenuStripeDisplayData()
}
