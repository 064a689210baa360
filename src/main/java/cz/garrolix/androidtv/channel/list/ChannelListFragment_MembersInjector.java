/*
 * Fills seven dependency fields of a ChannelListFragment, among them the main and screen-manager
 * buses, time and pin info and the adapter manager. The constructor, or create(), only keeps the
 * Providers; injectMembers() asks each one for a value when it runs and passes it to a static
 * setter that assigns the fragment's field directly, so those fields cannot be private. The static
 * setters can also be called alone to set one field.
 */
package cz.garrolix.androidtv.channel.list;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.service.UserServiceUtil;
import cz.garrolix.androidtv.channel.list.scroll.ChannelListAdapterManager;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListFragment_MembersInjector implements MembersInjector<ChannelListFragment> {
  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<ChannelListAdapterManager> adapterManagerProvider;

  private final Provider<UserServiceUtil> userServiceUtilProvider;

  private final Provider<DetailResolver> detailResolverProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until injectMembers()
   * runs.
   */
  public ChannelListFragment_MembersInjector(Provider<MainRxBus> mainRxBusProvider,
      Provider<TimeInfo> timeInfoProvider, Provider<PinInfo> pinInfoProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<ChannelListAdapterManager> adapterManagerProvider,
      Provider<UserServiceUtil> userServiceUtilProvider,
      Provider<DetailResolver> detailResolverProvider) {
    this.mainRxBusProvider = mainRxBusProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.adapterManagerProvider = adapterManagerProvider;
    this.userServiceUtilProvider = userServiceUtilProvider;
    this.detailResolverProvider = detailResolverProvider;
  }

  /**
   * Same as the constructor; each call returns a new injector.
   */
  public static MembersInjector<ChannelListFragment> create(Provider<MainRxBus> mainRxBusProvider,
      Provider<TimeInfo> timeInfoProvider, Provider<PinInfo> pinInfoProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<ChannelListAdapterManager> adapterManagerProvider,
      Provider<UserServiceUtil> userServiceUtilProvider,
      Provider<DetailResolver> detailResolverProvider) {
    return new ChannelListFragment_MembersInjector(mainRxBusProvider, timeInfoProvider, pinInfoProvider, screenManagerBusProvider, adapterManagerProvider, userServiceUtilProvider, detailResolverProvider);
  }

  /**
   * Calls get() on every provider each time it runs, in this fixed order; an unscoped provider
   * yields a new object per fragment, a scoped one a shared one. If a get() throws, fields earlier
   * in the order stay set and later ones stay unchanged.
   */
  @Override
  public void injectMembers(ChannelListFragment instance) {
    injectMainRxBus(instance, mainRxBusProvider.get());
    injectTimeInfo(instance, timeInfoProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectAdapterManager(instance, adapterManagerProvider.get());
    injectUserServiceUtil(instance, userServiceUtilProvider.get());
    injectDetailResolver(instance, detailResolverProvider.get());
  }

  /**
   * Plain field write with no null check; a null argument leaves the field null.
   */
  public static void injectMainRxBus(ChannelListFragment instance, MainRxBus mainRxBus) {
    instance.mainRxBus = mainRxBus;
  }

  public static void injectTimeInfo(ChannelListFragment instance, TimeInfo timeInfo) {
    instance.timeInfo = timeInfo;
  }

  public static void injectPinInfo(ChannelListFragment instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectScreenManagerBus(ChannelListFragment instance,
      ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectAdapterManager(ChannelListFragment instance,
      ChannelListAdapterManager adapterManager) {
    instance.adapterManager = adapterManager;
  }

  public static void injectUserServiceUtil(ChannelListFragment instance,
      UserServiceUtil userServiceUtil) {
    instance.userServiceUtil = userServiceUtil;
  }

  /**
   * Last in the injection order, so detailResolver is the final field set.
   */
  public static void injectDetailResolver(ChannelListFragment instance,
      DetailResolver detailResolver) {
    instance.detailResolver = detailResolver;
  }
}
