/*
 * Fills MenuItemsFragment's screenManagerBus and stringProvider fields by direct assignment, so
 * both fields must be visible to this package. A component builds the injector through create or
 * the constructor. injectMembers asks each provider for a value on every call, and the static
 * methods let a caller set one field with a value it already holds.
 */
package cz.garrolix.androidtv.main.menu;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuItemsFragment_MembersInjector implements MembersInjector<MenuItemsFragment> {
  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public MenuItemsFragment_MembersInjector(Provider<ScreenManagerBus> screenManagerBusProvider, Provider<StringProvider> stringProviderProvider) {
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<MenuItemsFragment> create(Provider<ScreenManagerBus> screenManagerBusProvider, Provider<StringProvider> stringProviderProvider) {
    return new MenuItemsFragment_MembersInjector(screenManagerBusProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(MenuItemsFragment instance) {
    // The bus is assigned before the strings. If a provider throws, the fields after it stay
    // unset.
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectScreenManagerBus(MenuItemsFragment instance, ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectStringProvider(MenuItemsFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
