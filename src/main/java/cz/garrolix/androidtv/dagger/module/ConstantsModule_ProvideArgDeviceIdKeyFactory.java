package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of ConstantsModule.provideArgDeviceIdKey. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvideArgDeviceIdKeyFactory implements Factory<String> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideArgDeviceIdKeyFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideArgDeviceIdKey(module);
  }

  public static ConstantsModule_ProvideArgDeviceIdKeyFactory create(ConstantsModule module) {
    return new ConstantsModule_ProvideArgDeviceIdKeyFactory(module);
  }

  public static String provideArgDeviceIdKey(ConstantsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideArgDeviceIdKey());
  }
}
