/*
 * Sets the four dependency fields of an already created PvrFragment from Dagger providers. The
 * constructor or create only stores one Provider per field; injectMembers later calls each
 * provider's get() and passes the result to a matching static method that assigns the fragment's
 * field directly. Because providers are queried at injection time, each call to injectMembers may
 * receive new or shared objects depending on each provider's binding.
 */
package cz.garrolix.androidtv.pvr;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.androidtv.error.ErrorHandler;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PvrFragment_MembersInjector implements MembersInjector<PvrFragment> {
  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PvrFragment_MembersInjector(Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<StringProvider> stringProvider, Provider<PinInfo> pinInfoProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.stringProvider = stringProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PvrFragment> create(Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<StringProvider> stringProvider, Provider<PinInfo> pinInfoProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PvrFragment_MembersInjector(screenManagerBusProvider, stringProvider, pinInfoProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(PvrFragment instance) {
    // Each get() runs just before its assignment, so a provider that throws leaves the remaining
    // fields unset.
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Static so a caller can set one field without providers; the direct write requires
   * PvrFragment's field to be visible in this package.
   */
  public static void injectScreenManagerBus(PvrFragment instance,
      ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectStringProvider(PvrFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectPinInfo(PvrFragment instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectErrorHandler(PvrFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
