/*
 * Copies a CardUtils, an ErrorHandler and a ScreenManagerBus into a SimilarContentFragment. The
 * constructor and create() only store the three providers; values are fetched only inside
 * injectMembers. The fields are written directly from this class, so they cannot be private in
 * SimilarContentFragment.
 */
package cz.garrolix.androidtv.detail.similar_content;

import cz.garrolix.androidtv.component.card.CardUtils;
import cz.garrolix.androidtv.error.ErrorHandler;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SimilarContentFragment's three fields by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class SimilarContentFragment_MembersInjector implements MembersInjector<SimilarContentFragment> {
  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  public SimilarContentFragment_MembersInjector(Provider<CardUtils> cardUtilsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ScreenManagerBus> screenManagerBusProvider) {
    this.cardUtilsProvider = cardUtilsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
  }

  public static MembersInjector<SimilarContentFragment> create(Provider<CardUtils> cardUtilsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ScreenManagerBus> screenManagerBusProvider) {
    return new SimilarContentFragment_MembersInjector(cardUtilsProvider, errorHandlerProvider, screenManagerBusProvider);
  }

  @Override
  public void injectMembers(SimilarContentFragment instance) {
    // Fields are filled in a fixed order, CardUtils, ErrorHandler, then ScreenManagerBus; if a
    // provider throws, every later field stays unset.
    injectCardUtils(instance, cardUtilsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
  }

  /**
   * Works without an injector instance and writes whatever value it is given, null included.
   */
  public static void injectCardUtils(SimilarContentFragment instance, CardUtils cardUtils) {
    instance.cardUtils = cardUtils;
  }

  public static void injectErrorHandler(SimilarContentFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Replaces any bus already in the field; calling it again overwrites the earlier value.
   */
  public static void injectScreenManagerBus(SimilarContentFragment instance, ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }
}
