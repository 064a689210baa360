/*
 * Registers MarketingMessagesViewModel with Hilt's view model map. BindsModule maps the
 * MarketingMessagesViewModel class key to the instance, typed as ViewModel. KeyModule maps the
 * same class key to true. Both entries share one key, so the class is both known and buildable.
 */
package cz.garrolix.androidtv.marketing_messages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketingMessagesViewModel_HiltModules {
  private MarketingMessagesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketingMessagesViewModel.class)
    public abstract ViewModel binds(MarketingMessagesViewModel marketingMessagesViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketingMessagesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
