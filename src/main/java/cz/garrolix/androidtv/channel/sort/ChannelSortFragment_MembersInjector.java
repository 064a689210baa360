/*
 * Fills three fields of a ChannelSortFragment after it exists: a screenshot utility, a
 * ChannelSortBus and a StringProvider. The instance form holds one Provider per field. In
 * injectMembers it asks each Provider for a value and hands that value to the matching static
 * setter. The static setters can also be called on their own with values already at hand.
 */
package cz.garrolix.androidtv.channel.sort;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.ui.FragmentScreenshotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelSortFragment_MembersInjector implements MembersInjector<ChannelSortFragment> {
  private final Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider;

  private final Provider<ChannelSortBus> channelSortBusProvider;

  private final Provider<StringProvider> stringProvider;

  public ChannelSortFragment_MembersInjector(
      Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider,
      Provider<ChannelSortBus> channelSortBusProvider, Provider<StringProvider> stringProvider) {
    this.fragmentScreenshotUtilProvider = fragmentScreenshotUtilProvider;
    this.channelSortBusProvider = channelSortBusProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<ChannelSortFragment> create(
      Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider,
      Provider<ChannelSortBus> channelSortBusProvider, Provider<StringProvider> stringProvider) {
    return new ChannelSortFragment_MembersInjector(fragmentScreenshotUtilProvider, channelSortBusProvider, stringProvider);
  }

  /**
   * Assigns the screenshot utility, then the bus, then the string provider. Every call asks each
   * provider again, so whether the same objects come back depends on those providers.
   */
  @Override
  public void injectMembers(ChannelSortFragment instance) {
    injectFragmentScreenshotUtil(instance, fragmentScreenshotUtilProvider.get());
    injectChannelSortBus(instance, channelSortBusProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  /**
   * Writes the field directly, so ChannelSortFragment must keep this field non-private within this
   * package.
   */
  public static void injectFragmentScreenshotUtil(ChannelSortFragment instance,
      FragmentScreenshotUtil fragmentScreenshotUtil) {
    instance.fragmentScreenshotUtil = fragmentScreenshotUtil;
  }

  public static void injectChannelSortBus(ChannelSortFragment instance,
      ChannelSortBus channelSortBus) {
    instance.channelSortBus = channelSortBus;
  }

  public static void injectStringProvider(ChannelSortFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
