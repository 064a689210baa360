package cz.garrolix.android.common.media;

import android.content.Context;
import androidx.media3.datasource.DefaultDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMediaModule_ProvideDefaultDataSourceFactoryFactory implements Factory<DefaultDataSourceFactory> {
  private final CommonMediaModule module;

  private final Provider<Context> contextProvider;

  public CommonMediaModule_ProvideDefaultDataSourceFactoryFactory(CommonMediaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    return provideDefaultDataSourceFactory(module, contextProvider.get());
  }

  public static CommonMediaModule_ProvideDefaultDataSourceFactoryFactory create(CommonMediaModule module,
      Provider<Context> contextProvider) {
    return new CommonMediaModule_ProvideDefaultDataSourceFactoryFactory(module, contextProvider);
  }

  public static DefaultDataSourceFactory provideDefaultDataSourceFactory(CommonMediaModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDataSourceFactory(context));
  }
}
