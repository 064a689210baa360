package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of ConstantsModule.provideCustomizationId. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvideCustomizationIdFactory implements Factory<String> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideCustomizationIdFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCustomizationId(module);
  }

  public static ConstantsModule_ProvideCustomizationIdFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideCustomizationIdFactory(module);
  }

  public static String provideCustomizationId(ConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomizationId());
  }
}
