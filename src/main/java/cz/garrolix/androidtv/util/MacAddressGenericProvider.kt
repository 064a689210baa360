package cz.garrolix.androidtv.util

import cz.garrolix.androidtv.app.MacAddressRetrievalApi
import cz.garrolix.androidtv.app.ThisDevice
import javax.inject.Inject

/**
 * This provider contains all special cases for obtaining the mac address for different
 * device makers and their models. A list of various APIs to obtain the MAC is stored in
 * [cz.garrolix.androidtv.app.ThisDevice] static class.
 */
class MacAddressGenericProvider @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val homaticsInfo: HomaticsInfo,
    private val aminoMacAddressProvider: AminoMacAddressProvider
) {

    /*
        Get ethernet MAC address depending on the device maker
        (method for retrieving the MAC address is different for the device maker)
     */
    fun getEthernetMacAddress(): String? {
        // APIs are tried in the device's listed order, and the first non-null address returns at
        // once without calling the rest. The result is null when the list is empty or every API
        // returns null.
        ThisDevice.Device().macAddressRetrievalApis.forEach { macRetrievalApi ->
            when (macRetrievalApi) {
                MacAddressRetrievalApi.NORMAL -> networkUtil.getMacAddress(NetworkUtil.ConnectionType.ETHERNET)
                MacAddressRetrievalApi.HOMATICS -> homaticsInfo.getMacAddress(HomaticsInfo.ConnectionType.ETHERNET)
                MacAddressRetrievalApi.AMINO -> aminoMacAddressProvider.getMacAddress()
            }?.let { return it }
        }

        return null
    }
}
