package cz.garrolix.androidtv.playback.autostop;

/**
 * Implemented by the component, this fills all injected fields of AutostopWarningDialogFragment in one call.
 */
public interface AutostopWarningDialogFragment_GeneratedInjector {
  void injectAutostopWarningDialogFragment(AutostopWarningDialogFragment autostopWarningDialogFragment);
}
