/*
 * Implements EpgCalendarPagerAdapter.Factory by forwarding create to an
 * EpgCalendarPagerAdapter_Factory. Both static creators wrap a single Impl in an InstanceFactory,
 * so the provider they return hands out that one object every time.
 */
package cz.garrolix.androidtv.epg.calendar;

import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.entities.epg.EpgCalendarDay;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.joda.time.DateTime;

/**
 * Adapts the delegate to EpgCalendarPagerAdapter.Factory, through which callers pass the per-call arguments.
 */
public final class EpgCalendarPagerAdapter_Factory_Impl implements EpgCalendarPagerAdapter.Factory {
  private final EpgCalendarPagerAdapter_Factory delegateFactory;

  EpgCalendarPagerAdapter_Factory_Impl(EpgCalendarPagerAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EpgCalendarPagerAdapter create(DateTime initialDay, Function1<? super EpgCalendarDay, Unit> onItemClicked) {
    // Arguments pass through unchanged; the delegate adds the injected TimeInfo and EpgEdgeInfo.
    return delegateFactory.get(initialDay, onItemClicked);
  }

  public static Provider<EpgCalendarPagerAdapter.Factory> create(EpgCalendarPagerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new EpgCalendarPagerAdapter_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, only typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<EpgCalendarPagerAdapter.Factory> createFactoryProvider(EpgCalendarPagerAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new EpgCalendarPagerAdapter_Factory_Impl(delegateFactory));
  }
}
