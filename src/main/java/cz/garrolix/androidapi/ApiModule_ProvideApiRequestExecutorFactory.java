/*
 * Dagger factory that produces ApiRequestExecutor instances for the component. The constructor and
 * create only store the module and the five dependency providers; get() resolves all five, in
 * declaration order, and passes them to the static provideApiRequestExecutor, which delegates to
 * ApiModule and rejects a null result. Component code can also call that static method directly
 * with values it already holds.
 */
package cz.garrolix.androidapi;

import cz.garrolix.android.entities.parser.MoshiParser;
import cz.garrolix.androidapi.request.ApiRequestExecutor;
import cz.garrolix.androidapi.request.ApiRequestSigner;
import cz.garrolix.androidapi.request.ApiSession;
import cz.garrolix.androidapi.request.RawRequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an ApiRequestExecutor from the raw executor, the session, the signer, the handlers and
 * the parser. Each get() builds a new executor.
 */
public final class ApiModule_ProvideApiRequestExecutorFactory implements Factory<ApiRequestExecutor> {
  private final ApiModule module;

  private final Provider<RawRequestExecutor> rawExecutorProvider;

  private final Provider<ApiSession> sessionProvider;

  private final Provider<ApiRequestSigner> requestSignerProvider;

  private final Provider<ApiHandlers> apiHandlersProvider;

  private final Provider<MoshiParser> parserProvider;

  /**
   * Stores providers without calling them, so no dependency is built until get().
   */
  public ApiModule_ProvideApiRequestExecutorFactory(ApiModule module,
      Provider<RawRequestExecutor> rawExecutorProvider, Provider<ApiSession> sessionProvider,
      Provider<ApiRequestSigner> requestSignerProvider, Provider<ApiHandlers> apiHandlersProvider,
      Provider<MoshiParser> parserProvider) {
    this.module = module;
    this.rawExecutorProvider = rawExecutorProvider;
    this.sessionProvider = sessionProvider;
    this.requestSignerProvider = requestSignerProvider;
    this.apiHandlersProvider = apiHandlersProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public ApiRequestExecutor get() {
    // Providers are asked afresh on every call, so the unscoped raw executor is new per executor
    // while the singleton api client stays shared.
    return provideApiRequestExecutor(module, rawExecutorProvider.get(), sessionProvider.get(), requestSignerProvider.get(), apiHandlersProvider.get(), parserProvider.get());
  }

  public static ApiModule_ProvideApiRequestExecutorFactory create(ApiModule module,
      Provider<RawRequestExecutor> rawExecutorProvider, Provider<ApiSession> sessionProvider,
      Provider<ApiRequestSigner> requestSignerProvider, Provider<ApiHandlers> apiHandlersProvider,
      Provider<MoshiParser> parserProvider) {
    return new ApiModule_ProvideApiRequestExecutorFactory(module, rawExecutorProvider, sessionProvider, requestSignerProvider, apiHandlersProvider, parserProvider);
  }

  public static ApiRequestExecutor provideApiRequestExecutor(ApiModule instance,
      RawRequestExecutor rawExecutor, ApiSession session, ApiRequestSigner requestSigner,
      ApiHandlers apiHandlers, MoshiParser parser) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // broken binding fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRequestExecutor(rawExecutor, session, requestSigner, apiHandlers, parser));
  }
}
