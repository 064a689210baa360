package cz.garrolix.android.common.media;

import cz.garrolix.android.videoinfo.ChunkInfoCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMediaModule_ProvideChunkInfoCacheFactory implements Factory<ChunkInfoCache> {
  private final CommonMediaModule module;

  public CommonMediaModule_ProvideChunkInfoCacheFactory(CommonMediaModule module) {
    this.module = module;
  }

  @Override
  public ChunkInfoCache get() {
    return provideChunkInfoCache(module);
  }

  public static CommonMediaModule_ProvideChunkInfoCacheFactory create(CommonMediaModule module) {
    return new CommonMediaModule_ProvideChunkInfoCacheFactory(module);
  }

  public static ChunkInfoCache provideChunkInfoCache(CommonMediaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChunkInfoCache());
  }
}
