/*
 * Turns ConstantsModule's default-screen-orientation method into an injectable Factory of String.
 * get() needs no dependencies and passes the module to the static helper. The helper calls the
 * module and rejects a null result.
 */
package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of ConstantsModule.providePrefScreenOrientationDefault. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvidePrefScreenOrientationDefaultFactory implements Factory<String> {
  private final ConstantsModule module;

  public ConstantsModule_ProvidePrefScreenOrientationDefaultFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The value comes straight from the module on each call.
    return providePrefScreenOrientationDefault(module);
  }

  public static ConstantsModule_ProvidePrefScreenOrientationDefaultFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvidePrefScreenOrientationDefaultFactory(module);
  }

  public static String providePrefScreenOrientationDefault(ConstantsModule instance) {
    // A null default from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrefScreenOrientationDefault());
  }
}
