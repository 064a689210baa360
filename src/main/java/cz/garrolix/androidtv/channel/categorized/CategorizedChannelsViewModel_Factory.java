/*
 * Builds CategorizedChannelsViewModel instances from a caller-supplied start index plus ten
 * injected dependencies. The constructor and create only store the ten providers, and nothing is
 * resolved until get is called. get takes the start index, pulls one value from each provider and
 * hands everything to newInstance, which calls the view model constructor. This class does not
 * implement Provider itself. CategorizedChannelsViewModel_Factory_Impl reaches it by adapting the
 * view model's Factory interface to it.
 */
package cz.garrolix.androidtv.channel.categorized;

import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.util.PinBus;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import javax.inject.Provider;

public final class CategorizedChannelsViewModel_Factory {
  /**
   * Providers are held rather than values, so each get call fetches the dependencies again.
   * Whether a call yields a shared instance depends on how each dependency is bound.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<PinBus> pinBusProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DetailResolver> detailResolverProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  public CategorizedChannelsViewModel_Factory(Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PlayableFactory> playableFactoryProvider, Provider<PinInfo> pinInfoProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<PinBus> pinBusProvider,
      Provider<MediaController> mediaControllerProvider, Provider<Preferences> preferencesProvider,
      Provider<DetailResolver> detailResolverProvider, Provider<MainRxBus> mainRxBusProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.playableFactoryProvider = playableFactoryProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.pinBusProvider = pinBusProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.detailResolverProvider = detailResolverProvider;
    this.mainRxBusProvider = mainRxBusProvider;
  }

  /**
   * For example, get(3) resolves all ten providers in declaration order and builds a view model
   * with startIndex 3. startIndex is not checked here, so negative or out-of-range values pass
   * through unchanged.
   */
  public CategorizedChannelsViewModel get(int startIndex) {
    return newInstance(startIndex, channelRepositoryProvider.get(), contentRepositoryProvider.get(), playableFactoryProvider.get(), pinInfoProvider.get(), screenManagerBusProvider.get(), pinBusProvider.get(), mediaControllerProvider.get(), preferencesProvider.get(), detailResolverProvider.get(), mainRxBusProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking its parameters in the same order.
   */
  public static CategorizedChannelsViewModel_Factory create(Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PlayableFactory> playableFactoryProvider, Provider<PinInfo> pinInfoProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<PinBus> pinBusProvider,
      Provider<MediaController> mediaControllerProvider, Provider<Preferences> preferencesProvider,
      Provider<DetailResolver> detailResolverProvider, Provider<MainRxBus> mainRxBusProvider) {
    return new CategorizedChannelsViewModel_Factory(channelRepositoryProvider, contentRepositoryProvider, playableFactoryProvider, pinInfoProvider, screenManagerBusProvider, pinBusProvider, mediaControllerProvider, preferencesProvider, detailResolverProvider, mainRxBusProvider);
  }

  /**
   * Lets callers that already hold every dependency build the view model directly, without the
   * providers. Arguments are passed through in the constructor's order.
   */
  public static CategorizedChannelsViewModel newInstance(int startIndex,
      ChannelRepository channelRepository, ContentRepository contentRepository,
      PlayableFactory playableFactory, PinInfo pinInfo, ScreenManagerBus screenManagerBus,
      PinBus pinBus, MediaController mediaController, Preferences preferences,
      DetailResolver detailResolver, MainRxBus mainRxBus) {
    return new CategorizedChannelsViewModel(startIndex, channelRepository, contentRepository, playableFactory, pinInfo, screenManagerBus, pinBus, mediaController, preferences, detailResolver, mainRxBus);
  }
}
