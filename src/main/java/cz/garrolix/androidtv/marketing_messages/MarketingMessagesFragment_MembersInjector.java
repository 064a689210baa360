/*
 * The members injector for MarketingMessagesFragment. A component creates it with three providers.
 * injectMembers assigns the screenshot helper, then the navigation bus, then the string provider.
 * Each static inject method takes a ready value, so one field can be set without building the
 * injector. The methods write the fields directly, so those fields must be reachable from this
 * package.
 */
package cz.garrolix.androidtv.marketing_messages;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.ui.FragmentScreenshotUtil;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MarketingMessagesFragment's three fields by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class MarketingMessagesFragment_MembersInjector implements MembersInjector<MarketingMessagesFragment> {
  private final Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<StringProvider> stringProviderProvider;

  /**
   * The providers are only stored here. Values are fetched in injectMembers, so each provider's
   * binding decides whether a call gets a shared or a fresh object.
   */
  public MarketingMessagesFragment_MembersInjector(Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider, Provider<ScreenManagerBus> screenManagerBusProvider, Provider<StringProvider> stringProviderProvider) {
    this.fragmentScreenshotUtilProvider = fragmentScreenshotUtilProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * A static factory matching the constructor, for callers that need the injector as a
   * MembersInjector value.
   */
  public static MembersInjector<MarketingMessagesFragment> create(Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider, Provider<ScreenManagerBus> screenManagerBusProvider, Provider<StringProvider> stringProviderProvider) {
    return new MarketingMessagesFragment_MembersInjector(fragmentScreenshotUtilProvider, screenManagerBusProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(MarketingMessagesFragment instance) {
    // The three get calls run in this order. If one throws, the fields before it are already set
    // and the fields after it stay unset.
    injectFragmentScreenshotUtil(instance, fragmentScreenshotUtilProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectFragmentScreenshotUtil(MarketingMessagesFragment instance, FragmentScreenshotUtil fragmentScreenshotUtil) {
    instance.fragmentScreenshotUtil = fragmentScreenshotUtil;
  }

  public static void injectScreenManagerBus(MarketingMessagesFragment instance, ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectStringProvider(MarketingMessagesFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
