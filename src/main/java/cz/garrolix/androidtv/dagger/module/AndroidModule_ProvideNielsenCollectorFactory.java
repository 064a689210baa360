/*
 * Turns AndroidModule's collector method into an injectable Factory. Unlike most factories here,
 * get() does not resolve its two dependencies. It passes the providers of the dummy and the real
 * implementation through unchanged, so the module decides which, if either, to instantiate. An
 * implementation is built only if the module calls get() on its provider. The result is then
 * checked for null.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.vast.nielsen.DummyNielsenCollectorImpl;
import cz.garrolix.android.vast.nielsen.NielsenCollector;
import cz.garrolix.android.vast.nielsen.NielsenCollectorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of AndroidModule.provideNielsenCollector. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class AndroidModule_ProvideNielsenCollectorFactory implements Factory<NielsenCollector> {
  private final AndroidModule module;

  /**
   * Handed to the module as a provider, so no dummy collector is created unless the module asks
   * for one.
   */
  private final Provider<DummyNielsenCollectorImpl> dummyNielsenCollectorProvider;

  /**
   * Likewise passed unresolved, so the real collector is constructed only on the module's request.
   */
  private final Provider<NielsenCollectorImpl> nielsenCollectorProvider;

  public AndroidModule_ProvideNielsenCollectorFactory(AndroidModule module, Provider<DummyNielsenCollectorImpl> dummyNielsenCollectorProvider, Provider<NielsenCollectorImpl> nielsenCollectorProvider) {
    this.module = module;
    this.dummyNielsenCollectorProvider = dummyNielsenCollectorProvider;
    this.nielsenCollectorProvider = nielsenCollectorProvider;
  }

  @Override
  public NielsenCollector get() {
    // Passing providers rather than instances keeps the implementation the module does not pick
    // from ever being built.
    return provideNielsenCollector(module, dummyNielsenCollectorProvider, nielsenCollectorProvider);
  }

  public static AndroidModule_ProvideNielsenCollectorFactory create(AndroidModule module, Provider<DummyNielsenCollectorImpl> dummyNielsenCollectorProvider, Provider<NielsenCollectorImpl> nielsenCollectorProvider) {
    return new AndroidModule_ProvideNielsenCollectorFactory(module, dummyNielsenCollectorProvider, nielsenCollectorProvider);
  }

  public static NielsenCollector provideNielsenCollector(AndroidModule instance, Provider<DummyNielsenCollectorImpl> dummyNielsenCollector, Provider<NielsenCollectorImpl> nielsenCollector) {
    // A null from the module's choice throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNielsenCollector(dummyNielsenCollector, nielsenCollector));
  }
}
