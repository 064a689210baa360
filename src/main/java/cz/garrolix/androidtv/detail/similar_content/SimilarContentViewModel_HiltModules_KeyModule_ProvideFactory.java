/*
 * Supplies KeyModule's constant true entry as a Factory<Boolean>. create returns one shared
 * instance held in a nested holder class, which the JVM initializes on first access, so the
 * instance is built once without locking.
 */
package cz.garrolix.androidtv.detail.similar_content;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimilarContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed into a Boolean to fit the Factory interface.
    return provide();
  }

  public static SimilarContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimilarContentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SimilarContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimilarContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
