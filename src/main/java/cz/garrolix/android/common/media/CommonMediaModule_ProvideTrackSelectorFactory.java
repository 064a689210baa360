package cz.garrolix.android.common.media;

import android.content.Context;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMediaModule_ProvideTrackSelectorFactory implements Factory<DefaultTrackSelector> {
  private final CommonMediaModule module;

  private final Provider<Context> applicationContextProvider;

  public CommonMediaModule_ProvideTrackSelectorFactory(CommonMediaModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DefaultTrackSelector get() {
    return provideTrackSelector(module, applicationContextProvider.get());
  }

  public static CommonMediaModule_ProvideTrackSelectorFactory create(CommonMediaModule module,
      Provider<Context> applicationContextProvider) {
    return new CommonMediaModule_ProvideTrackSelectorFactory(module, applicationContextProvider);
  }

  public static DefaultTrackSelector provideTrackSelector(CommonMediaModule instance, Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackSelector(applicationContext));
  }
}
