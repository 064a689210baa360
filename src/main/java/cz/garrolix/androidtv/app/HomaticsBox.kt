/*
 * Device profile that routes MAC address and serial number lookups to the HOMATICS retrieval
 * variants.
 */
package cz.garrolix.androidtv.app

class HomaticsBox : AndroidTvDevice() {

    override val macAddressRetrievalApis: List<MacAddressRetrievalApi>
        get() = listOf(MacAddressRetrievalApi.HOMATICS)

    override val serialNumberRetrievalApi: SerialNumberRetrievalApi
        get() = SerialNumberRetrievalApi.HOMATICS
}
