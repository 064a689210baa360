/*
 * Builds an AlertReporter around the CollectorApi resolved from its single provider, once for each
 * get() call.
 */
package cz.garrolix.android.collector.reporter;

import cz.garrolix.android.collector.CollectorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertReporter_Factory implements Factory<AlertReporter> {
  private final Provider<CollectorApi> collectorApiProvider;

  public AlertReporter_Factory(Provider<CollectorApi> collectorApiProvider) {
    this.collectorApiProvider = collectorApiProvider;
  }

  @Override
  public AlertReporter get() {
    // A new reporter is built on every call, while the CollectorApi it gets is whatever the
    // provider yields.
    return newInstance(collectorApiProvider.get());
  }

  public static AlertReporter_Factory create(Provider<CollectorApi> collectorApiProvider) {
    return new AlertReporter_Factory(collectorApiProvider);
  }

  public static AlertReporter newInstance(CollectorApi collectorApi) {
    return new AlertReporter(collectorApi);
  }
}
