/*
 * An Android TV device profile that lists the Amino MAC address retrieval API first, then the
 * normal one.
 */
package cz.garrolix.androidtv.app

open class AminoBox : AndroidTvDevice() {

    override val macAddressRetrievalApis
        get() : List<MacAddressRetrievalApi> = listOf(MacAddressRetrievalApi.AMINO, MacAddressRetrievalApi.NORMAL)
}
