/*
 * Fills four injected fields of a CatalogFragment: cardUtils, sessionData, preferences and
 * errorHandler. Each gets an instance taken from its Provider when injectMembers runs. create and
 * the constructor only store the providers, so nothing is resolved before injection. The static
 * inject methods each write one field and can be used to set fields individually.
 */
package cz.garrolix.androidtv.catalog.view;

import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.session.SessionData;
import cz.garrolix.androidtv.component.card.CardUtils;
import cz.garrolix.androidtv.error.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CatalogFragment_MembersInjector(Provider<CardUtils> cardUtilsProvider,
      Provider<SessionData> sessionDataProvider, Provider<Preferences> preferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.cardUtilsProvider = cardUtilsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.preferencesProvider = preferencesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CatalogFragment> create(Provider<CardUtils> cardUtilsProvider,
      Provider<SessionData> sessionDataProvider, Provider<Preferences> preferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CatalogFragment_MembersInjector(cardUtilsProvider, sessionDataProvider, preferencesProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // Every dependency here is resolved eagerly, unlike the inner fragment's two adapter
    // providers. If, say, the SessionData provider throws, cardUtils is already set while
    // sessionData, preferences and errorHandler stay unset.
    injectCardUtils(instance, cardUtilsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectCardUtils(CatalogFragment instance, CardUtils cardUtils) {
    // This is a plain field write; the field must be visible in this package.
    instance.cardUtils = cardUtils;
  }

  public static void injectSessionData(CatalogFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * This is separate from the inner fragment's preferences field; each fragment is filled from its
   * own provider.
   */
  public static void injectPreferences(CatalogFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectErrorHandler(CatalogFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
