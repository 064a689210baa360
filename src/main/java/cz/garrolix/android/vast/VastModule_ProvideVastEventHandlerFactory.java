/*
 * Dagger factory that supplies VastEventHandler by calling VastModule.provideVastEventHandler with
 * the providers of both handler implementations and the custom ad definition flag; the module
 * decides which handler comes back. get() reads the flag again on each call, and the static create
 * and provideVastEventHandler do the same steps without an existing factory.
 */
package cz.garrolix.android.vast;

import cz.garrolix.android.vast.eventhandler.VastEventHandler;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerFakeImpl;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VastModule_ProvideVastEventHandlerFactory implements Factory<VastEventHandler> {
  private final VastModule module;

  private final Provider<VastEventHandlerImpl> vastEventHandlerImplProvider;

  private final Provider<VastEventHandlerFakeImpl> vastEventHandlerFakeImplProvider;

  /**
   * Read at each get() call, not stored when the factory is built.
   */
  private final Provider<Boolean> hasCustomAdDefinitionProvider;

  public VastModule_ProvideVastEventHandlerFactory(VastModule module,
      Provider<VastEventHandlerImpl> vastEventHandlerImplProvider,
      Provider<VastEventHandlerFakeImpl> vastEventHandlerFakeImplProvider,
      Provider<Boolean> hasCustomAdDefinitionProvider) {
    this.module = module;
    this.vastEventHandlerImplProvider = vastEventHandlerImplProvider;
    this.vastEventHandlerFakeImplProvider = vastEventHandlerFakeImplProvider;
    this.hasCustomAdDefinitionProvider = hasCustomAdDefinitionProvider;
  }

  @Override
  public VastEventHandler get() {
    // The implementation providers are passed on unresolved, so no handler is built in this
    // factory itself.
    return provideVastEventHandler(module, vastEventHandlerImplProvider, vastEventHandlerFakeImplProvider, hasCustomAdDefinitionProvider.get());
  }

  public static VastModule_ProvideVastEventHandlerFactory create(VastModule module,
      Provider<VastEventHandlerImpl> vastEventHandlerImplProvider,
      Provider<VastEventHandlerFakeImpl> vastEventHandlerFakeImplProvider,
      Provider<Boolean> hasCustomAdDefinitionProvider) {
    return new VastModule_ProvideVastEventHandlerFactory(module, vastEventHandlerImplProvider, vastEventHandlerFakeImplProvider, hasCustomAdDefinitionProvider);
  }

  public static VastEventHandler provideVastEventHandler(VastModule instance,
      Provider<VastEventHandlerImpl> vastEventHandlerImplProvider,
      Provider<VastEventHandlerFakeImpl> vastEventHandlerFakeImplProvider,
      boolean hasCustomAdDefinition) {
    // A null from the module does not reach the caller: checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideVastEventHandler(vastEventHandlerImplProvider, vastEventHandlerFakeImplProvider, hasCustomAdDefinition));
  }
}
