/*
 * Gives SettingsFragment its stringProvider. The provider is stored by the constructor or create,
 * and injectMembers fetches one value from it per call and assigns the value through the static
 * setter.
 */
package cz.garrolix.androidtv.settings;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public SettingsFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * Only stores the provider, so nothing is fetched until injection.
   */
  public static MembersInjector<SettingsFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new SettingsFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * A direct write with no null check, so null is stored as given.
   */
  public static void injectStringProvider(SettingsFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
