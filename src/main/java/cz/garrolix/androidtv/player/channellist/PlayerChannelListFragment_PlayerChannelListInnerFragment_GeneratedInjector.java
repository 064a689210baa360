package cz.garrolix.androidtv.player.channellist;

/**
 * Implemented by the component, this fills all injected fields of PlayerChannelListFragment.PlayerChannelListInnerFragment in one call.
 */
public interface PlayerChannelListFragment_PlayerChannelListInnerFragment_GeneratedInjector {
  void injectPlayerChannelListFragment_PlayerChannelListInnerFragment(PlayerChannelListFragment.PlayerChannelListInnerFragment playerChannelListFragment_PlayerChannelListInnerFragment);
}
