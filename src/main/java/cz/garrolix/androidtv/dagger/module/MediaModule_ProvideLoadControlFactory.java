package cz.garrolix.androidtv.dagger.module;

import androidx.media3.exoplayer.LoadControl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the binding of MediaModule.provideLoadControl. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class MediaModule_ProvideLoadControlFactory implements Factory<LoadControl> {
  private final MediaModule module;

  public MediaModule_ProvideLoadControlFactory(MediaModule module) {
    this.module = module;
  }

  @Override
  public LoadControl get() {
    return provideLoadControl(module);
  }

  public static MediaModule_ProvideLoadControlFactory create(MediaModule module) {
    return new MediaModule_ProvideLoadControlFactory(module);
  }

  public static LoadControl provideLoadControl(MediaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadControl());
  }
}
