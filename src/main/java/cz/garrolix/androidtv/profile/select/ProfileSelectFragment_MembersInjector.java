/*
 * Sets the one injected field of ProfileSelectFragment. injectMembers takes a StringProvider from
 * the stored provider and writes it into the fragment's field through the static setter, which the
 * component can also call on its own.
 */
package cz.garrolix.androidtv.profile.select;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSelectFragment_MembersInjector implements MembersInjector<ProfileSelectFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public ProfileSelectFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ProfileSelectFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new ProfileSelectFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(ProfileSelectFragment instance) {
    // Calls get() once per injection, so each call asks the provider again.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(ProfileSelectFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
