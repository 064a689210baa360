/*
 * Fills the stringProvider field of a ProfileDeleteDialogFragment with a value from the Provider
 * it holds; create and the constructor build the same injector.
 */
package cz.garrolix.androidtv.profile.edit.deletedialog;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDeleteDialogFragment_MembersInjector implements MembersInjector<ProfileDeleteDialogFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public ProfileDeleteDialogFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ProfileDeleteDialogFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new ProfileDeleteDialogFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(ProfileDeleteDialogFragment instance) {
    // The provider is asked on every call, so each injection gets whatever its binding returns at
    // that moment.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(ProfileDeleteDialogFragment instance, StringProvider stringProvider) {
    // This is a direct field write, so the field must be visible from this package; an earlier
    // value is replaced.
    instance.stringProvider = stringProvider;
  }
}
