/*
 * Dagger factory for PreviewManager that holds two providers, one for the application Context and
 * one for the TimedDataRepository. Each get() call asks both providers for a value and hands them
 * to newInstance, which calls the PreviewManager constructor.
 */
package cz.garrolix.android.seekbarpreview;

import android.content.Context;

import cz.garrolix.android.repository.TimedDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewManager_Factory implements Factory<PreviewManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<TimedDataRepository> repositoryProvider;

  public PreviewManager_Factory(Provider<Context> appContextProvider,
      Provider<TimedDataRepository> repositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreviewManager get() {
    return newInstance(appContextProvider.get(), repositoryProvider.get());
  }

  public static PreviewManager_Factory create(Provider<Context> appContextProvider,
      Provider<TimedDataRepository> repositoryProvider) {
    return new PreviewManager_Factory(appContextProvider, repositoryProvider);
  }

  /**
   * Builds directly from ready values without providers. The argument order must match the
   * PreviewManager constructor.
   */
  public static PreviewManager newInstance(Context appContext,
      TimedDataRepository repository) {
    return new PreviewManager(appContext, repository);
  }
}
