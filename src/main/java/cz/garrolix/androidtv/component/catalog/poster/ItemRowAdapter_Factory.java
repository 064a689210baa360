/*
 * Builds ItemRowAdapter objects whose display mode comes from the caller at call time rather than
 * from the dependency graph. Three providers are stored at construction. get combines the caller's
 * DisplayAsEnum with one value from each provider and passes them all to newInstance. The class
 * does not implement Factory, because get needs an argument; ItemRowAdapter_Factory_Impl wraps it
 * for injection.
 */
package cz.garrolix.androidtv.component.catalog.poster;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.entities.content.DisplayAsEnum;
import cz.garrolix.androidtv.component.card.AvailabilityUtils;
import cz.garrolix.androidtv.component.card.CardUtils;

import javax.inject.Provider;

public final class ItemRowAdapter_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<AvailabilityUtils> availabilityUtilsProvider;

  public ItemRowAdapter_Factory(Provider<StringProvider> stringProvider,
      Provider<CardUtils> cardUtilsProvider, Provider<AvailabilityUtils> availabilityUtilsProvider) {
    this.stringProvider = stringProvider;
    this.cardUtilsProvider = cardUtilsProvider;
    this.availabilityUtilsProvider = availabilityUtilsProvider;
  }

  /**
   * displayAs is passed through unchecked. Each call fetches every provider anew, so the adapter's
   * dependencies follow the providers' own scoping.
   */
  public ItemRowAdapter get(DisplayAsEnum displayAs) {
    return newInstance(displayAs, stringProvider.get(), cardUtilsProvider.get(), availabilityUtilsProvider.get());
  }

  public static ItemRowAdapter_Factory create(Provider<StringProvider> stringProvider,
      Provider<CardUtils> cardUtilsProvider, Provider<AvailabilityUtils> availabilityUtilsProvider) {
    return new ItemRowAdapter_Factory(stringProvider, cardUtilsProvider, availabilityUtilsProvider);
  }

  public static ItemRowAdapter newInstance(DisplayAsEnum displayAs, StringProvider stringProvider,
      CardUtils cardUtils, AvailabilityUtils availabilityUtils) {
    return new ItemRowAdapter(displayAs, stringProvider, cardUtils, availabilityUtils);
  }
}
