/*
 * Builds a DeeplinkClientReporter around the CollectorApi resolved from its single provider, once
 * per get().
 */
package cz.garrolix.android.collector.reporter;

import cz.garrolix.android.collector.CollectorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkClientReporter_Factory implements Factory<DeeplinkClientReporter> {
  private final Provider<CollectorApi> collectorApiProvider;

  public DeeplinkClientReporter_Factory(Provider<CollectorApi> collectorApiProvider) {
    this.collectorApiProvider = collectorApiProvider;
  }

  @Override
  public DeeplinkClientReporter get() {
    // Every call builds a new reporter; whether the CollectorApi inside is shared with other
    // reporters depends on the provider's binding.
    return newInstance(collectorApiProvider.get());
  }

  public static DeeplinkClientReporter_Factory create(
      Provider<CollectorApi> collectorApiProvider) {
    return new DeeplinkClientReporter_Factory(collectorApiProvider);
  }

  public static DeeplinkClientReporter newInstance(CollectorApi collectorApi) {
    return new DeeplinkClientReporter(collectorApi);
  }
}
