/*
 * Builds EpgCalendarPagerAdapter instances. get reads TimeInfo and EpgEdgeInfo from their
 * providers once per call and adds the initial day and click callback that the caller passes.
 * newInstance calls the constructor with those four values in the same order.
 * EpgCalendarPagerAdapter_Factory_Impl forwards the Factory interface to get.
 */
package cz.garrolix.androidtv.epg.calendar;

import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.entities.epg.EpgCalendarDay;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.joda.time.DateTime;

/**
 * Builds an EpgCalendarPagerAdapter for the initial day and click handler given per call.
 */
public final class EpgCalendarPagerAdapter_Factory {
  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<EpgEdgeInfo> epgEdgeInfoProvider;

  public EpgCalendarPagerAdapter_Factory(Provider<TimeInfo> timeInfoProvider, Provider<EpgEdgeInfo> epgEdgeInfoProvider) {
    this.timeInfoProvider = timeInfoProvider;
    this.epgEdgeInfoProvider = epgEdgeInfoProvider;
  }

  public EpgCalendarPagerAdapter get(DateTime initialDay, Function1<? super EpgCalendarDay, Unit> onItemClicked) {
    // The adapter reads the edge info in its property initialisers, so its page range is fixed to
    // whatever the provider returns at this call.
    return newInstance(timeInfoProvider.get(), epgEdgeInfoProvider.get(), initialDay, onItemClicked);
  }

  public static EpgCalendarPagerAdapter_Factory create(Provider<TimeInfo> timeInfoProvider, Provider<EpgEdgeInfo> epgEdgeInfoProvider) {
    return new EpgCalendarPagerAdapter_Factory(timeInfoProvider, epgEdgeInfoProvider);
  }

  public static EpgCalendarPagerAdapter newInstance(TimeInfo timeInfo, EpgEdgeInfo epgEdgeInfo, DateTime initialDay, Function1<? super EpgCalendarDay, Unit> onItemClicked) {
    return new EpgCalendarPagerAdapter(timeInfo, epgEdgeInfo, initialDay, onItemClicked);
  }
}
