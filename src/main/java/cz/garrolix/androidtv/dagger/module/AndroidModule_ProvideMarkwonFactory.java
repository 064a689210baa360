/*
 * Turns AndroidModule's Markwon method into an injectable Factory. get() takes a Context from
 * appContextProvider and passes it to the static helper, which calls the module and rejects a null
 * result. Nothing is stored beyond the module and the provider.
 */
package cz.garrolix.androidtv.dagger.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.noties.markwon.Markwon;
import javax.inject.Provider;

/**
 * Supplies the binding of AndroidModule.provideMarkwon. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class AndroidModule_ProvideMarkwonFactory implements Factory<Markwon> {
  private final AndroidModule module;

  private final Provider<Context> appContextProvider;

  public AndroidModule_ProvideMarkwonFactory(AndroidModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Markwon get() {
    // The context is resolved each time, before the module builds or returns its Markwon.
    return provideMarkwon(module, appContextProvider.get());
  }

  public static AndroidModule_ProvideMarkwonFactory create(AndroidModule module, Provider<Context> appContextProvider) {
    return new AndroidModule_ProvideMarkwonFactory(module, appContextProvider);
  }

  public static Markwon provideMarkwon(AndroidModule instance, Context appContext) {
    // A null from the module throws a NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkwon(appContext));
  }
}
