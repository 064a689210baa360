/*
 * Builds TimeFormatter from a time-info provider and a string provider. get reads both providers
 * and calls newInstance, which constructs a new formatter on every call. create only wraps the
 * providers.
 */
package cz.garrolix.android.app_common.util;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeFormatter_Factory implements Factory<TimeFormatter> {
  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<StringProvider> stringProvider;

  public TimeFormatter_Factory(Provider<TimeInfo> timeInfoProvider,
      Provider<StringProvider> stringProvider) {
    this.timeInfoProvider = timeInfoProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TimeFormatter get() {
    // Each call yields a separate TimeFormatter, with its arguments in constructor order.
    return newInstance(timeInfoProvider.get(), stringProvider.get());
  }

  public static TimeFormatter_Factory create(Provider<TimeInfo> timeInfoProvider,
      Provider<StringProvider> stringProvider) {
    return new TimeFormatter_Factory(timeInfoProvider, stringProvider);
  }

  public static TimeFormatter newInstance(TimeInfo timeInfo, StringProvider stringProvider) {
    return new TimeFormatter(timeInfo, stringProvider);
  }
}
