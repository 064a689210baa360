/*
 * Fills a SearchFragment's stringProvider and errorHandler fields from two Providers. Each
 * provider is resolved again on every injectMembers() call, and the values are assigned through
 * static setters that can also be used on their own.
 */
package cz.garrolix.androidtv.search;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SearchFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.stringProvider = stringProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<StringProvider> stringProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SearchFragment_MembersInjector(stringProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The string provider is assigned before the error handler, so if the second get() throws, the
    // first field is already set.
    injectStringProvider(instance, stringProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly with no null check.
   */
  public static void injectStringProvider(SearchFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectErrorHandler(SearchFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
