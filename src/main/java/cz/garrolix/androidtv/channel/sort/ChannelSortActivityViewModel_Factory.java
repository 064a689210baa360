/*
 * Builds ChannelSortActivityViewModel instances for Dagger from two providers, one for the channel
 * repository and one for the main bus. get takes a value from each provider on every call and
 * passes both to newInstance, which constructs a new view model each time. create and newInstance
 * let callers run the same steps statically.
 */
package cz.garrolix.androidtv.channel.sort;

import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.androidtv.main.MainRxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelSortActivityViewModel_Factory implements Factory<ChannelSortActivityViewModel> {
  private final Provider<ChannelRepository> channelsRepositoryProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  public ChannelSortActivityViewModel_Factory(
      Provider<ChannelRepository> channelsRepositoryProvider,
      Provider<MainRxBus> mainRxBusProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.mainRxBusProvider = mainRxBusProvider;
  }

  @Override
  public ChannelSortActivityViewModel get() {
    return newInstance(channelsRepositoryProvider.get(), mainRxBusProvider.get());
  }

  public static ChannelSortActivityViewModel_Factory create(
      Provider<ChannelRepository> channelsRepositoryProvider,
      Provider<MainRxBus> mainRxBusProvider) {
    return new ChannelSortActivityViewModel_Factory(channelsRepositoryProvider, mainRxBusProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can build the view model without any
   * Provider.
   */
  public static ChannelSortActivityViewModel newInstance(ChannelRepository channelsRepository,
      MainRxBus mainRxBus) {
    return new ChannelSortActivityViewModel(channelsRepository, mainRxBus);
  }
}
