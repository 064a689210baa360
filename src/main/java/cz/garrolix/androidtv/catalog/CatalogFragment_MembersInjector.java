/*
 * Fills CatalogFragment's injected fields with card utilities, the screen manager bus and session
 * data. Each value is resolved from its provider on every injectMembers call, so the fragment
 * holds plain instances rather than providers. The static inject methods each assign one field and
 * can be used on their own.
 */
package cz.garrolix.androidtv.catalog;

import cz.garrolix.android.repository.session.SessionData;
import cz.garrolix.androidtv.component.card.CardUtils;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<CardUtils> cardUtilsProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CatalogFragment_MembersInjector(Provider<CardUtils> cardUtilsProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<SessionData> sessionDataProvider) {
    this.cardUtilsProvider = cardUtilsProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Only wraps the providers; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<CatalogFragment> create(Provider<CardUtils> cardUtilsProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CatalogFragment_MembersInjector(cardUtilsProvider, screenManagerBusProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // A provider that throws here leaves the earlier fields set and the later ones untouched.
    injectCardUtils(instance, cardUtilsProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectCardUtils(CatalogFragment instance, CardUtils cardUtils) {
    instance.cardUtils = cardUtils;
  }

  public static void injectScreenManagerBus(CatalogFragment instance,
      ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  /**
   * Plain field write; the field must be visible from this package.
   */
  public static void injectSessionData(CatalogFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
