/*
 * Notified with a fragment tag when a progress dialog is cancelled; the default does nothing.
 */
package cz.garrolix.androidtv.login.common

interface ProgressDialogFragmentListener {

    fun onCancel(tag: String?) {
    }
}
