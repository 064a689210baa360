/*
 * Fills the stringProvider field of a ProfileEditSidebarFragment from the Provider given at
 * construction; create is a static shortcut for the constructor.
 */
package cz.garrolix.androidtv.profile.edit.sidebar;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditSidebarFragment_MembersInjector implements MembersInjector<ProfileEditSidebarFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public ProfileEditSidebarFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ProfileEditSidebarFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new ProfileEditSidebarFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(ProfileEditSidebarFragment instance) {
    // The provider is queried on each call, so every injection gets what its binding returns then.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(ProfileEditSidebarFragment instance, StringProvider stringProvider) {
    // This assigns the field directly, which needs it reachable from this package, and overwrites
    // any earlier value.
    instance.stringProvider = stringProvider;
  }
}
