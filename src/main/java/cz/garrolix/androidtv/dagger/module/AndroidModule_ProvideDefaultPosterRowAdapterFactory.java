/*
 * Supplies a PosterRowAdapter for injection by passing the PosterRowAdapter.Factory from its
 * provider to AndroidModule.provideDefaultPosterRowAdapter. That module method decides which
 * adapter this binding yields.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.androidtv.component.catalog.poster.PosterRowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideDefaultPosterRowAdapterFactory implements Factory<PosterRowAdapter> {
  private final AndroidModule module;

  private final Provider<PosterRowAdapter.Factory> factoryProvider;

  public AndroidModule_ProvideDefaultPosterRowAdapterFactory(AndroidModule module,
      Provider<PosterRowAdapter.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PosterRowAdapter get() {
    // The factory is fetched from its provider on each get, and nothing is cached here, so every
    // call runs the module method again.
    return provideDefaultPosterRowAdapter(module, factoryProvider.get());
  }

  public static AndroidModule_ProvideDefaultPosterRowAdapterFactory create(AndroidModule module,
      Provider<PosterRowAdapter.Factory> factoryProvider) {
    return new AndroidModule_ProvideDefaultPosterRowAdapterFactory(module, factoryProvider);
  }

  public static PosterRowAdapter provideDefaultPosterRowAdapter(AndroidModule instance,
      PosterRowAdapter.Factory factory) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // rather than let null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultPosterRowAdapter(factory));
  }
}
