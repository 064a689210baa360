package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of PreferencesModule.provideDeviceType. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class PreferencesModule_ProvideDeviceTypeFactory implements Factory<String> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideDeviceTypeFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDeviceType(module);
  }

  public static PreferencesModule_ProvideDeviceTypeFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideDeviceTypeFactory(module);
  }

  public static String provideDeviceType(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceType());
  }
}
