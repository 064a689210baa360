package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of ConstantsModule.providesAccountType. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvidesAccountTypeFactory implements Factory<String> {
  private final ConstantsModule module;

  public ConstantsModule_ProvidesAccountTypeFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesAccountType(module);
  }

  public static ConstantsModule_ProvidesAccountTypeFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvidesAccountTypeFactory(module);
  }

  public static String providesAccountType(ConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountType());
  }
}
