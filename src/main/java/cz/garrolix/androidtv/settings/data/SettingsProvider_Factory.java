/*
 * Creates SettingsProvider objects for dependency injection from ten Providers, one per
 * constructor argument. The constructor and create() only store them. get() resolves every
 * provider and forwards the values to newInstance(), which invokes the SettingsProvider
 * constructor. One input is itself a Provider<PickerOptionsProvider>, so resolving it can first
 * build a PickerOptionsProvider along with its own dependencies, before the SettingsProvider
 * exists.
 */
package cz.garrolix.androidtv.settings.data;

import android.content.Context;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidtv.login.common.LoginService;
import cz.garrolix.androidtv.util.DebugModeUtil;
import cz.garrolix.androidtv.util.MacAddressGenericProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsProvider_Factory implements Factory<SettingsProvider> {
  private final Provider<Context> appContextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DebugModeUtil> debugModeUtilProvider;

  private final Provider<LoginService> loginServiceProvider;

  /**
   * Queried once per get(), so each SettingsProvider receives whatever PickerOptionsProvider the
   * binding returns at that moment, new or shared depending on how that binding is scoped.
   */
  private final Provider<PickerOptionsProvider> pickerOptionsProvider;

  /**
   * Matched here only by the plain String type, so whatever String the graph supplies for this
   * provider becomes the androidId argument.
   */
  private final Provider<String> androidIdProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MacAddressGenericProvider> macAddressGenericProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  /**
   * Stores the ten providers as given, without calling or null-checking them.
   */
  public SettingsProvider_Factory(Provider<Context> appContextProvider,
      Provider<StringProvider> stringProvider, Provider<DebugModeUtil> debugModeUtilProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<PickerOptionsProvider> pickerOptionsProvider, Provider<String> androidIdProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<MacAddressGenericProvider> macAddressGenericProvider,
      Provider<MiscRepository> miscRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.stringProvider = stringProvider;
    this.debugModeUtilProvider = debugModeUtilProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.pickerOptionsProvider = pickerOptionsProvider;
    this.androidIdProvider = androidIdProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.macAddressGenericProvider = macAddressGenericProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public SettingsProvider get() {
    // Resolves the providers in parameter order, with androidId sixth, and returns a new
    // SettingsProvider on every call. An exception thrown by any provider aborts the creation.
    return newInstance(appContextProvider.get(), stringProvider.get(), debugModeUtilProvider.get(), loginServiceProvider.get(), pickerOptionsProvider.get(), androidIdProvider.get(), userRepositoryProvider.get(), preferencesProvider.get(), macAddressGenericProvider.get(), miscRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the identical parameter order.
   */
  public static SettingsProvider_Factory create(Provider<Context> appContextProvider,
      Provider<StringProvider> stringProvider, Provider<DebugModeUtil> debugModeUtilProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<PickerOptionsProvider> pickerOptionsProvider, Provider<String> androidIdProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<MacAddressGenericProvider> macAddressGenericProvider,
      Provider<MiscRepository> miscRepositoryProvider) {
    return new SettingsProvider_Factory(appContextProvider, stringProvider, debugModeUtilProvider, loginServiceProvider, pickerOptionsProvider, androidIdProvider, userRepositoryProvider, preferencesProvider, macAddressGenericProvider, miscRepositoryProvider);
  }

  /**
   * Builds a SettingsProvider from ready values without providers. The arguments are positional,
   * so androidId must stay the sixth one to match the SettingsProvider constructor.
   */
  public static SettingsProvider newInstance(Context appContext, StringProvider stringProvider,
      DebugModeUtil debugModeUtil, LoginService loginService,
      PickerOptionsProvider pickerOptionsProvider, String androidId, UserRepository userRepository,
      Preferences preferences, MacAddressGenericProvider macAddressGenericProvider,
      MiscRepository miscRepository) {
    return new SettingsProvider(appContext, stringProvider, debugModeUtil, loginService, pickerOptionsProvider, androidId, userRepository, preferences, macAddressGenericProvider, miscRepository);
  }
}
