/*
 * Registers ChannelListViewModel in two class-keyed maps: one binding the ViewModel type, one
 * holding a Boolean flag.
 */
package cz.garrolix.androidtv.channel.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChannelListViewModel_HiltModules {
  private ChannelListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the ChannelListViewModel class key to the view model instance, seen as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChannelListViewModel.class)
    public abstract ViewModel binds(ChannelListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry shares the class key of the binding above.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChannelListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
