/*
 * Holds the menu sections split into Top, Middle and Bottom lists, each kept in order.
 */
package cz.garrolix.androidtv.main.menu

data class MenuSections(
    val top: List<MenuSection.Top>,
    val middle: List<MenuSection.Middle>,
    val bottom: List<MenuSection.Bottom>,
)
