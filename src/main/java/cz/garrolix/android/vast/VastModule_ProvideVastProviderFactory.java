/*
 * Dagger factory for VastProvider: each get() takes the custom ad definition flag from its
 * provider and passes it, together with the providers of the real and the fake implementation, to
 * VastModule.provideVastProvider and returns the result. create builds the factory from the module
 * and three providers, and the static provideVastProvider runs the module call alone.
 */
package cz.garrolix.android.vast;

import cz.garrolix.android.vast.provider.VastProvider;
import cz.garrolix.android.vast.provider.VastProviderFakeImpl;
import cz.garrolix.android.vast.provider.VastProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VastModule_ProvideVastProviderFactory implements Factory<VastProvider> {
  private final VastModule module;

  private final Provider<VastProviderImpl> vastProviderImplProvider;

  private final Provider<VastProviderFakeImpl> vastProviderFakeImplProvider;

  private final Provider<Boolean> hasCustomAdDefinitionProvider;

  /**
   * Only stores the providers; none of them is called before get().
   */
  public VastModule_ProvideVastProviderFactory(VastModule module,
      Provider<VastProviderImpl> vastProviderImplProvider,
      Provider<VastProviderFakeImpl> vastProviderFakeImplProvider,
      Provider<Boolean> hasCustomAdDefinitionProvider) {
    this.module = module;
    this.vastProviderImplProvider = vastProviderImplProvider;
    this.vastProviderFakeImplProvider = vastProviderFakeImplProvider;
    this.hasCustomAdDefinitionProvider = hasCustomAdDefinitionProvider;
  }

  @Override
  public VastProvider get() {
    // Only the Boolean is fetched here; both implementation providers reach the module still
    // unresolved.
    return provideVastProvider(module, vastProviderImplProvider, vastProviderFakeImplProvider, hasCustomAdDefinitionProvider.get());
  }

  public static VastModule_ProvideVastProviderFactory create(VastModule module,
      Provider<VastProviderImpl> vastProviderImplProvider,
      Provider<VastProviderFakeImpl> vastProviderFakeImplProvider,
      Provider<Boolean> hasCustomAdDefinitionProvider) {
    return new VastModule_ProvideVastProviderFactory(module, vastProviderImplProvider, vastProviderFakeImplProvider, hasCustomAdDefinitionProvider);
  }

  public static VastProvider provideVastProvider(VastModule instance,
      Provider<VastProviderImpl> vastProviderImplProvider,
      Provider<VastProviderFakeImpl> vastProviderFakeImplProvider, boolean hasCustomAdDefinition) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVastProvider(vastProviderImplProvider, vastProviderFakeImplProvider, hasCustomAdDefinition));
  }
}
