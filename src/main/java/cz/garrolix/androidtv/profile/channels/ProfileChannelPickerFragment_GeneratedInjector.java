package cz.garrolix.androidtv.profile.channels;

/**
 * The component implements this to fill ProfileChannelPickerFragment's injected fields.
 */
public interface ProfileChannelPickerFragment_GeneratedInjector {
  void injectProfileChannelPickerFragment(ProfileChannelPickerFragment profileChannelPickerFragment);
}
