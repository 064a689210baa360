package cz.garrolix.androidtv.profile.pin_dialog;

/**
 * The component implements this to fill PinRootFragment's injected fields.
 */
public interface PinRootFragment_GeneratedInjector {
  void injectPinRootFragment(PinRootFragment pinRootFragment);
}
