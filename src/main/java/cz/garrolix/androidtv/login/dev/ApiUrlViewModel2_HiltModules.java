/*
 * Registers ApiUrlViewModel2 under its class as a lazy map key in two Dagger maps. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package cz.garrolix.androidtv.login.dev;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApiUrlViewModel2_HiltModules {
  private ApiUrlViewModel2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApiUrlViewModel2.class)
    public abstract ViewModel binds(ApiUrlViewModel2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApiUrlViewModel2.class)
    public static boolean provide() {
      // The value carries no data beyond marking the class key as present.
      return true;
    }
  }
}
