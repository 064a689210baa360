/*
 * Exposes the DeviceType from PreferencesModule.provideDeviceTypeFromUtils to the graph; with no
 * inputs, the module reference is its only state.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.media.DeviceType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of PreferencesModule.provideDeviceTypeFromUtils. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class PreferencesModule_ProvideDeviceTypeFromUtilsFactory implements Factory<DeviceType> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideDeviceTypeFromUtilsFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public DeviceType get() {
    // Whatever the module computes is handed back as is, after the null check in the static
    // helper.
    return provideDeviceTypeFromUtils(module);
  }

  public static PreferencesModule_ProvideDeviceTypeFromUtilsFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideDeviceTypeFromUtilsFactory(module);
  }

  /**
   * A null DeviceType becomes a NullPointerException.
   */
  public static DeviceType provideDeviceTypeFromUtils(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceTypeFromUtils());
  }
}
