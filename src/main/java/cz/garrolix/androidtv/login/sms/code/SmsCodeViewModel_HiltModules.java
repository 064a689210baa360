/*
 * Registers SmsCodeViewModel under its class key in two multibinding maps. KeyModule adds a true
 * marker entry. BindsModule maps the same key to SmsCodeViewModel.Factory, so the map lookup
 * yields the factory rather than a built view model.
 */
package cz.garrolix.androidtv.login.sms.code;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmsCodeViewModel_HiltModules {
  private SmsCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmsCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmsCodeViewModel.class)
    public abstract Object bind(SmsCodeViewModel.Factory factory);
  }
}
