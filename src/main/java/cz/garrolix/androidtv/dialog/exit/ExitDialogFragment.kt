/*
 * Hosts the exit confirmation dialog, binding it to ExitDialogViewModel through Hilt injection and
 * a factory method.
 */
package cz.garrolix.androidtv.dialog.exit

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExitDialogFragment: Hilt_ExitDialogFragment<ExitDialogViewModel>() {

    override fun getVmClass() = ExitDialogViewModel::class.java

    companion object {
        fun newInstance() = ExitDialogFragment()
    }
}
