/*
 * Fills the errorHandler field of a BaseFilteredGridFragment from a Dagger Provider. The
 * constructor or create only stores the provider. Each injectMembers call then takes one
 * ErrorHandler from it and passes that to the static injectErrorHandler, which writes the field.
 */
package cz.garrolix.androidtv.base;

import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFilteredGridFragment_MembersInjector implements MembersInjector<BaseFilteredGridFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public BaseFilteredGridFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BaseFilteredGridFragment> create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BaseFilteredGridFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseFilteredGridFragment instance) {
    // This calls get on every injection; whether fragments share one ErrorHandler depends on how
    // the provider is bound.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(BaseFilteredGridFragment instance,
      ErrorHandler errorHandler) {
    // This is a direct field write, so the fragment's field must be visible in this package and
    // not private.
    instance.errorHandler = errorHandler;
  }
}
