/*
 * Names DeviceDeactivatedDialogViewModel as its view-model class through getVmClass; other
 * behaviour is inherited from its Hilt-generated base class.
 */
package cz.garrolix.androidtv.dialog.deactivated

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceDeactivatedDialogFragment :
    Hilt_DeviceDeactivatedDialogFragment<DeviceDeactivatedDialogViewModel>() {

    companion object {
        fun newInstance() = DeviceDeactivatedDialogFragment()
    }

    override fun getVmClass(): Class<DeviceDeactivatedDialogViewModel> =
        DeviceDeactivatedDialogViewModel::class.java
}
