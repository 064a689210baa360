/*
 * Sets the errorHandler field of a NoAccountFragment. The constructor or create() stores a
 * Provider of ErrorHandler, and injectMembers asks it for one instance per call and passes that to
 * the static setter.
 */
package cz.garrolix.androidtv.login.no_account;

import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoAccountFragment_MembersInjector implements MembersInjector<NoAccountFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public NoAccountFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<NoAccountFragment> create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new NoAccountFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(NoAccountFragment instance) {
    // The provider is queried on every call and nothing is cached here, so whether fragments share
    // one ErrorHandler depends only on the provider's scope.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Static, so a caller that already holds an ErrorHandler can set the field without a provider;
   * the direct write means the field cannot be private.
   */
  public static void injectErrorHandler(NoAccountFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
