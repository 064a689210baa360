/*
 * Builds a FirstStreamReporter from a CollectorApi and a TimeInfo, resolving both providers on
 * every get() call.
 */
package cz.garrolix.android.collector.reporter;

import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.common.time.TimeInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstStreamReporter_Factory implements Factory<FirstStreamReporter> {
  private final Provider<CollectorApi> collectorApiProvider;

  /**
   * CollectorApi_Factory also takes a Provider<TimeInfo>, so whether the reporter and its
   * CollectorApi read the same clock depends on the bindings behind both providers.
   */
  private final Provider<TimeInfo> timeInfoProvider;

  public FirstStreamReporter_Factory(Provider<CollectorApi> collectorApiProvider,
      Provider<TimeInfo> timeInfoProvider) {
    this.collectorApiProvider = collectorApiProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  @Override
  public FirstStreamReporter get() {
    // The collector API is resolved before the time source, matching newInstance's parameter
    // order.
    return newInstance(collectorApiProvider.get(), timeInfoProvider.get());
  }

  public static FirstStreamReporter_Factory create(Provider<CollectorApi> collectorApiProvider,
      Provider<TimeInfo> timeInfoProvider) {
    return new FirstStreamReporter_Factory(collectorApiProvider, timeInfoProvider);
  }

  public static FirstStreamReporter newInstance(CollectorApi collectorApi, TimeInfo timeInfo) {
    return new FirstStreamReporter(collectorApi, timeInfo);
  }
}
