package cz.garrolix.androidtv.util

interface SimpleAlertDialogFragmentListener {

    /**
     * The tag tells a host showing several dialogs which one was confirmed.
     */
    fun onPositiveButtonClicked(tag: String?)
}
