/*
 * Declares two Dagger modules that register LoginWelcomeViewModel2 in maps keyed by its class. One
 * binds the injected instance as a ViewModel, and the other maps the same key to true.
 */
package cz.garrolix.androidtv.login.entry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginWelcomeViewModel2_HiltModules {
  /**
   * The private constructor prevents instantiation, so only the nested modules are used.
   */
  private LoginWelcomeViewModel2_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LoginWelcomeViewModel2.class)
    public abstract ViewModel binds(LoginWelcomeViewModel2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LoginWelcomeViewModel2.class)
    public static boolean provide() {
      return true;
    }
  }
}
