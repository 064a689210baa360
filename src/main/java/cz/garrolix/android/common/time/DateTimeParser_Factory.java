/*
 * Builds DateTimeParser instances for Dagger from a single TimeInfo provider. Each get() call
 * resolves it once and passes the value to a new parser. No parser is cached here.
 */
package cz.garrolix.android.common.time;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeParser_Factory implements Factory<DateTimeParser> {
  private final Provider<TimeInfo> timeInfoProvider;

  public DateTimeParser_Factory(Provider<TimeInfo> timeInfoProvider) {
    this.timeInfoProvider = timeInfoProvider;
  }

  @Override
  public DateTimeParser get() {
    return newInstance(timeInfoProvider.get());
  }

  public static DateTimeParser_Factory create(Provider<TimeInfo> timeInfoProvider) {
    return new DateTimeParser_Factory(timeInfoProvider);
  }

  public static DateTimeParser newInstance(TimeInfo timeInfo) {
    return new DateTimeParser(timeInfo);
  }
}
