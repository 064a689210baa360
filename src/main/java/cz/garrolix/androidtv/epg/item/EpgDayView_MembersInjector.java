package cz.garrolix.androidtv.epg.item;

import cz.garrolix.android.app_common.util.TimeFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of EpgDayView, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class EpgDayView_MembersInjector implements MembersInjector<EpgDayView> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public EpgDayView_MembersInjector(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  public static MembersInjector<EpgDayView> create(Provider<TimeFormatter> timeFormatterProvider) {
    return new EpgDayView_MembersInjector(timeFormatterProvider);
  }

  @Override
  public void injectMembers(EpgDayView instance) {
    injectTimeFormatter(instance, timeFormatterProvider.get());
  }

  public static void injectTimeFormatter(EpgDayView instance, TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
