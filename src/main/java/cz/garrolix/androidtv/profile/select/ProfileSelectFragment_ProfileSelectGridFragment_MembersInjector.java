/*
 * Fills the three injected fields of ProfileSelectFragment.ProfileSelectGridFragment. The
 * providers passed to the constructor or to create are kept, and nothing is fetched until
 * injectMembers runs. Each injectMembers call then takes one value from each provider and passes
 * it to the matching static setter, which assigns the fragment's field directly. The setters are
 * public and static so the component can set a single field without building this object.
 */
package cz.garrolix.androidtv.profile.select;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.profile.ProfileManager;
import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector implements MembersInjector<ProfileSelectFragment.ProfileSelectGridFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider, Provider<ProfileManager> profileManagerProvider, Provider<StringProvider> stringProviderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ProfileSelectFragment.ProfileSelectGridFragment> create(Provider<ErrorHandler> errorHandlerProvider, Provider<ProfileManager> profileManagerProvider, Provider<StringProvider> stringProviderProvider) {
    return new ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector(errorHandlerProvider, profileManagerProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(ProfileSelectFragment.ProfileSelectGridFragment instance) {
    // The fields are set in this fixed order, each from its own get(). No setter reads another
    // field, so the order only decides which provider is asked first.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * These setters write the fields directly, so the fields must be visible to this package rather
   * than private.
   */
  public static void injectErrorHandler(ProfileSelectFragment.ProfileSelectGridFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectProfileManager(ProfileSelectFragment.ProfileSelectGridFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectStringProvider(ProfileSelectFragment.ProfileSelectGridFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
