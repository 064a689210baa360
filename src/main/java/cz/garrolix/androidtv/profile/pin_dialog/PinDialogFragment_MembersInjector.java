/*
 * Fills the six fields PinDialogFragment receives by injection. The constructor stores one
 * provider per field. injectMembers draws a value from each provider in turn and passes it to the
 * matching static setter, which assigns the field directly. The setters are static so a caller can
 * set a single field with a value of its own.
 */
package cz.garrolix.androidtv.profile.pin_dialog;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.androidtv.error.ErrorHandler;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.profile.pin_dialog.adapters.PinInputAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinDialogFragment_MembersInjector implements MembersInjector<PinDialogFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets whatever the binding
   * supplies at that moment.
   */
  private final Provider<PinInputAdapter> pinInputAdapterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  /**
   * Every provider has a distinct type, so passing two of them in the wrong order fails to
   * compile.
   */
  public PinDialogFragment_MembersInjector(Provider<PinInputAdapter> pinInputAdapterProvider, Provider<StringProvider> stringProviderProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MainRxBus> mainRxBusProvider, Provider<ScreenManagerBus> screenManagerBusProvider, Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    this.pinInputAdapterProvider = pinInputAdapterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mainRxBusProvider = mainRxBusProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
  }

  /**
   * Gives the same result as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<PinDialogFragment> create(Provider<PinInputAdapter> pinInputAdapterProvider, Provider<StringProvider> stringProviderProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MainRxBus> mainRxBusProvider, Provider<ScreenManagerBus> screenManagerBusProvider, Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    return new PinDialogFragment_MembersInjector(pinInputAdapterProvider, stringProviderProvider, errorHandlerProvider, mainRxBusProvider, screenManagerBusProvider, appUpdateCheckUtilProvider);
  }

  @Override
  public void injectMembers(PinDialogFragment instance) {
    // Fields are written in this order; if a provider throws, the fields after it stay unset.
    injectPinInputAdapter(instance, pinInputAdapterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectMainRxBus(instance, mainRxBusProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectAppUpdateCheckUtil(instance, appUpdateCheckUtilProvider.get());
  }

  /**
   * Assigns the field from outside the class, so pinInputAdapter must be reachable from this
   * package.
   */
  public static void injectPinInputAdapter(PinDialogFragment instance, PinInputAdapter pinInputAdapter) {
    instance.pinInputAdapter = pinInputAdapter;
  }

  public static void injectStringProvider(PinDialogFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectErrorHandler(PinDialogFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectMainRxBus(PinDialogFragment instance, MainRxBus mainRxBus) {
    instance.mainRxBus = mainRxBus;
  }

  public static void injectScreenManagerBus(PinDialogFragment instance, ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectAppUpdateCheckUtil(PinDialogFragment instance, AppUpdateCheckUtil appUpdateCheckUtil) {
    instance.appUpdateCheckUtil = appUpdateCheckUtil;
  }
}
