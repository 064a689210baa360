/*
 * Turns ConstantsModule's language-code method into an injectable Factory of String. get()
 * resolves the Preferences and passes them to the static helper. The helper asks the module for
 * the code and rejects a null result. Because preferences are resolved on each call, the code is
 * recomputed every time rather than fixed once.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.repository.preferences.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of ConstantsModule.provideLanguageCode. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvideLanguageCodeFactory implements Factory<String> {
  private final ConstantsModule module;

  /**
   * Asked on every get(), so a changed preference can show in the next code returned.
   */
  private final Provider<Preferences> preferencesProvider;

  public ConstantsModule_ProvideLanguageCodeFactory(ConstantsModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    // The preferences are resolved before the module is called.
    return provideLanguageCode(module, preferencesProvider.get());
  }

  public static ConstantsModule_ProvideLanguageCodeFactory create(ConstantsModule module, Provider<Preferences> preferencesProvider) {
    return new ConstantsModule_ProvideLanguageCodeFactory(module, preferencesProvider);
  }

  public static String provideLanguageCode(ConstantsModule instance, Preferences preferences) {
    // A null code from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageCode(preferences));
  }
}
