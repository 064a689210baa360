package cz.garrolix.androidtv.playback.autostop;

/**
 * Implemented by the component, this fills all injected fields of AutostopStoppedDialogFragment in one call.
 */
public interface AutostopStoppedDialogFragment_GeneratedInjector {
  void injectAutostopStoppedDialogFragment(AutostopStoppedDialogFragment autostopStoppedDialogFragment);
}
