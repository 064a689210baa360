/*
 * Options a device profile lists for how its MAC address is read.
 */
package cz.garrolix.androidtv.app

enum class MacAddressRetrievalApi {
    NORMAL,
    HOMATICS,
    AMINO
}
