/*
 * Builds AvailabilityViewDataUtil from three providers: time info, strings and the availability
 * manager. get pulls one value from each provider and calls newInstance, which constructs a new
 * object on every call. create wraps the providers, and newInstance accepts ready values directly.
 */
package cz.garrolix.android.app_common.util;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.availability.AvailabilityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AvailabilityViewDataUtil_Factory implements Factory<AvailabilityViewDataUtil> {
  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AvailabilityManager> availabilityManagerProvider;

  public AvailabilityViewDataUtil_Factory(Provider<TimeInfo> timeInfoProvider,
      Provider<StringProvider> stringProvider,
      Provider<AvailabilityManager> availabilityManagerProvider) {
    this.timeInfoProvider = timeInfoProvider;
    this.stringProvider = stringProvider;
    this.availabilityManagerProvider = availabilityManagerProvider;
  }

  @Override
  public AvailabilityViewDataUtil get() {
    // Providers are read in constructor order on every call, so each call yields a separate util.
    return newInstance(timeInfoProvider.get(), stringProvider.get(), availabilityManagerProvider.get());
  }

  public static AvailabilityViewDataUtil_Factory create(Provider<TimeInfo> timeInfoProvider,
      Provider<StringProvider> stringProvider,
      Provider<AvailabilityManager> availabilityManagerProvider) {
    // Returns a new factory on each call; nothing is cached.
    return new AvailabilityViewDataUtil_Factory(timeInfoProvider, stringProvider, availabilityManagerProvider);
  }

  public static AvailabilityViewDataUtil newInstance(TimeInfo timeInfo,
      StringProvider stringProvider, AvailabilityManager availabilityManager) {
    // The argument order, time info then strings then availability manager, must match the
    // constructor.
    return new AvailabilityViewDataUtil(timeInfo, stringProvider, availabilityManager);
  }
}
