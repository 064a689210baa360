/*
 * Lists the targets that a DetailScreen passes to DetailRootFragment; DETAIL is the default.
 */
package cz.garrolix.androidtv.main.screenmanager.screen

enum class DetailTargetScreen {
    DETAIL,
    CONTEXTUAL_SHOWS,
}
