package cz.garrolix.androidtv.main.menu

/**
 * The part of MainFragment that holds the focus: the side menu or the section content.
 */
enum class FocusedMainZone {
    MENU,
    CONTENT,
}
