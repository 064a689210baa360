/*
 * Describes the delete-pairing dialog as a Screen: each newFragmentInstance call builds a new
 * DeletePairingDialogFragment, and blurredBackground always answers true.
 */
package cz.garrolix.androidtv.main.screenmanager.screen.dialog

import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogFragment
import cz.garrolix.androidtv.main.screenmanager.Screen

class DeletePairingScreen : Screen<DeletePairingDialogFragment>() {

    override fun newFragmentInstance(): DeletePairingDialogFragment = DeletePairingDialogFragment.newInstance()

    override fun blurredBackground(): Boolean = true
}
