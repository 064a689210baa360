/*
 * Each injectMembers call draws one value from each of the eight providers and writes it into the
 * matching EpgFragment field, in a fixed order. No field's value depends on another, so the order
 * only decides which provider is asked first. If a provider throws, the fields before it are
 * already set and those after it stay as they were. The component gets an instance through create.
 */
package cz.garrolix.androidtv.epg;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.ui.FragmentScreenshotUtil;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.service.UserServiceUtil;
import cz.garrolix.androidtv.epg.adapter.EpgAdapter;
import cz.garrolix.androidtv.epg.detail.EpgDetailImpl;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of EpgFragment, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class EpgFragment_MembersInjector implements MembersInjector<EpgFragment> {
  /**
   * Typed as EpgDetailImpl.Factory though the provider and field are named epg2DetailFactory.
   */
  private final Provider<EpgDetailImpl.Factory> epg2DetailFactoryProvider;

  private final Provider<EpgAdapter.Factory> epgAdapterFactoryProvider;

  private final Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<UserServiceUtil> userServiceUtilProvider;

  /**
   * Keeps the providers only; no value is requested here.
   */
  public EpgFragment_MembersInjector(Provider<EpgDetailImpl.Factory> epg2DetailFactoryProvider, Provider<EpgAdapter.Factory> epgAdapterFactoryProvider, Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider, Provider<PinInfo> pinInfoProvider, Provider<Preferences> preferencesProvider, Provider<ScreenManagerBus> screenManagerBusProvider, Provider<StringProvider> stringProviderProvider, Provider<UserServiceUtil> userServiceUtilProvider) {
    this.epg2DetailFactoryProvider = epg2DetailFactoryProvider;
    this.epgAdapterFactoryProvider = epgAdapterFactoryProvider;
    this.fragmentScreenshotUtilProvider = fragmentScreenshotUtilProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.preferencesProvider = preferencesProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.userServiceUtilProvider = userServiceUtilProvider;
  }

  /**
   * Same as the constructor.
   */
  public static MembersInjector<EpgFragment> create(Provider<EpgDetailImpl.Factory> epg2DetailFactoryProvider, Provider<EpgAdapter.Factory> epgAdapterFactoryProvider, Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider, Provider<PinInfo> pinInfoProvider, Provider<Preferences> preferencesProvider, Provider<ScreenManagerBus> screenManagerBusProvider, Provider<StringProvider> stringProviderProvider, Provider<UserServiceUtil> userServiceUtilProvider) {
    return new EpgFragment_MembersInjector(epg2DetailFactoryProvider, epgAdapterFactoryProvider, fragmentScreenshotUtilProvider, pinInfoProvider, preferencesProvider, screenManagerBusProvider, stringProviderProvider, userServiceUtilProvider);
  }

  @Override
  public void injectMembers(EpgFragment instance) {
    // Every get() is a fresh request; whether it yields a new object or a shared one depends on
    // how the provider is bound.
    injectEpg2DetailFactory(instance, epg2DetailFactoryProvider.get());
    injectEpgAdapterFactory(instance, epgAdapterFactoryProvider.get());
    injectFragmentScreenshotUtil(instance, fragmentScreenshotUtilProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    // Last write; once it returns, all eight fields are set.
    injectUserServiceUtil(instance, userServiceUtilProvider.get());
  }

  /**
   * Plain field write with no check, so a null argument leaves the field null.
   */
  public static void injectEpg2DetailFactory(EpgFragment instance, EpgDetailImpl.Factory epg2DetailFactory) {
    instance.epg2DetailFactory = epg2DetailFactory;
  }

  public static void injectEpgAdapterFactory(EpgFragment instance, EpgAdapter.Factory epgAdapterFactory) {
    instance.epgAdapterFactory = epgAdapterFactory;
  }

  public static void injectFragmentScreenshotUtil(EpgFragment instance, FragmentScreenshotUtil fragmentScreenshotUtil) {
    instance.fragmentScreenshotUtil = fragmentScreenshotUtil;
  }

  /**
   * Writes the value as is; nothing here reads or checks it.
   */
  public static void injectPinInfo(EpgFragment instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectPreferences(EpgFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Same pattern as the others: one assignment to the field on the given instance.
   */
  public static void injectScreenManagerBus(EpgFragment instance, ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectStringProvider(EpgFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Can set this single field on its own without asking the other providers.
   */
  public static void injectUserServiceUtil(EpgFragment instance, UserServiceUtil userServiceUtil) {
    instance.userServiceUtil = userServiceUtil;
  }
}
