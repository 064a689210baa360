/*
 * Builds LabeledPosterRowAdapter instances for dependency injection, taking card utilities,
 * availability utilities and an animation flag from three providers. get() reads every provider
 * again on each call and passes the values to newInstance, so whether instances or their parts are
 * shared depends on the providers handed to the constructor or to create.
 */
package cz.garrolix.androidtv.component.catalog.poster;

import cz.garrolix.androidtv.component.card.AvailabilityUtils;
import cz.garrolix.androidtv.component.card.CardUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabeledPosterRowAdapter_Factory implements Factory<LabeledPosterRowAdapter> {
  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<AvailabilityUtils> availabilityUtilsProvider;

  private final Provider<Boolean> disableAnimationsProvider;

  public LabeledPosterRowAdapter_Factory(Provider<CardUtils> cardUtilsProvider,
      Provider<AvailabilityUtils> availabilityUtilsProvider,
      Provider<Boolean> disableAnimationsProvider) {
    this.cardUtilsProvider = cardUtilsProvider;
    this.availabilityUtilsProvider = availabilityUtilsProvider;
    this.disableAnimationsProvider = disableAnimationsProvider;
  }

  @Override
  public LabeledPosterRowAdapter get() {
    // The Boolean from disableAnimationsProvider is unboxed into the primitive parameter, so a
    // null from that provider throws NullPointerException here.
    return newInstance(cardUtilsProvider.get(), availabilityUtilsProvider.get(), disableAnimationsProvider.get());
  }

  /**
   * Static route to the same constructor, so wiring code can build the factory without calling new
   * itself.
   */
  public static LabeledPosterRowAdapter_Factory create(
      Provider<CardUtils> cardUtilsProvider, Provider<AvailabilityUtils> availabilityUtilsProvider,
      Provider<Boolean> disableAnimationsProvider) {
    return new LabeledPosterRowAdapter_Factory(cardUtilsProvider, availabilityUtilsProvider, disableAnimationsProvider);
  }

  public static LabeledPosterRowAdapter newInstance(CardUtils cardUtils,
      AvailabilityUtils availabilityUtils, boolean disableAnimations) {
    return new LabeledPosterRowAdapter(cardUtils, availabilityUtils, disableAnimations);
  }
}
