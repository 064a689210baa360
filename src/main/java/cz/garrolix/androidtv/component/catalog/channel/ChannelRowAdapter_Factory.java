/*
 * Builds ChannelRowAdapter objects for Dagger from five providers kept in fields. The constructor
 * and static create only store the providers, and nothing is fetched from them until get. Each get
 * asks every provider once and passes the values to newInstance, so each call yields a new adapter
 * built from freshly supplied dependencies.
 */
package cz.garrolix.androidtv.component.catalog.channel;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.androidtv.catalog.common.ChannelAutoplayStatus;
import cz.garrolix.androidtv.component.card.CardUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelRowAdapter_Factory implements Factory<ChannelRowAdapter> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider;

  /**
   * The Boolean from this provider is unboxed in get to fit newInstance's boolean parameter, so a
   * null result throws NullPointerException there.
   */
  private final Provider<Boolean> disableAnimationsProvider;

  public ChannelRowAdapter_Factory(Provider<StringProvider> stringProvider,
      Provider<CardUtils> cardUtilsProvider, Provider<PinInfo> pinInfoProvider,
      Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider,
      Provider<Boolean> disableAnimationsProvider) {
    this.stringProvider = stringProvider;
    this.cardUtilsProvider = cardUtilsProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.channelAutoplayStatusProvider = channelAutoplayStatusProvider;
    this.disableAnimationsProvider = disableAnimationsProvider;
  }

  @Override
  public ChannelRowAdapter get() {
    // Arguments are fetched left to right, one get per provider per call, so whether the
    // dependencies are shared between adapters depends on each provider's own scoping.
    return newInstance(stringProvider.get(), cardUtilsProvider.get(), pinInfoProvider.get(), channelAutoplayStatusProvider.get(), disableAnimationsProvider.get());
  }

  public static ChannelRowAdapter_Factory create(Provider<StringProvider> stringProvider,
      Provider<CardUtils> cardUtilsProvider, Provider<PinInfo> pinInfoProvider,
      Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider,
      Provider<Boolean> disableAnimationsProvider) {
    return new ChannelRowAdapter_Factory(stringProvider, cardUtilsProvider, pinInfoProvider, channelAutoplayStatusProvider, disableAnimationsProvider);
  }

  /**
   * Static entry point that skips the providers, building an adapter straight from values the
   * caller already holds.
   */
  public static ChannelRowAdapter newInstance(StringProvider stringProvider, CardUtils cardUtils,
      PinInfo pinInfo, ChannelAutoplayStatus channelAutoplayStatus, boolean disableAnimations) {
    return new ChannelRowAdapter(stringProvider, cardUtils, pinInfo, channelAutoplayStatus, disableAnimations);
  }
}
