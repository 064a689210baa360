/*
 * Dagger factory for the ApiExecutor binding. It keeps the module and both executor providers, and
 * each get() forwards them to the static provideApiExecutorProvider, which calls the module's
 * method and rejects a null result. Nothing is cached here, so every get() asks the module again
 * and yields whatever the chosen provider returns.
 */
package cz.garrolix.android.api_content;

import cz.garrolix.android.api_content.executor.ApiExecutor;
import cz.garrolix.android.api_content.executor.ApiExecutorImpl;
import cz.garrolix.android.api_content.executor.FakeApiExecutorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ApiExecutor chosen by ApiContentModule. Both implementations are handed over as
 * Providers, so only the chosen one is built.
 */
public final class ApiContentModule_ProvideApiExecutorProviderFactory implements Factory<ApiExecutor> {
  private final ApiContentModule module;

  private final Provider<ApiExecutorImpl> apiExecutorProvider;

  private final Provider<FakeApiExecutorImpl> fakeApiExecutorProvider;

  public ApiContentModule_ProvideApiExecutorProviderFactory(ApiContentModule module,
      Provider<ApiExecutorImpl> apiExecutorProvider,
      Provider<FakeApiExecutorImpl> fakeApiExecutorProvider) {
    this.module = module;
    this.apiExecutorProvider = apiExecutorProvider;
    this.fakeApiExecutorProvider = fakeApiExecutorProvider;
  }

  @Override
  public ApiExecutor get() {
    return provideApiExecutorProvider(module, apiExecutorProvider, fakeApiExecutorProvider);
  }

  public static ApiContentModule_ProvideApiExecutorProviderFactory create(ApiContentModule module,
      Provider<ApiExecutorImpl> apiExecutorProvider,
      Provider<FakeApiExecutorImpl> fakeApiExecutorProvider) {
    return new ApiContentModule_ProvideApiExecutorProviderFactory(module, apiExecutorProvider, fakeApiExecutorProvider);
  }

  public static ApiExecutor provideApiExecutorProvider(ApiContentModule instance,
      Provider<ApiExecutorImpl> apiExecutor, Provider<FakeApiExecutorImpl> fakeApiExecutor) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returned
    // null, so a null executor fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApiExecutorProvider(apiExecutor, fakeApiExecutor));
  }
}
