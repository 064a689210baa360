/*
 * Sets the stringProvider field on the nested Type options fragment, using the Provider held since
 * construction. The create method just calls the constructor.
 */
package cz.garrolix.androidtv.profile.edit.sidebar;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type_MembersInjector implements MembersInjector<ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type> {
  private final Provider<StringProvider> stringProviderProvider;

  public ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type> create(Provider<StringProvider> stringProviderProvider) {
    return new ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type instance) {
    // The provider is asked anew for each injected instance rather than once per injector.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type instance, StringProvider stringProvider) {
    // A plain assignment through the Type class, so the field must be visible from this package
    // there; repeated calls overwrite it.
    instance.stringProvider = stringProvider;
  }
}
