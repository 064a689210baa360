/*
 * Obtains a NetInfo by handing a NetInfoProvider to UtilModule.provideNetInfo. get() resolves the
 * provider each time and delegates to the static helper, which rejects a null result.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.utils.netinfo.NetInfo;
import cz.garrolix.android.utils.netinfo.NetInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of UtilModule.provideNetInfo. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class UtilModule_ProvideNetInfoFactory implements Factory<NetInfo> {
  private final UtilModule module;

  /**
   * Resolved per get(), so whether the module gets a new or a shared NetInfoProvider depends on
   * how the graph binds it.
   */
  private final Provider<NetInfoProvider> netInfoProviderProvider;

  public UtilModule_ProvideNetInfoFactory(UtilModule module, Provider<NetInfoProvider> netInfoProviderProvider) {
    this.module = module;
    this.netInfoProviderProvider = netInfoProviderProvider;
  }

  @Override
  public NetInfo get() {
    return provideNetInfo(module, netInfoProviderProvider.get());
  }

  public static UtilModule_ProvideNetInfoFactory create(UtilModule module, Provider<NetInfoProvider> netInfoProviderProvider) {
    return new UtilModule_ProvideNetInfoFactory(module, netInfoProviderProvider);
  }

  /**
   * The module turns the provider into a NetInfo; a null result throws NullPointerException.
   */
  public static NetInfo provideNetInfo(UtilModule instance, NetInfoProvider netInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetInfo(netInfoProvider));
  }
}
