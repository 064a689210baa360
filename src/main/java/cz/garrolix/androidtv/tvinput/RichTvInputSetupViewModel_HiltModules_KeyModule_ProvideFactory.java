/*
 * Supplies KeyModule's constant true through a Factory. get delegates to the static provide, which
 * calls KeyModule.provide. create returns one shared instance that the nested holder class builds
 * on first use.
 */
package cz.garrolix.androidtv.tvinput;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RichTvInputSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RichTvInputSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RichTvInputSetupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RichTvInputSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RichTvInputSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
