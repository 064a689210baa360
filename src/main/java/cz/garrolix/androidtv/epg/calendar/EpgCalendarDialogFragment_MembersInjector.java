/*
 * Fills the two injected fields of EpgCalendarDialogFragment. injectMembers reads each provider
 * once and writes the results straight into the fragment's fields through the static setters.
 * Because the fields are assigned directly from this class, they must be visible within the
 * package, not private.
 */
package cz.garrolix.androidtv.epg.calendar;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of EpgCalendarDialogFragment, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class EpgCalendarDialogFragment_MembersInjector implements MembersInjector<EpgCalendarDialogFragment> {
  private final Provider<EpgCalendarPagerAdapter.Factory> pagerAdapterFactoryProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public EpgCalendarDialogFragment_MembersInjector(Provider<EpgCalendarPagerAdapter.Factory> pagerAdapterFactoryProvider, Provider<StringProvider> stringProviderProvider) {
    this.pagerAdapterFactoryProvider = pagerAdapterFactoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<EpgCalendarDialogFragment> create(Provider<EpgCalendarPagerAdapter.Factory> pagerAdapterFactoryProvider, Provider<StringProvider> stringProviderProvider) {
    return new EpgCalendarDialogFragment_MembersInjector(pagerAdapterFactoryProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(EpgCalendarDialogFragment instance) {
    // The pager adapter factory is set before the string provider, and each provider is called
    // once per injection.
    injectPagerAdapterFactory(instance, pagerAdapterFactoryProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectPagerAdapterFactory(EpgCalendarDialogFragment instance, EpgCalendarPagerAdapter.Factory pagerAdapterFactory) {
    // This is a plain assignment with no null check, so whatever the provider returned lands in
    // the field.
    instance.pagerAdapterFactory = pagerAdapterFactory;
  }

  public static void injectStringProvider(EpgCalendarDialogFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
