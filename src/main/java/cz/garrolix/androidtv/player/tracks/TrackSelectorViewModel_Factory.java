/*
 * Creates TrackSelectorViewModel instances from four dependencies: a Context, the MediaController,
 * Preferences and a StringProvider. The constructor stores one Provider per dependency. Each get()
 * resolves all four and passes them to newInstance, which calls the view model constructor, so
 * every call builds a new view model. create() is how a component obtains the factory, while
 * newInstance builds the view model from values already obtained.
 */
package cz.garrolix.androidtv.player.tracks;

import android.content.Context;

import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackSelectorViewModel_Factory implements Factory<TrackSelectorViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public TrackSelectorViewModel_Factory(Provider<Context> appContextProvider,
      Provider<MediaController> mediaControllerProvider, Provider<Preferences> preferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.appContextProvider = appContextProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TrackSelectorViewModel get() {
    // Providers are resolved only here, so every dependency is looked up again for each view model
    // built.
    return newInstance(appContextProvider.get(), mediaControllerProvider.get(), preferencesProvider.get(), stringProvider.get());
  }

  public static TrackSelectorViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<MediaController> mediaControllerProvider, Provider<Preferences> preferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new TrackSelectorViewModel_Factory(appContextProvider, mediaControllerProvider, preferencesProvider, stringProvider);
  }

  public static TrackSelectorViewModel newInstance(Context appContext,
      MediaController mediaController, Preferences preferences, StringProvider stringProvider) {
    return new TrackSelectorViewModel(appContext, mediaController, preferences, stringProvider);
  }
}
