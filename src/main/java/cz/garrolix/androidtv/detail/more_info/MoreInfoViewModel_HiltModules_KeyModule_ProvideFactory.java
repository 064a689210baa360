/*
 * Supplies the constant true for the KeyModule map entry, and each get() delegates to
 * KeyModule.provide.
 */
package cz.garrolix.androidtv.detail.more_info;

import dagger.internal.Factory;

public final class MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one shared factory is built on the first create() call, and JVM class initialization
   * ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
