/*
 * Fills the one injected field of the channel list fragment, dynamicLayoutUtil, from its provider.
 */
package cz.garrolix.androidtv.player.channellist;

import cz.garrolix.androidtv.util.DynamicLayoutUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of PlayerChannelListFragment, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class PlayerChannelListFragment_MembersInjector implements MembersInjector<PlayerChannelListFragment> {
  private final Provider<DynamicLayoutUtil> dynamicLayoutUtilProvider;

  public PlayerChannelListFragment_MembersInjector(Provider<DynamicLayoutUtil> dynamicLayoutUtilProvider) {
    this.dynamicLayoutUtilProvider = dynamicLayoutUtilProvider;
  }

  /**
   * A factory method that does the same as calling the constructor.
   */
  public static MembersInjector<PlayerChannelListFragment> create(Provider<DynamicLayoutUtil> dynamicLayoutUtilProvider) {
    return new PlayerChannelListFragment_MembersInjector(dynamicLayoutUtilProvider);
  }

  @Override
  public void injectMembers(PlayerChannelListFragment instance) {
    // Asks the provider anew on each injectMembers call, so the scope of the DynamicLayoutUtil
    // binding decides whether fragments share one instance.
    injectDynamicLayoutUtil(instance, dynamicLayoutUtilProvider.get());
  }

  /**
   * A plain field write, so the field has to be visible to this package rather than private.
   */
  public static void injectDynamicLayoutUtil(PlayerChannelListFragment instance, DynamicLayoutUtil dynamicLayoutUtil) {
    instance.dynamicLayoutUtil = dynamicLayoutUtil;
  }
}
