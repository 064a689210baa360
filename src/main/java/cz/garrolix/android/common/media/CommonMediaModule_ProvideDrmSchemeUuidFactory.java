package cz.garrolix.android.common.media;

import java.util.UUID;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMediaModule_ProvideDrmSchemeUuidFactory implements Factory<UUID> {
  private final CommonMediaModule module;

  public CommonMediaModule_ProvideDrmSchemeUuidFactory(CommonMediaModule module) {
    this.module = module;
  }

  @Override
  public UUID get() {
    return provideDrmSchemeUuid(module);
  }

  public static CommonMediaModule_ProvideDrmSchemeUuidFactory create(CommonMediaModule module) {
    return new CommonMediaModule_ProvideDrmSchemeUuidFactory(module);
  }

  public static UUID provideDrmSchemeUuid(CommonMediaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrmSchemeUuid());
  }
}
