/*
 * Builds SubtitleStyleableImpl objects from four providers: context, preferences, subtitle
 * position and subtitle text size. get reads each provider once, in the constructor's order, and
 * passes the values to newInstance, which constructs a new object on every call. create builds a
 * factory from the providers. newInstance serves callers that already hold the four values.
 */
package cz.garrolix.android.app_common.subtitles;

import android.content.Context;

import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubtitleStyleableImpl_Factory implements Factory<SubtitleStyleableImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<Preferences> preferencesProvider;

  // The position and text size providers are separate dependencies; each get pulls one value from
  // every provider.
  private final Provider<SubtitlePositionProvider> subtitlePositionProvider;

  private final Provider<SubtitleTextSizeProvider> subtitleTextSizeProvider;

  public SubtitleStyleableImpl_Factory(Provider<Context> appContextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SubtitlePositionProvider> subtitlePositionProvider,
      Provider<SubtitleTextSizeProvider> subtitleTextSizeProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.subtitlePositionProvider = subtitlePositionProvider;
    this.subtitleTextSizeProvider = subtitleTextSizeProvider;
  }

  @Override
  public SubtitleStyleableImpl get() {
    // A fresh SubtitleStyleableImpl is built on each call; whether the dependencies are shared
    // depends on their own providers.
    return newInstance(appContextProvider.get(), preferencesProvider.get(), subtitlePositionProvider.get(), subtitleTextSizeProvider.get());
  }

  public static SubtitleStyleableImpl_Factory create(Provider<Context> appContextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SubtitlePositionProvider> subtitlePositionProvider,
      Provider<SubtitleTextSizeProvider> subtitleTextSizeProvider) {
    return new SubtitleStyleableImpl_Factory(appContextProvider, preferencesProvider, subtitlePositionProvider, subtitleTextSizeProvider);
  }

  public static SubtitleStyleableImpl newInstance(Context appContext, Preferences preferences,
      SubtitlePositionProvider subtitlePositionProvider,
      SubtitleTextSizeProvider subtitleTextSizeProvider) {
    // The arguments follow the constructor's order: context, preferences, position provider, text
    // size provider.
    return new SubtitleStyleableImpl(appContext, preferences, subtitlePositionProvider, subtitleTextSizeProvider);
  }
}
