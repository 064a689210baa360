/*
 * Sets the errorHandler field of an AutomaticLoginActivity from a Dagger Provider. The constructor
 * or create stores the provider, and injectMembers pulls one ErrorHandler per call and hands it to
 * the static setter.
 */
package cz.garrolix.androidtv.login.automatic;

import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutomaticLoginActivity_MembersInjector implements MembersInjector<AutomaticLoginActivity> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public AutomaticLoginActivity_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AutomaticLoginActivity> create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AutomaticLoginActivity_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(AutomaticLoginActivity instance) {
    // Whether repeated injections share one ErrorHandler depends on the scope of the provider
    // passed in.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(AutomaticLoginActivity instance,
      ErrorHandler errorHandler) {
    // A direct field write, so the field cannot be private, and it stays unset until injection
    // runs.
    instance.errorHandler = errorHandler;
  }
}
