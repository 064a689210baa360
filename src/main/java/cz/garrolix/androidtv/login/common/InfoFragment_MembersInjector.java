/*
 * Sets the stringProvider field of an InfoFragment. The instance keeps one
 * Provider<StringProvider>, and injectMembers pulls a value from it and passes that value to the
 * static setter injectStringProvider.
 */
package cz.garrolix.androidtv.login.common;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<StringProvider> stringProvider;

  public InfoFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<StringProvider> stringProvider) {
    return new InfoFragment_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectStringProvider(InfoFragment instance, StringProvider stringProvider) {
    // A plain field assignment, so the fragment's field cannot be private for this to compile.
    instance.stringProvider = stringProvider;
  }
}
