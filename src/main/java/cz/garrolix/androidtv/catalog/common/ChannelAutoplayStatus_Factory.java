/*
 * Builds a ChannelAutoplayStatus from Preferences. get takes a Preferences from the stored
 * Provider and passes it to newInstance, which calls the constructor; create is a static
 * equivalent of the constructor.
 */
package cz.garrolix.androidtv.catalog.common;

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
    // Every call constructs a new ChannelAutoplayStatus; this factory keeps no instance of its
    // own.
    return newInstance(preferencesProvider.get());
  }

  public static ChannelAutoplayStatus_Factory create(Provider<Preferences> preferencesProvider) {
    return new ChannelAutoplayStatus_Factory(preferencesProvider);
  }

  public static ChannelAutoplayStatus newInstance(Preferences preferences) {
    return new ChannelAutoplayStatus(preferences);
  }
}
