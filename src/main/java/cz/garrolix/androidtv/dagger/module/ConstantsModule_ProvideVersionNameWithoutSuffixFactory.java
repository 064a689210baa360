/*
 * Turns ConstantsModule's suffix-less version-name method into an injectable Factory of String.
 * get() passes only the module to the static helper. The helper calls the module and rejects a
 * null result.
 */
package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of ConstantsModule.provideVersionNameWithoutSuffix. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvideVersionNameWithoutSuffixFactory implements Factory<String> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideVersionNameWithoutSuffixFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No provider is consulted; the module alone produces the value each time.
    return provideVersionNameWithoutSuffix(module);
  }

  public static ConstantsModule_ProvideVersionNameWithoutSuffixFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideVersionNameWithoutSuffixFactory(module);
  }

  public static String provideVersionNameWithoutSuffix(ConstantsModule instance) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionNameWithoutSuffix());
  }
}
