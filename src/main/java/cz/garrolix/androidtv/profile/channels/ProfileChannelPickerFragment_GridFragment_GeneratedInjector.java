package cz.garrolix.androidtv.profile.channels;

/**
 * The component implements this to fill ProfileChannelPickerFragment.GridFragment's injected fields.
 */
public interface ProfileChannelPickerFragment_GridFragment_GeneratedInjector {
  void injectProfileChannelPickerFragment_GridFragment(ProfileChannelPickerFragment.GridFragment gridFragment);
}
