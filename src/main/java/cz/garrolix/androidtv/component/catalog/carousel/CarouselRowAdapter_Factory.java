/*
 * Assisted-injection factory for CarouselRowAdapter. It does not implement Dagger's Factory,
 * because get() needs three callbacks that only the caller can supply. The four stored providers
 * supply the rest: the view pager adapter, the string provider, the card utils and the
 * preferences. get() merges both groups and forwards them to newInstance(), which calls the
 * CarouselRowAdapter constructor. CarouselRowAdapter_Factory_Impl wraps this class and exposes it
 * as CarouselRowAdapter.Factory.
 */
package cz.garrolix.androidtv.component.catalog.carousel;

import android.graphics.drawable.Drawable;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.entities.content.Content;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidtv.component.card.CardUtils;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselRowAdapter_Factory {
  private final Provider<CarouselViewPagerAdapter> adapterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<Preferences> preferencesProvider;

  public CarouselRowAdapter_Factory(Provider<CarouselViewPagerAdapter> adapterProvider,
      Provider<StringProvider> stringProvider, Provider<CardUtils> cardUtilsProvider,
      Provider<Preferences> preferencesProvider) {
    this.adapterProvider = adapterProvider;
    this.stringProvider = stringProvider;
    this.cardUtilsProvider = cardUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call builds a new adapter and takes a fresh value from every provider. The callbacks are
   * passed through untouched: selection change, glow drawable, then glow visibility.
   */
  public CarouselRowAdapter get(Function1<? super Content, Unit> onSelectionChanged,
      Function1<? super Drawable, Unit> onSetGlow,
      Function1<? super Boolean, Unit> onGlowVisibility) {
    return newInstance(onSelectionChanged, onSetGlow, onGlowVisibility, adapterProvider.get(), stringProvider.get(), cardUtilsProvider.get(), preferencesProvider.get());
  }

  public static CarouselRowAdapter_Factory create(Provider<CarouselViewPagerAdapter> adapterProvider,
      Provider<StringProvider> stringProvider, Provider<CardUtils> cardUtilsProvider,
      Provider<Preferences> preferencesProvider) {
    return new CarouselRowAdapter_Factory(adapterProvider, stringProvider, cardUtilsProvider, preferencesProvider);
  }

  /**
   * Caller-supplied callbacks come first and provided values follow. The order must match the
   * CarouselRowAdapter constructor.
   */
  public static CarouselRowAdapter newInstance(
      Function1<? super Content, Unit> onSelectionChanged,
      Function1<? super Drawable, Unit> onSetGlow,
      Function1<? super Boolean, Unit> onGlowVisibility, CarouselViewPagerAdapter adapter,
      StringProvider stringProvider, CardUtils cardUtils, Preferences preferences) {
    return new CarouselRowAdapter(onSelectionChanged, onSetGlow, onGlowVisibility, adapter, stringProvider, cardUtils, preferences);
  }
}
