package cz.garrolix.androidtv.player.channellist;

/**
 * Implemented by the component, this fills all injected fields of PlayerChannelListFragment in one call.
 */
public interface PlayerChannelListFragment_GeneratedInjector {
  void injectPlayerChannelListFragment(PlayerChannelListFragment playerChannelListFragment);
}
