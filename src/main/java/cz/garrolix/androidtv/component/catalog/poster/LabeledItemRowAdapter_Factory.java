/*
 * Builds LabeledItemRowAdapter objects. The DisplayAsEnum comes from the caller, and the card
 * utilities, availability utilities and animation flag come from three stored providers. The
 * constructor and create only keep the providers. get reads each provider once per call and
 * forwards everything to newInstance, giving a new adapter each time. Having no Factory interface,
 * the class is reached through LabeledItemRowAdapter_Factory_Impl.
 */
package cz.garrolix.androidtv.component.catalog.poster;

import cz.garrolix.android.entities.content.DisplayAsEnum;
import cz.garrolix.androidtv.component.card.AvailabilityUtils;
import cz.garrolix.androidtv.component.card.CardUtils;

import javax.inject.Provider;

public final class LabeledItemRowAdapter_Factory {
  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<AvailabilityUtils> availabilityUtilsProvider;

  private final Provider<Boolean> disableAnimationsProvider;

  public LabeledItemRowAdapter_Factory(Provider<CardUtils> cardUtilsProvider,
      Provider<AvailabilityUtils> availabilityUtilsProvider,
      Provider<Boolean> disableAnimationsProvider) {
    this.cardUtilsProvider = cardUtilsProvider;
    this.availabilityUtilsProvider = availabilityUtilsProvider;
    this.disableAnimationsProvider = disableAnimationsProvider;
  }

  public LabeledItemRowAdapter get(DisplayAsEnum displayAs) {
    // disableAnimationsProvider yields a Boolean that is unboxed into newInstance's boolean
    // parameter, so a null result throws NullPointerException here.
    return newInstance(displayAs, cardUtilsProvider.get(), availabilityUtilsProvider.get(), disableAnimationsProvider.get());
  }

  public static LabeledItemRowAdapter_Factory create(Provider<CardUtils> cardUtilsProvider,
      Provider<AvailabilityUtils> availabilityUtilsProvider,
      Provider<Boolean> disableAnimationsProvider) {
    return new LabeledItemRowAdapter_Factory(cardUtilsProvider, availabilityUtilsProvider, disableAnimationsProvider);
  }

  public static LabeledItemRowAdapter newInstance(DisplayAsEnum displayAs, CardUtils cardUtils,
      AvailabilityUtils availabilityUtils, boolean disableAnimations) {
    return new LabeledItemRowAdapter(displayAs, cardUtils, availabilityUtils, disableAnimations);
  }
}
