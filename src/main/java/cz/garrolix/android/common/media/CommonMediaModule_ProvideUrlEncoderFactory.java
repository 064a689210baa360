package cz.garrolix.android.common.media;

import cz.garrolix.android.drm.UrlEncoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMediaModule_ProvideUrlEncoderFactory implements Factory<UrlEncoder> {
  private final CommonMediaModule module;

  public CommonMediaModule_ProvideUrlEncoderFactory(CommonMediaModule module) {
    this.module = module;
  }

  @Override
  public UrlEncoder get() {
    return provideUrlEncoder(module);
  }

  public static CommonMediaModule_ProvideUrlEncoderFactory create(CommonMediaModule module) {
    return new CommonMediaModule_ProvideUrlEncoderFactory(module);
  }

  public static UrlEncoder provideUrlEncoder(CommonMediaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlEncoder());
  }
}
