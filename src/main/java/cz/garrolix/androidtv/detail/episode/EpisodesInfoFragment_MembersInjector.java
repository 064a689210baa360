/*
 * Copies a CardUtils and an ErrorHandler into an EpisodesInfoFragment. The constructor and
 * create() only store the providers, so nothing is fetched until injectMembers runs. The fields
 * are assigned from this class, so they cannot be private in EpisodesInfoFragment.
 */
package cz.garrolix.androidtv.detail.episode;

import cz.garrolix.androidtv.component.card.CardUtils;
import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills EpisodesInfoFragment's two fields by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class EpisodesInfoFragment_MembersInjector implements MembersInjector<EpisodesInfoFragment> {
  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public EpisodesInfoFragment_MembersInjector(Provider<CardUtils> cardUtilsProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.cardUtilsProvider = cardUtilsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<EpisodesInfoFragment> create(Provider<CardUtils> cardUtilsProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new EpisodesInfoFragment_MembersInjector(cardUtilsProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(EpisodesInfoFragment instance) {
    // CardUtils is fetched and set before ErrorHandler; a provider that throws leaves the fields
    // after it unset.
    injectCardUtils(instance, cardUtilsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Needs no injector instance; it writes whatever value it is given, null included.
   */
  public static void injectCardUtils(EpisodesInfoFragment instance, CardUtils cardUtils) {
    instance.cardUtils = cardUtils;
  }

  public static void injectErrorHandler(EpisodesInfoFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
