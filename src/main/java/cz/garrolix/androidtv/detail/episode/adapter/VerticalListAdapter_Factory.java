/*
 * Builds VerticalListAdapter from an AvailabilityUtils and a TimeInfo. get() resolves both
 * providers on each call and passes them to newInstance, so every call constructs a new adapter,
 * while create only stores the providers.
 */
package cz.garrolix.androidtv.detail.episode.adapter;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.androidtv.component.card.AvailabilityUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerticalListAdapter_Factory implements Factory<VerticalListAdapter> {
  private final Provider<AvailabilityUtils> availabilityUtilsProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  public VerticalListAdapter_Factory(Provider<AvailabilityUtils> availabilityUtilsProvider,
      Provider<TimeInfo> timeInfoProvider) {
    this.availabilityUtilsProvider = availabilityUtilsProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  @Override
  public VerticalListAdapter get() {
    // AvailabilityUtils is resolved before TimeInfo, matching the parameter order newInstance
    // passes to the constructor.
    return newInstance(availabilityUtilsProvider.get(), timeInfoProvider.get());
  }

  public static VerticalListAdapter_Factory create(
      Provider<AvailabilityUtils> availabilityUtilsProvider,
      Provider<TimeInfo> timeInfoProvider) {
    return new VerticalListAdapter_Factory(availabilityUtilsProvider, timeInfoProvider);
  }

  public static VerticalListAdapter newInstance(AvailabilityUtils availabilityUtils,
      TimeInfo timeInfo) {
    return new VerticalListAdapter(availabilityUtils, timeInfo);
  }
}
