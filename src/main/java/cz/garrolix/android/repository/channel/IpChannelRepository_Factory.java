/*
 * Builds IpChannelRepository objects for Dagger from twelve injected providers. The constructor or
 * create() stores the providers. Each get() then resolves ten of them and passes those values,
 * plus the two Capabilities providers left unresolved, to newInstance, which calls the repository
 * constructor. newInstance can also be called directly with ready values, bypassing the providers.
 */
package cz.garrolix.android.repository.channel;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.profile.ProfileInfo;
import cz.garrolix.androidapi.Api;
import cz.garrolix.androidapi.model.Capabilities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpChannelRepository_Factory implements Factory<IpChannelRepository> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiContent> apiContentProvider;

  private final Provider<ChannelPositions> channelPositionsProvider;

  /**
   * The two Integer providers, this one and channelLimitProvider, are unboxed to int when get()
   * passes them to newInstance, so each must yield a non-null value or get() throws
   * NullPointerException.
   */
  private final Provider<Integer> streamQualityProvider;

  /**
   * mainDeviceCapabilitiesProvider and chromecastCapabilitiesProvider share one type, so only
   * their argument position tells them apart; swapping them in create() or the constructor
   * compiles and silently exchanges the two.
   */
  private final Provider<Capabilities> mainDeviceCapabilitiesProvider;

  private final Provider<Capabilities> chromecastCapabilitiesProvider;

  private final Provider<Integer> channelLimitProvider;

  private final Provider<ProfileInfo> profileInfoProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<Preferences> preferencesProvider;

  public IpChannelRepository_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<Api> apiProvider, Provider<ApiContent> apiContentProvider,
      Provider<ChannelPositions> channelPositionsProvider,
      Provider<Integer> streamQualityProvider,
      Provider<Capabilities> mainDeviceCapabilitiesProvider,
      Provider<Capabilities> chromecastCapabilitiesProvider,
      Provider<Integer> channelLimitProvider, Provider<ProfileInfo> profileInfoProvider,
      Provider<TimeInfo> timeInfoProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<Preferences> preferencesProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.apiProvider = apiProvider;
    this.apiContentProvider = apiContentProvider;
    this.channelPositionsProvider = channelPositionsProvider;
    this.streamQualityProvider = streamQualityProvider;
    this.mainDeviceCapabilitiesProvider = mainDeviceCapabilitiesProvider;
    this.chromecastCapabilitiesProvider = chromecastCapabilitiesProvider;
    this.channelLimitProvider = channelLimitProvider;
    this.profileInfoProvider = profileInfoProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IpChannelRepository get() {
    // Each call resolves the other providers once, left to right, and builds a new repository. If
    // one provider's get() throws, the later ones are not called. The Capabilities providers are
    // handed over as they are, so the repository decides when and how often to call get() on them,
    // and it may read a different value on each of its calls, depending on what those providers
    // return.
    return newInstance(baseRepositoryProvider.get(), apiProvider.get(), apiContentProvider.get(), channelPositionsProvider.get(), streamQualityProvider.get(), mainDeviceCapabilitiesProvider, chromecastCapabilitiesProvider, channelLimitProvider.get(), profileInfoProvider.get(), timeInfoProvider.get(), timeUtilProvider.get(), preferencesProvider.get());
  }

  /**
   * Returns a new factory on every call and stores the given providers without checking them for
   * null.
   */
  public static IpChannelRepository_Factory create(
      Provider<BaseRepository> baseRepositoryProvider, Provider<Api> apiProvider,
      Provider<ApiContent> apiContentProvider,
      Provider<ChannelPositions> channelPositionsProvider,
      Provider<Integer> streamQualityProvider,
      Provider<Capabilities> mainDeviceCapabilitiesProvider,
      Provider<Capabilities> chromecastCapabilitiesProvider,
      Provider<Integer> channelLimitProvider, Provider<ProfileInfo> profileInfoProvider,
      Provider<TimeInfo> timeInfoProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<Preferences> preferencesProvider) {
    return new IpChannelRepository_Factory(baseRepositoryProvider, apiProvider, apiContentProvider, channelPositionsProvider, streamQualityProvider, mainDeviceCapabilitiesProvider, chromecastCapabilitiesProvider, channelLimitProvider, profileInfoProvider, timeInfoProvider, timeUtilProvider, preferencesProvider);
  }

  /**
   * Argument order must match the repository constructor. Both ints and both Capabilities
   * providers share a type, so if either pair is reordered the compiler does not catch it.
   */
  public static IpChannelRepository newInstance(BaseRepository baseRepository, Api api,
      ApiContent apiContent, ChannelPositions channelPositions, int streamQuality,
      Provider<Capabilities> mainDeviceCapabilities,
      Provider<Capabilities> chromecastCapabilities, int channelLimit,
      ProfileInfo profileInfo, TimeInfo timeInfo, TimeUtil timeUtil, Preferences preferences) {
    return new IpChannelRepository(baseRepository, api, apiContent, channelPositions, streamQuality, mainDeviceCapabilities, chromecastCapabilities, channelLimit, profileInfo, timeInfo, timeUtil, preferences);
  }
}
