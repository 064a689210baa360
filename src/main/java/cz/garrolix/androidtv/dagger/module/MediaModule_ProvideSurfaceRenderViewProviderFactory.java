/*
 * Exposes MediaModule.provideSurfaceRenderViewProvider to the dependency graph; the binding takes
 * no inputs, so the factory keeps only the module.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.media.SurfaceRenderViewProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of MediaModule.provideSurfaceRenderViewProvider. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class MediaModule_ProvideSurfaceRenderViewProviderFactory implements Factory<SurfaceRenderViewProvider> {
  private final MediaModule module;

  public MediaModule_ProvideSurfaceRenderViewProviderFactory(MediaModule module) {
    this.module = module;
  }

  @Override
  public SurfaceRenderViewProvider get() {
    // No provider is resolved, so the result depends solely on the module's own state and on what
    // its method returns each time.
    return provideSurfaceRenderViewProvider(module);
  }

  public static MediaModule_ProvideSurfaceRenderViewProviderFactory create(MediaModule module) {
    return new MediaModule_ProvideSurfaceRenderViewProviderFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static SurfaceRenderViewProvider provideSurfaceRenderViewProvider(MediaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurfaceRenderViewProvider());
  }
}
