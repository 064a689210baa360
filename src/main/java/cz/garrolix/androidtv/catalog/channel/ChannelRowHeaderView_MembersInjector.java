/*
 * Fills a ChannelRowHeaderView's stringProvider field from a Provider captured at construction,
 * fetching a value on each injectMembers call.
 */
package cz.garrolix.androidtv.catalog.channel;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelRowHeaderView_MembersInjector implements MembersInjector<ChannelRowHeaderView> {
  private final Provider<StringProvider> stringProvider;

  public ChannelRowHeaderView_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<ChannelRowHeaderView> create(
      Provider<StringProvider> stringProvider) {
    // Same as calling the constructor; nothing is fetched from the provider until injectMembers
    // runs.
    return new ChannelRowHeaderView_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(ChannelRowHeaderView instance) {
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectStringProvider(ChannelRowHeaderView instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
