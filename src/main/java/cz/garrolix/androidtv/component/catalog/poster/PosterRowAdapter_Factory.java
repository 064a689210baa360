/*
 * Builds PosterRowAdapter instances where the caller supplies a DisplayAsEnum on each call, while
 * the string provider, card utilities and availability utilities come from injected providers. It
 * does not implement the injection Factory interface, since its get takes an argument and
 * Factory.get() takes none. PosterRowAdapter_Factory_Impl wraps it to expose the
 * PosterRowAdapter.Factory interface instead.
 */
package cz.garrolix.androidtv.component.catalog.poster;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.entities.content.DisplayAsEnum;
import cz.garrolix.androidtv.component.card.AvailabilityUtils;
import cz.garrolix.androidtv.component.card.CardUtils;

import javax.inject.Provider;

public final class PosterRowAdapter_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<AvailabilityUtils> availabilityUtilsProvider;

  public PosterRowAdapter_Factory(Provider<StringProvider> stringProvider,
      Provider<CardUtils> cardUtilsProvider, Provider<AvailabilityUtils> availabilityUtilsProvider) {
    this.stringProvider = stringProvider;
    this.cardUtilsProvider = cardUtilsProvider;
    this.availabilityUtilsProvider = availabilityUtilsProvider;
  }

  /**
   * Each call reads all three providers again, so only displayAs comes from the caller and the
   * other dependencies follow the providers' own scoping.
   */
  public PosterRowAdapter get(DisplayAsEnum displayAs) {
    return newInstance(displayAs, stringProvider.get(), cardUtilsProvider.get(), availabilityUtilsProvider.get());
  }

  public static PosterRowAdapter_Factory create(Provider<StringProvider> stringProvider,
      Provider<CardUtils> cardUtilsProvider, Provider<AvailabilityUtils> availabilityUtilsProvider) {
    return new PosterRowAdapter_Factory(stringProvider, cardUtilsProvider, availabilityUtilsProvider);
  }

  public static PosterRowAdapter newInstance(DisplayAsEnum displayAs, StringProvider stringProvider,
      CardUtils cardUtils, AvailabilityUtils availabilityUtils) {
    return new PosterRowAdapter(displayAs, stringProvider, cardUtils, availabilityUtils);
  }
}
