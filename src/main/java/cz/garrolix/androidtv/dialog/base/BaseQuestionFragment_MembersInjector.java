/*
 * Fills the errorHandler field of a BaseQuestionFragment after the fragment exists. The injector
 * keeps an ErrorHandler Provider, and each injectMembers call asks that Provider for a handler and
 * writes it through injectErrorHandler.
 */
package cz.garrolix.androidtv.dialog.base;

import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseQuestionFragment_MembersInjector<T extends BaseQuestionDialogViewModel> implements MembersInjector<BaseQuestionFragment<T>> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public BaseQuestionFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // T only carries the fragment's view model type, so one injector type fits every
  // BaseQuestionFragment variant.
  public static <T extends BaseQuestionDialogViewModel> MembersInjector<BaseQuestionFragment<T>> create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BaseQuestionFragment_MembersInjector<T>(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseQuestionFragment<T> instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  // Static, so a handler already in hand can be set without an injector. It assigns the field
  // directly, and a null handler is stored as given.
  public static <T extends BaseQuestionDialogViewModel> void injectErrorHandler(
      BaseQuestionFragment<T> instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
