/*
 * Options a device profile picks for how its serial number is read.
 */
package cz.garrolix.androidtv.app

enum class SerialNumberRetrievalApi {
    NORMAL,
    HOMATICS
}
