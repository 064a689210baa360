/*
 * Fills three fields of a ChannelSortItemsFragment: a ChannelSortBus, a StringProvider and a
 * ProfileInfo. Inside injectMembers each Provider held here is asked for a value. The result goes
 * to a static setter that writes the field, and the setters also work alone when values are
 * already resolved.
 */
package cz.garrolix.androidtv.channel.sort;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.profile.ProfileInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelSortItemsFragment_MembersInjector implements MembersInjector<ChannelSortItemsFragment> {
  private final Provider<ChannelSortBus> channelSortBusProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ProfileInfo> profileInfoProvider;

  public ChannelSortItemsFragment_MembersInjector(Provider<ChannelSortBus> channelSortBusProvider,
      Provider<StringProvider> stringProvider, Provider<ProfileInfo> profileInfoProvider) {
    this.channelSortBusProvider = channelSortBusProvider;
    this.stringProvider = stringProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  public static MembersInjector<ChannelSortItemsFragment> create(
      Provider<ChannelSortBus> channelSortBusProvider, Provider<StringProvider> stringProvider,
      Provider<ProfileInfo> profileInfoProvider) {
    return new ChannelSortItemsFragment_MembersInjector(channelSortBusProvider, stringProvider, profileInfoProvider);
  }

  /**
   * Sets the bus first, then the string provider, then the profile info. Each call fetches values
   * again from all three providers, and what comes back depends on their scoping.
   */
  @Override
  public void injectMembers(ChannelSortItemsFragment instance) {
    injectChannelSortBus(instance, channelSortBusProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectProfileInfo(instance, profileInfoProvider.get());
  }

  public static void injectChannelSortBus(ChannelSortItemsFragment instance,
      ChannelSortBus channelSortBus) {
    instance.channelSortBus = channelSortBus;
  }

  public static void injectStringProvider(ChannelSortItemsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Writes the field directly, so the profileInfo field must stay non-private in
   * ChannelSortItemsFragment.
   */
  public static void injectProfileInfo(ChannelSortItemsFragment instance,
      ProfileInfo profileInfo) {
    instance.profileInfo = profileInfo;
  }
}
