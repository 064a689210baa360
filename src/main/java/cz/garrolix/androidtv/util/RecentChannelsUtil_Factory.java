/*
 * Supplies RecentChannelsUtil to Dagger, building each instance from the Preferences its provider
 * returns when get is called. MenuUtil_Factory depends on the same Preferences type, so both see
 * one store whenever Preferences is bound as a single shared instance.
 */
package cz.garrolix.androidtv.util;

import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentChannelsUtil_Factory implements Factory<RecentChannelsUtil> {
  private final Provider<Preferences> preferencesProvider;

  public RecentChannelsUtil_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RecentChannelsUtil get() {
    return newInstance(preferencesProvider.get());
  }

  public static RecentChannelsUtil_Factory create(Provider<Preferences> preferencesProvider) {
    return new RecentChannelsUtil_Factory(preferencesProvider);
  }

  public static RecentChannelsUtil newInstance(Preferences preferences) {
    return new RecentChannelsUtil(preferences);
  }
}
