/*
 * Exposes the key module's boolean as a Factory<Boolean>. It keeps no state, so create hands out
 * one shared instance.
 */
package cz.garrolix.android.app_common.subtitles;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseTrackSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide is autoboxed into a Boolean.
    return provide();
  }

  public static BaseTrackSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory is stateless, every caller gets the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseTrackSelectorViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE when this holder class is first used, which happens inside create.
  private static final class InstanceHolder {
    private static final BaseTrackSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseTrackSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
