/*
 * Turns AndroidModule's audio-manager method into an injectable Factory. get() takes a Context
 * from appContextProvider and hands it to the static helper, which calls the module and rejects a
 * null result. The factory keeps only the module and the provider, never the context or the
 * manager.
 */
package cz.garrolix.androidtv.dagger.module;

import android.content.Context;
import android.media.AudioManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of AndroidModule.provideAudioManager. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class AndroidModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final AndroidModule module;

  private final Provider<Context> appContextProvider;

  public AndroidModule_ProvideAudioManagerFactory(AndroidModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AudioManager get() {
    // The context is asked for afresh on each call.
    return provideAudioManager(module, appContextProvider.get());
  }

  public static AndroidModule_ProvideAudioManagerFactory create(AndroidModule module, Provider<Context> appContextProvider) {
    return new AndroidModule_ProvideAudioManagerFactory(module, appContextProvider);
  }

  public static AudioManager provideAudioManager(AndroidModule instance, Context appContext) {
    // If the module cannot supply a manager and returns null, a NullPointerException is thrown
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(appContext));
  }
}
