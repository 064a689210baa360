package cz.garrolix.androidtv.profile.pin_dialog;

/**
 * The component implements this to fill PinDialogFragment's injected fields.
 */
public interface PinDialogFragment_GeneratedInjector {
  void injectPinDialogFragment(PinDialogFragment pinDialogFragment);
}
