/*
 * Fills the two injected fields of EpgSelectDayView, StringProvider and TimeInfo, from providers
 * kept since construction. injectMembers sets both in that order, while the static setters can set
 * either one alone.
 */
package cz.garrolix.androidtv.epg.select_day.adapter;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of EpgSelectDayView, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class EpgSelectDayView_MembersInjector implements MembersInjector<EpgSelectDayView> {
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  /**
   * No provider is called here and none is checked for null, so a failure surfaces only in
   * injectMembers.
   */
  public EpgSelectDayView_MembersInjector(Provider<StringProvider> stringProviderProvider, Provider<TimeInfo> timeInfoProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  public static MembersInjector<EpgSelectDayView> create(Provider<StringProvider> stringProviderProvider, Provider<TimeInfo> timeInfoProvider) {
    return new EpgSelectDayView_MembersInjector(stringProviderProvider, timeInfoProvider);
  }

  @Override
  public void injectMembers(EpgSelectDayView instance) {
    // Each call fetches from both providers again, so repeated injection can swap either field for
    // another instance.
    injectStringProvider(instance, stringProviderProvider.get());
    injectTimeInfo(instance, timeInfoProvider.get());
  }

  /**
   * A direct field write, with no check of the instance or the value.
   */
  public static void injectStringProvider(EpgSelectDayView instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectTimeInfo(EpgSelectDayView instance, TimeInfo timeInfo) {
    instance.timeInfo = timeInfo;
  }
}
