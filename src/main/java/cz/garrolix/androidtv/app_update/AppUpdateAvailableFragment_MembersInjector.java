/*
 * Fills the injected fields of AppUpdateAvailableFragment from ten providers. injectMembers
 * fetches one value from each provider per call and assigns it. Seven of the values are for fields
 * declared in the wizard base class, and BaseWizardSetupFragment_MembersInjector's static setters
 * assign those. The other three are assigned through this class's own static setters. Apart from
 * the providers the injector keeps no state, so one instance can inject any number of fragments.
 */
package cz.garrolix.androidtv.app_update;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.util.AccountUtil;
import cz.garrolix.androidtv.util.AppLauncher;
import cz.garrolix.androidtv.util.DrawableProvider;
import cz.garrolix.androidtv.util.GooglePlayStoreUtil;
import cz.garrolix.androidtv.util.StringEvaluator;
import cz.garrolix.androidtv.wizard.BaseWizardSetupFragment_MembersInjector;
import cz.garrolix.androidtv.wizard.PendingError;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, which fills the fields of an instance that already exists
 * instead of constructing one.
 */
public final class AppUpdateAvailableFragment_MembersInjector implements MembersInjector<AppUpdateAvailableFragment> {
  /**
   * Providers are stored rather than values. A value is fetched only inside injectMembers, so each
   * injection asks the provider again and gets whatever instance its binding yields.
   */
  private final Provider<DrawableProvider> drawableProviderProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingError> pendingErrorProvider;

  private final Provider<StringEvaluator> stringEvaluatorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  private final Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider;

  private final Provider<AppLauncher> appLauncherProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  /**
   * Only stores the ten providers. The parameter named stringProvider is a Provider of
   * StringProvider, not a StringProvider itself.
   */
  public AppUpdateAvailableFragment_MembersInjector(Provider<DrawableProvider> drawableProviderProvider, Provider<StringProvider> stringProvider, Provider<PendingError> pendingErrorProvider, Provider<StringEvaluator> stringEvaluatorProvider, Provider<Preferences> preferencesProvider, Provider<AccountUtil> accountUtilProvider, Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider, Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider, Provider<AppLauncher> appLauncherProvider, Provider<MainRxBus> mainRxBusProvider) {
    this.drawableProviderProvider = drawableProviderProvider;
    this.stringProvider = stringProvider;
    this.pendingErrorProvider = pendingErrorProvider;
    this.stringEvaluatorProvider = stringEvaluatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
    this.googlePlayStoreUtilProvider = googlePlayStoreUtilProvider;
    this.appLauncherProvider = appLauncherProvider;
    this.mainRxBusProvider = mainRxBusProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so both give the same kind of injector.
   */
  public static MembersInjector<AppUpdateAvailableFragment> create(Provider<DrawableProvider> drawableProviderProvider, Provider<StringProvider> stringProvider, Provider<PendingError> pendingErrorProvider, Provider<StringEvaluator> stringEvaluatorProvider, Provider<Preferences> preferencesProvider, Provider<AccountUtil> accountUtilProvider, Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider, Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider, Provider<AppLauncher> appLauncherProvider, Provider<MainRxBus> mainRxBusProvider) {
    return new AppUpdateAvailableFragment_MembersInjector(drawableProviderProvider, stringProvider, pendingErrorProvider, stringEvaluatorProvider, preferencesProvider, accountUtilProvider, appUpdateCheckUtilProvider, googlePlayStoreUtilProvider, appLauncherProvider, mainRxBusProvider);
  }

  /**
   * Calls get() ten times on every call, once per field. Injecting the same fragment twice
   * overwrites its fields with values fetched again.
   */
  @Override
  public void injectMembers(AppUpdateAvailableFragment instance) {
    // These seven fields are declared in the wizard base class, so its injector's setters assign
    // them. All of them are set before the three fields below.
    BaseWizardSetupFragment_MembersInjector.injectDrawableProvider(instance, drawableProviderProvider.get());
    BaseWizardSetupFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    BaseWizardSetupFragment_MembersInjector.injectPendingError(instance, pendingErrorProvider.get());
    BaseWizardSetupFragment_MembersInjector.injectStringEvaluator(instance, stringEvaluatorProvider.get());
    BaseWizardSetupFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseWizardSetupFragment_MembersInjector.injectAccountUtil(instance, accountUtilProvider.get());
    BaseWizardSetupFragment_MembersInjector.injectAppUpdateCheckUtil(instance, appUpdateCheckUtilProvider.get());
    // Only these three fields belong to AppUpdateAvailableFragment itself.
    injectGooglePlayStoreUtil(instance, googlePlayStoreUtilProvider.get());
    injectAppLauncher(instance, appLauncherProvider.get());
    injectMainRxBus(instance, mainRxBusProvider.get());
  }

  /**
   * Public and static, so a field can be set without an injector instance. The direct write
   * compiles only while the fragment's field is visible to this package.
   */
  public static void injectGooglePlayStoreUtil(AppUpdateAvailableFragment instance, GooglePlayStoreUtil googlePlayStoreUtil) {
    instance.googlePlayStoreUtil = googlePlayStoreUtil;
  }

  /**
   * A plain field write with no null check, so a null AppLauncher is stored as it is.
   */
  public static void injectAppLauncher(AppUpdateAvailableFragment instance, AppLauncher appLauncher) {
    instance.appLauncher = appLauncher;
  }

  /**
   * Same pattern as the two setters above: the value is written straight into the fragment's
   * field.
   */
  public static void injectMainRxBus(AppUpdateAvailableFragment instance, MainRxBus mainRxBus) {
    instance.mainRxBus = mainRxBus;
  }
}
