/*
 * Supplies PlayerChannelListViewModel instances. It holds eight providers, one per constructor
 * argument, and resolves all of them on every get() call. get() passes the resolved values to the
 * static newInstance, which is the only place here that calls the view model constructor. Any
 * change to that constructor's parameter list must therefore be made together in the fields, the
 * constructor, create, get and newInstance. create offers a static way to build the factory from
 * the same eight providers.
 */
package cz.garrolix.androidtv.player.channellist;

import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinBus;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.androidtv.main.MainRxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerChannelListViewModel_Factory implements Factory<PlayerChannelListViewModel> {
  private final Provider<PinBus> pinBusProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, but it still holds a Provider of
   * StringProvider, not a StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider;

  public PlayerChannelListViewModel_Factory(Provider<PinBus> pinBusProvider,
      Provider<PinInfo> pinInfoProvider, Provider<MainRxBus> mainRxBusProvider,
      Provider<StringProvider> stringProvider, Provider<MediaController> mediaControllerProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider) {
    this.pinBusProvider = pinBusProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.mainRxBusProvider = mainRxBusProvider;
    this.stringProvider = stringProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.availabilityViewDataUtilProvider = availabilityViewDataUtilProvider;
  }

  @Override
  public PlayerChannelListViewModel get() {
    // Each of the eight providers is called exactly once per get(), in the order the view model
    // constructor takes them: pin bus, pin info, main bus, strings, media controller, channel
    // repository, content repository, then availability util.
    return newInstance(pinBusProvider.get(), pinInfoProvider.get(), mainRxBusProvider.get(), stringProvider.get(), mediaControllerProvider.get(), channelRepositoryProvider.get(), contentRepositoryProvider.get(), availabilityViewDataUtilProvider.get());
  }

  public static PlayerChannelListViewModel_Factory create(Provider<PinBus> pinBusProvider,
      Provider<PinInfo> pinInfoProvider, Provider<MainRxBus> mainRxBusProvider,
      Provider<StringProvider> stringProvider, Provider<MediaController> mediaControllerProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider) {
    return new PlayerChannelListViewModel_Factory(pinBusProvider, pinInfoProvider, mainRxBusProvider, stringProvider, mediaControllerProvider, channelRepositoryProvider, contentRepositoryProvider, availabilityViewDataUtilProvider);
  }

  /**
   * Static, so callers that already hold concrete values can build the view model without wrapping
   * them in providers; get() also delegates here.
   */
  public static PlayerChannelListViewModel newInstance(PinBus pinBus, PinInfo pinInfo,
      MainRxBus mainRxBus, StringProvider stringProvider, MediaController mediaController,
      ChannelRepository channelRepository, ContentRepository contentRepository,
      AvailabilityViewDataUtil availabilityViewDataUtil) {
    return new PlayerChannelListViewModel(pinBus, pinInfo, mainRxBus, stringProvider, mediaController, channelRepository, contentRepository, availabilityViewDataUtil);
  }
}
