/*
 * Creates SearchLastStateManager objects from a Preferences provider. get() resolves the
 * preferences on each call and passes them to newInstance(), which calls the constructor, so every
 * get() returns a new manager.
 */
package cz.garrolix.androidtv.search;

import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLastStateManager_Factory implements Factory<SearchLastStateManager> {
  private final Provider<Preferences> preferencesProvider;

  public SearchLastStateManager_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchLastStateManager get() {
    return newInstance(preferencesProvider.get());
  }

  public static SearchLastStateManager_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new SearchLastStateManager_Factory(preferencesProvider);
  }

  /**
   * Lets callers that already hold a Preferences instance build a manager without any provider.
   */
  public static SearchLastStateManager newInstance(Preferences preferences) {
    return new SearchLastStateManager(preferences);
  }
}
