/*
 * Builds EpgDetailImpl instances. get reads CardUtils and PlayableFactory from their providers
 * once per call and adds the detail binding the caller passes. newInstance runs the constructor
 * with the same three values in order. EpgDetailImpl_Factory_Impl forwards EpgDetailImpl.Factory
 * to get.
 */
package cz.garrolix.androidtv.epg.detail;

import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.androidtv.component.card.CardUtils;
import cz.garrolix.androidtv.databinding.EpgDetailBinding;
import javax.inject.Provider;

/**
 * Builds an EpgDetailImpl for the detail views given per call.
 */
public final class EpgDetailImpl_Factory {
  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  public EpgDetailImpl_Factory(Provider<CardUtils> cardUtilsProvider, Provider<PlayableFactory> playableFactoryProvider) {
    this.cardUtilsProvider = cardUtilsProvider;
    this.playableFactoryProvider = playableFactoryProvider;
  }

  public EpgDetailImpl get(EpgDetailBinding detail) {
    // The providers are queried on each call, so two details from one factory share helpers only
    // when the providers return shared instances.
    return newInstance(cardUtilsProvider.get(), playableFactoryProvider.get(), detail);
  }

  public static EpgDetailImpl_Factory create(Provider<CardUtils> cardUtilsProvider, Provider<PlayableFactory> playableFactoryProvider) {
    return new EpgDetailImpl_Factory(cardUtilsProvider, playableFactoryProvider);
  }

  public static EpgDetailImpl newInstance(CardUtils cardUtils, PlayableFactory playableFactory, EpgDetailBinding detail) {
    return new EpgDetailImpl(cardUtils, playableFactory, detail);
  }
}
