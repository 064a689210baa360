/*
 * Fills the seven injected fields of RichTvInputEpgJobService. The component builds it through
 * create(), which passes one Provider per field. Each injectMembers call asks every provider for a
 * value through get() and hands the value to a static setter. The setter writes the field
 * directly, so those fields must stay visible to this package. The providers are kept rather than
 * their values, so every later injection asks them again.
 */
package cz.garrolix.androidtv.tvinput;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.epg.EpgRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of RichTvInputEpgJobService, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class RichTvInputEpgJobService_MembersInjector implements MembersInjector<RichTvInputEpgJobService> {
  /**
   * Only providers are stored; no value is fetched until injectMembers runs.
   */
  private final Provider<EpgRepository> epgRepositoryProvider;

  private final Provider<ChannelRepository> mChannelsRepositoryProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  /**
   * Stores the providers without calling get(), so building the injector creates none of the
   * dependencies.
   */
  public RichTvInputEpgJobService_MembersInjector(Provider<EpgRepository> epgRepositoryProvider, Provider<ChannelRepository> mChannelsRepositoryProvider, Provider<MiscRepository> miscRepositoryProvider, Provider<PlayableFactory> playableFactoryProvider, Provider<StringProvider> stringProviderProvider, Provider<TimeInfo> timeInfoProvider, Provider<TimeUtil> timeUtilProvider) {
    this.epgRepositoryProvider = epgRepositoryProvider;
    this.mChannelsRepositoryProvider = mChannelsRepositoryProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.playableFactoryProvider = playableFactoryProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  /**
   * Does the same as the constructor; the arguments must come in the same order, since all seven
   * have distinct types only by their generic parameter.
   */
  public static MembersInjector<RichTvInputEpgJobService> create(Provider<EpgRepository> epgRepositoryProvider, Provider<ChannelRepository> mChannelsRepositoryProvider, Provider<MiscRepository> miscRepositoryProvider, Provider<PlayableFactory> playableFactoryProvider, Provider<StringProvider> stringProviderProvider, Provider<TimeInfo> timeInfoProvider, Provider<TimeUtil> timeUtilProvider) {
    return new RichTvInputEpgJobService_MembersInjector(epgRepositoryProvider, mChannelsRepositoryProvider, miscRepositoryProvider, playableFactoryProvider, stringProviderProvider, timeInfoProvider, timeUtilProvider);
  }

  @Override
  public void injectMembers(RichTvInputEpgJobService instance) {
    // Each provider is called exactly once per injection, in this order. If one get() throws, the
    // fields set before it keep their values and those after it stay unset.
    injectEpgRepository(instance, epgRepositoryProvider.get());
    injectMChannelsRepository(instance, mChannelsRepositoryProvider.get());
    injectMiscRepository(instance, miscRepositoryProvider.get());
    injectPlayableFactory(instance, playableFactoryProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectTimeInfo(instance, timeInfoProvider.get());
    injectTimeUtil(instance, timeUtilProvider.get());
  }

  /**
   * Assigns the value as given; a null is written as well, and no check is made.
   */
  public static void injectEpgRepository(RichTvInputEpgJobService instance, EpgRepository epgRepository) {
    instance.epgRepository = epgRepository;
  }

  /**
   * The name mirrors the field mChannelsRepository as it stands.
   */
  public static void injectMChannelsRepository(RichTvInputEpgJobService instance, ChannelRepository mChannelsRepository) {
    instance.mChannelsRepository = mChannelsRepository;
  }

  public static void injectMiscRepository(RichTvInputEpgJobService instance, MiscRepository miscRepository) {
    instance.miscRepository = miscRepository;
  }

  public static void injectPlayableFactory(RichTvInputEpgJobService instance, PlayableFactory playableFactory) {
    instance.playableFactory = playableFactory;
  }

  public static void injectStringProvider(RichTvInputEpgJobService instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectTimeInfo(RichTvInputEpgJobService instance, TimeInfo timeInfo) {
    instance.timeInfo = timeInfo;
  }

  public static void injectTimeUtil(RichTvInputEpgJobService instance, TimeUtil timeUtil) {
    instance.timeUtil = timeUtil;
  }
}
