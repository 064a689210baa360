/*
 * Fills a CategoryFragment's injected fields: the error handler through the base grid fragment's
 * injector, then its own string provider.
 */
package cz.garrolix.androidtv.catalog.view.category;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.base.BaseFilteredGridFragment_MembersInjector;
import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StringProvider> stringProvider;

  public CategoryFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<StringProvider> stringProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StringProvider> stringProvider) {
    return new CategoryFragment_MembersInjector(errorHandlerProvider, stringProvider);
  }

  /**
   * The inherited field goes first, then the subclass's; each call resolves both providers again,
   * so repeated injection may assign new values depending on their bindings.
   */
  @Override
  public void injectMembers(CategoryFragment instance) {
    BaseFilteredGridFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  /**
   * Writes the field directly, so stringProvider on CategoryFragment must stay non-private and
   * visible in this package.
   */
  public static void injectStringProvider(CategoryFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
