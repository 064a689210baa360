/*
 * Sets the stringProvider and errorHandler fields of a ProviderPickerFragment. The constructor or
 * create() stores one provider for each type. injectMembers asks each provider once and passes the
 * results to the static setters, string provider first.
 */
package cz.garrolix.androidtv.login.no_account;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderPickerFragment_MembersInjector implements MembersInjector<ProviderPickerFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ProviderPickerFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.stringProvider = stringProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ProviderPickerFragment> create(
      Provider<StringProvider> stringProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new ProviderPickerFragment_MembersInjector(stringProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(ProviderPickerFragment instance) {
    // Each call pulls new values from both providers, so injecting the same fragment twice
    // replaces both fields with whatever the providers return then.
    injectStringProvider(instance, stringProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Static setter for callers that already hold a StringProvider; it assigns the field directly,
   * so the field cannot be private.
   */
  public static void injectStringProvider(ProviderPickerFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Assigns the ErrorHandler with no null check, so a null value would be stored.
   */
  public static void injectErrorHandler(ProviderPickerFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
