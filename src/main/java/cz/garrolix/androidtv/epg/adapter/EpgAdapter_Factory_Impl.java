/*
 * Serves the EpgAdapter.Factory interface by forwarding create to an EpgAdapter_Factory, which
 * adds the injected dependencies. The static create and createFactoryProvider each wrap a single
 * Impl in an InstanceFactory, so the provider they return yields that same object on every
 * request.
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
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts the delegate to EpgAdapter.Factory, through which callers pass the per-call arguments.
 */
public final class EpgAdapter_Factory_Impl implements EpgAdapter.Factory {
  private final EpgAdapter_Factory delegateFactory;

  EpgAdapter_Factory_Impl(EpgAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EpgAdapter create(View liveIndicator, EpgScrollView scrollView, ViewGroup layers, EpgDetailImpl detail, Function1<? super EpgItem.Event, Unit> clickHandler, Function1<? super Boolean, Unit> changeIconLoadingHandler, EpgAdapterConfiguration configuration, Epg2Repository epgRepository) {
    // The eight arguments pass through unchanged and in order; the delegate adds the
    // provider-supplied viewport, time info and edge info.
    return delegateFactory.get(liveIndicator, scrollView, layers, detail, clickHandler, changeIconLoadingHandler, configuration, epgRepository);
  }

  public static Provider<EpgAdapter.Factory> create(EpgAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new EpgAdapter_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, only typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<EpgAdapter.Factory> createFactoryProvider(EpgAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new EpgAdapter_Factory_Impl(delegateFactory));
  }
}
