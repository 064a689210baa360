/*
 * Builds Epg2RepositoryImpl objects for Dagger from eight injected providers. The constructor or
 * create() stores them. Each get() resolves all eight and hands the values to newInstance, which
 * calls the repository constructor, so every get() yields a new repository. Three of the inputs
 * are Integer providers that are unboxed to int along the way.
 */
package cz.garrolix.android.repository.epg2;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.repository.channel.ChannelPositionUtil;
import cz.garrolix.android.repository.content.LegacyPlayableContentMapper;
import cz.garrolix.android.repository.epg.EpgCacheDatabaseCalls;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Epg2RepositoryImpl_Factory implements Factory<Epg2RepositoryImpl> {
  private final Provider<ApiContent> apiContentProvider;

  private final Provider<EpgCacheDatabaseCalls> databaseProvider;

  private final Provider<EpgEdgeInfo> epgEdgeInfoProvider;

  private final Provider<ChannelPositionUtil> channelPositionUtilProvider;

  private final Provider<LegacyPlayableContentMapper> legacyPlayableContentMapperProvider;

  /**
   * This provider, epgCacheChunkSizeXProvider and epgNetworkMinChunkSizeXProvider are unboxed to
   * int in get(). Each must return a non-null value, or get() throws NullPointerException before
   * any repository is built.
   */
  private final Provider<Integer> epgExtendedRangeYProvider;

  private final Provider<Integer> epgCacheChunkSizeXProvider;

  private final Provider<Integer> epgNetworkMinChunkSizeXProvider;

  public Epg2RepositoryImpl_Factory(Provider<ApiContent> apiContentProvider,
      Provider<EpgCacheDatabaseCalls> databaseProvider, Provider<EpgEdgeInfo> epgEdgeInfoProvider,
      Provider<ChannelPositionUtil> channelPositionUtilProvider,
      Provider<LegacyPlayableContentMapper> legacyPlayableContentMapperProvider,
      Provider<Integer> epgExtendedRangeYProvider, Provider<Integer> epgCacheChunkSizeXProvider,
      Provider<Integer> epgNetworkMinChunkSizeXProvider) {
    this.apiContentProvider = apiContentProvider;
    this.databaseProvider = databaseProvider;
    this.epgEdgeInfoProvider = epgEdgeInfoProvider;
    this.channelPositionUtilProvider = channelPositionUtilProvider;
    this.legacyPlayableContentMapperProvider = legacyPlayableContentMapperProvider;
    this.epgExtendedRangeYProvider = epgExtendedRangeYProvider;
    this.epgCacheChunkSizeXProvider = epgCacheChunkSizeXProvider;
    this.epgNetworkMinChunkSizeXProvider = epgNetworkMinChunkSizeXProvider;
  }

  @Override
  public Epg2RepositoryImpl get() {
    // Providers are resolved in argument order, so if one provider's get() throws, the later ones
    // are never called and no repository is created.
    return newInstance(apiContentProvider.get(), databaseProvider.get(), epgEdgeInfoProvider.get(), channelPositionUtilProvider.get(), legacyPlayableContentMapperProvider.get(), epgExtendedRangeYProvider.get(), epgCacheChunkSizeXProvider.get(), epgNetworkMinChunkSizeXProvider.get());
  }

  public static Epg2RepositoryImpl_Factory create(Provider<ApiContent> apiContentProvider,
      Provider<EpgCacheDatabaseCalls> databaseProvider,
      Provider<EpgEdgeInfo> epgEdgeInfoProvider,
      Provider<ChannelPositionUtil> channelPositionUtilProvider,
      Provider<LegacyPlayableContentMapper> legacyPlayableContentMapperProvider,
      Provider<Integer> epgExtendedRangeYProvider, Provider<Integer> epgCacheChunkSizeXProvider,
      Provider<Integer> epgNetworkMinChunkSizeXProvider) {
    return new Epg2RepositoryImpl_Factory(apiContentProvider, databaseProvider, epgEdgeInfoProvider, channelPositionUtilProvider, legacyPlayableContentMapperProvider, epgExtendedRangeYProvider, epgCacheChunkSizeXProvider, epgNetworkMinChunkSizeXProvider);
  }

  /**
   * The three int parameters (epgExtendedRangeY, epgCacheChunkSizeX, epgNetworkMinChunkSizeX) must
   * line up with the constructor by position. They share a type, so swapping two of them still
   * compiles and would, for example, pass a chunk size where the range was expected.
   */
  public static Epg2RepositoryImpl newInstance(ApiContent apiContent,
      EpgCacheDatabaseCalls database, EpgEdgeInfo epgEdgeInfo,
      ChannelPositionUtil channelPositionUtil,
      LegacyPlayableContentMapper legacyPlayableContentMapper, int epgExtendedRangeY,
      int epgCacheChunkSizeX, int epgNetworkMinChunkSizeX) {
    return new Epg2RepositoryImpl(apiContent, database, epgEdgeInfo, channelPositionUtil, legacyPlayableContentMapper, epgExtendedRangeY, epgCacheChunkSizeX, epgNetworkMinChunkSizeX);
  }
}
