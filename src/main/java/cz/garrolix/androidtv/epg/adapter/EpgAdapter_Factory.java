/*
 * Assembles EpgAdapter instances. The three providers held here supply the viewport, time info and
 * EPG edge info, while the screen's views, handlers, configuration and repository arrive with each
 * call to get. get reads each provider once per call and hands all eleven values to newInstance,
 * which passes them to the constructor in the same order. The static create builds this factory
 * from providers, and EpgAdapter_Factory_Impl wraps it to serve EpgAdapter.Factory.
 */
package cz.garrolix.androidtv.epg.adapter;

import android.view.View;
import android.view.ViewGroup;
import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.repository.epg2.Epg2Repository;
import cz.garrolix.android.repository.epg2.item.EpgItem;
import cz.garrolix.androidtv.epg.EpgScrollView;
import cz.garrolix.androidtv.epg.detail.EpgDetailImpl;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds an EpgAdapter from its injected dependencies and the views and data of the screen given per call.
 */
public final class EpgAdapter_Factory {
  /**
   * Each provider is queried once per get call, so every adapter receives whatever its provider
   * returns at that moment.
   */
  private final Provider<EpgViewport> viewportProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<EpgEdgeInfo> epgEdgeInfoProvider;

  public EpgAdapter_Factory(Provider<EpgViewport> viewportProvider, Provider<TimeInfo> timeInfoProvider, Provider<EpgEdgeInfo> epgEdgeInfoProvider) {
    this.viewportProvider = viewportProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.epgEdgeInfoProvider = epgEdgeInfoProvider;
  }

  public EpgAdapter get(View liveIndicator, EpgScrollView scrollView, ViewGroup layers, EpgDetailImpl detail, Function1<? super EpgItem.Event, Unit> clickHandler, Function1<? super Boolean, Unit> changeIconLoadingHandler, EpgAdapterConfiguration configuration, Epg2Repository epgRepository) {
    // Provider values come first, then the per-call arguments. This order must match newInstance
    // and the EpgAdapter constructor.
    return newInstance(viewportProvider.get(), timeInfoProvider.get(), epgEdgeInfoProvider.get(), liveIndicator, scrollView, layers, detail, clickHandler, changeIconLoadingHandler, configuration, epgRepository);
  }

  public static EpgAdapter_Factory create(Provider<EpgViewport> viewportProvider, Provider<TimeInfo> timeInfoProvider, Provider<EpgEdgeInfo> epgEdgeInfoProvider) {
    return new EpgAdapter_Factory(viewportProvider, timeInfoProvider, epgEdgeInfoProvider);
  }

  /**
   * Builds an adapter directly from values already resolved, without touching any provider; get
   * ends up here.
   */
  public static EpgAdapter newInstance(EpgViewport viewport, TimeInfo timeInfo, EpgEdgeInfo epgEdgeInfo, View liveIndicator, EpgScrollView scrollView, ViewGroup layers, EpgDetailImpl detail, Function1<? super EpgItem.Event, Unit> clickHandler, Function1<? super Boolean, Unit> changeIconLoadingHandler, EpgAdapterConfiguration configuration, Epg2Repository epgRepository) {
    return new EpgAdapter(viewport, timeInfo, epgEdgeInfo, liveIndicator, scrollView, layers, detail, clickHandler, changeIconLoadingHandler, configuration, epgRepository);
  }
}
