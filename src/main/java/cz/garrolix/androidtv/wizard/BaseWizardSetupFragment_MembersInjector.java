/*
 * Fills seven fields of a BaseWizardSetupFragment from providers. injectMembers resolves each
 * provider once per call and passes the result to a static setter that assigns the field directly,
 * so those fields cannot be private. The static setters can also be called on their own with
 * instances that are already resolved. No setter reads another field, so their order carries no
 * dependency.
 */
package cz.garrolix.androidtv.wizard;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidtv.util.AccountUtil;
import cz.garrolix.androidtv.util.DrawableProvider;
import cz.garrolix.androidtv.util.StringEvaluator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it can be passed wherever an injector for this fragment
 * type is expected.
 */
public final class BaseWizardSetupFragment_MembersInjector implements MembersInjector<BaseWizardSetupFragment> {
  private final Provider<DrawableProvider> drawableProviderProvider;

  /**
   * Unlike its neighbours, this name has no Provider suffix, but it still holds a Provider; the
   * StringProvider itself comes from its get().
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingError> pendingErrorProvider;

  private final Provider<StringEvaluator> stringEvaluatorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector has no side effects.
   */
  public BaseWizardSetupFragment_MembersInjector(Provider<DrawableProvider> drawableProviderProvider, Provider<StringProvider> stringProvider, Provider<PendingError> pendingErrorProvider, Provider<StringEvaluator> stringEvaluatorProvider, Provider<Preferences> preferencesProvider, Provider<AccountUtil> accountUtilProvider, Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    this.drawableProviderProvider = drawableProviderProvider;
    this.stringProvider = stringProvider;
    this.pendingErrorProvider = pendingErrorProvider;
    this.stringEvaluatorProvider = stringEvaluatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
  }

  /**
   * Does the same as the constructor, as a static entry point.
   */
  public static MembersInjector<BaseWizardSetupFragment> create(Provider<DrawableProvider> drawableProviderProvider, Provider<StringProvider> stringProvider, Provider<PendingError> pendingErrorProvider, Provider<StringEvaluator> stringEvaluatorProvider, Provider<Preferences> preferencesProvider, Provider<AccountUtil> accountUtilProvider, Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    return new BaseWizardSetupFragment_MembersInjector(drawableProviderProvider, stringProvider, pendingErrorProvider, stringEvaluatorProvider, preferencesProvider, accountUtilProvider, appUpdateCheckUtilProvider);
  }

  @Override
  public void injectMembers(BaseWizardSetupFragment instance) {
    // Each get() runs at injection time. Whether the fragment receives a shared instance or a
    // fresh one depends on how the provider is bound, not on this class.
    injectDrawableProvider(instance, drawableProviderProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectPendingError(instance, pendingErrorProvider.get());
    injectStringEvaluator(instance, stringEvaluatorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAccountUtil(instance, accountUtilProvider.get());
    injectAppUpdateCheckUtil(instance, appUpdateCheckUtilProvider.get());
  }

  /**
   * Each setter writes the field and nothing else, with no null check, so a null argument is
   * stored as it is.
   */
  public static void injectDrawableProvider(BaseWizardSetupFragment instance, DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectStringProvider(BaseWizardSetupFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Follows the same pattern as the other setters; only the field and its type differ.
   */
  public static void injectPendingError(BaseWizardSetupFragment instance, PendingError pendingError) {
    instance.pendingError = pendingError;
  }

  public static void injectStringEvaluator(BaseWizardSetupFragment instance, StringEvaluator stringEvaluator) {
    instance.stringEvaluator = stringEvaluator;
  }

  public static void injectPreferences(BaseWizardSetupFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAccountUtil(BaseWizardSetupFragment instance, AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }

  public static void injectAppUpdateCheckUtil(BaseWizardSetupFragment instance, AppUpdateCheckUtil appUpdateCheckUtil) {
    instance.appUpdateCheckUtil = appUpdateCheckUtil;
  }
}
