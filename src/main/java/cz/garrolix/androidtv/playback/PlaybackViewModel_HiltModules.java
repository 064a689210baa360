package cz.garrolix.androidtv.playback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt module class that multibinds and provides that the ViewModel can be injected with
 * {@code @HiltViewModel}.
 */
public final class PlaybackViewModel_HiltModules {
  private PlaybackViewModel_HiltModules() {}

  /**
   * The Hilt module used to bind ViewModels to ViewModelProvider.Factory.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds PlaybackViewModel to the ViewModel map under a class-name key. The map can then be
     * built without loading the view model class up front.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlaybackViewModel.class)
    public abstract ViewModel binds(PlaybackViewModel vm);
  }

  /**
   * The Hilt module used to provide a key to uniquely determine the ViewModel class.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is always true. Only the presence of the key matters, because it marks
     * PlaybackViewModel as injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlaybackViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
