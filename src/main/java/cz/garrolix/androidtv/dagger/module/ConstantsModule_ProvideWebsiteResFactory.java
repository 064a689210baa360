/*
 * Turns ConstantsModule's website method into an injectable Factory of String. get() takes a
 * Context from appContextProvider and hands it to the static helper. The helper calls the module
 * and rejects a null result.
 */
package cz.garrolix.androidtv.dagger.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of ConstantsModule.provideWebsiteRes. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class ConstantsModule_ProvideWebsiteResFactory implements Factory<String> {
  private final ConstantsModule module;

  /**
   * Resolved on every get(), so the module always works from the context supplied at that moment.
   */
  private final Provider<Context> appContextProvider;

  public ConstantsModule_ProvideWebsiteResFactory(ConstantsModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public String get() {
    // The context is fetched before the module is called.
    return provideWebsiteRes(module, appContextProvider.get());
  }

  public static ConstantsModule_ProvideWebsiteResFactory create(ConstantsModule module, Provider<Context> appContextProvider) {
    return new ConstantsModule_ProvideWebsiteResFactory(module, appContextProvider);
  }

  public static String provideWebsiteRes(ConstantsModule instance, Context appContext) {
    // A null string from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebsiteRes(appContext));
  }
}
