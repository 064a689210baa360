/*
 * Declares the callback that delivers injected members into a DeviceDeactivatedDialogFragment.
 */
package cz.garrolix.androidtv.dialog.deactivated;

public interface DeviceDeactivatedDialogFragment_GeneratedInjector {
  void injectDeviceDeactivatedDialogFragment(DeviceDeactivatedDialogFragment fragment);
}
