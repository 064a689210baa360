/*
 * Fills a PvrItemView's stringProvider, pinInfo and availabilityUtils fields from three Providers.
 * The constructor and create() only capture the providers. injectMembers() takes one value from
 * each provider at call time and writes it through the static setters. Those setters can also be
 * called directly with values that are already resolved.
 */
package cz.garrolix.androidtv.pvr.adapter;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.androidtv.component.card.AvailabilityUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PvrItemView_MembersInjector implements MembersInjector<PvrItemView> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<AvailabilityUtils> availabilityUtilsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers()
   * runs.
   */
  public PvrItemView_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<PinInfo> pinInfoProvider, Provider<AvailabilityUtils> availabilityUtilsProvider) {
    this.stringProvider = stringProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.availabilityUtilsProvider = availabilityUtilsProvider;
  }

  public static MembersInjector<PvrItemView> create(Provider<StringProvider> stringProvider,
      Provider<PinInfo> pinInfoProvider, Provider<AvailabilityUtils> availabilityUtilsProvider) {
    return new PvrItemView_MembersInjector(stringProvider, pinInfoProvider, availabilityUtilsProvider);
  }

  @Override
  public void injectMembers(PvrItemView instance) {
    // Each get() runs on every injectMembers() call, so whether two views share a value depends on
    // the provider's scope. If a later get() throws, the fields written before it stay set.
    injectStringProvider(instance, stringProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    injectAvailabilityUtils(instance, availabilityUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private in PvrItemView. A null argument is
   * stored as given.
   */
  public static void injectStringProvider(PvrItemView instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectPinInfo(PvrItemView instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectAvailabilityUtils(PvrItemView instance,
      AvailabilityUtils availabilityUtils) {
    instance.availabilityUtils = availabilityUtils;
  }
}
