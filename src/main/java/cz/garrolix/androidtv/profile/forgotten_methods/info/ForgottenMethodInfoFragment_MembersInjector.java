/*
 * Fills the dependency fields of a ForgottenMethodInfoFragment from four Providers given at
 * construction. injectMembers asks each provider for a value and writes it into the fragment. The
 * alert-dialog helper is set through BaseInputFragment_MembersInjector's static setter rather than
 * one in this class. The other three values go through this class's static setters, which assign
 * the fragment's fields directly.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.info;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.base.BaseInputFragment_MembersInjector;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.util.AlertDialogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgottenMethodInfoFragment_MembersInjector implements MembersInjector<ForgottenMethodInfoFragment> {
  private final Provider<AlertDialogUtil> alertDialogUtilProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<StringProvider> stringProvider;

  public ForgottenMethodInfoFragment_MembersInjector(
      Provider<AlertDialogUtil> alertDialogUtilProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<MainRxBus> mainRxBusProvider,
      Provider<StringProvider> stringProvider) {
    this.alertDialogUtilProvider = alertDialogUtilProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.mainRxBusProvider = mainRxBusProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Same as calling the constructor; nothing is cached, so each call returns a new injector
   * holding the given providers.
   */
  public static MembersInjector<ForgottenMethodInfoFragment> create(
      Provider<AlertDialogUtil> alertDialogUtilProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<MainRxBus> mainRxBusProvider,
      Provider<StringProvider> stringProvider) {
    return new ForgottenMethodInfoFragment_MembersInjector(alertDialogUtilProvider, screenManagerBusProvider, mainRxBusProvider, stringProvider);
  }

  @Override
  public void injectMembers(ForgottenMethodInfoFragment instance) {
    // Each provider's get() runs at this moment, once per injectMembers call, so a re-injected
    // fragment receives whatever the providers return at that time.
    BaseInputFragment_MembersInjector.injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectMainRxBus(instance, mainRxBusProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  /**
   * These static setters need no injector instance and store the argument as given, so passing
   * null leaves the field null.
   */
  public static void injectScreenManagerBus(ForgottenMethodInfoFragment instance,
      ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectMainRxBus(ForgottenMethodInfoFragment instance, MainRxBus mainRxBus) {
    instance.mainRxBus = mainRxBus;
  }

  public static void injectStringProvider(ForgottenMethodInfoFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
