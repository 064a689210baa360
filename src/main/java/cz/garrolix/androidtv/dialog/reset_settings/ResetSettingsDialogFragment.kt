/*
 * Ties the reset-settings dialog to its view model; newInstance takes no arguments because the
 * view model supplies all text and buttons.
 */
package cz.garrolix.androidtv.dialog.reset_settings

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetSettingsDialogFragment : Hilt_ResetSettingsDialogFragment<ResetSettingsDialogViewModel>() {

    override fun getVmClass() = ResetSettingsDialogViewModel::class.java

    companion object {

        fun newInstance(): ResetSettingsDialogFragment {
            return ResetSettingsDialogFragment()
        }
    }
}
