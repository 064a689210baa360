package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of ConstantsModule.provideBuildApiUrl. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvideBuildApiUrlFactory implements Factory<String> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideBuildApiUrlFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBuildApiUrl(module);
  }

  public static ConstantsModule_ProvideBuildApiUrlFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideBuildApiUrlFactory(module);
  }

  public static String provideBuildApiUrl(ConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildApiUrl());
  }
}
