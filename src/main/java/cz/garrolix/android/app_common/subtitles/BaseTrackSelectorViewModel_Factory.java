/*
 * Builds BaseTrackSelectorViewModel instances from four injected providers. get reads one value
 * from each provider, in the constructor's parameter order, and hands them to newInstance, which
 * constructs a new view model on every call. create wraps the providers in a factory. newInstance
 * can also be called directly with ready values, without any providers.
 */
package cz.garrolix.android.app_common.subtitles;

import android.content.Context;

import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseTrackSelectorViewModel_Factory implements Factory<BaseTrackSelectorViewModel> {
  // Supplies the Context passed as the view model's first constructor argument.
  private final Provider<Context> appContextProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public BaseTrackSelectorViewModel_Factory(Provider<Context> appContextProvider,
      Provider<MediaController> mediaControllerProvider, Provider<Preferences> preferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.appContextProvider = appContextProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BaseTrackSelectorViewModel get() {
    // Each call asks every provider again, so any scoping of the dependencies is left to the
    // providers; the view model itself is always new.
    return newInstance(appContextProvider.get(), mediaControllerProvider.get(), preferencesProvider.get(), stringProvider.get());
  }

  public static BaseTrackSelectorViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<MediaController> mediaControllerProvider, Provider<Preferences> preferencesProvider,
      Provider<StringProvider> stringProvider) {
    // Does no caching; every call returns a separate factory around the given providers.
    return new BaseTrackSelectorViewModel_Factory(appContextProvider, mediaControllerProvider, preferencesProvider, stringProvider);
  }

  public static BaseTrackSelectorViewModel newInstance(Context appContext,
      MediaController mediaController, Preferences preferences, StringProvider stringProvider) {
    // The argument order must match the view model's constructor: context, media controller,
    // preferences, string provider.
    return new BaseTrackSelectorViewModel(appContext, mediaController, preferences, stringProvider);
  }
}
