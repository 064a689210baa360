/*
 * Turns ConstantsModule's system-name method into an injectable Factory of String. It has no
 * dependencies: get() passes only the module to the static helper. The helper calls the module and
 * rejects a null result.
 */
package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of ConstantsModule.provideAppConfigSystemName. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvideAppConfigSystemNameFactory implements Factory<String> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideAppConfigSystemNameFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No provider is involved, so the value is whatever the module returns on this call.
    return provideAppConfigSystemName(module);
  }

  public static ConstantsModule_ProvideAppConfigSystemNameFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideAppConfigSystemNameFactory(module);
  }

  public static String provideAppConfigSystemName(ConstantsModule instance) {
    // A null name throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigSystemName());
  }
}
