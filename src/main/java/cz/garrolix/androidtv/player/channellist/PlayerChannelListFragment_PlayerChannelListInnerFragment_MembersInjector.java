/*
 * Fills the three injected fields of the inner channel grid fragment: the list adapter, the
 * channel positions and the string provider. injectMembers takes one value from each provider and
 * hands it to the matching static setter. The component can also call a setter directly with a
 * value it already holds.
 */
package cz.garrolix.androidtv.player.channellist;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.channel.ChannelPositions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of PlayerChannelListFragment.PlayerChannelListInnerFragment, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector implements MembersInjector<PlayerChannelListFragment.PlayerChannelListInnerFragment> {
  /**
   * Each provider is queried once per injectMembers call. An unscoped provider therefore gives
   * each fragment its own adapter.
   */
  private final Provider<PlayerChannelListAdapter> channelListAdapterProvider;

  private final Provider<ChannelPositions> channelPositionsProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector(Provider<PlayerChannelListAdapter> channelListAdapterProvider, Provider<ChannelPositions> channelPositionsProvider, Provider<StringProvider> stringProviderProvider) {
    this.channelListAdapterProvider = channelListAdapterProvider;
    this.channelPositionsProvider = channelPositionsProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * Builds the injector from the three providers, in the constructor's order.
   */
  public static MembersInjector<PlayerChannelListFragment.PlayerChannelListInnerFragment> create(Provider<PlayerChannelListAdapter> channelListAdapterProvider, Provider<ChannelPositions> channelPositionsProvider, Provider<StringProvider> stringProviderProvider) {
    return new PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector(channelListAdapterProvider, channelPositionsProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(PlayerChannelListFragment.PlayerChannelListInnerFragment instance) {
    // The order is adapter, positions, then strings. The setters are independent field writes, so
    // the order has no effect on the result. A get that throws leaves the fields before it already
    // set.
    injectChannelListAdapter(instance, channelListAdapterProvider.get());
    injectChannelPositions(instance, channelPositionsProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * A direct write to a package-visible field of the inner fragment; no null check is made.
   */
  public static void injectChannelListAdapter(PlayerChannelListFragment.PlayerChannelListInnerFragment instance, PlayerChannelListAdapter channelListAdapter) {
    instance.channelListAdapter = channelListAdapter;
  }

  public static void injectChannelPositions(PlayerChannelListFragment.PlayerChannelListInnerFragment instance, ChannelPositions channelPositions) {
    instance.channelPositions = channelPositions;
  }

  public static void injectStringProvider(PlayerChannelListFragment.PlayerChannelListInnerFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
