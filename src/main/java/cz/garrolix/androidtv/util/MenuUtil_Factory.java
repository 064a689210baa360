/*
 * Hands Dagger MenuUtil objects built around the Preferences store from its provider. get resolves
 * Preferences again on each call, while newInstance builds directly from an instance the caller
 * already holds.
 */
package cz.garrolix.androidtv.util;

import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuUtil_Factory implements Factory<MenuUtil> {
  private final Provider<Preferences> preferencesProvider;

  public MenuUtil_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MenuUtil get() {
    return newInstance(preferencesProvider.get());
  }

  public static MenuUtil_Factory create(Provider<Preferences> preferencesProvider) {
    return new MenuUtil_Factory(preferencesProvider);
  }

  public static MenuUtil newInstance(Preferences preferences) {
    return new MenuUtil(preferences);
  }
}
