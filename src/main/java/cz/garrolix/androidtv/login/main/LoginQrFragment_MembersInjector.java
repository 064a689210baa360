/*
 * Sets the stringProvider field on a LoginQrFragment. The stored Provider is asked for a value on
 * each injectMembers call, and the static setter assigns it.
 */
package cz.garrolix.androidtv.login.main;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginQrFragment_MembersInjector implements MembersInjector<LoginQrFragment> {
  private final Provider<StringProvider> stringProvider;

  public LoginQrFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<LoginQrFragment> create(Provider<StringProvider> stringProvider) {
    return new LoginQrFragment_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(LoginQrFragment instance) {
    // The value comes from the provider at injection time, not at injector construction.
    injectStringProvider(instance, stringProvider.get());
  }

  /**
   * This writes the field directly, so it needs package-level access to it.
   */
  public static void injectStringProvider(LoginQrFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
