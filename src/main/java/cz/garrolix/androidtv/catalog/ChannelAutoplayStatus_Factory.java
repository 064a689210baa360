/*
 * Builds a new ChannelAutoplayStatus from Preferences on every get call; the Preferences provider
 * is asked each time, and create only wraps it.
 */
package cz.garrolix.androidtv.catalog;

import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelAutoplayStatus_Factory implements Factory<ChannelAutoplayStatus> {
  private final Provider<Preferences> preferencesProvider;

  public ChannelAutoplayStatus_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChannelAutoplayStatus get() {
    return newInstance(preferencesProvider.get());
  }

  public static ChannelAutoplayStatus_Factory create(Provider<Preferences> preferencesProvider) {
    return new ChannelAutoplayStatus_Factory(preferencesProvider);
  }

  /**
   * Direct construction from a ready Preferences instance, bypassing the provider.
   */
  public static ChannelAutoplayStatus newInstance(Preferences preferences) {
    return new ChannelAutoplayStatus(preferences);
  }
}
