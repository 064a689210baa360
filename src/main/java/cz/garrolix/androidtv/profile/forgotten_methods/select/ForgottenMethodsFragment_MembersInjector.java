/*
 * Fills ForgottenMethodsFragment's stringProvider field. injectMembers takes a value from the
 * stored provider and hands it to the static setter. Other code can also call that setter directly
 * with a value of its own.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.select;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgottenMethodsFragment_MembersInjector implements MembersInjector<ForgottenMethodsFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public ForgottenMethodsFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ForgottenMethodsFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new ForgottenMethodsFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(ForgottenMethodsFragment instance) {
    // The provider is asked on every call, so whether fragments share one StringProvider depends
    // on how it is bound.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(ForgottenMethodsFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
