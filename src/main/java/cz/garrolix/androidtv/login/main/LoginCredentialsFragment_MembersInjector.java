/*
 * Sets the stringProvider field on a LoginCredentialsFragment. The Provider is kept from
 * construction, and each injectMembers call asks it for a value and hands that value to the static
 * setter, which other code can also call directly with an instance.
 */
package cz.garrolix.androidtv.login.main;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCredentialsFragment_MembersInjector implements MembersInjector<LoginCredentialsFragment> {
  private final Provider<StringProvider> stringProvider;

  public LoginCredentialsFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<LoginCredentialsFragment> create(
      Provider<StringProvider> stringProvider) {
    return new LoginCredentialsFragment_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(LoginCredentialsFragment instance) {
    // The provider is queried at injection time, so the fragment gets whatever the provider
    // returns at that moment.
    injectStringProvider(instance, stringProvider.get());
  }

  /**
   * The setter writes the field directly, so the fragment's field must be visible to this package.
   */
  public static void injectStringProvider(LoginCredentialsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
