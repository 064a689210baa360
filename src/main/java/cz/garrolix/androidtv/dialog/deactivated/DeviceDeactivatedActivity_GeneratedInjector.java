package cz.garrolix.androidtv.dialog.deactivated;

/**
 * The component implements this to fill DeviceDeactivatedActivity's injected fields.
 */
public interface DeviceDeactivatedActivity_GeneratedInjector {
  void injectDeviceDeactivatedActivity(DeviceDeactivatedActivity deviceDeactivatedActivity);
}
