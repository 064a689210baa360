/*
 * An Amino box variant that lists the normal MAC address API ahead of the Amino one.
 */
package cz.garrolix.androidtv.app

class AminoAmigo7xBox : AminoBox() {

    override val macAddressRetrievalApis
        get() : List<MacAddressRetrievalApi> = listOf(MacAddressRetrievalApi.NORMAL, MacAddressRetrievalApi.AMINO)
}
