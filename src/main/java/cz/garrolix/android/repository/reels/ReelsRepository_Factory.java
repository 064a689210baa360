/*
 * Builds ReelsRepository objects for Dagger. The constructor keeps one provider per dependency.
 * get() resolves each provider and passes the results to newInstance, which calls the
 * ReelsRepository constructor. create() is the static way to build the factory from providers, and
 * newInstance lets a caller build a ReelsRepository from ready-made values with no providers at
 * all.
 */
package cz.garrolix.android.repository.reels;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.repository.channel.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReelsRepository_Factory implements Factory<ReelsRepository> {
  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<ApiContent> apiContentProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  public ReelsRepository_Factory(Provider<TimeInfo> timeInfoProvider,
      Provider<ApiContent> apiContentProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PlayableFactory> playableFactoryProvider) {
    this.timeInfoProvider = timeInfoProvider;
    this.apiContentProvider = apiContentProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.playableFactoryProvider = playableFactoryProvider;
  }

  @Override
  public ReelsRepository get() {
    // Every call resolves all four providers afresh, so whether dependencies are shared between
    // repositories depends on how those providers are scoped. The argument order must match the
    // ReelsRepository constructor.
    return newInstance(timeInfoProvider.get(), apiContentProvider.get(), channelRepositoryProvider.get(), playableFactoryProvider.get());
  }

  public static ReelsRepository_Factory create(Provider<TimeInfo> timeInfoProvider,
      Provider<ApiContent> apiContentProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PlayableFactory> playableFactoryProvider) {
    return new ReelsRepository_Factory(timeInfoProvider, apiContentProvider, channelRepositoryProvider, playableFactoryProvider);
  }

  public static ReelsRepository newInstance(TimeInfo timeInfo, ApiContent apiContent,
      ChannelRepository channelRepository, PlayableFactory playableFactory) {
    return new ReelsRepository(timeInfo, apiContent, channelRepository, playableFactory);
  }
}
