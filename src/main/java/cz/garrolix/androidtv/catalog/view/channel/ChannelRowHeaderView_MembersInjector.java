/*
 * Assigns a StringProvider to a ChannelRowHeaderView's field. injectMembers pulls a value from the
 * held Provider on each call and passes it to the static setter, which can also be called directly
 * with a ready value.
 */
package cz.garrolix.androidtv.catalog.view.channel;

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
    return new ChannelRowHeaderView_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(ChannelRowHeaderView instance) {
    // Provider.get runs at injection time, not when this injector is built, so the dependency is
    // resolved only when a view is injected.
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectStringProvider(ChannelRowHeaderView instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
