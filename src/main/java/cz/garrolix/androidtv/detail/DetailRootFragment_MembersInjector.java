/*
 * Writes three DetailRootFragment fields, errorHandler, mainRxBus and screenManagerBus, from the
 * providers given to the constructor or to create. injectMembers gets one value from each provider
 * in that order and hands it to a static setter. The setters can also be called on their own with
 * ready values.
 */
package cz.garrolix.androidtv.detail;

import cz.garrolix.androidtv.error.ErrorHandler;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills DetailRootFragment's three fields by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class DetailRootFragment_MembersInjector implements MembersInjector<DetailRootFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call reads from them again.
   * Whether that yields a new or a shared object depends on the provider.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  public DetailRootFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider, Provider<MainRxBus> mainRxBusProvider, Provider<ScreenManagerBus> screenManagerBusProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.mainRxBusProvider = mainRxBusProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
  }

  public static MembersInjector<DetailRootFragment> create(Provider<ErrorHandler> errorHandlerProvider, Provider<MainRxBus> mainRxBusProvider, Provider<ScreenManagerBus> screenManagerBusProvider) {
    return new DetailRootFragment_MembersInjector(errorHandlerProvider, mainRxBusProvider, screenManagerBusProvider);
  }

  /**
   * The three writes are independent, so if one provider throws, the fields before it are already
   * set and the ones after it are untouched.
   */
  @Override
  public void injectMembers(DetailRootFragment instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectMainRxBus(instance, mainRxBusProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
  }

  public static void injectErrorHandler(DetailRootFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectMainRxBus(DetailRootFragment instance, MainRxBus mainRxBus) {
    instance.mainRxBus = mainRxBus;
  }

  public static void injectScreenManagerBus(DetailRootFragment instance, ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }
}
