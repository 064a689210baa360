/*
 * Builds ResetSettingsDialogViewModel for Dagger from five providers kept in fields. The
 * constructor and create() only store the providers. Each get() call asks every provider for a
 * value and passes the five to newInstance(), which calls the view model constructor in a fixed
 * order: preferences, strings, screen manager bus, media controller and restart util.
 */
package cz.garrolix.androidtv.dialog.reset_settings;

import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.util.RestartUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetSettingsDialogViewModel_Factory implements Factory<ResetSettingsDialogViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<RestartUtil> restartUtilProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ResetSettingsDialogViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<StringProvider> stringProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<RestartUtil> restartUtilProvider) {
    this.preferencesProvider = preferencesProvider;
    this.stringProvider = stringProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.restartUtilProvider = restartUtilProvider;
  }

  @Override
  public ResetSettingsDialogViewModel get() {
    // The providers are queried again on every call; whether each one returns a new or a shared
    // object depends on how that type is bound.
    return newInstance(preferencesProvider.get(), stringProvider.get(), screenManagerBusProvider.get(), mediaControllerProvider.get(), restartUtilProvider.get());
  }

  public static ResetSettingsDialogViewModel_Factory create(
      Provider<Preferences> preferencesProvider, Provider<StringProvider> stringProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<RestartUtil> restartUtilProvider) {
    // Returns a new factory on each call, with no shared instance.
    return new ResetSettingsDialogViewModel_Factory(preferencesProvider, stringProvider, screenManagerBusProvider, mediaControllerProvider, restartUtilProvider);
  }

  /**
   * Takes dependencies that are already resolved; the argument order must match the view model
   * constructor's five parameters.
   */
  public static ResetSettingsDialogViewModel newInstance(Preferences preferences,
      StringProvider stringProvider, ScreenManagerBus screenManagerBus,
      MediaController mediaController, RestartUtil restartUtil) {
    return new ResetSettingsDialogViewModel(preferences, stringProvider, screenManagerBus, mediaController, restartUtil);
  }
}
