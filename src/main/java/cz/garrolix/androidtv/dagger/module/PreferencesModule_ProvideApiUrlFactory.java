/*
 * Resolves the API URL string for the dependency graph by giving the Preferences and a default URL
 * to PreferencesModule.provideApiUrl. get() pulls both from their providers on every call and
 * passes them through the static helper.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.repository.preferences.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of PreferencesModule.provideApiUrl. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class PreferencesModule_ProvideApiUrlFactory implements Factory<String> {
  private final PreferencesModule module;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Several bindings here produce String, so which value arrives is set by the qualifier on the
   * module method's parameter, not by this field's type.
   */
  private final Provider<String> defaultUrlProvider;

  public PreferencesModule_ProvideApiUrlFactory(PreferencesModule module, Provider<Preferences> preferencesProvider, Provider<String> defaultUrlProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.defaultUrlProvider = defaultUrlProvider;
  }

  @Override
  public String get() {
    return provideApiUrl(module, preferencesProvider.get(), defaultUrlProvider.get());
  }

  public static PreferencesModule_ProvideApiUrlFactory create(PreferencesModule module, Provider<Preferences> preferencesProvider, Provider<String> defaultUrlProvider) {
    return new PreferencesModule_ProvideApiUrlFactory(module, preferencesProvider, defaultUrlProvider);
  }

  /**
   * The preferences come first, then the default; a null URL from the module throws
   * NullPointerException.
   */
  public static String provideApiUrl(PreferencesModule instance, Preferences preferences, String defaultUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiUrl(preferences, defaultUrl));
  }
}
