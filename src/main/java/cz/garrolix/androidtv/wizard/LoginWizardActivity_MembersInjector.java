/*
 * Fills four fields of a LoginWizardActivity from providers. injectMembers resolves each provider
 * once per call and assigns the result through a static setter that writes the field directly. The
 * accountType field is a plain String, so its binding is chosen by the @Named("accountType")
 * qualifier rather than by type.
 */
package cz.garrolix.androidtv.wizard;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.util.DensityUtil;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class LoginWizardActivity_MembersInjector implements MembersInjector<LoginWizardActivity> {
  private final Provider<DensityUtil> densityUtilProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Many String bindings can exist at once; this provider is meant to be the one qualified as
   * "accountType".
   */
  private final Provider<String> accountTypeProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public LoginWizardActivity_MembersInjector(Provider<DensityUtil> densityUtilProvider, Provider<MainRxBus> mainRxBusProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<String> accountTypeProvider) {
    this.densityUtilProvider = densityUtilProvider;
    this.mainRxBusProvider = mainRxBusProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  public static MembersInjector<LoginWizardActivity> create(Provider<DensityUtil> densityUtilProvider, Provider<MainRxBus> mainRxBusProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<String> accountTypeProvider) {
    return new LoginWizardActivity_MembersInjector(densityUtilProvider, mainRxBusProvider, accountRepositoryProvider, accountTypeProvider);
  }

  @Override
  public void injectMembers(LoginWizardActivity instance) {
    // Each get() runs once per injection, and the assignments do not depend on each other.
    injectDensityUtil(instance, densityUtilProvider.get());
    injectMainRxBus(instance, mainRxBusProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectAccountType(instance, accountTypeProvider.get());
  }

  public static void injectDensityUtil(LoginWizardActivity instance, DensityUtil densityUtil) {
    instance.densityUtil = densityUtil;
  }

  public static void injectMainRxBus(LoginWizardActivity instance, MainRxBus mainRxBus) {
    instance.mainRxBus = mainRxBus;
  }

  public static void injectAccountRepository(LoginWizardActivity instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * The qualifier on the setter records which String binding belongs to this field when the setter
   * is called directly.
   */
  @Named("accountType")
  public static void injectAccountType(LoginWizardActivity instance, String accountType) {
    instance.accountType = accountType;
  }
}
