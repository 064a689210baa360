/*
 * Hands the tracking id string from PreferencesModule.provideNielsenTrackingId to the graph; the
 * binding takes no inputs, so the module is the factory's only state.
 */
package cz.garrolix.androidtv.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of PreferencesModule.provideNielsenTrackingId. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class PreferencesModule_ProvideNielsenTrackingIdFactory implements Factory<String> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideNielsenTrackingIdFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Returns the module's String unchanged once it passes the null check.
    return provideNielsenTrackingId(module);
  }

  public static PreferencesModule_ProvideNielsenTrackingIdFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideNielsenTrackingIdFactory(module);
  }

  /**
   * A null id throws NullPointerException instead of reaching consumers.
   */
  public static String provideNielsenTrackingId(PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNielsenTrackingId());
  }
}
