/*
 * Sets a ListViewFragment's errorHandler field from the held provider each time injectMembers
 * runs.
 */
package cz.garrolix.androidtv.list_view;

import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListViewFragment_MembersInjector implements MembersInjector<ListViewFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public ListViewFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ListViewFragment> create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ListViewFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ListViewFragment instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible in this package. Callers that already
   * hold an ErrorHandler can use this without a provider.
   */
  public static void injectErrorHandler(ListViewFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
