/*
 * Injects a KeyboardFragment's StringProvider field from a provider held since construction.
 * create is equivalent to the constructor, and a new injector is built per call.
 */
package cz.garrolix.androidtv.profile.pin_dialog;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyboardFragment_MembersInjector implements MembersInjector<KeyboardFragment> {
  private final Provider<StringProvider> stringProvider;

  public KeyboardFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<KeyboardFragment> create(Provider<StringProvider> stringProvider) {
    return new KeyboardFragment_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(KeyboardFragment instance) {
    // The provider is queried on every call, and the result is written by the static setter, which
    // stores it as given, including null.
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectStringProvider(KeyboardFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
