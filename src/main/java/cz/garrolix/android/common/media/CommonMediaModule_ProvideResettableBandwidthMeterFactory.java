/*
 * Creates a ResettableBandwidthMeter from an Android Context through CommonMediaModule. The
 * Context is fetched from its provider on every get and passed to the static provide method, which
 * calls the module and throws NullPointerException if it returns null. The static method can also
 * be called directly with a module and a context, without building this factory.
 */
package cz.garrolix.android.common.media;

import android.content.Context;

import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMediaModule_ProvideResettableBandwidthMeterFactory implements Factory<ResettableBandwidthMeter> {
  private final CommonMediaModule module;

  private final Provider<Context> contextProvider;

  public CommonMediaModule_ProvideResettableBandwidthMeterFactory(CommonMediaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResettableBandwidthMeter get() {
    // Each call asks for a Context again; nothing is cached.
    return provideResettableBandwidthMeter(module, contextProvider.get());
  }

  public static CommonMediaModule_ProvideResettableBandwidthMeterFactory create(
      CommonMediaModule module, Provider<Context> contextProvider) {
    return new CommonMediaModule_ProvideResettableBandwidthMeterFactory(module, contextProvider);
  }

  public static ResettableBandwidthMeter provideResettableBandwidthMeter(CommonMediaModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResettableBandwidthMeter(context));
  }
}
