package cz.garrolix.androidtv.main;

/**
 * The component implements this to fill ChannelNumberDialogFragment's injected fields.
 */
public interface ChannelNumberDialogFragment_GeneratedInjector {
  void injectChannelNumberDialogFragment(ChannelNumberDialogFragment channelNumberDialogFragment);
}
