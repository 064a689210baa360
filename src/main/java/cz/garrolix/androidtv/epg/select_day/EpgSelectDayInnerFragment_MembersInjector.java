/*
 * Fills the one injected field of EpgSelectDayInnerFragment, its StringProvider, from a provider
 * stored at construction.
 */
package cz.garrolix.androidtv.epg.select_day;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of EpgSelectDayInnerFragment, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class EpgSelectDayInnerFragment_MembersInjector implements MembersInjector<EpgSelectDayInnerFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  /**
   * Keeps the provider without calling it, so nothing is fetched before injectMembers.
   */
  public EpgSelectDayInnerFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<EpgSelectDayInnerFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new EpgSelectDayInnerFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(EpgSelectDayInnerFragment instance) {
    // The provider is asked again on every call, so a second injection may put a different
    // instance in the field.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Writes only that field, and a null instance throws NullPointerException.
   */
  public static void injectStringProvider(EpgSelectDayInnerFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
