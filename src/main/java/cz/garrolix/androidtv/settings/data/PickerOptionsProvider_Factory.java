/*
 * Builds PickerOptionsProvider instances for dependency injection from seven Providers, one per
 * constructor argument. create() and the constructor only store the providers. Nothing is resolved
 * until get() asks each provider for a value and passes the results to newInstance(), which calls
 * the PickerOptionsProvider constructor. The factory keeps no state besides the providers, so each
 * Provider decides whether the injected dependencies are shared between instances.
 */
package cz.garrolix.androidtv.settings.data;

import android.content.Context;

import cz.garrolix.android.app_common.subtitles.SubtitleTextSizeProvider;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.SettingsRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickerOptionsProvider_Factory implements Factory<PickerOptionsProvider> {
  private final Provider<Context> appContextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SubtitleTextSizeProvider> subtitleTextSizeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Assigns the providers without querying or null-checking any of them, so a faulty binding only
   * shows up when get() runs.
   */
  public PickerOptionsProvider_Factory(Provider<Context> appContextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<StringProvider> stringProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SubtitleTextSizeProvider> subtitleTextSizeProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
    this.stringProvider = stringProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.subtitleTextSizeProvider = subtitleTextSizeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PickerOptionsProvider get() {
    // Each call queries all seven providers in constructor order and builds a new
    // PickerOptionsProvider, so two get() calls yield two distinct objects.
    return newInstance(appContextProvider.get(), preferencesProvider.get(), appUpdateCheckUtilProvider.get(), stringProvider.get(), settingsRepositoryProvider.get(), subtitleTextSizeProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PickerOptionsProvider_Factory create(
      Provider<Context> appContextProvider, Provider<Preferences> preferencesProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<StringProvider> stringProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SubtitleTextSizeProvider> subtitleTextSizeProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PickerOptionsProvider_Factory(appContextProvider, preferencesProvider, appUpdateCheckUtilProvider, stringProvider, settingsRepositoryProvider, subtitleTextSizeProvider, userRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so an instance can be built without any providers. The
   * arguments are passed by position, so their order must match the PickerOptionsProvider
   * constructor exactly.
   */
  public static PickerOptionsProvider newInstance(Context appContext, Preferences preferences,
      AppUpdateCheckUtil appUpdateCheckUtil, StringProvider stringProvider,
      SettingsRepository settingsRepository, SubtitleTextSizeProvider subtitleTextSizeProvider,
      UserRepository userRepository) {
    return new PickerOptionsProvider(appContext, preferences, appUpdateCheckUtil, stringProvider, settingsRepository, subtitleTextSizeProvider, userRepository);
  }
}
