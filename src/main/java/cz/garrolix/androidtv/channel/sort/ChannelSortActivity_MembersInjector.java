/*
 * Copies five dependencies into the fields of a ChannelSortActivity. The constructor and create
 * only store one Provider per field; injectMembers then calls get on each of them in a fixed order
 * and passes each result to the matching static setter. Each setter assigns the field directly, so
 * the activity's fields must be visible within this package. The injector keeps no other state, so
 * one instance can fill any number of activities.
 */
package cz.garrolix.androidtv.channel.sort;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.ui.FragmentScreenshotUtil;
import cz.garrolix.android.repository.service.UserServiceUtil;
import cz.garrolix.androidtv.main.MainRxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ChannelSortActivity, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class ChannelSortActivity_MembersInjector implements MembersInjector<ChannelSortActivity> {
  /**
   * A Provider rather than a value: get runs again on each injectMembers call, so whether two
   * activities share one bus or get two is up to the provider.
   */
  private final Provider<ChannelSortBus> channelSortBusProvider;

  private final Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider;

  private final Provider<MainRxBus> mainBusProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<UserServiceUtil> userServiceUtilProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers, so building the injector
   * costs no dependency lookups.
   */
  public ChannelSortActivity_MembersInjector(Provider<ChannelSortBus> channelSortBusProvider, Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider, Provider<MainRxBus> mainBusProvider, Provider<StringProvider> stringProviderProvider, Provider<UserServiceUtil> userServiceUtilProvider) {
    this.channelSortBusProvider = channelSortBusProvider;
    this.fragmentScreenshotUtilProvider = fragmentScreenshotUtilProvider;
    this.mainBusProvider = mainBusProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.userServiceUtilProvider = userServiceUtilProvider;
  }

  /**
   * Same result as the constructor, typed as the plain MembersInjector interface.
   */
  public static MembersInjector<ChannelSortActivity> create(Provider<ChannelSortBus> channelSortBusProvider, Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider, Provider<MainRxBus> mainBusProvider, Provider<StringProvider> stringProviderProvider, Provider<UserServiceUtil> userServiceUtilProvider) {
    return new ChannelSortActivity_MembersInjector(channelSortBusProvider, fragmentScreenshotUtilProvider, mainBusProvider, stringProviderProvider, userServiceUtilProvider);
  }

  @Override
  public void injectMembers(ChannelSortActivity instance) {
    // The fields are filled in this order; if a provider throws, the fields before it are already
    // written and the ones after it stay unset.
    injectChannelSortBus(instance, channelSortBusProvider.get());
    injectFragmentScreenshotUtil(instance, fragmentScreenshotUtilProvider.get());
    injectMainBus(instance, mainBusProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectUserServiceUtil(instance, userServiceUtilProvider.get());
  }

  /**
   * Each setter overwrites its field without any check or lock, so a second injection replaces the
   * earlier objects.
   */
  public static void injectChannelSortBus(ChannelSortActivity instance, ChannelSortBus channelSortBus) {
    instance.channelSortBus = channelSortBus;
  }

  public static void injectFragmentScreenshotUtil(ChannelSortActivity instance, FragmentScreenshotUtil fragmentScreenshotUtil) {
    instance.fragmentScreenshotUtil = fragmentScreenshotUtil;
  }

  public static void injectMainBus(ChannelSortActivity instance, MainRxBus mainBus) {
    instance.mainBus = mainBus;
  }

  public static void injectStringProvider(ChannelSortActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectUserServiceUtil(ChannelSortActivity instance, UserServiceUtil userServiceUtil) {
    instance.userServiceUtil = userServiceUtil;
  }
}
