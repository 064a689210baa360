/*
 * Sets the stringProvider field on the nested Avatar options fragment, taking the value from the
 * Provider it was built with. The constructor and the static create produce the same injector.
 */
package cz.garrolix.androidtv.profile.edit.sidebar;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar_MembersInjector implements MembersInjector<ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar> {
  private final Provider<StringProvider> stringProviderProvider;

  public ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar> create(Provider<StringProvider> stringProviderProvider) {
    return new ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar instance) {
    // Calls provider.get() each time, so each fragment instance is given whatever the binding
    // supplies at that moment.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar instance, StringProvider stringProvider) {
    // Writes the field through the Avatar type, so it must be reachable from this package on that
    // type; a second call replaces the first value.
    instance.stringProvider = stringProvider;
  }
}
