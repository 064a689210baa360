/*
 * Turns AndroidModule's string-provider method into an injectable Factory. get() resolves the
 * Preferences eagerly but passes the fake and the real implementation as unresolved providers. The
 * module thus receives the preferences alongside both providers, and any choice it makes can
 * depend on them. Only the implementation it calls get() on is constructed. The returned provider
 * is checked for null before it is handed out.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.translations.FakeStringProviderImpl;
import cz.garrolix.android.repository.translations.StringProviderImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of AndroidModule.provideStringProvider. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class AndroidModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final AndroidModule module;

  /**
   * Passed through as a provider, so the fake implementation is built only if the module requests
   * it.
   */
  private final Provider<FakeStringProviderImpl> fakeStringProviderProvider;

  /**
   * Also left unresolved for the module, so the real implementation costs nothing when it is not
   * chosen.
   */
  private final Provider<StringProviderImpl> stringProviderProvider;

  /**
   * The only dependency resolved on each get(), before the module is called.
   */
  private final Provider<Preferences> preferencesProvider;

  public AndroidModule_ProvideStringProviderFactory(AndroidModule module, Provider<FakeStringProviderImpl> fakeStringProviderProvider, Provider<StringProviderImpl> stringProviderProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.fakeStringProviderProvider = fakeStringProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringProvider get() {
    // Mixing one resolved value with two providers means every call reads the preferences, while
    // the implementations are left lazy.
    return provideStringProvider(module, fakeStringProviderProvider, stringProviderProvider, preferencesProvider.get());
  }

  public static AndroidModule_ProvideStringProviderFactory create(AndroidModule module, Provider<FakeStringProviderImpl> fakeStringProviderProvider, Provider<StringProviderImpl> stringProviderProvider, Provider<Preferences> preferencesProvider) {
    return new AndroidModule_ProvideStringProviderFactory(module, fakeStringProviderProvider, stringProviderProvider, preferencesProvider);
  }

  public static StringProvider provideStringProvider(AndroidModule instance, Provider<FakeStringProviderImpl> fakeStringProvider, Provider<StringProviderImpl> stringProvider, Preferences preferences) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider(fakeStringProvider, stringProvider, preferences));
  }
}
