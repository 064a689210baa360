/*
 * Writes EntryActivity's two injected fields, the main bus and the search-state manager. The
 * component gets an instance through create and calls injectMembers, which takes one value from
 * each provider; the static setters write a field directly.
 */
package cz.garrolix.androidtv.entry;

import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.search.SearchLastStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryActivity_MembersInjector implements MembersInjector<EntryActivity> {
  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<SearchLastStateManager> searchLastStateManagerProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public EntryActivity_MembersInjector(Provider<MainRxBus> mainRxBusProvider, Provider<SearchLastStateManager> searchLastStateManagerProvider) {
    this.mainRxBusProvider = mainRxBusProvider;
    this.searchLastStateManagerProvider = searchLastStateManagerProvider;
  }

  public static MembersInjector<EntryActivity> create(Provider<MainRxBus> mainRxBusProvider, Provider<SearchLastStateManager> searchLastStateManagerProvider) {
    return new EntryActivity_MembersInjector(mainRxBusProvider, searchLastStateManagerProvider);
  }

  @Override
  public void injectMembers(EntryActivity instance) {
    // Each provider is asked anew on every call, so whether the activity shares an instance
    // depends on how that provider is bound.
    injectMainRxBus(instance, mainRxBusProvider.get());
    injectSearchLastStateManager(instance, searchLastStateManagerProvider.get());
  }

  public static void injectMainRxBus(EntryActivity instance, MainRxBus mainRxBus) {
    instance.mainRxBus = mainRxBus;
  }

  public static void injectSearchLastStateManager(EntryActivity instance, SearchLastStateManager searchLastStateManager) {
    instance.searchLastStateManager = searchLastStateManager;
  }
}
