package cz.garrolix.android.common.media;

import cz.garrolix.android.exoplayer.drm.FrameworkMediaDrmWrapper;
import java.util.UUID;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMediaModule_ProvideFrameworkMediaDrmWrapperFactory implements Factory<FrameworkMediaDrmWrapper> {
  private final CommonMediaModule module;

  private final Provider<UUID> drmSchemeUuidProvider;

  public CommonMediaModule_ProvideFrameworkMediaDrmWrapperFactory(CommonMediaModule module,
      Provider<UUID> drmSchemeUuidProvider) {
    this.module = module;
    this.drmSchemeUuidProvider = drmSchemeUuidProvider;
  }

  @Override
  public FrameworkMediaDrmWrapper get() {
    return provideFrameworkMediaDrmWrapper(module, drmSchemeUuidProvider.get());
  }

  public static CommonMediaModule_ProvideFrameworkMediaDrmWrapperFactory create(CommonMediaModule module,
      Provider<UUID> drmSchemeUuidProvider) {
    return new CommonMediaModule_ProvideFrameworkMediaDrmWrapperFactory(module, drmSchemeUuidProvider);
  }

  public static FrameworkMediaDrmWrapper provideFrameworkMediaDrmWrapper(CommonMediaModule instance, UUID drmSchemeUuid) {
    return Preconditions.checkNotNullFromProvides(instance.provideFrameworkMediaDrmWrapper(drmSchemeUuid));
  }
}
