/*
 * Registers BaseTrackSelectorViewModel in two class-keyed maps. One maps the class to the view
 * model as a ViewModel, and the other maps the same class to true.
 */
package cz.garrolix.android.app_common.subtitles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseTrackSelectorViewModel_HiltModules {
  // Private constructor, so the outer class only groups the two modules.
  private BaseTrackSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaseTrackSelectorViewModel.class)
    public abstract ViewModel binds(BaseTrackSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same class key to a Boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BaseTrackSelectorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
