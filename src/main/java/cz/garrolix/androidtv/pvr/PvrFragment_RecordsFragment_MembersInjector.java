/*
 * Fills PvrFragment.RecordsFragment's adapter and string provider. injectMembers takes one value
 * from each stored provider and assigns it through the matching static setter.
 */
package cz.garrolix.androidtv.pvr;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.pvr.adapter.PvrItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of PvrFragment.RecordsFragment, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class PvrFragment_RecordsFragment_MembersInjector implements MembersInjector<PvrFragment.RecordsFragment> {
  private final Provider<PvrItemAdapter> pvrItemAdapterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public PvrFragment_RecordsFragment_MembersInjector(Provider<PvrItemAdapter> pvrItemAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    this.pvrItemAdapterProvider = pvrItemAdapterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PvrFragment.RecordsFragment> create(Provider<PvrItemAdapter> pvrItemAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    return new PvrFragment_RecordsFragment_MembersInjector(pvrItemAdapterProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(PvrFragment.RecordsFragment instance) {
    // The adapter is set before the string provider. Each call takes fresh values from get(), so
    // injecting twice replaces both fields with whatever the providers return at that point.
    injectPvrItemAdapter(instance, pvrItemAdapterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectPvrItemAdapter(PvrFragment.RecordsFragment instance, PvrItemAdapter pvrItemAdapter) {
    // This is a direct field write, so the fragment's field must be visible in this package.
    instance.pvrItemAdapter = pvrItemAdapter;
  }

  public static void injectStringProvider(PvrFragment.RecordsFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
