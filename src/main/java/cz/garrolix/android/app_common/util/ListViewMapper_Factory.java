/*
 * Builds ListViewMapper from a time-formatter provider and a time-info provider. get reads both
 * providers and calls newInstance, which constructs a new mapper on every call. create only wraps
 * the providers.
 */
package cz.garrolix.android.app_common.util;

import cz.garrolix.android.common.time.TimeInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListViewMapper_Factory implements Factory<ListViewMapper> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  public ListViewMapper_Factory(Provider<TimeFormatter> timeFormatterProvider,
      Provider<TimeInfo> timeInfoProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  @Override
  public ListViewMapper get() {
    // The formatter is read before the time info, matching the constructor's parameter order.
    return newInstance(timeFormatterProvider.get(), timeInfoProvider.get());
  }

  public static ListViewMapper_Factory create(Provider<TimeFormatter> timeFormatterProvider,
      Provider<TimeInfo> timeInfoProvider) {
    return new ListViewMapper_Factory(timeFormatterProvider, timeInfoProvider);
  }

  public static ListViewMapper newInstance(TimeFormatter timeFormatter, TimeInfo timeInfo) {
    return new ListViewMapper(timeFormatter, timeInfo);
  }
}
