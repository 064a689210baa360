package cz.garrolix.android.collector.reporter;

import cz.garrolix.android.collector.CollectorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReelsReporter around the CollectorApi resolved from its single provider, once for every
 * get() call.
 */
public final class ReelsReporter_Factory implements Factory<ReelsReporter> {
  private final Provider<CollectorApi> collectorApiProvider;

  public ReelsReporter_Factory(Provider<CollectorApi> collectorApiProvider) {
    this.collectorApiProvider = collectorApiProvider;
  }

  @Override
  public ReelsReporter get() {
    // A fresh reporter is built each time, while the CollectorApi it receives is whatever the
    // provider yields.
    return newInstance(collectorApiProvider.get());
  }

  public static ReelsReporter_Factory create(Provider<CollectorApi> collectorApiProvider) {
    return new ReelsReporter_Factory(collectorApiProvider);
  }

  public static ReelsReporter newInstance(CollectorApi collectorApi) {
    return new ReelsReporter(collectorApi);
  }
}
