/*
 * Supplies KeyModule's true value to Dagger as a Boolean. create returns one shared instance,
 * built by the InstanceHolder class the first time it is used. get and the static provide just
 * forward to KeyModule.provide, so every call yields true.
 */
package cz.garrolix.androidtv.marketing_messages;

import dagger.internal.Factory;

public final class MarketingMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketingMessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketingMessagesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MarketingMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingMessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
