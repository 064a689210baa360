package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of ConstantsModule.provideVersionName. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvideVersionNameFactory implements Factory<String> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideVersionNameFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVersionName(module);
  }

  public static ConstantsModule_ProvideVersionNameFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideVersionNameFactory(module);
  }

  public static String provideVersionName(ConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName());
  }
}
