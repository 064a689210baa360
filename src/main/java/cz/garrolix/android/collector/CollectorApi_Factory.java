/*
 * Creates CollectorApi objects from a time source, a send-immediately flag and an HTTP client
 * wrapper. All three providers are resolved on each get() and passed through newInstance to the
 * constructor.
 */
package cz.garrolix.android.collector;

import cz.garrolix.android.common.di.CollectorHttpClientWrapper;
import cz.garrolix.android.common.time.TimeInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectorApi_Factory implements Factory<CollectorApi> {
  private final Provider<TimeInfo> timeInfoProvider;

  /**
   * get() unboxes this value into newInstance's boolean parameter, so a null from the provider
   * throws NullPointerException instead of defaulting to false.
   */
  private final Provider<Boolean> collectorSendImmediatelyProvider;

  private final Provider<CollectorHttpClientWrapper> httpClientWrapperProvider;

  public CollectorApi_Factory(Provider<TimeInfo> timeInfoProvider,
      Provider<Boolean> collectorSendImmediatelyProvider,
      Provider<CollectorHttpClientWrapper> httpClientWrapperProvider) {
    this.timeInfoProvider = timeInfoProvider;
    this.collectorSendImmediatelyProvider = collectorSendImmediatelyProvider;
    this.httpClientWrapperProvider = httpClientWrapperProvider;
  }

  @Override
  public CollectorApi get() {
    // Each provider is queried once per call, in parameter order; the factory caches nothing, so
    // sharing is decided by the bindings.
    return newInstance(timeInfoProvider.get(), collectorSendImmediatelyProvider.get(), httpClientWrapperProvider.get());
  }

  public static CollectorApi_Factory create(Provider<TimeInfo> timeInfoProvider,
      Provider<Boolean> collectorSendImmediatelyProvider,
      Provider<CollectorHttpClientWrapper> httpClientWrapperProvider) {
    return new CollectorApi_Factory(timeInfoProvider, collectorSendImmediatelyProvider, httpClientWrapperProvider);
  }

  public static CollectorApi newInstance(TimeInfo timeInfo, boolean collectorSendImmediately,
      CollectorHttpClientWrapper httpClientWrapper) {
    return new CollectorApi(timeInfo, collectorSendImmediately, httpClientWrapper);
  }
}
