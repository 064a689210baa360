/*
 * Builds an OkHttpClientConfig from a custom-API-URL flag and Preferences via
 * PreferencesModule.provideOkHttpClientConfig. get() resolves both providers and forwards them
 * through the static helper, which rejects a null config.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.di.OkHttpClientConfig;
import cz.garrolix.android.repository.preferences.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of PreferencesModule.provideOkHttpClientConfig. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class PreferencesModule_ProvideOkHttpClientConfigFactory implements Factory<OkHttpClientConfig> {
  private final PreferencesModule module;

  /**
   * Supplies a boxed Boolean that is unboxed when passed on, so a null from this provider throws
   * NullPointerException before the module runs.
   */
  private final Provider<Boolean> hasCustomApiUrlProvider;

  private final Provider<Preferences> preferencesProvider;

  public PreferencesModule_ProvideOkHttpClientConfigFactory(PreferencesModule module, Provider<Boolean> hasCustomApiUrlProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.hasCustomApiUrlProvider = hasCustomApiUrlProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClientConfig get() {
    // The flag is resolved before the preferences, so it is read first on every call.
    return provideOkHttpClientConfig(module, hasCustomApiUrlProvider.get(), preferencesProvider.get());
  }

  public static PreferencesModule_ProvideOkHttpClientConfigFactory create(PreferencesModule module, Provider<Boolean> hasCustomApiUrlProvider, Provider<Preferences> preferencesProvider) {
    return new PreferencesModule_ProvideOkHttpClientConfigFactory(module, hasCustomApiUrlProvider, preferencesProvider);
  }

  /**
   * Takes a primitive boolean, so direct callers cannot pass null; true or false reaches the
   * module unchanged.
   */
  public static OkHttpClientConfig provideOkHttpClientConfig(PreferencesModule instance, boolean hasCustomApiUrl, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientConfig(hasCustomApiUrl, preferences));
  }
}
