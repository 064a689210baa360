/*
 * Lists the known customizations; THIS_CUSTOMIZATION fixes this build to BALTICOM.
 */
package cz.garrolix.androidtv.app

enum class Customization {
    SLEDOVANI_TV,
    RVR_TV,
    BJAREKRAFT,
    TPLAY,
    BALTICOM,
}

val THIS_CUSTOMIZATION: Customization = Customization.BALTICOM
