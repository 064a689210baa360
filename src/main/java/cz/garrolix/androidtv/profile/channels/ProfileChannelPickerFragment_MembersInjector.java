/*
 * Fills the error handler and string provider fields of ProfileChannelPickerFragment from two
 * providers, in that order. It does this through static setters that also accept values already
 * made.
 */
package cz.garrolix.androidtv.profile.channels;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileChannelPickerFragment_MembersInjector implements MembersInjector<ProfileChannelPickerFragment> {
  /**
   * Providers are kept instead of values. injectMembers asks each one for a value on every call,
   * so whether instances are shared depends on their bindings.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public ProfileChannelPickerFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider, Provider<StringProvider> stringProviderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ProfileChannelPickerFragment> create(Provider<ErrorHandler> errorHandlerProvider, Provider<StringProvider> stringProviderProvider) {
    // Same as the constructor, offered as a static factory.
    return new ProfileChannelPickerFragment_MembersInjector(errorHandlerProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(ProfileChannelPickerFragment instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectErrorHandler(ProfileChannelPickerFragment instance, ErrorHandler errorHandler) {
    // A plain field assignment, so the field must be visible from this package, and it is
    // overwritten if injection runs twice.
    instance.errorHandler = errorHandler;
  }

  public static void injectStringProvider(ProfileChannelPickerFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
