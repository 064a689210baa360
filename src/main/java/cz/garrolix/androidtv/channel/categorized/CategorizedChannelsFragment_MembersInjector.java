/*
 * Fills the fields of a CategorizedChannelsFragment from three providers. injectMembers first sets
 * the error handler through BaseFilteredGridFragment_MembersInjector, which assigns a field
 * belonging to the base grid fragment. It then sets the fragment's own string provider and
 * animation flag. The static setters can also be called directly with ready values.
 */
package cz.garrolix.androidtv.channel.categorized;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.base.BaseFilteredGridFragment_MembersInjector;
import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CategorizedChannelsFragment_MembersInjector implements MembersInjector<CategorizedChannelsFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Supplies the value bound under the name "disableAnimations" as a boxed Boolean.
   */
  private final Provider<Boolean> disableAnimationsProvider;

  public CategorizedChannelsFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<StringProvider> stringProvider, Provider<Boolean> disableAnimationsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.stringProvider = stringProvider;
    this.disableAnimationsProvider = disableAnimationsProvider;
  }

  public static MembersInjector<CategorizedChannelsFragment> create(
      Provider<ErrorHandler> errorHandlerProvider, Provider<StringProvider> stringProvider,
      Provider<Boolean> disableAnimationsProvider) {
    return new CategorizedChannelsFragment_MembersInjector(errorHandlerProvider, stringProvider, disableAnimationsProvider);
  }

  @Override
  public void injectMembers(CategorizedChannelsFragment instance) {
    // The base-class field is assigned before the subclass fields.
    BaseFilteredGridFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectStringProvider(instance, stringProvider.get());
    // The Boolean from the provider is unboxed into the boolean parameter here, so a null value
    // would throw a NullPointerException.
    injectDisableAnimations(instance, disableAnimationsProvider.get());
  }

  public static void injectStringProvider(CategorizedChannelsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @Named("disableAnimations")
  public static void injectDisableAnimations(CategorizedChannelsFragment instance,
      boolean disableAnimations) {
    instance.disableAnimations = disableAnimations;
  }
}
