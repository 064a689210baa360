/*
 * Fills GridFragment's channel picker adapter and string provider from Dagger providers.
 * injectMembers fetches one value from each, adapter first, and hands them to static setters that
 * can also be called directly with values already made.
 */
package cz.garrolix.androidtv.profile.channels;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileChannelPickerFragment_GridFragment_MembersInjector implements MembersInjector<ProfileChannelPickerFragment.GridFragment> {
  /**
   * Queried on each injectMembers call rather than once here, so each fragment gets whatever the
   * provider returns at that moment.
   */
  private final Provider<ProfileChannelPickerChannelAdapter> channelPickerAdapterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public ProfileChannelPickerFragment_GridFragment_MembersInjector(Provider<ProfileChannelPickerChannelAdapter> channelPickerAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    this.channelPickerAdapterProvider = channelPickerAdapterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<ProfileChannelPickerFragment.GridFragment> create(Provider<ProfileChannelPickerChannelAdapter> channelPickerAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    return new ProfileChannelPickerFragment_GridFragment_MembersInjector(channelPickerAdapterProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(ProfileChannelPickerFragment.GridFragment instance) {
    injectChannelPickerAdapter(instance, channelPickerAdapterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectChannelPickerAdapter(ProfileChannelPickerFragment.GridFragment instance, ProfileChannelPickerChannelAdapter channelPickerAdapter) {
    // Writes straight to the field, which therefore cannot be private; a repeat call replaces the
    // earlier adapter.
    instance.channelPickerAdapter = channelPickerAdapter;
  }

  public static void injectStringProvider(ProfileChannelPickerFragment.GridFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
