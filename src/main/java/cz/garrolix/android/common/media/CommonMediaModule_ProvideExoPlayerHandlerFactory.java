package cz.garrolix.android.common.media;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMediaModule_ProvideExoPlayerHandlerFactory implements Factory<Handler> {
  private final CommonMediaModule module;

  public CommonMediaModule_ProvideExoPlayerHandlerFactory(CommonMediaModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideExoPlayerHandler(module);
  }

  public static CommonMediaModule_ProvideExoPlayerHandlerFactory create(CommonMediaModule module) {
    return new CommonMediaModule_ProvideExoPlayerHandlerFactory(module);
  }

  public static Handler provideExoPlayerHandler(CommonMediaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayerHandler());
  }
}
