package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of ConstantsModule.provideBuildApiUnit. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvideBuildApiUnitFactory implements Factory<String> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideBuildApiUnitFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBuildApiUnit(module);
  }

  public static ConstantsModule_ProvideBuildApiUnitFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideBuildApiUnitFactory(module);
  }

  public static String provideBuildApiUnit(ConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildApiUnit());
  }
}
