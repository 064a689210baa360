/*
 * Builds PvrViewModel instances for Dagger from four providers: channel repository, playable
 * factory, PVR repository and PIN bus. The constructor or create stores the providers without
 * calling them; each get() pulls one value from every provider and passes them to newInstance,
 * which calls the PvrViewModel constructor in that fixed argument order.
 */
package cz.garrolix.androidtv.pvr;

import cz.garrolix.android.common.util.PinBus;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.repository.PvrRepository;
import cz.garrolix.android.repository.channel.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PvrViewModel_Factory implements Factory<PvrViewModel> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  private final Provider<PvrRepository> pvrRepositoryProvider;

  private final Provider<PinBus> pinBusProvider;

  public PvrViewModel_Factory(Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PlayableFactory> playableFactoryProvider,
      Provider<PvrRepository> pvrRepositoryProvider, Provider<PinBus> pinBusProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.playableFactoryProvider = playableFactoryProvider;
    this.pvrRepositoryProvider = pvrRepositoryProvider;
    this.pinBusProvider = pinBusProvider;
  }

  @Override
  public PvrViewModel get() {
    // Creates a new view model on every call; whether the four arguments are shared across calls
    // depends on each provider's own binding.
    return newInstance(channelRepositoryProvider.get(), playableFactoryProvider.get(), pvrRepositoryProvider.get(), pinBusProvider.get());
  }

  public static PvrViewModel_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PlayableFactory> playableFactoryProvider,
      Provider<PvrRepository> pvrRepositoryProvider, Provider<PinBus> pinBusProvider) {
    return new PvrViewModel_Factory(channelRepositoryProvider, playableFactoryProvider, pvrRepositoryProvider, pinBusProvider);
  }

  /**
   * Usable without any providers, when a caller already holds the four arguments.
   */
  public static PvrViewModel newInstance(ChannelRepository channelRepository,
      PlayableFactory playableFactory, PvrRepository pvrRepository, PinBus pinBus) {
    return new PvrViewModel(channelRepository, playableFactory, pvrRepository, pinBus);
  }
}
