/*
 * Builds a DefaultRenderersFactory for the dependency graph by handing the current Context to
 * MediaModule.provideDefaultRenderersFactory. get() resolves the Context provider and delegates to
 * the static helper, which rejects a null result.
 */
package cz.garrolix.androidtv.dagger.module;

import android.content.Context;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of MediaModule.provideDefaultRenderersFactory. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class MediaModule_ProvideDefaultRenderersFactoryFactory implements Factory<DefaultRenderersFactory> {
  private final MediaModule module;

  /**
   * Resolved anew on every get(), so the module receives whatever Context the graph binds at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public MediaModule_ProvideDefaultRenderersFactoryFactory(MediaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultRenderersFactory get() {
    return provideDefaultRenderersFactory(module, contextProvider.get());
  }

  public static MediaModule_ProvideDefaultRenderersFactoryFactory create(MediaModule module, Provider<Context> contextProvider) {
    return new MediaModule_ProvideDefaultRenderersFactoryFactory(module, contextProvider);
  }

  /**
   * Static so callers that already hold a module and a Context can skip the provider; a null from
   * the module becomes a NullPointerException.
   */
  public static DefaultRenderersFactory provideDefaultRenderersFactory(MediaModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultRenderersFactory(context));
  }
}
