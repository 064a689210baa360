/*
 * Supplies the release package name by passing a Context to
 * VariablesModule.providePackageNameRelease, which drops a trailing .debug from
 * context.packageName.
 */
package cz.garrolix.androidtv.dagger.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of VariablesModule.providePackageNameRelease. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class VariablesModule_ProvidePackageNameReleaseFactory implements Factory<String> {
  private final VariablesModule module;

  private final Provider<Context> contextProvider;

  public VariablesModule_ProvidePackageNameReleaseFactory(VariablesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Example: a Context whose package is com.example.app.debug yields com.example.app; a name
    // without the suffix comes back unchanged.
    return providePackageNameRelease(module, contextProvider.get());
  }

  public static VariablesModule_ProvidePackageNameReleaseFactory create(VariablesModule module, Provider<Context> contextProvider) {
    return new VariablesModule_ProvidePackageNameReleaseFactory(module, contextProvider);
  }

  /**
   * The module method returns a non-null Kotlin String, so for it the null check here does not
   * fire.
   */
  public static String providePackageNameRelease(VariablesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageNameRelease(context));
  }
}
