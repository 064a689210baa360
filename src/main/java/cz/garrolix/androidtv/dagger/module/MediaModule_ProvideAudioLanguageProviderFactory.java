/*
 * Turns MediaModule's audio-language method into an injectable Factory. get() resolves the
 * Preferences and hands them to the static helper. The helper asks the module for the language
 * provider and rejects a null result. The factory holds only the module and the preferences
 * provider.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.media.AudioLanguageProvider;
import cz.garrolix.android.repository.preferences.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of MediaModule.provideAudioLanguageProvider. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class MediaModule_ProvideAudioLanguageProviderFactory implements Factory<AudioLanguageProvider> {
  private final MediaModule module;

  /**
   * Resolved afresh on each get(), so every provider the module returns is built from the
   * preferences current at that call.
   */
  private final Provider<Preferences> preferencesProvider;

  public MediaModule_ProvideAudioLanguageProviderFactory(MediaModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AudioLanguageProvider get() {
    // Preferences are fetched before the module runs.
    return provideAudioLanguageProvider(module, preferencesProvider.get());
  }

  public static MediaModule_ProvideAudioLanguageProviderFactory create(MediaModule module, Provider<Preferences> preferencesProvider) {
    return new MediaModule_ProvideAudioLanguageProviderFactory(module, preferencesProvider);
  }

  public static AudioLanguageProvider provideAudioLanguageProvider(MediaModule instance, Preferences preferences) {
    // A null provider from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioLanguageProvider(preferences));
  }
}
