/*
 * Sets the single StringProvider field of a ChannelSortHelpFragment. injectMembers takes a value
 * from the held provider and passes it to the static setter, which can also be used directly.
 */
package cz.garrolix.androidtv.channel.sort;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelSortHelpFragment_MembersInjector implements MembersInjector<ChannelSortHelpFragment> {
  private final Provider<StringProvider> stringProvider;

  public ChannelSortHelpFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<ChannelSortHelpFragment> create(
      Provider<StringProvider> stringProvider) {
    return new ChannelSortHelpFragment_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(ChannelSortHelpFragment instance) {
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectStringProvider(ChannelSortHelpFragment instance,
      StringProvider stringProvider) {
    // This is a direct field write, so the fragment's field must not be private.
    instance.stringProvider = stringProvider;
  }
}
