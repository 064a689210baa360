package cz.garrolix.androidtv.app;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.api_content.ApiContentModule;
import cz.garrolix.android.api_content.ApiContentModule_ProvideApiExecutorProviderFactory;
import cz.garrolix.android.api_content.executor.ApiExecutor;
import cz.garrolix.android.api_content.executor.ApiExecutorImpl;
import cz.garrolix.android.api_content.executor.FakeApiExecutorImpl;
import cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel;
import cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel_HiltModules;
import cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.android.app_common.subtitles.SubtitleStyleableImpl;
import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil;
import cz.garrolix.android.app_common.util.ExternalAppLauncher;
import cz.garrolix.android.app_common.util.ListViewMapper;
import cz.garrolix.android.app_common.util.TimeFormatter;
import cz.garrolix.android.auth.AccountInfo;
import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.auth.StvAccountAuthenticator;
import cz.garrolix.android.cache.CacheManager;
import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.collector.reporter.AlertReporter;
import cz.garrolix.android.collector.reporter.AppWatchBuilder;
import cz.garrolix.android.collector.reporter.DeeplinkClientReporter;
import cz.garrolix.android.collector.reporter.DeviceReporter;
import cz.garrolix.android.collector.reporter.FirstStreamReporter;
import cz.garrolix.android.collector.reporter.MarketingMessageActionReporter;
import cz.garrolix.android.collector.reporter.PlaybackEventToAppWatchConverter;
import cz.garrolix.android.collector.reporter.PlaybackReporter;
import cz.garrolix.android.collector.reporter.PreFlightReporter;
import cz.garrolix.android.collector.reporter.SourcePlayReporter;
import cz.garrolix.android.collector.util.DeviceReportSensor;
import cz.garrolix.android.common.di.CollectorHttpClientWrapper;
import cz.garrolix.android.common.di.NetworkModule;
import cz.garrolix.android.common.di.NetworkModule_ProvideCollectorHttpClientWrapperFactory;
import cz.garrolix.android.common.di.NetworkModule_ProvideOkHttpClientBuilderFactory;
import cz.garrolix.android.common.di.NetworkModule_ProvideOkHttpClientFactory;
import cz.garrolix.android.common.di.NetworkModule_ProvideSimpleUnsafeOkHttpClientFactory;
import cz.garrolix.android.common.di.OkHttpClientConfig;
import cz.garrolix.android.common.error.ErrorManager;
import cz.garrolix.android.common.media.AudioLanguageProvider;
import cz.garrolix.android.common.media.CommonMediaModule;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideBase64EncoderFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideChunkInfoCacheFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideDefaultDataSourceFactoryFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideDefaultHttpDataSourceFactoryFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideDrmSchemeUuidFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideExoPlayerHandlerFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideFrameworkMediaDrmWrapperFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideOkHttpDataSourceFactoryFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideResettableBandwidthMeterFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideTrackSelectorFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideUrlEncoderFactory;
import cz.garrolix.android.common.media.DeviceType;
import cz.garrolix.android.common.media.DrmPlayerDecorator;
import cz.garrolix.android.common.media.MediaPlayer;
import cz.garrolix.android.common.media.MediaSessionBuilder;
import cz.garrolix.android.common.media.SurfaceRenderViewProvider;
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager;
import cz.garrolix.android.common.media.controller.AudioFocusManager;
import cz.garrolix.android.common.media.controller.CollectorPlaybackUtil;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.controller.session.MediaSessionManager;
import cz.garrolix.android.common.media.exoplayer.DashMediaSourceFactory;
import cz.garrolix.android.common.media.exoplayer.DebugMediaSourceListener;
import cz.garrolix.android.common.media.exoplayer.HlsMediaSourceFactory;
import cz.garrolix.android.common.media.exoplayer.MediaSourceFactory;
import cz.garrolix.android.common.media.exoplayer.ProgressiveMediaSourceFactory;
import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter;
import cz.garrolix.android.common.media.exoplayer.controller.ExoVideoController;
import cz.garrolix.android.common.media.loader.PlaybackLoader;
import cz.garrolix.android.common.media.queue.AdjacentProgramsProvider;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.media.subtitles.SubtitleConfigurationManager;
import cz.garrolix.android.common.model.optional.Optional;
import cz.garrolix.android.common.time.DateTimeParser;
import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.ui.BitmapUtil;
import cz.garrolix.android.common.ui.BlurUtil;
import cz.garrolix.android.common.ui.FragmentScreenshotUtil;
import cz.garrolix.android.common.ui.ScreenshotUtil;
import cz.garrolix.android.common.util.AndroidNetworkMonitor;
import cz.garrolix.android.common.util.CommonAndroidModule;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvideAccountManagerFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvideActivityManagerFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvideConnectivityManagerFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvidePackageManagerFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvideSharedPreferencesFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvideWifiManagerFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProviderContentResolverFactory;
import cz.garrolix.android.common.util.CommonUtilModule;
import cz.garrolix.android.common.util.CommonUtilModule_ProvideConnectivityObservableFactory;
import cz.garrolix.android.common.util.ConnectionRegainedObserverFactory;
import cz.garrolix.android.common.util.ConnectivityLiveDataInternalApi21;
import cz.garrolix.android.common.util.ConnectivityObservable;
import cz.garrolix.android.common.util.IntentUtils;
import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.android.common.util.MaskedFrameLayout_MembersInjector;
import cz.garrolix.android.common.util.PinBus;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.common.util.RemainingTimeFormatter;
import cz.garrolix.android.common.util.SecureSettingsUtil;
import cz.garrolix.android.database.AppDatabase;
import cz.garrolix.android.database.DatabaseModule;
import cz.garrolix.android.database.DatabaseModule_ProvideChannelIdDaoFactory;
import cz.garrolix.android.database.DatabaseModule_ProvideEpgRangeDaoFactory;
import cz.garrolix.android.database.DatabaseModule_ProvideProgramDaoFactory;
import cz.garrolix.android.database.DatabaseModule_ProvideRoomFactory;
import cz.garrolix.android.database.DatabaseModule_ProvideTranslationCacheDaoFactory;
import cz.garrolix.android.database.RxRoomTransaction;
import cz.garrolix.android.database.dao.ChannelIdDao;
import cz.garrolix.android.database.dao.EpgRangeDao;
import cz.garrolix.android.database.dao.ProgramDao;
import cz.garrolix.android.database.dao.TranslationCacheDao;
import cz.garrolix.android.drm.Base64Encoder;
import cz.garrolix.android.drm.DrmInfo;
import cz.garrolix.android.drm.DrmUrlUtil;
import cz.garrolix.android.drm.HttpPostUtil;
import cz.garrolix.android.drm.StringTemplateEvaluator;
import cz.garrolix.android.drm.UrlEncoder;
import cz.garrolix.android.entities.adapter.moshi.DateTimeJsonAdapter;
import cz.garrolix.android.entities.content.Content;
import cz.garrolix.android.entities.content.DisplayAsEnum;
import cz.garrolix.android.entities.epg.EpgCalendarDay;
import cz.garrolix.android.entities.login.DevicePairing;
import cz.garrolix.android.entities.login.sms.SmsCodeWrapper;
import cz.garrolix.android.entities.parser.MoshiParser;
import cz.garrolix.android.entities.playable.PlayableConverter;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.entities.series.BroadcastSeriesCreator;
import cz.garrolix.android.exoplayer.drm.DrmSessionManagerFactory;
import cz.garrolix.android.exoplayer.drm.FrameworkMediaDrmWrapper;
import cz.garrolix.android.exoplayer.drm.MediaDrmCustomCallback;
import cz.garrolix.android.exoplayer.drm.MediaDrmCustomCallbackFactory;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.EventRepository;
import cz.garrolix.android.repository.MdbTitleRepository;
import cz.garrolix.android.repository.MessageRepository;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.PvrRepository;
import cz.garrolix.android.repository.SeriesRepository;
import cz.garrolix.android.repository.SettingsRepository;
import cz.garrolix.android.repository.TimeShiftRepository;
import cz.garrolix.android.repository.TimedDataRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.VodRepository;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.availability.AvailabilityManager;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.android.repository.channel.ChannelPositionUtil;
import cz.garrolix.android.repository.channel.ChannelPositions;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.channel.IpChannelRepository;
import cz.garrolix.android.repository.content.LegacyPlayableContentMapper;
import cz.garrolix.android.repository.epg.ChannelEpgRepository;
import cz.garrolix.android.repository.epg.EpgCacheDatabaseCalls;
import cz.garrolix.android.repository.epg.EpgRepository;
import cz.garrolix.android.repository.epg.EpgRepositoryRangeUtil;
import cz.garrolix.android.repository.epg.PlayableLiveDataProviderImpl;
import cz.garrolix.android.repository.epg2.Epg2Repository;
import cz.garrolix.android.repository.epg2.Epg2RepositoryImpl;
import cz.garrolix.android.repository.epg2.item.EpgItem;
import cz.garrolix.android.repository.messages.HeartBeatManager;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.profile.ProfileBus;
import cz.garrolix.android.repository.profile.ProfileInfo;
import cz.garrolix.android.repository.profile.ProfileManager;
import cz.garrolix.android.repository.profile.ProfileRepository;
import cz.garrolix.android.repository.service.InvalidationService;
import cz.garrolix.android.repository.service.PinLockManager;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.android.repository.service.UserServiceUtil;
import cz.garrolix.android.repository.session.CapabilityChangesUtil;
import cz.garrolix.android.repository.session.SessionData;
import cz.garrolix.android.repository.translations.FakeStringProviderImpl;
import cz.garrolix.android.repository.translations.StringProviderImpl;
import cz.garrolix.android.resourceinfo.CpuUsageReader;
import cz.garrolix.android.resourceinfo.CpuUsageTracker;
import cz.garrolix.android.resourceinfo.TemperatureReader;
import cz.garrolix.android.seekbarpreview.PreviewManager;
import cz.garrolix.android.utils.ScheduledTask;
import cz.garrolix.android.utils.collector.PlayCollectorData;
import cz.garrolix.android.utils.collector.SourcePlay;
import cz.garrolix.android.utils.netinfo.NetInfo;
import cz.garrolix.android.utils.netinfo.NetInfoDebug;
import cz.garrolix.android.utils.netinfo.NetInfoProvider;
import cz.garrolix.android.utils.netinfo.NetInfoRelease;
import cz.garrolix.android.vast.VastFreeSeek;
import cz.garrolix.android.vast.VastManager;
import cz.garrolix.android.vast.VastModule;
import cz.garrolix.android.vast.VastModule_ProvideVastEventHandlerFactory;
import cz.garrolix.android.vast.VastModule_ProvideVastProviderFactory;
import cz.garrolix.android.vast.VastPreRoll;
import cz.garrolix.android.vast.eventhandler.VastEventHandler;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerFakeImpl;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerImpl;
import cz.garrolix.android.vast.fullscreen.VastFullscreenChangedManager;
import cz.garrolix.android.vast.mute.VastMuteChangedManager;
import cz.garrolix.android.vast.network.VastNetworkManager;
import cz.garrolix.android.vast.nielsen.DummyNielsenCollectorImpl;
import cz.garrolix.android.vast.nielsen.NielsenCollector;
import cz.garrolix.android.vast.nielsen.NielsenCollectorImpl;
import cz.garrolix.android.vast.overlay.VastButtonDynamicAnimationManager;
import cz.garrolix.android.vast.provider.BlockUtil;
import cz.garrolix.android.vast.provider.VastProvider;
import cz.garrolix.android.vast.provider.VastProviderFakeImpl;
import cz.garrolix.android.vast.provider.VastProviderImpl;
import cz.garrolix.android.vast.seekbar.SeekBarSegmentConverter;
import cz.garrolix.android.vast.util.VastXmlUrlCache;
import cz.garrolix.android.vast.xml.VastXmlParser;
import cz.garrolix.android.videoinfo.BandwidthInfoFormatter;
import cz.garrolix.android.videoinfo.VideoInfoFormatter;
import cz.garrolix.androidapi.Api;
import cz.garrolix.androidapi.ApiHandlers;
import cz.garrolix.androidapi.ApiModule;
import cz.garrolix.androidapi.ApiModule_ProvideApiOkHttpClientFactory;
import cz.garrolix.androidapi.ApiModule_ProvideApiRequestExecutorFactory;
import cz.garrolix.androidapi.ApiModule_ProvideRawRequestExecutorFactory;
import cz.garrolix.androidapi.model.Capabilities;
import cz.garrolix.androidapi.request.ApiRequestExecutor;
import cz.garrolix.androidapi.request.ApiRequestSigner;
import cz.garrolix.androidapi.request.ApiSession;
import cz.garrolix.androidapi.request.RawRequestExecutor;
import cz.garrolix.androidapi.util.StvAuthenticatorCache;
import cz.garrolix.androidapi.util.signing.SignDataWithFunction;
import cz.garrolix.androidtv.account.authenticator.StvAuthenticatorService;
import cz.garrolix.androidtv.account.authenticator.StvAuthenticatorService_MembersInjector;
import cz.garrolix.androidtv.app_update.AppUpdateAvailableFragment;
import cz.garrolix.androidtv.app_update.AppUpdateAvailableFragment_MembersInjector;
import cz.garrolix.androidtv.base.BaseFilteredGridFragment;
import cz.garrolix.androidtv.base.BaseFilteredGridFragment_MembersInjector;
import cz.garrolix.androidtv.base.BaseInputFragment;
import cz.garrolix.androidtv.base.BaseInputFragment_MembersInjector;
import cz.garrolix.androidtv.catalog.common.ChannelAutoplayStatus;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeFragment;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel_HiltModules;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.catalog.view.CatalogFragment;
import cz.garrolix.androidtv.catalog.view.CatalogFragment_InnerCatalogFragment_MembersInjector;
import cz.garrolix.androidtv.catalog.view.CatalogFragment_MembersInjector;
import cz.garrolix.androidtv.catalog.view.CatalogPresenterSelector;
import cz.garrolix.androidtv.catalog.view.CatalogViewModel;
import cz.garrolix.androidtv.catalog.view.CatalogViewModel_HiltModules;
import cz.garrolix.androidtv.catalog.view.CatalogViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import cz.garrolix.androidtv.catalog.view.CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.catalog.view.category.CategoryFragment;
import cz.garrolix.androidtv.catalog.view.category.CategoryFragment_MembersInjector;
import cz.garrolix.androidtv.catalog.view.category.ContentCategoryItemsFragment;
import cz.garrolix.androidtv.catalog.view.category.ContentCategoryItemsFragment_MembersInjector;
import cz.garrolix.androidtv.catalog.view.channel.ChannelRowHeaderView;
import cz.garrolix.androidtv.catalog.view.channel.ChannelRowHeaderView_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsFragment;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsFragment_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel_HiltModules;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelCategoryFragment;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelCategoryFragment_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelGridItemFragment;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelGridItemFragment_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelListItemFragment;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelListItemFragment_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelCategoryAdapter;
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelGridItemAdapter;
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelListItemAdapter;
import cz.garrolix.androidtv.channel.categorized.item.ChannelStripeView;
import cz.garrolix.androidtv.channel.categorized.item.ChannelStripeView_MembersInjector;
import cz.garrolix.androidtv.channel.item.ChannelCardView;
import cz.garrolix.androidtv.channel.item.ChannelCardView_MembersInjector;
import cz.garrolix.androidtv.channel.list.ChannelListFragment;
import cz.garrolix.androidtv.channel.list.ChannelListFragment_MembersInjector;
import cz.garrolix.androidtv.channel.list.ChannelListViewModel;
import cz.garrolix.androidtv.channel.list.ChannelListViewModel_HiltModules;
import cz.garrolix.androidtv.channel.list.ChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.channel.list.ChannelListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.channel.list.item.ChannelView;
import cz.garrolix.androidtv.channel.list.item.ChannelView_MembersInjector;
import cz.garrolix.androidtv.channel.list.item.MiddleView;
import cz.garrolix.androidtv.channel.list.item.MiddleView_MembersInjector;
import cz.garrolix.androidtv.channel.list.item.ProgramView;
import cz.garrolix.androidtv.channel.list.item.ProgramView_MembersInjector;
import cz.garrolix.androidtv.channel.list.scroll.ChannelListAdapterManager;
import cz.garrolix.androidtv.channel.list.scroll.ChannelListChannelAdapter;
import cz.garrolix.androidtv.channel.list.scroll.ChannelListProgramAdapter;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivity;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel_HiltModules;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivity_MembersInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortBus;
import cz.garrolix.androidtv.channel.sort.ChannelSortFragment;
import cz.garrolix.androidtv.channel.sort.ChannelSortFragment_MembersInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortHelpFragment;
import cz.garrolix.androidtv.channel.sort.ChannelSortHelpFragment_MembersInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortItemsFragment;
import cz.garrolix.androidtv.channel.sort.ChannelSortItemsFragment_MembersInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortViewModel;
import cz.garrolix.androidtv.channel.sort.ChannelSortViewModel_HiltModules;
import cz.garrolix.androidtv.channel.sort.ChannelSortViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.channel.sort.ChannelSortViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.channel.sort.item.ChannelSortCardView;
import cz.garrolix.androidtv.channel.sort.item.ChannelSortCardView_MembersInjector;
import cz.garrolix.androidtv.component.button.RectangleButtonView;
import cz.garrolix.androidtv.component.button.RectangleButtonView_MembersInjector;
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment;
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment_MembersInjector;
import cz.garrolix.androidtv.component.card.AvailabilityUtils;
import cz.garrolix.androidtv.component.card.CardUtils;
import cz.garrolix.androidtv.component.card.ShadowOverlayUtilsOld;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselGlowView;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselGlowView_MembersInjector;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselListRowPresenter;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselRowAdapter;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselViewPagerAdapter;
import cz.garrolix.androidtv.component.catalog.channel.ChannelListRowPresenter;
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter;
import cz.garrolix.androidtv.component.catalog.channel.NonShadowableChannelListRowPresenter;
import cz.garrolix.androidtv.component.catalog.person.NonShadowablePersonListRowPresenter;
import cz.garrolix.androidtv.component.catalog.person.PersonListRowPresenter;
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.LabeledItemRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargeBackdropListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.LargePosterListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.NonShadowablePosterListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallBackdropListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallPosterListRowPresenter;
import cz.garrolix.androidtv.dagger.module.ActivityModule;
import cz.garrolix.androidtv.dagger.module.ActivityModule_ProvideFragmentManager$app_tv_atvBalticomitvReleaseFactory;
import cz.garrolix.androidtv.dagger.module.ActivityModule_ProvideInputMethodManagerFactory;
import cz.garrolix.androidtv.dagger.module.AndroidModule;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideAndroidIdFactory;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideAudioManagerFactory;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideDefaultItemRowAdapterFactory;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideMarkwonFactory;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideNielsenCollectorFactory;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideStringProviderFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideAppConfigSystemNameFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideArgDeviceIdKeyFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideBuildApiUnitFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideBuildApiUrlFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideCustomizationIdFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideLanguageCodeFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideLoginActivityFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvidePrefScreenOrientationDefaultFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideVersionNameFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideVersionNameWithoutSuffixFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideWebsiteResFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvidesAccountTypeFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideAudioLanguageProviderFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideDefaultRenderersFactoryFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideExoPlayerFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideLoadControlFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideMediaPlayerFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideSurfaceRenderViewProviderFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideApiUrlFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideCapabilitiesFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideChromecastCapabilitiesFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideDeviceTypeFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideDeviceTypeFromUtilsFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideMainDeviceCapabilitiesFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideNielsenTrackingIdFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideOkHttpClientConfigFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideUnitFactory;
import cz.garrolix.androidtv.dagger.module.UtilModule;
import cz.garrolix.androidtv.dagger.module.UtilModule_ProvideNetInfoFactory;
import cz.garrolix.androidtv.dagger.module.UtilModule_ProvideSignDataWithFunctionFactory;
import cz.garrolix.androidtv.dagger.module.VariablesModule;
import cz.garrolix.androidtv.dagger.module.VariablesModule_ProvidePackageNameReleaseFactory;
import cz.garrolix.androidtv.databinding.EpgDetailBinding;
import cz.garrolix.androidtv.detail.DetailFragment;
import cz.garrolix.androidtv.detail.DetailFragment_MembersInjector;
import cz.garrolix.androidtv.detail.DetailQrCodeFragment;
import cz.garrolix.androidtv.detail.DetailQrCodeFragment_MembersInjector;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.detail.DetailRootFragment;
import cz.garrolix.androidtv.detail.DetailRootFragment_MembersInjector;
import cz.garrolix.androidtv.detail.DetailRootViewModel;
import cz.garrolix.androidtv.detail.DetailRootViewModel_HiltModules;
import cz.garrolix.androidtv.detail.DetailRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.detail.DetailRootViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoFragment;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoFragment_EpisodesFragment_MembersInjector;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoFragment_MembersInjector;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel_HiltModules;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.detail.episode.adapter.VerticalListAdapter;
import cz.garrolix.androidtv.detail.more_info.MoreInfoFragment;
import cz.garrolix.androidtv.detail.more_info.MoreInfoFragment_MembersInjector;
import cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel;
import cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel_HiltModules;
import cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentFragment;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentFragment_InnerSimilarContentFragment_MembersInjector;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentFragment_MembersInjector;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel_HiltModules;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.detail.similar_content.components.SimilarContentPresenterSelector;
import cz.garrolix.androidtv.detail_qr_code.QrCodeDetailFragment;
import cz.garrolix.androidtv.detail_qr_code.QrCodeDetailFragment_MembersInjector;
import cz.garrolix.androidtv.dialog.alert.AlertFragment;
import cz.garrolix.androidtv.dialog.alert.AlertRootFragment;
import cz.garrolix.androidtv.dialog.alert.AlertViewModel;
import cz.garrolix.androidtv.dialog.alert.AlertViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.alert.AlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.alert.AlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel;
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.dialog.base.BaseQuestionFragment_MembersInjector;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogFragment;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedActivity;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedActivity_MembersInjector;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogFragment;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogFragment;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.dialog.exit.ExitDialogFragment;
import cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel;
import cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogFragment;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogFragment_MembersInjector;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogFragment;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogFragment;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.entry.EntryActivity;
import cz.garrolix.androidtv.entry.EntryActivityViewModel;
import cz.garrolix.androidtv.entry.EntryActivityViewModel_HiltModules;
import cz.garrolix.androidtv.entry.EntryActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.entry.EntryActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.entry.EntryActivity_MembersInjector;
import cz.garrolix.androidtv.epg.EpgFragment;
import cz.garrolix.androidtv.epg.EpgFragment_MembersInjector;
import cz.garrolix.androidtv.epg.EpgScrollView;
import cz.garrolix.androidtv.epg.EpgViewModel;
import cz.garrolix.androidtv.epg.EpgViewModel_HiltModules;
import cz.garrolix.androidtv.epg.EpgViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.epg.EpgViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.epg.adapter.EpgAdapter;
import cz.garrolix.androidtv.epg.adapter.EpgAdapterConfiguration;
import cz.garrolix.androidtv.epg.adapter.EpgViewport;
import cz.garrolix.androidtv.epg.calendar.EpgCalendarDialogFragment;
import cz.garrolix.androidtv.epg.calendar.EpgCalendarDialogFragment_MembersInjector;
import cz.garrolix.androidtv.epg.calendar.EpgCalendarPagerAdapter;
import cz.garrolix.androidtv.epg.detail.EpgDetailImpl;
import cz.garrolix.androidtv.epg.item.EpgDayView;
import cz.garrolix.androidtv.epg.item.EpgDayView_MembersInjector;
import cz.garrolix.androidtv.epg.item.EpgEventView;
import cz.garrolix.androidtv.epg.item.EpgEventView_MembersInjector;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayDialogFragment;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayInnerFragment;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayInnerFragment_MembersInjector;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel_HiltModules;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.epg.select_day.adapter.EpgSelectDayView;
import cz.garrolix.androidtv.epg.select_day.adapter.EpgSelectDayView_MembersInjector;
import cz.garrolix.androidtv.error.ErrorHandler;
import cz.garrolix.androidtv.error.ErrorToMessageConverter;
import cz.garrolix.androidtv.list_view.ListViewFragment;
import cz.garrolix.androidtv.list_view.ListViewFragment_ItemsFragment_MembersInjector;
import cz.garrolix.androidtv.list_view.ListViewFragment_MembersInjector;
import cz.garrolix.androidtv.list_view.ListViewViewModel;
import cz.garrolix.androidtv.list_view.ListViewViewModel_HiltModules;
import cz.garrolix.androidtv.list_view.ListViewViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import cz.garrolix.androidtv.list_view.ListViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.ProfileForceSelectActivity;
import cz.garrolix.androidtv.login.ProfileForceSelectActivity_MembersInjector;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginActivity;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginActivity_MembersInjector;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel_HiltModules;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.common.EmailLoginModel;
import cz.garrolix.androidtv.login.common.InfoFragment;
import cz.garrolix.androidtv.login.common.InfoFragment_MembersInjector;
import cz.garrolix.androidtv.login.common.LoginService;
import cz.garrolix.androidtv.login.dev.ApiUrlFragment2;
import cz.garrolix.androidtv.login.dev.ApiUrlFragment2_MembersInjector;
import cz.garrolix.androidtv.login.dev.ApiUrlViewModel2;
import cz.garrolix.androidtv.login.dev.ApiUrlViewModel2_HiltModules;
import cz.garrolix.androidtv.login.dev.ApiUrlViewModel2_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.dev.ApiUrlViewModel2_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.dev.DebugConfigFragment;
import cz.garrolix.androidtv.login.dev.DebugConfigFragment_MembersInjector;
import cz.garrolix.androidtv.login.entry.LoginActivity;
import cz.garrolix.androidtv.login.entry.LoginActivityViewModel;
import cz.garrolix.androidtv.login.entry.LoginActivityViewModel_HiltModules;
import cz.garrolix.androidtv.login.entry.LoginActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.entry.LoginActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.entry.LoginActivity_MembersInjector;
import cz.garrolix.androidtv.login.entry.LoginSharedViewModel;
import cz.garrolix.androidtv.login.entry.LoginSharedViewModel_HiltModules;
import cz.garrolix.androidtv.login.entry.LoginSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.entry.LoginSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.entry.LoginWelcomeFragment2;
import cz.garrolix.androidtv.login.entry.LoginWelcomeFragment2_MembersInjector;
import cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2;
import cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2_HiltModules;
import cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledFragment;
import cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledFragment_MembersInjector;
import cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledViewModel;
import cz.garrolix.androidtv.login.main.LoginCredentialsFragment;
import cz.garrolix.androidtv.login.main.LoginCredentialsFragment_MembersInjector;
import cz.garrolix.androidtv.login.main.LoginCredentialsViewModel;
import cz.garrolix.androidtv.login.main.LoginCredentialsViewModel_HiltModules;
import cz.garrolix.androidtv.login.main.LoginCredentialsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.main.LoginCredentialsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.main.LoginFragment;
import cz.garrolix.androidtv.login.main.LoginFragment_MembersInjector;
import cz.garrolix.androidtv.login.main.LoginQrFragment;
import cz.garrolix.androidtv.login.main.LoginQrFragment_MembersInjector;
import cz.garrolix.androidtv.login.main.LoginWebFragment;
import cz.garrolix.androidtv.login.main.LoginWebFragment_MembersInjector;
import cz.garrolix.androidtv.login.main.LoginWebViewModel;
import cz.garrolix.androidtv.login.main.LoginWebViewModel_HiltModules;
import cz.garrolix.androidtv.login.main.LoginWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.main.LoginWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.main.SmartPairLoginFinishModel;
import cz.garrolix.androidtv.login.no_account.NoAccountFragment;
import cz.garrolix.androidtv.login.no_account.NoAccountFragment_MembersInjector;
import cz.garrolix.androidtv.login.no_account.NoAccountViewModel;
import cz.garrolix.androidtv.login.no_account.NoAccountViewModel_HiltModules;
import cz.garrolix.androidtv.login.no_account.NoAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.no_account.NoAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.no_account.PrivacyPolicyFragment;
import cz.garrolix.androidtv.login.no_account.PrivacyPolicyFragment_MembersInjector;
import cz.garrolix.androidtv.login.no_account.ProviderPickerFragment;
import cz.garrolix.androidtv.login.no_account.ProviderPickerFragment_MembersInjector;
import cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel;
import cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel_HiltModules;
import cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.no_account.RegistrationSuccessFragment;
import cz.garrolix.androidtv.login.no_account.RegistrationSuccessFragment_MembersInjector;
import cz.garrolix.androidtv.login.sms.code.SmsCodeFragment;
import cz.garrolix.androidtv.login.sms.code.SmsCodeFragment_MembersInjector;
import cz.garrolix.androidtv.login.sms.code.SmsCodeViewModel;
import cz.garrolix.androidtv.login.sms.code.SmsCodeViewModel_HiltModules;
import cz.garrolix.androidtv.login.sms.code.SmsCodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import cz.garrolix.androidtv.login.sms.code.SmsCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberFragment;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel_HiltModules;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.main.ChannelNumberDialogFragment;
import cz.garrolix.androidtv.main.ChannelNumberDialogFragment_MembersInjector;
import cz.garrolix.androidtv.main.MainActivity;
import cz.garrolix.androidtv.main.MainActivityViewModel;
import cz.garrolix.androidtv.main.MainActivityViewModel_HiltModules;
import cz.garrolix.androidtv.main.MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.main.MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.main.MainActivity_MembersInjector;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.menu.MainFragment;
import cz.garrolix.androidtv.main.menu.MainFragment_MembersInjector;
import cz.garrolix.androidtv.main.menu.MainViewModel;
import cz.garrolix.androidtv.main.menu.MainViewModel_HiltModules;
import cz.garrolix.androidtv.main.menu.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.main.menu.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.main.menu.MenuIconsAdapter;
import cz.garrolix.androidtv.main.menu.MenuItemsFragment;
import cz.garrolix.androidtv.main.menu.MenuItemsFragment_MembersInjector;
import cz.garrolix.androidtv.main.screenmanager.ScreenManager;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesFragment;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesFragment_MembersInjector;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel_HiltModules;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.marketing_messages.adapter.MessageListAdapter;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageDetailFragment;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageDetailFragment_MembersInjector;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageListFragment;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageListFragment_MembersInjector;
import cz.garrolix.androidtv.marketing_messages.view.OverlayMessage;
import cz.garrolix.androidtv.marketing_messages.view.OverlayMessage_MembersInjector;
import cz.garrolix.androidtv.message.SimpleMessageUtil2;
import cz.garrolix.androidtv.playback.PlaybackFragment;
import cz.garrolix.androidtv.playback.PlaybackFragment_MembersInjector;
import cz.garrolix.androidtv.playback.PlaybackViewModel;
import cz.garrolix.androidtv.playback.PlaybackViewModel_HiltModules;
import cz.garrolix.androidtv.playback.PlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.playback.PlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.playback.autostop.AutostopPlaybackTvUtil;
import cz.garrolix.androidtv.playback.autostop.AutostopStoppedDialogFragment;
import cz.garrolix.androidtv.playback.autostop.AutostopStoppedDialogFragment_MembersInjector;
import cz.garrolix.androidtv.playback.autostop.AutostopWarningDialogFragment;
import cz.garrolix.androidtv.playback.autostop.AutostopWarningDialogFragment_MembersInjector;
import cz.garrolix.androidtv.player.InfiniteSeekCache;
import cz.garrolix.androidtv.player.PlayerFragment;
import cz.garrolix.androidtv.player.PlayerFragment_MembersInjector;
import cz.garrolix.androidtv.player.PlayerViewModel;
import cz.garrolix.androidtv.player.PlayerViewModel_HiltModules;
import cz.garrolix.androidtv.player.PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.player.PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.player.WatchingNowBus;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListAdapter;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListFragment;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListFragment_MembersInjector;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel_HiltModules;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.player.controls.PlayerControlsView;
import cz.garrolix.androidtv.player.controls.PlayerControlsView_MembersInjector;
import cz.garrolix.androidtv.player.controls.vast.AdControlView;
import cz.garrolix.androidtv.player.controls.vast.AdControlView_MembersInjector;
import cz.garrolix.androidtv.player.epg.LocalEpgAdapter;
import cz.garrolix.androidtv.player.epg.LocalEpgCardView;
import cz.garrolix.androidtv.player.epg.LocalEpgCardView_MembersInjector;
import cz.garrolix.androidtv.player.tracks.SubtitlePositionProviderImpl;
import cz.garrolix.androidtv.player.tracks.SubtitleTextSizeProviderImpl;
import cz.garrolix.androidtv.player.tracks.TrackFragment;
import cz.garrolix.androidtv.player.tracks.TrackFragment_MembersInjector;
import cz.garrolix.androidtv.player.tracks.TrackSelectorDialogFragment;
import cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel;
import cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel_HiltModules;
import cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.player.tracks.grid.view.TrackItemView;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerChannelAdapter;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerFragment;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerFragment_GridFragment_MembersInjector;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerFragment_MembersInjector;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel_HiltModules;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.ProfileEditFragment;
import cz.garrolix.androidtv.profile.edit.ProfileEditFragment_MembersInjector;
import cz.garrolix.androidtv.profile.edit.ProfileEditViewModel;
import cz.garrolix.androidtv.profile.edit.ProfileEditViewModel_HiltModules;
import cz.garrolix.androidtv.profile.edit.ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.ProfileEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogFragment;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogFragment_MembersInjector;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel_HiltModules;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment_MembersInjector;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar_MembersInjector;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type_MembersInjector;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel_Avatar_HiltModules;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel_Avatar_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel_Avatar_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel_Type_HiltModules;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel_Type_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel_Type_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoFragment;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoFragment_MembersInjector;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel_HiltModules;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsFragment;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsFragment_MembersInjector;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel_HiltModules;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.profile.pin_dialog.KeyboardFragment;
import cz.garrolix.androidtv.profile.pin_dialog.KeyboardFragment_MembersInjector;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogFragment;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogFragment_MembersInjector;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel_HiltModules;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment_MembersInjector;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel_HiltModules;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.profile.pin_dialog.adapters.PinInputAdapter;
import cz.garrolix.androidtv.profile.select.ProfileSelectFragment;
import cz.garrolix.androidtv.profile.select.ProfileSelectFragment_MembersInjector;
import cz.garrolix.androidtv.profile.select.ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector;
import cz.garrolix.androidtv.profile.select.ProfileSelectViewModel;
import cz.garrolix.androidtv.profile.select.ProfileSelectViewModel_HiltModules;
import cz.garrolix.androidtv.profile.select.ProfileSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.select.ProfileSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockFragment;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockFragment_MembersInjector;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel_HiltModules;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.pvr.PvrFragment;
import cz.garrolix.androidtv.pvr.PvrFragment_MembersInjector;
import cz.garrolix.androidtv.pvr.PvrFragment_RecordsFragment_MembersInjector;
import cz.garrolix.androidtv.pvr.PvrViewModel;
import cz.garrolix.androidtv.pvr.PvrViewModel_HiltModules;
import cz.garrolix.androidtv.pvr.PvrViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.pvr.PvrViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.pvr.adapter.PvrItemAdapter;
import cz.garrolix.androidtv.pvr.adapter.PvrItemView;
import cz.garrolix.androidtv.pvr.adapter.PvrItemView_MembersInjector;
import cz.garrolix.androidtv.recommendation.channel.SyncChannelJobService;
import cz.garrolix.androidtv.recommendation.channel.SyncChannelJobService_MembersInjector;
import cz.garrolix.androidtv.recommendation.channel.SyncDataJobService;
import cz.garrolix.androidtv.recommendation.channel.SyncDataJobService_MembersInjector;
import cz.garrolix.androidtv.recommendation.row.RecommendationService;
import cz.garrolix.androidtv.recommendation.row.RecommendationService_MembersInjector;
import cz.garrolix.androidtv.search.SearchFragment;
import cz.garrolix.androidtv.search.SearchFragment_MembersInjector;
import cz.garrolix.androidtv.search.SearchLastStateManager;
import cz.garrolix.androidtv.search.SearchViewModel;
import cz.garrolix.androidtv.search.SearchViewModel_HiltModules;
import cz.garrolix.androidtv.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.search.components.SearchPresenterSelector;
import cz.garrolix.androidtv.search.fragments.SearchKeyboardFragment;
import cz.garrolix.androidtv.search.fragments.SearchKeyboardFragment_MembersInjector;
import cz.garrolix.androidtv.search.fragments.SearchResultsFragment;
import cz.garrolix.androidtv.search.fragments.SearchResultsFragment_MembersInjector;
import cz.garrolix.androidtv.search.fragments.SuggestionsFragment;
import cz.garrolix.androidtv.search.fragments.SuggestionsFragment_MembersInjector;
import cz.garrolix.androidtv.settings.SettingsFragment;
import cz.garrolix.androidtv.settings.SettingsFragment_MembersInjector;
import cz.garrolix.androidtv.settings.SettingsViewModel;
import cz.garrolix.androidtv.settings.SettingsViewModel_HiltModules;
import cz.garrolix.androidtv.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.settings.adapter.SettingsCategoryAdapter;
import cz.garrolix.androidtv.settings.adapter.SettingsItemAdapter;
import cz.garrolix.androidtv.settings.data.PickerOptionsProvider;
import cz.garrolix.androidtv.settings.data.SettingsProvider;
import cz.garrolix.androidtv.settings.fragment.DebugPersonigoInfoFragment;
import cz.garrolix.androidtv.settings.fragment.DebugPersonigoInfoFragment_MembersInjector;
import cz.garrolix.androidtv.settings.fragment.DebugSimpleBenchmarkFragment;
import cz.garrolix.androidtv.settings.fragment.DebugSimpleBenchmarkFragment_MembersInjector;
import cz.garrolix.androidtv.settings.fragment.SettingsDetailFragment;
import cz.garrolix.androidtv.settings.fragment.SettingsDetailFragment_SettingsItemsFragment_MembersInjector;
import cz.garrolix.androidtv.settings.fragment.SettingsInputFragment;
import cz.garrolix.androidtv.settings.fragment.SettingsListFragment;
import cz.garrolix.androidtv.settings.fragment.SettingsListFragment_MembersInjector;
import cz.garrolix.androidtv.tvinput.RichTvInputEpgJobService;
import cz.garrolix.androidtv.tvinput.RichTvInputEpgJobService_MembersInjector;
import cz.garrolix.androidtv.tvinput.RichTvInputService;
import cz.garrolix.androidtv.tvinput.RichTvInputService_MembersInjector;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupActivity;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel_HiltModules;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import cz.garrolix.androidtv.util.AccountUtil;
import cz.garrolix.androidtv.util.AlertDialogUtil;
import cz.garrolix.androidtv.util.AminoMacAddressProvider;
import cz.garrolix.androidtv.util.AppLauncher;
import cz.garrolix.androidtv.util.BeaconFwUpdateChecker;
import cz.garrolix.androidtv.util.CleanUtilImpl;
import cz.garrolix.androidtv.util.ConsecutiveClickHelper;
import cz.garrolix.androidtv.util.ConvertUtil;
import cz.garrolix.androidtv.util.DebugModeUtil;
import cz.garrolix.androidtv.util.DensityUtil;
import cz.garrolix.androidtv.util.DrawableProvider;
import cz.garrolix.androidtv.util.DynamicLayoutUtil;
import cz.garrolix.androidtv.util.FwUpdateChecker;
import cz.garrolix.androidtv.util.GooglePlayStoreUtil;
import cz.garrolix.androidtv.util.HomaticsInfo;
import cz.garrolix.androidtv.util.MacAddressGenericProvider;
import cz.garrolix.androidtv.util.MemoryManagement;
import cz.garrolix.androidtv.util.MenuUtil;
import cz.garrolix.androidtv.util.NetworkUtil;
import cz.garrolix.androidtv.util.PackageUtil;
import cz.garrolix.androidtv.util.PlayableLoader;
import cz.garrolix.androidtv.util.RecentChannelsUtil;
import cz.garrolix.androidtv.util.RestartUtil;
import cz.garrolix.androidtv.util.SimpleBenchmark;
import cz.garrolix.androidtv.util.StringEvaluator;
import cz.garrolix.androidtv.util.WarningAlertDialogUtil;
import cz.garrolix.androidtv.wizard.BaseWizardSetupFragment;
import cz.garrolix.androidtv.wizard.BaseWizardSetupFragment_MembersInjector;
import cz.garrolix.androidtv.wizard.LoginWizardActivity;
import cz.garrolix.androidtv.wizard.LoginWizardActivity_MembersInjector;
import cz.garrolix.androidtv.wizard.PendingError;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.noties.markwon.Markwon;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import org.joda.time.DateTime;

/**
 * Generated Dagger Hilt singleton component for the base application, with the builder that
 * assembles its modules.
 */
/**
 * Dagger singleton component. SingletonCImpl keeps the module instances and the
 * private provider methods that build the application's singleton objects.
 */
/**
 * Holds the application-wide object graph. One SingletonCImpl lives for the whole process, and
 * every binding marked as a singleton is shared through it.
 */
// This file holds part of the singleton component class. It declares provider fields
// for the application's singletons and the initialize2 to initialize4 methods that wire
// them through SwitchingProvider. Members used here but declared in other parts:
//   private Provider<Boolean> provideIsChromecastActiveProvider;
//   private Provider<MediaPlayer> provideMediaPlayerProvider;
//   private Provider<NetInfo> provideNetInfoProvider;
//   private Provider<SurfaceRenderViewProvider> provideSurfaceRenderViewProvider;
//   private Provider<PvrRepository> pvrRepositoryProvider;
//   private Provider<SeriesRepository> seriesRepositoryProvider;
//   private Provider<TimeShiftRepository> timeShiftRepositoryProvider;
//   private Provider<VodRepository> vodRepositoryProvider;
//   private static final class SwitchingProvider<T> implements Provider<T>
/**
 * Dagger/Hilt singleton component for the application. Each binding reached through a field is
 * created by a SwitchingProvider that dispatches on a numeric id.
 */
/**
 * Holds the dependency wiring for the application; the part shown covers the ViewModel-level
 * component.
 */
/**
 * Top-level singleton component. Only the nested view model component is shown here, and it holds
 * one provider per injectable view model.
 */
/**
 * Holds the activity-level Dagger component that Hilt creates for each activity of the app
 * singleton component.
 */
/**
 * Holds the singleton-level component; only its activity-level nested implementation appears here.
 * The class is final, so other components reach this behavior through the abstract component
 * types, not by subclassing.
 */
/**
 * Holds the component implementations that build and inject the app's objects, arranged as a scope
 * tree: singleton, activity-retained, activity and view.
 */
/**
 * Holds the application-wide component; only its fragment-level component is shown here.
 */
/**
 * Part of a generated Dagger component. This section holds the fragment-level
 * member injection helpers that fill the fields of screens in the app's
 * login, main, playback, player and profile flows.
 */
/**
 * Holds the component implementations for the singleton scope and its nested scopes. Each nested
 * level keeps references to the levels above it, so a binding is always resolved in the scope that
 * owns it.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Not instantiable; components come only from builder().
   */
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new builder, and each build() creates a separate component with its own
   * singleton-scoped instances. Those instances are shared application-wide only while a single
   * component is built and kept.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds module instances until build(). Fields stay null until a setter or build() fills them,
   * and setters return this so calls can be chained.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private ApiContentModule apiContentModule;

    private ApiModule apiModule;

    private ApplicationContextModule applicationContextModule;

    private CommonAndroidModule commonAndroidModule;

    private CommonMediaModule commonMediaModule;

    private CommonUtilModule commonUtilModule;

    private ConstantsModule constantsModule;

    private DatabaseModule databaseModule;

    private MediaModule mediaModule;

    private NetworkModule networkModule;

    private PreferencesModule preferencesModule;

    private UtilModule utilModule;

    private VariablesModule variablesModule;

    private VastModule vastModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so a setter cannot clear a module to get
     * the default back. Calling a setter twice keeps only the last instance. The same rules hold
     * for every setter below.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder apiContentModule(ApiContentModule apiContentModule) {
      this.apiContentModule = Preconditions.checkNotNull(apiContentModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * This setter is the one call build() cannot do without.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder commonAndroidModule(CommonAndroidModule commonAndroidModule) {
      this.commonAndroidModule = Preconditions.checkNotNull(commonAndroidModule);
      return this;
    }

    public Builder commonMediaModule(CommonMediaModule commonMediaModule) {
      this.commonMediaModule = Preconditions.checkNotNull(commonMediaModule);
      return this;
    }

    public Builder commonUtilModule(CommonUtilModule commonUtilModule) {
      this.commonUtilModule = Preconditions.checkNotNull(commonUtilModule);
      return this;
    }

    public Builder constantsModule(ConstantsModule constantsModule) {
      this.constantsModule = Preconditions.checkNotNull(constantsModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder mediaModule(MediaModule mediaModule) {
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public Builder variablesModule(VariablesModule variablesModule) {
      this.variablesModule = Preconditions.checkNotNull(variablesModule);
      return this;
    }

    public Builder vastModule(VastModule vastModule) {
      this.vastModule = Preconditions.checkNotNull(vastModule);
      return this;
    }

    /**
     * Returns a new component on every call, even on the same builder, so two calls give two
     * independent sets of singletons.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      // Every module left unset gets a fresh no-argument instance here. A module passed through
      // its setter is never replaced, so passing one is only needed to swap out that module's
      // bindings.
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      if (apiContentModule == null) {
        this.apiContentModule = new ApiContentModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // The application context module is the only one without a default. checkBuilderRequirement
      // throws IllegalStateException when it was never set, so every caller has to supply it. The
      // three defaults above are assigned before this check, so a failed build still leaves them
      // on the builder, and a later build on the same builder reuses those instances.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (commonAndroidModule == null) {
        this.commonAndroidModule = new CommonAndroidModule();
      }
      if (commonMediaModule == null) {
        this.commonMediaModule = new CommonMediaModule();
      }
      if (commonUtilModule == null) {
        this.commonUtilModule = new CommonUtilModule();
      }
      if (constantsModule == null) {
        this.constantsModule = new ConstantsModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (mediaModule == null) {
        this.mediaModule = new MediaModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (variablesModule == null) {
        this.variablesModule = new VariablesModule();
      }
      if (vastModule == null) {
        this.vastModule = new VastModule();
      }
      // Arguments are positional and must follow the SingletonCImpl constructor's parameter order.
      // All fifteen have distinct types, so a swap fails to compile rather than wiring the wrong
      // module.
      return new SingletonCImpl(androidModule, apiContentModule, apiModule, applicationContextModule, commonAndroidModule, commonMediaModule, commonUtilModule, constantsModule, databaseModule, mediaModule, networkModule, preferencesModule, utilModule, variablesModule, vastModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityModule(), activity);
    }
  }

  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * No view is injected through this component (ViewWithFragmentC names no injector), so it only
   * keeps its parents.
   */
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }
  /**
   * Component implementation handed out by build(). It keeps one Provider per binding, and the
   * fields are not final.
   */
  /**
   * Holds one Provider field per binding that is shared across calls. Every other binding is
   * rebuilt by a private helper each time it is asked for. A change to how an object is shared
   * therefore means moving it between a field and a helper.
   */
  /**
   * Bindings stored in a Provider field are scoped and created at most once. Caching depends on
   * the wrapper chosen in initialize. Bindings exposed only through a private method have no
   * cache, so each call builds a new object.
   */
  /**
   * Every field below is filled only by the initializeN methods. Each must be set before the first
   * get() on any provider that reaches it, because SwitchingProvider reads these fields when get()
   * runs, not when it is built.
   */
  /**
   * Holds one Provider field per binding and the module instances that the provide methods are
   * called on. Every Provider field read inside SwitchingProvider must be assigned before the
   * first get() that reaches it. Otherwise the read sees null and throws NullPointerException.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private Provider<AccountInfo> accountInfoProvider;

    private Provider<AndroidNetworkMonitor> androidNetworkMonitorProvider;

    private Provider<ApiContent> apiContentProvider;

    private Provider<ApiExecutorImpl> apiExecutorImplProvider;

    private Provider<ApiHandlers> apiHandlersProvider;

    private Provider<Api> apiProvider;

    private Provider<ApiSession> apiSessionProvider;

    private Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

    private Provider<AudioFocusManager> audioFocusManagerProvider;

    private Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider;

    private Provider<AvailabilityManager> availabilityManagerProvider;

    private Provider<BaseRepository> baseRepositoryProvider;

    private Provider<BlurUtil> blurUtilProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider;

    private Provider<ChannelEpgRepository> channelEpgRepositoryProvider;

    private Provider<ChannelPositions> channelPositionsProvider;

    private Provider<ChannelRepository> channelRepositoryProvider;

    private Provider<ChannelSortBus> channelSortBusProvider;

    private Provider<CollectorApi> collectorApiProvider;

    private Provider<CollectorPlaybackUtil> collectorPlaybackUtilProvider;

    private Provider<ConnectivityLiveDataInternalApi21> connectivityLiveDataInternalApi21Provider;

    private Provider<ContentRepository> contentRepositoryProvider;

    private Provider<CpuUsageReader> cpuUsageReaderProvider;

    private Provider<DebugModeUtil> debugModeUtilProvider;

    private Provider<DrmInfo> drmInfoProvider;

    private Provider<DrmUrlUtil> drmUrlUtilProvider;

    private Provider<DummyNielsenCollectorImpl> dummyNielsenCollectorImplProvider;

    private Provider<EmailLoginModel> emailLoginModelProvider;

    private Provider<EpgCacheDatabaseCalls> epgCacheDatabaseCallsProvider;

    private Provider<EpgEdgeInfo> epgEdgeInfoProvider;

    private Provider<EpgRepository> epgRepositoryProvider;

    private Provider<EpgViewport> epgViewportProvider;

    private Provider<EventRepository> eventRepositoryProvider;

    private Provider<ExternalAppLauncher> externalAppLauncherProvider;

    /**
     * Two different nested types are both named Factory, so the second field gets a numeric
     * suffix. Check the generic type, not the field name, to see which factory it holds.
     */
    private Provider<DrmPlayerDecorator.Factory> factoryProvider;

    /**
     * Holds ItemRowAdapter.Factory, not the DrmPlayerDecorator.Factory held by factoryProvider.
     */
    private Provider<ItemRowAdapter.Factory> factoryProvider2;

    /**
     * Fake and real implementations each have their own provider in this component. Which one is
     * bound to a shared interface is not decided by these fields.
     */
    private Provider<FakeApiExecutorImpl> fakeApiExecutorImplProvider;

    private Provider<FakeStringProviderImpl> fakeStringProviderImplProvider;

    private Provider<FirstStreamReporter> firstStreamReporterProvider;

    private Provider<HeartBeatManager> heartBeatManagerProvider;

    private Provider<InvalidationService> invalidationServiceProvider;

    private Provider<IpChannelRepository> ipChannelRepositoryProvider;

    private Provider<LegacyPlayableContentMapper> legacyPlayableContentMapperProvider;

    private Provider<MainRxBus> mainRxBusProvider;

    private Provider<MdbTitleRepository> mdbTitleRepositoryProvider;

    private Provider<MediaController> mediaControllerProvider;

    private Provider<MediaDrmCustomCallbackFactory> mediaDrmCustomCallbackFactoryProvider;

    private Provider<MediaSessionManager> mediaSessionManagerProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<NetInfoDebug> netInfoDebugProvider;

    private Provider<NetInfoProvider> netInfoProvider;

    private Provider<NetInfoRelease> netInfoReleaseProvider;

    private Provider<NielsenCollectorImpl> nielsenCollectorImplProvider;

    private Provider<PendingError> pendingErrorProvider;

    private Provider<PinBus> pinBusProvider;

    private Provider<PinInfo> pinInfoProvider;

    private Provider<PinLockManager> pinLockManagerProvider;

    private Provider<PlayableLiveDataProviderImpl> playableLiveDataProviderImplProvider;

    private Provider<PlaybackQueue> playbackQueueProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<PreviewManager> previewManagerProvider;

    private Provider<ProfileBus> profileBusProvider;

    private Provider<ProfileInfo> profileInfoProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    /**
     * The built OkHttpClient and the OkHttpClient.Builder are separate bindings. Changing the
     * builder binding does not by itself change this client provider.
     */
    private Provider<OkHttpClient> provideApiOkHttpClientProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    /**
     * Three Capabilities providers share one type and are told apart only by field name. When
     * wiring, choose among them by name; the type alone does not identify which one is meant.
     */
    private Provider<Capabilities> provideCapabilitiesProvider;

    /**
     * The Integer providers for channel limit and stream quality share one type. Swapping them
     * compiles without error.
     */
    private Provider<Integer> provideChannelLimitProvider;

    /**
     * Same Capabilities type as the two neighbouring fields; only the name separates them.
     */
    private Provider<Capabilities> provideChromecastCapabilitiesProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    /**
     * Four String providers (customization id, device type, language code, version name) share one
     * type. Mixing them up still compiles, so the field name is the only guard.
     */
    private Provider<String> provideCustomizationIdProvider;

    private Provider<DefaultDataSourceFactory> provideDefaultDataSourceFactoryProvider;

    private Provider<DefaultHttpDataSource.Factory> provideDefaultHttpDataSourceFactoryProvider;

    private Provider<DeviceType> provideDeviceTypeFromUtilsProvider;

    /**
     * A String device-type binding, separate from the DeviceType binding above. The two are
     * different types and cannot be swapped for each other.
     */
    private Provider<String> provideDeviceTypeProvider;

    /**
     * The Boolean providers here share one type, so the same name-only distinction applies as with
     * the String ones.
     */
    private Provider<Boolean> provideDisableAnimationsFlagProvider;

    private Provider<UUID> provideDrmSchemeUuidProvider;

    private Provider<Handler> provideExoPlayerHandlerProvider;

    /**
     * Unscoped (see initialize3). Callers that need one shared player must keep the instance they
     * got, since a second get() builds another one.
     */
    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<FrameworkMediaDrmWrapper> provideFrameworkMediaDrmWrapperProvider;

    private Provider<Boolean> provideIsChromecastActiveProvider;

    private Provider<String> provideLanguageCodeProvider;

    private Provider<LoadControl> provideLoadControlProvider;

    /**
     * Third Capabilities binding; see the note on the other two.
     */
    private Provider<Capabilities> provideMainDeviceCapabilitiesProvider;

    private Provider<MediaPlayer> provideMediaPlayerProvider;

    private Provider<NetInfo> provideNetInfoProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    private Provider<OkHttpDataSource.Factory> provideOkHttpDataSourceFactoryProvider;

    private Provider<ResettableBandwidthMeter> provideResettableBandwidthMeterProvider;

    private Provider<AppDatabase> provideRoomProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Unscoped. Each get() runs the binding again, so the stream quality is read fresh on every
     * injection instead of being fixed at first use.
     */
    private Provider<Integer> provideStreamQualityProvider;

    private Provider<SurfaceRenderViewProvider> provideSurfaceRenderViewProvider;

    private Provider<DefaultTrackSelector> provideTrackSelectorProvider;

    private Provider<UrlEncoder> provideUrlEncoderProvider;

    private Provider<Boolean> provideUsesTsOverrunProvider;

    private Provider<String> provideVersionNameProvider;

    private Provider<WifiManager> provideWifiManagerProvider;

    private Provider<ContentResolver> providerContentResolverProvider;

    private Provider<PvrRepository> pvrRepositoryProvider;

    private Provider<ScreenManagerBus> screenManagerBusProvider;

    private Provider<ScreenManager> screenManagerProvider;

    private Provider<SearchLastStateManager> searchLastStateManagerProvider;

    private Provider<SeriesRepository> seriesRepositoryProvider;

    private Provider<SessionData> sessionDataProvider;

    private Provider<StringProviderImpl> stringProviderImplProvider;

    private Provider<StringTemplateEvaluator> stringTemplateEvaluatorProvider;

    private Provider<StvAuthenticatorCache> stvAuthenticatorCacheProvider;

    private Provider<SubtitleConfigurationManager> subtitleConfigurationManagerProvider;

    private Provider<SubtitleStyleableImpl> subtitleStyleableImplProvider;

    private Provider<TemperatureReader> temperatureReaderProvider;

    private Provider<TimeInfo> timeInfoProvider;

    private Provider<TimeShiftRepository> timeShiftRepositoryProvider;

    private Provider<TimeUtil> timeUtilProvider;

    private Provider<TimedDataRepository> timedDataRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<VastEventHandlerFakeImpl> vastEventHandlerFakeImplProvider;

    private Provider<VastEventHandlerImpl> vastEventHandlerImplProvider;

    private Provider<VastFreeSeek> vastFreeSeekProvider;

    private Provider<VastManager> vastManagerProvider;

    private Provider<VastMuteChangedManager> vastMuteChangedManagerProvider;

    private Provider<VastNetworkManager> vastNetworkManagerProvider;

    private Provider<VastPreRoll> vastPreRollProvider;

    private Provider<VastProviderFakeImpl> vastProviderFakeImplProvider;

    private Provider<VastProviderImpl> vastProviderImplProvider;

    private Provider<VodRepository> vodRepositoryProvider;

    private Provider<WatchingNowBus> watchingNowBusProvider;

    /**
     * Set to this during field initialization, so code inside this class can name the component
     * explicitly.
     */
    /**
     * Handed to every SwitchingProvider so a provider can reach back into this component when it
     * is first asked for a value.
     */
    /**
     * This is passed to every SwitchingProvider so that its get() can read the sibling provider
     * fields of this same component instance.
     */
    /**
     * Passed to every SwitchingProvider and child-component builder so they all resolve against
     * this same graph and share its cached instances.
     */
    /**
     * Self-reference used by the nested providers and the anonymous factories to reach the
     * component's fields and helper methods.
     */
    /**
     * This self-reference is handed to SwitchingProvider instances, so they can reach the provider
     * fields of this component.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final CommonAndroidModule commonAndroidModule;

    private final ApplicationContextModule applicationContextModule;

    private final ConstantsModule constantsModule;

    private final PreferencesModule preferencesModule;

    private final NetworkModule networkModule;

    private final AndroidModule androidModule;

    private final ApiModule apiModule;

    private final UtilModule utilModule;

    private final ApiContentModule apiContentModule;

    private final VariablesModule variablesModule;

    private final DatabaseModule databaseModule;

    private final MediaModule mediaModule;

    private final CommonMediaModule commonMediaModule;

    private final VastModule vastModule;

    private final CommonUtilModule commonUtilModule;

    private SingletonCImpl(AndroidModule androidModuleParam, ApiContentModule apiContentModuleParam,
        ApiModule apiModuleParam, ApplicationContextModule applicationContextModuleParam,
        CommonAndroidModule commonAndroidModuleParam, CommonMediaModule commonMediaModuleParam,
        CommonUtilModule commonUtilModuleParam, ConstantsModule constantsModuleParam,
        DatabaseModule databaseModuleParam, MediaModule mediaModuleParam,
        NetworkModule networkModuleParam, PreferencesModule preferencesModuleParam,
        UtilModule utilModuleParam, VariablesModule variablesModuleParam,
        VastModule vastModuleParam) {
      // Module fields are assigned before any initialize call, so provider setup can already read
      // them. The helpers below use these fields, not the constructor parameters.
      this.commonAndroidModule = commonAndroidModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.constantsModule = constantsModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.networkModule = networkModuleParam;
      this.androidModule = androidModuleParam;
      this.apiModule = apiModuleParam;
      this.utilModule = utilModuleParam;
      this.apiContentModule = apiContentModuleParam;
      this.variablesModule = variablesModuleParam;
      this.databaseModule = databaseModuleParam;
      this.mediaModule = mediaModuleParam;
      this.commonMediaModule = commonMediaModuleParam;
      this.vastModule = vastModuleParam;
      this.commonUtilModule = commonUtilModuleParam;
      // The Provider fields stay null until these calls run. Each helper dereferences them, so no
      // helper may run before the constructor returns. The calls run in sequence; keep that
      // sequence when regrouping providers.
      initialize(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
      initialize2(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
      initialize3(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
      initialize4(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
      initialize5(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
      initialize6(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
    }

    private boolean namedBoolean() {
      return preferencesModule.provideDebugCollectorSendImmediately(preferencesProvider.get());
    }

    private boolean namedBoolean2() {
      return preferencesModule.provideHasCustomApiUrl(preferencesProvider.get());
    }

    /**
     * Builds a new config from the current preferences on each call. The custom API URL flag is
     * read first and passed separately from the Preferences object it came from.
     */
    private OkHttpClientConfig okHttpClientConfig() {
      return PreferencesModule_ProvideOkHttpClientConfigFactory.provideOkHttpClientConfig(preferencesModule, namedBoolean2(), preferencesProvider.get());
    }

    /**
     * Each call builds a new config and therefore a new wrapper. A client instance is shared only
     * if the module itself reuses it.
     */
    private CollectorHttpClientWrapper collectorHttpClientWrapper() {
      return NetworkModule_ProvideCollectorHttpClientWrapperFactory.provideCollectorHttpClientWrapper(networkModule, okHttpClientConfig());
    }

    private CpuUsageTracker cpuUsageTracker() {
      return new CpuUsageTracker(cpuUsageReaderProvider.get());
    }

    private DeviceReporter deviceReporter() {
      return new DeviceReporter(collectorApiProvider.get());
    }

    /**
     * Every call creates a new ScheduledTask, CpuUsageTracker and DeviceReporter. Only the
     * managers, temperature reader and collector API come from shared Provider fields. Calling
     * this twice gives two independent sensors.
     */
    private DeviceReportSensor deviceReportSensor() {
      return new DeviceReportSensor(provideConnectivityManagerProvider.get(), provideWifiManagerProvider.get(), provideActivityManagerProvider.get(), new ScheduledTask(), cpuUsageTracker(), temperatureReaderProvider.get(), deviceReporter());
    }

    private SecureSettingsUtil secureSettingsUtil() {
      return new SecureSettingsUtil(providerContentResolverProvider.get());
    }

    private HomaticsInfo homaticsInfo() {
      return new HomaticsInfo(providerContentResolverProvider.get());
    }

    /**
     * The id is derived from two readers over the same ContentResolver, so both see the same
     * settings source.
     */
    private String namedString() {
      return AndroidModule_ProvideAndroidIdFactory.provideAndroidId(androidModule, secureSettingsUtil(), homaticsInfo());
    }

    private RawRequestExecutor namedRawRequestExecutor() {
      return ApiModule_ProvideRawRequestExecutorFactory.provideRawRequestExecutor(apiModule, provideApiOkHttpClientProvider.get());
    }

    private Optional<SignDataWithFunction> namedOptionalOfSignDataWithFunction() {
      return UtilModule_ProvideSignDataWithFunctionFactory.provideSignDataWithFunction(utilModule, timeInfoProvider.get());
    }

    /**
     * The optional signing function depends on the shared TimeInfo, so signatures and parsed dates
     * use the same time source.
     */
    private ApiRequestSigner apiRequestSigner() {
      return new ApiRequestSigner(namedOptionalOfSignDataWithFunction(), provideDeviceTypeProvider.get());
    }

    private DateTimeParser dateTimeParser() {
      return new DateTimeParser(timeInfoProvider.get());
    }

    private DateTimeJsonAdapter dateTimeJsonAdapter() {
      return new DateTimeJsonAdapter(dateTimeParser());
    }

    private MoshiParser moshiParser() {
      return new MoshiParser(dateTimeJsonAdapter());
    }

    private ApiRequestExecutor apiRequestExecutor() {
      // The signer, the MoshiParser and its DateTimeParser are new objects on each call. The HTTP
      // client, session and handlers come from shared Provider fields.
      return ApiModule_ProvideApiRequestExecutorFactory.provideApiRequestExecutor(apiModule, namedRawRequestExecutor(), apiSessionProvider.get(), apiRequestSigner(), apiHandlersProvider.get(), moshiParser());
    }

    private String namedString2() {
      // Gets both the stored preferences and the build-time URL; the module decides which string
      // is returned. Nothing is cached, so a changed preference takes effect on the next call.
      return PreferencesModule_ProvideApiUrlFactory.provideApiUrl(preferencesModule, preferencesProvider.get(), ConstantsModule_ProvideBuildApiUrlFactory.provideBuildApiUrl(constantsModule));
    }

    private String namedString3() {
      return PreferencesModule_ProvideUnitFactory.provideUnit(preferencesModule, preferencesProvider.get());
    }

    private ApiExecutor apiExecutor() {
      // Both executor implementations are handed over unresolved, and the module picks which
      // Provider to call. Neither is built here.
      return ApiContentModule_ProvideApiExecutorProviderFactory.provideApiExecutorProvider(apiContentModule, apiExecutorImplProvider, fakeApiExecutorImplProvider);
    }

    private String namedString4() {
      return VariablesModule_ProvidePackageNameReleaseFactory.providePackageNameRelease(variablesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private IntentUtils intentUtils() {
      // The release package name and the application Context are looked up again on every call.
      return new IntentUtils(namedString4(), constantsModule.provideUsePlayStoreIntentOnly(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), constantsModule.provideIsMobile());
    }

    /**
     * The transaction wrapper and the three DAOs below all take the database from the same
     * provideRoomProvider field. They operate on one AppDatabase only if that Provider returns the
     * same instance each time.
     */
    private RxRoomTransaction rxRoomTransaction() {
      return new RxRoomTransaction(provideRoomProvider.get());
    }

    private EpgRangeDao epgRangeDao() {
      return DatabaseModule_ProvideEpgRangeDaoFactory.provideEpgRangeDao(databaseModule, provideRoomProvider.get());
    }

    private ProgramDao programDao() {
      return DatabaseModule_ProvideProgramDaoFactory.provideProgramDao(databaseModule, provideRoomProvider.get());
    }

    private ChannelIdDao channelIdDao() {
      return DatabaseModule_ProvideChannelIdDaoFactory.provideChannelIdDao(databaseModule, provideRoomProvider.get());
    }

    private EpgRepositoryRangeUtil epgRepositoryRangeUtil() {
      return new EpgRepositoryRangeUtil(epgEdgeInfoProvider.get());
    }

    private StringProvider stringProvider() {
      // The fake and real string providers are passed as Providers alongside the current
      // Preferences. Only the one the module selects has to be obtained.
      return AndroidModule_ProvideStringProviderFactory.provideStringProvider(androidModule, fakeStringProviderImplProvider, stringProviderImplProvider, preferencesProvider.get());
    }

    private String namedString5() {
      return ConstantsModule_ProvideWebsiteResFactory.provideWebsiteRes(constantsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DefaultRenderersFactory defaultRenderersFactory() {
      return MediaModule_ProvideDefaultRenderersFactoryFactory.provideDefaultRenderersFactory(mediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private VastXmlParser vastXmlParser() {
      // Ends up holding two separate DateTimeParser instances, one inside the MoshiParser and one
      // passed directly. Both wrap the same shared TimeInfo.
      return new VastXmlParser(moshiParser(), dateTimeParser(), provideStreamQualityProvider.get());
    }

    private boolean namedBoolean3() {
      // Unlike the neighbouring preference helpers, this flag comes from the server Capabilities,
      // not from Preferences.
      return preferencesModule.supportClientAds(provideCapabilitiesProvider.get());
    }

    private String namedString6() {
      return preferencesModule.provideCustomAdDefinition(preferencesProvider.get());
    }

    /**
     * The non-skippable and skippable counts are read separately, each straight from preferences
     * at call time.
     */
    private Integer namedInteger() {
      return preferencesModule.provideCustomAdDefinitionNonSkippableCount(preferencesProvider.get());
    }

    private Integer namedInteger2() {
      return preferencesModule.provideCustomAdDefinitionSkippableCount(preferencesProvider.get());
    }

    /**
     * Re-reads the custom ad definition from preferences on every call. The fake-or-real choice in
     * vastProvider and vastEventHandler is therefore made per call, not once per process.
     */
    private boolean namedBoolean4() {
      return preferencesModule.hasCustomAdDefinition(namedString6());
    }

    /**
     * Passes both implementations as Providers so the module only has to get the one it selects.
     * This uses the same flag as vastEventHandler, so the two agree as long as the preference does
     * not change between their calls.
     */
    private VastProvider vastProvider() {
      return VastModule_ProvideVastProviderFactory.provideVastProvider(vastModule, vastProviderImplProvider, vastProviderFakeImplProvider, namedBoolean4());
    }

    private VastEventHandler vastEventHandler() {
      return VastModule_ProvideVastEventHandlerFactory.provideVastEventHandler(vastModule, vastEventHandlerImplProvider, vastEventHandlerFakeImplProvider, namedBoolean4());
    }

    private PlayableFactory playableFactory() {
      // The playable data provider, the TS overrun flag and TimeInfo all come from shared Provider
      // fields; only the factory itself is new per call.
      return new PlayableFactory(playableLiveDataProviderImplProvider.get(), provideUsesTsOverrunProvider.get(), timeInfoProvider.get());
    }

    private Integer namedInteger3() {
      return preferencesModule.providePrefFreeSeekDurationSeconds(preferencesProvider.get());
    }

    private NielsenCollector nielsenCollector() {
      // Neither collector is built here; the module receives both Providers and decides which one
      // to get.
      return AndroidModule_ProvideNielsenCollectorFactory.provideNielsenCollector(androidModule, dummyNielsenCollectorImplProvider, nielsenCollectorImplProvider);
    }

    /**
     * DASH and HLS sources share the OkHttp-backed data source factory, so both go through the
     * same HTTP client setup. Progressive sources use the default data source factory instead.
     */
    private DashMediaSourceFactory dashMediaSourceFactory() {
      return new DashMediaSourceFactory(provideOkHttpDataSourceFactoryProvider.get());
    }

    private HlsMediaSourceFactory hlsMediaSourceFactory() {
      return new HlsMediaSourceFactory(provideOkHttpDataSourceFactoryProvider.get());
    }

    private ProgressiveMediaSourceFactory progressiveMediaSourceFactory() {
      return new ProgressiveMediaSourceFactory(provideDefaultDataSourceFactoryProvider.get());
    }

    /**
     * Each call gives a new session manager factory around the shared custom callback factory.
     */
    private DrmSessionManagerFactory drmSessionManagerFactory() {
      return new DrmSessionManagerFactory(mediaDrmCustomCallbackFactoryProvider.get());
    }

    /**
     * Unscoped, so every call builds a new MediaSourceFactory along with new DASH, HLS,
     * progressive and DRM factories. Nothing is shared between two callers.
     */
    private MediaSourceFactory mediaSourceFactory() {
      return new MediaSourceFactory(dashMediaSourceFactory(), hlsMediaSourceFactory(), progressiveMediaSourceFactory(), drmSessionManagerFactory());
    }

    private DebugMediaSourceListener debugMediaSourceListener() {
      return new DebugMediaSourceListener(CommonMediaModule_ProvideChunkInfoCacheFactory.provideChunkInfoCache(commonMediaModule));
    }

    /**
     * Reads the Preferences instance held by preferencesProvider at the time of the call. A new
     * AudioLanguageProvider is built each time.
     */
    private AudioLanguageProvider audioLanguageProvider() {
      return MediaModule_ProvideAudioLanguageProviderFactory.provideAudioLanguageProvider(mediaModule, preferencesProvider.get());
    }

    /**
     * The player is passed as a Provider rather than through get(). The controller decides when
     * the ExoPlayer is created and can ask for it again later. Every other dependency is resolved
     * right away. A new ScheduledTask is made per controller, so two controllers never share one
     * task.
     */
    private ExoVideoController exoVideoController() {
      return new ExoVideoController(provideExoPlayerProvider, mediaSourceFactory(), new ScheduledTask(), debugMediaSourceListener(), provideExoPlayerHandlerProvider.get(), provideTrackSelectorProvider.get(), drmInfoProvider.get(), provideFrameworkMediaDrmWrapperProvider.get(), drmUrlUtilProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideSurfaceRenderViewProvider.get(), audioLanguageProvider(), vastManagerProvider.get(), provideResettableBandwidthMeterProvider.get(), preferencesProvider.get(), constantsModule.provideUsesPlayerContentApiActions(), constantsModule.provideIsMobile());
    }

    private HttpPostUtil httpPostUtil() {
      return new HttpPostUtil(okHttpClient());
    }

    private AudioManager audioManager() {
      return AndroidModule_ProvideAudioManagerFactory.provideAudioManager(androidModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PlaybackLoader playbackLoader() {
      return new PlaybackLoader(timeShiftRepositoryProvider.get(), vodRepositoryProvider.get(), channelRepositoryProvider.get(), playableFactory());
    }

    /**
     * Not cached. The debug-mode flag is worked out again on every call.
     */
    private boolean namedBoolean5() {
      return preferencesModule.provideConfDebugModeEnabled(debugModeUtilProvider.get());
    }

    private PlaybackEventToAppWatchConverter playbackEventToAppWatchConverter() {
      return new PlaybackEventToAppWatchConverter(new AppWatchBuilder());
    }

    /**
     * Each reporter gets its own converter and AppWatchBuilder. Only CollectorApi is shared,
     * because its provider is DoubleCheck.
     */
    private PlaybackReporter playbackReporter() {
      return new PlaybackReporter(collectorApiProvider.get(), playbackEventToAppWatchConverter());
    }

    /**
     * The overrun flag is unboxed here. A provider that yields null would throw
     * NullPointerException at this point.
     */
    private PlayableConverter playableConverter() {
      return new PlayableConverter(provideUsesTsOverrunProvider.get().booleanValue(), timeInfoProvider.get(), playableLiveDataProviderImplProvider.get());
    }

    private ConnectionRegainedObserverFactory connectionRegainedObserverFactory() {
      return new ConnectionRegainedObserverFactory(provideConnectivityManagerProvider.get());
    }

    private MediaSessionBuilder mediaSessionBuilder() {
      return new MediaSessionBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AdjacentProgramsProvider adjacentProgramsProvider() {
      return new AdjacentProgramsProvider(channelEpgRepositoryProvider.get());
    }

    private BroadcastSeriesCreator broadcastSeriesCreator() {
      return new BroadcastSeriesCreator(playableFactory());
    }

    private SourcePlayReporter sourcePlayReporter() {
      return new SourcePlayReporter(collectorApiProvider.get());
    }

    /**
     * The LiveData source is passed as a Provider, so it is only created when the observable asks
     * for it.
     */
    private ConnectivityObservable connectivityObservable() {
      return CommonUtilModule_ProvideConnectivityObservableFactory.provideConnectivityObservable(commonUtilModule, connectivityLiveDataInternalApi21Provider);
    }

    private FireTvChecker fireTvChecker() {
      return new FireTvChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AndroidDeviceDynamicInfo androidDeviceDynamicInfo() {
      return new AndroidDeviceDynamicInfo(fireTvChecker());
    }

    /**
     * PiP counts as disabled according to device info, which needs a fresh FireTvChecker on every
     * call.
     */
    private boolean namedBoolean7() {
      return constantsModule.provideIsPipDisabled(androidDeviceDynamicInfo());
    }

    /**
     * PiP support depends on the context and on namedBoolean7. That whole chain, including the
     * FireTV check, runs again each time this is called.
     */
    private boolean namedBoolean6() {
      return utilModule.provideHasPictureInPictureSupport(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), namedBoolean7());
    }

    /**
     * Both ErrorManager and the converter built from it are new per call. Sharing state between
     * them relies on what stringProvider() returns.
     */
    private ErrorManager errorManager() {
      return new ErrorManager(stringProvider(), namedString5());
    }

    private ErrorToMessageConverter errorToMessageConverter() {
      return new ErrorToMessageConverter(stringProvider(), errorManager());
    }

    private CardUtils cardUtils() {
      return new CardUtils(timeInfoProvider.get(), pinInfoProvider.get(), stringProvider());
    }

    private AvailabilityViewDataUtil availabilityViewDataUtil() {
      return new AvailabilityViewDataUtil(timeInfoProvider.get(), stringProvider(), availabilityManagerProvider.get());
    }

    private AvailabilityUtils availabilityUtils() {
      return new AvailabilityUtils(availabilityViewDataUtil(), playableFactory(), stringProvider(), timeInfoProvider.get());
    }

    private ItemRowAdapter namedItemRowAdapter() {
      return AndroidModule_ProvideDefaultItemRowAdapterFactory.provideDefaultItemRowAdapter(androidModule, factoryProvider2.get());
    }

    private DeeplinkClientReporter deeplinkClientReporter() {
      return new DeeplinkClientReporter(collectorApiProvider.get());
    }

    /**
     * Builds a new AccountRepository per call. The account manager, user service, session and
     * authenticator cache inside it are the shared scoped instances.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(provideAccountManagerProvider.get(), userServiceProvider.get(), userRepositoryProvider.get(), ConstantsModule_ProvidesAccountTypeFactory.providesAccountType(constantsModule), androidNetworkMonitorProvider.get(), apiSessionProvider.get(), ConstantsModule_ProvideArgDeviceIdKeyFactory.provideArgDeviceIdKey(constantsModule), constantsModule.provideIsMobile(), stvAuthenticatorCacheProvider.get());
    }

    private Markwon markwon() {
      return AndroidModule_ProvideMarkwonFactory.provideMarkwon(androidModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private TranslationCacheDao translationCacheDao() {
      return DatabaseModule_ProvideTranslationCacheDaoFactory.provideTranslationCacheDao(databaseModule, provideRoomProvider.get());
    }

    private UserServiceUtil userServiceUtil() {
      return new UserServiceUtil(sessionDataProvider.get(), preferencesProvider.get());
    }

    private ChannelPositionUtil channelPositionUtil() {
      return new ChannelPositionUtil(channelPositionsProvider.get(), userServiceUtil());
    }

    /**
     * The EPG range and chunk sizes are read from ConstantsModule on every call. Each caller gets
     * its own repository over the shared cache and API.
     */
    private Epg2RepositoryImpl epg2RepositoryImpl() {
      return new Epg2RepositoryImpl(apiContentProvider.get(), epgCacheDatabaseCallsProvider.get(), epgEdgeInfoProvider.get(), channelPositionUtil(), legacyPlayableContentMapperProvider.get(), constantsModule.provideEpgExtendedRangeY(), constantsModule.provideEpgCacheChunkSizeX(), constantsModule.provideEpgNetworkMinChunkSizeX());
    }

    /**
     * Read from Preferences on every call, so a changed preference shows up the next time this is
     * asked for.
     */
    private boolean namedBoolean8() {
      return preferencesModule.provideHighlightNonSkippableAds(preferencesProvider.get());
    }

    /**
     * Only wraps bindings in providers and creates nothing yet. Nothing may call get() on these
     * fields until this method returns, because a provider reached early could still be null. The
     * order of assignment carries no meaning, since each value is resolved lazily on first get().
     */
    private void initialize(final AndroidModule androidModuleParam,
        final ApiContentModule apiContentModuleParam, final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam,
        final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam,
        final ConstantsModule constantsModuleParam, final DatabaseModule databaseModuleParam,
        final MediaModule mediaModuleParam, final NetworkModule networkModuleParam,
        final PreferencesModule preferencesModuleParam, final UtilModule utilModuleParam,
        final VariablesModule variablesModuleParam, final VastModule vastModuleParam) {
      // DoubleCheck creates the value once and makes sure every thread sees the same instance,
      // even if two threads call get() at the same moment.
      this.timeUtilProvider = DoubleCheck.provider(new SwitchingProvider<TimeUtil>(singletonCImpl, 2));
      // SingleCheck caches the first value it gets, but two threads racing on the first get() can
      // each build one. It is used only where an extra instance does no harm.
      this.timeInfoProvider = SingleCheck.provider(new SwitchingProvider<TimeInfo>(singletonCImpl, 1));
      this.provideSharedPreferencesProvider = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 4));
      this.preferencesProvider = SingleCheck.provider(new SwitchingProvider<Preferences>(singletonCImpl, 3));
      // The number given to SwitchingProvider picks which binding it builds. Each number belongs
      // to one type only, and reusing a number for another type would hand back the wrong object.
      this.collectorApiProvider = DoubleCheck.provider(new SwitchingProvider<CollectorApi>(singletonCImpl, 0));
      this.provideConnectivityManagerProvider = SingleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 5));
      this.provideWifiManagerProvider = SingleCheck.provider(new SwitchingProvider<WifiManager>(singletonCImpl, 6));
      this.provideActivityManagerProvider = SingleCheck.provider(new SwitchingProvider<ActivityManager>(singletonCImpl, 7));
      this.cpuUsageReaderProvider = DoubleCheck.provider(new SwitchingProvider<CpuUsageReader>(singletonCImpl, 8));
      this.temperatureReaderProvider = DoubleCheck.provider(new SwitchingProvider<TemperatureReader>(singletonCImpl, 9));
      this.providerContentResolverProvider = SingleCheck.provider(new SwitchingProvider<ContentResolver>(singletonCImpl, 10));
      this.blurUtilProvider = DoubleCheck.provider(new SwitchingProvider<BlurUtil>(singletonCImpl, 11));
      this.baseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BaseRepository>(singletonCImpl, 15));
      // Unscoped, so every get() returns a new OkHttpClient.Builder. Settings made by one client's
      // setup never leak into another client.
      this.provideOkHttpClientBuilderProvider = new SwitchingProvider<>(singletonCImpl, 18);
      // A single API client shared by everyone. Its builder comes from the unscoped provider
      // above, so it is built from a fresh builder exactly once.
      this.provideApiOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 17));
      this.provideAccountManagerProvider = SingleCheck.provider(new SwitchingProvider<AccountManager>(singletonCImpl, 20));
      this.stvAuthenticatorCacheProvider = DoubleCheck.provider(new SwitchingProvider<StvAuthenticatorCache>(singletonCImpl, 21));
      this.apiSessionProvider = DoubleCheck.provider(new SwitchingProvider<ApiSession>(singletonCImpl, 19));
      this.provideDeviceTypeProvider = SingleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 22));
      this.apiHandlersProvider = DoubleCheck.provider(new SwitchingProvider<ApiHandlers>(singletonCImpl, 23));
      // Unscoped, so the customization id is worked out again on every get().
      this.provideCustomizationIdProvider = new SwitchingProvider<>(singletonCImpl, 24);
      // Unscoped, so the language code is read again on every get(), and a later change in its
      // source is picked up.
      this.provideLanguageCodeProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.apiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 16));
      // Unscoped. Each get() returns a new executor.
      this.apiExecutorImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      // Unscoped like the real executor. Either one can be handed out, and neither keeps a shared
      // instance.
      this.fakeApiExecutorImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
    }

    /**
     * The numeric id given to each SwitchingProvider picks which binding its get() builds. An id
     * must stay unique and match its case in SwitchingProvider, or the field hands out the wrong
     * type at runtime. The ids do not follow field order, for example 34 is assigned after 35.
     * Nothing in these methods calls get(), so assignment order among them does not matter. What
     * matters is that every field is assigned before the component is used.
     */
    private void initialize2(final AndroidModule androidModuleParam, final ApiContentModule apiContentModuleParam,
        final ApiModule apiModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam, final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam, final ConstantsModule constantsModuleParam,
        final DatabaseModule databaseModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final UtilModule utilModuleParam, final VariablesModule variablesModuleParam,
        final VastModule vastModuleParam) {
      // DoubleCheck caches the first instance with locking. Concurrent callers get the same
      // object, so this is the scope to use for objects that hold shared state, such as buses, the
      // database and repositories with caches.
      apiContentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      channelPositionsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      // A plain SwitchingProvider has no caching at all. Each of these three values is recomputed
      // on every get().
      provideStreamQualityProvider = new SwitchingProvider<>(singletonCImpl, 30);
      provideMainDeviceCapabilitiesProvider = new SwitchingProvider<>(singletonCImpl, 31);
      provideChromecastCapabilitiesProvider = new SwitchingProvider<>(singletonCImpl, 32);
      // SingleCheck caches without locking. Two threads calling get() at the same moment may each
      // build an instance, and one of them is kept. That only suits bindings where a duplicate
      // instance is harmless.
      provideChannelLimitProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      profileBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      // This binding depends on profileBusProvider. It works even though the field is assigned one
      // line earlier, because the dependency is only read at get() time.
      profileInfoProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      ipChannelRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      channelRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      // The Room database sits behind DoubleCheck so that the whole app shares one open database.
      // A SingleCheck here could open it twice under a race.
      provideRoomProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      epgCacheDatabaseCallsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      epgEdgeInfoProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      epgRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      channelSortBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      mainRxBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      fakeStringProviderImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      stringProviderImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      provideDisableAnimationsFlagProvider = new SwitchingProvider<>(singletonCImpl, 43);
      sessionDataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
      screenManagerBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
      searchLastStateManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      provideTrackSelectorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      provideResettableBandwidthMeterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      provideLoadControlProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
    }

    /**
     * This continues the wiring from initialize2 with the same parameter list. The fields set in
     * initialize2 are already in place, but nothing here relies on that, because no get() is
     * called.
     */
    private void initialize3(final AndroidModule androidModuleParam, final ApiContentModule apiContentModuleParam,
        final ApiModule apiModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam, final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam, final ConstantsModule constantsModuleParam,
        final DatabaseModule databaseModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final UtilModule utilModuleParam, final VariablesModule variablesModuleParam,
        final VastModule vastModuleParam) {
      vastNetworkManagerProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      provideCapabilitiesProvider = new SwitchingProvider<>(singletonCImpl, 56);
      // This is unscoped and so is its fake counterpart on the next line. Every injection gets a
      // fresh provider built from the binding, while vastNetworkManagerProvider above is shared
      // through SingleCheck.
      vastProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 54);
      vastProviderFakeImplProvider = new SwitchingProvider<>(singletonCImpl, 57);
      vastEventHandlerImplProvider = new SwitchingProvider<>(singletonCImpl, 58);
      vastEventHandlerFakeImplProvider = new SwitchingProvider<>(singletonCImpl, 59);
      playableLiveDataProviderImplProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      provideUsesTsOverrunProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      vastFreeSeekProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      vastPreRollProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      dummyNielsenCollectorImplProvider = new SwitchingProvider<>(singletonCImpl, 64);
      nielsenCollectorImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      // VastManager is shared with DoubleCheck and its id, 53, is lower than the VAST pieces
      // assigned before it. Its dependencies are resolved lazily through their fields when it is
      // first built.
      vastManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      // Unscoped. Every get() runs the ExoPlayer binding again, and nothing in this component
      // caches the result. This differs from most media bindings, which are DoubleCheck or
      // SingleCheck.
      provideExoPlayerProvider = new SwitchingProvider<>(singletonCImpl, 49);
      provideOkHttpDataSourceFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      provideDefaultDataSourceFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      provideDefaultHttpDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      mediaDrmCustomCallbackFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      provideExoPlayerHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
      drmInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      // The DRM scheme UUID is cached with SingleCheck. A duplicate built under a race holds the
      // same value, so either copy may be kept.
      provideDrmSchemeUuidProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      // The MediaDrm wrapper is shared with DoubleCheck, so every consumer on any thread works
      // with one wrapper instance.
      provideFrameworkMediaDrmWrapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      provideBase64EncoderProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      provideUrlEncoderProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      stringTemplateEvaluatorProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
    }

    /**
     * This is the last of the wiring steps shown. It also assigns fields whose declarations sit
     * elsewhere in this class, including the surface view, media player, chromecast flag, net info
     * and the time-shift, vod, pvr and series repositories.
     */
    private void initialize4(final AndroidModule androidModuleParam, final ApiContentModule apiContentModuleParam,
        final ApiModule apiModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam, final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam, final ConstantsModule constantsModuleParam,
        final DatabaseModule databaseModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final UtilModule utilModuleParam, final VariablesModule variablesModuleParam,
        final VastModule vastModuleParam) {
      drmUrlUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      provideSurfaceRenderViewProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      // Unscoped like the ExoPlayer provider. Every get() builds a new MediaPlayer through its
      // binding.
      provideMediaPlayerProvider = new SwitchingProvider<>(singletonCImpl, 48);
      audioFocusManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      mediaSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
      // The chromecast-active flag is cached by SingleCheck. After the first successful get() the
      // same Boolean is returned, even if the underlying state later changes. Unscoped bindings
      // such as provideStreamQualityProvider are the ones re-read on every call.
      provideIsChromecastActiveProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      timeShiftRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
      cacheManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
      vodRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      pinBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
      pinInfoProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      netInfoReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
      netInfoDebugProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      debugModeUtilProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
      // NetInfoProvider (89) and the release and debug variants (90, 91) are all DoubleCheck.
      // Whichever one the binding picks is created once and then shared.
      netInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      // provideNetInfoProvider (88) is also DoubleCheck, so once it has chosen a NetInfo, that
      // choice stays fixed for the life of the component.
      provideNetInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
      collectorPlaybackUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      // Unscoped. The device type is recomputed by its binding on every get().
      provideDeviceTypeFromUtilsProvider = new SwitchingProvider<>(singletonCImpl, 94);
      pvrRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
      channelEpgRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      mdbTitleRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
      eventRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
      seriesRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
      // PlaybackQueue is shared with DoubleCheck so that all players and UI parts see one queue.
      // Its repository dependencies, pvr through series, are assigned just above but are only read
      // when the queue is first built.
      playbackQueueProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
    }

    /**
     * Assigns provider fields only and builds nothing. The providers reach sibling fields through
     * singletonCImpl, so all initialize steps must finish before any get() is called.
     */
    private void initialize5(final AndroidModule androidModuleParam,
        final ApiContentModule apiContentModuleParam, final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam,
        final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam, final ConstantsModule constantsModuleParam,
        final DatabaseModule databaseModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final UtilModule utilModuleParam, final VariablesModule variablesModuleParam,
        final VastModule vastModuleParam) {
      // DoubleCheck caches one instance under a lock, so every caller gets the same object even
      // when the first calls race. SingleCheck also caches, but concurrent first calls may each
      // build their own instance. Switching a binding between the two changes that guarantee.
      this.firstStreamReporterProvider = DoubleCheck.provider(new SwitchingProvider<FirstStreamReporter>(singletonCImpl, 101));
      this.legacyPlayableContentMapperProvider = SingleCheck.provider(new SwitchingProvider<LegacyPlayableContentMapper>(singletonCImpl, 103));
      this.invalidationServiceProvider = DoubleCheck.provider(new SwitchingProvider<InvalidationService>(singletonCImpl, 104));
      // The number is the id that SwitchingProvider uses to pick what it builds, and ids need not
      // follow field order; here 104 is set before 102. Every id must stay unique and tied to its
      // type.
      this.contentRepositoryProvider = SingleCheck.provider(new SwitchingProvider<ContentRepository>(singletonCImpl, 102));
      // Delegate factory breaks the dependency cycle around MediaController.
      this.mediaControllerProvider = new DelegateFactory<>();
      // AutostopPlaybackManager is wired while mediaControllerProvider is still an empty
      // DelegateFactory. Its get() must not run before the setDelegate call below, because a
      // DelegateFactory with no delegate throws IllegalStateException.
      this.autostopPlaybackManagerProvider = DoubleCheck.provider(new SwitchingProvider<AutostopPlaybackManager>(singletonCImpl, 105));
      // Fills the placeholder exactly once. DelegateFactory.setDelegate throws if a delegate is
      // already set, so this line must not be repeated or moved elsewhere.
      DelegateFactory.setDelegate(mediaControllerProvider, DoubleCheck.provider(new SwitchingProvider<MediaController>(singletonCImpl, 47)));
      // Not wrapped in DoubleCheck or SingleCheck, so every get() builds a new
      // ConnectivityLiveDataInternalApi21.
      this.connectivityLiveDataInternalApi21Provider = new SwitchingProvider<>(singletonCImpl, 106);
      this.screenManagerProvider = DoubleCheck.provider(new SwitchingProvider<ScreenManager>(singletonCImpl, 107));
      this.availabilityManagerProvider = DoubleCheck.provider(new SwitchingProvider<AvailabilityManager>(singletonCImpl, 108));
      this.androidNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<AndroidNetworkMonitor>(singletonCImpl, 109));
      this.channelAutoplayStatusProvider = DoubleCheck.provider(new SwitchingProvider<ChannelAutoplayStatus>(singletonCImpl, 110));
      this.pinLockManagerProvider = DoubleCheck.provider(new SwitchingProvider<PinLockManager>(singletonCImpl, 111));
      this.appUpdateCheckUtilProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateCheckUtil>(singletonCImpl, 112));
      this.vastMuteChangedManagerProvider = DoubleCheck.provider(new SwitchingProvider<VastMuteChangedManager>(singletonCImpl, 113));
      this.messageRepositoryProvider = SingleCheck.provider(new SwitchingProvider<MessageRepository>(singletonCImpl, 115));
      this.userRepositoryProvider = SingleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 116));
      this.heartBeatManagerProvider = DoubleCheck.provider(new SwitchingProvider<HeartBeatManager>(singletonCImpl, 114));
      this.pendingErrorProvider = DoubleCheck.provider(new SwitchingProvider<PendingError>(singletonCImpl, 117));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<ItemRowAdapter.Factory>(singletonCImpl, 118));
      this.externalAppLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ExternalAppLauncher>(singletonCImpl, 119));
      this.epgViewportProvider = DoubleCheck.provider(new SwitchingProvider<EpgViewport>(singletonCImpl, 120));
      this.provideVersionNameProvider = SingleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 123));
      this.userServiceProvider = SingleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 122));
      this.emailLoginModelProvider = DoubleCheck.provider(new SwitchingProvider<EmailLoginModel>(singletonCImpl, 121));
    }

    private void initialize6(final AndroidModule androidModuleParam,
        final ApiContentModule apiContentModuleParam, final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam,
        final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam, final ConstantsModule constantsModuleParam,
        final DatabaseModule databaseModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final UtilModule utilModuleParam, final VariablesModule variablesModuleParam,
        final VastModule vastModuleParam) {
      this.subtitleStyleableImplProvider = SingleCheck.provider(new SwitchingProvider<SubtitleStyleableImpl>(singletonCImpl, 125));
      this.subtitleConfigurationManagerProvider = DoubleCheck.provider(new SwitchingProvider<SubtitleConfigurationManager>(singletonCImpl, 124));
      this.timedDataRepositoryProvider = SingleCheck.provider(new SwitchingProvider<TimedDataRepository>(singletonCImpl, 127));
      this.previewManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreviewManager>(singletonCImpl, 126));
      this.watchingNowBusProvider = DoubleCheck.provider(new SwitchingProvider<WatchingNowBus>(singletonCImpl, 128));
      this.accountInfoProvider = DoubleCheck.provider(new SwitchingProvider<AccountInfo>(singletonCImpl, 129));
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
      injectBaseApplication2(baseApplication);
    }

    @Override
    public OkHttpClient okHttpClient() {
      // No caching at this level. Each call runs provideOkHttpClient again with a fresh
      // okHttpClientConfig(), so callers that need one shared client must keep the result.
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, okHttpClientConfig());
    }

    @Override
    public EpgRepository epgRepository() {
      return epgRepositoryProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module supplies the flag, so the default fragment-context behaviour
      // applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call. The components it builds take their singletons from
      // singletonCImpl rather than creating their own.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Injects the application's members in this order. Every dependency except BlurUtil is
     * resolved right here, so building any of them happens during application injection.
     */
    private BaseApplication injectBaseApplication2(BaseApplication instance) {
      BaseApplication_MembersInjector.injectCollectorApi(instance, collectorApiProvider.get());
      BaseApplication_MembersInjector.injectDeviceReportSensor(instance, deviceReportSensor());
      BaseApplication_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The Android ID string comes from namedString() on every injection and is not held in a
      // provider field.
      BaseApplication_MembersInjector.injectAndroidId(instance, namedString());
      // Hands over the provider, not an instance. BlurUtil is built only when the application
      // first asks for it, and after that the DoubleCheck wrapper returns the same instance.
      BaseApplication_MembersInjector.injectBlurUtil(instance, blurUtilProvider);
      BaseApplication_MembersInjector.injectTimeUtil(instance, timeUtilProvider.get());
      return instance;
    }

    /**
     * Provider keyed by an integer id. The id alone selects which binding of the graph it
     * produces, and it reads the graph through the held singletonCImpl.
     */
    /**
     * A single provider class serves every binding. The id chooses the case, and the case builds
     * that binding's value. Ids must be unique and each must match the T of the field it is
     * assigned to. The cast is unchecked, so a wrong id only fails later as a ClassCastException
     * where the value is used.
     */
    /**
     * One provider class serves many bindings: the id chosen at construction selects which case
     * builds the value. Each id must match its case label here, or get() will build the wrong type
     * or throw.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Returns a new value on each call. Any sharing between callers depends on how the field
       * holding this provider is set up.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        // Adding a binding means adding a case with an unused id. Renumbering a case breaks every
        // provider created with the old number.
        switch (id) {
          case 0: // cz.garrolix.android.collector.CollectorApi 
          // TimeInfo comes from its provider field. The boolean and the HTTP wrapper come from
          // component helper methods that run on each call.
          return (T) new CollectorApi(singletonCImpl.timeInfoProvider.get(), singletonCImpl.namedBoolean(), singletonCImpl.collectorHttpClientWrapper());

          case 1: // cz.garrolix.android.common.time.TimeInfo 
          // TimeInfo is built on top of the TimeUtil binding (case 2).
          return (T) new TimeInfo(singletonCImpl.timeUtilProvider.get());

          case 2: // cz.garrolix.android.common.time.TimeUtil 
          return (T) new TimeUtil();

          case 3: // cz.garrolix.android.repository.preferences.Preferences 
          // The arguments are positional. If two of them share a type, swapping them still
          // compiles, so keep them in constructor order.
          return (T) new Preferences(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.constantsModule.provideIsMobile(), ConstantsModule_ProvidePrefScreenOrientationDefaultFactory.providePrefScreenOrientationDefault(singletonCImpl.constantsModule), singletonCImpl.preferencesModule.provideDisableAnimationsByDefault(), ConstantsModule_ProvideBuildApiUnitFactory.provideBuildApiUnit(singletonCImpl.constantsModule), ConstantsModule_ProvideBuildApiUrlFactory.provideBuildApiUrl(singletonCImpl.constantsModule));

          case 4: // android.content.SharedPreferences 
          // SharedPreferences come from the application context, not from an activity.
          return (T) CommonAndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // android.net.ConnectivityManager 
          return (T) CommonAndroidModule_ProvideConnectivityManagerFactory.provideConnectivityManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6:
          return (T) CommonAndroidModule_ProvideWifiManagerFactory.provideWifiManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          return (T) CommonAndroidModule_ProvideActivityManagerFactory.provideActivityManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // cz.garrolix.android.resourceinfo.CpuUsageReader 
          return (T) new CpuUsageReader();

          case 9: // cz.garrolix.android.resourceinfo.TemperatureReader 
          return (T) new TemperatureReader();

          case 10:
          return (T) CommonAndroidModule_ProviderContentResolverFactory.providerContentResolver(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // cz.garrolix.android.common.ui.BlurUtil 
          return (T) new BlurUtil();

          case 12: // cz.garrolix.android.repository.epg.EpgRepository 
          // EpgRepository needs ChannelRepository, Api, the EPG cache calls, BaseRepository and
          // Preferences. Calling get() on these constructs them now if they have not been built
          // yet.
          return (T) new EpgRepository(singletonCImpl.timeInfoProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.epgCacheDatabaseCallsProvider.get(), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.epgRepositoryRangeUtil());

          case 13: // cz.garrolix.android.repository.channel.ChannelRepository 
          return (T) new ChannelRepository(singletonCImpl.ipChannelRepositoryProvider.get(), singletonCImpl.channelPositionsProvider.get(), singletonCImpl.profileInfoProvider.get(), singletonCImpl.apiProvider.get());

          case 14: // cz.garrolix.android.repository.channel.IpChannelRepository 
          // The main-device and Chromecast capabilities are passed as providers, not values, so
          // IpChannelRepository decides when to read them. Calling get() here would evaluate them
          // during construction. Stream quality and channel limit, by contrast, are resolved once
          // at this point.
          return (T) new IpChannelRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.apiContentProvider.get(), singletonCImpl.channelPositionsProvider.get(), singletonCImpl.provideStreamQualityProvider.get(), singletonCImpl.provideMainDeviceCapabilitiesProvider, singletonCImpl.provideChromecastCapabilitiesProvider, singletonCImpl.provideChannelLimitProvider.get(), singletonCImpl.profileInfoProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.timeUtilProvider.get(), singletonCImpl.preferencesProvider.get());

          case 15: // cz.garrolix.android.repository.base.BaseRepository 
          return (T) new BaseRepository();

          case 16: // cz.garrolix.androidapi.Api 
          // Customization id and language code are passed as providers, so Api evaluates them when
          // it needs them. The language code binding (case 25) reads Preferences at each
          // evaluation.
          return (T) new Api(singletonCImpl.apiRequestExecutor(), singletonCImpl.provideDeviceTypeProvider.get(), singletonCImpl.namedString2(), singletonCImpl.namedString3(), singletonCImpl.constantsModule.provideOnlyAccessibleVODs(), ConstantsModule_ProvideVersionNameWithoutSuffixFactory.provideVersionNameWithoutSuffix(singletonCImpl.constantsModule), singletonCImpl.provideCustomizationIdProvider, singletonCImpl.provideLanguageCodeProvider, ConstantsModule_ProvideAppConfigSystemNameFactory.provideAppConfigSystemName(singletonCImpl.constantsModule), singletonCImpl.moshiParser(), singletonCImpl.timeUtilProvider.get());

          case 17: // okhttp3.OkHttpClient 
          // The API OkHttpClient is built from the builder binding (case 18).
          return (T) ApiModule_ProvideApiOkHttpClientFactory.provideApiOkHttpClient(singletonCImpl.apiModule, singletonCImpl.provideOkHttpClientBuilderProvider.get());

          case 18: // okhttp3.OkHttpClient.Builder 
          // The builder is created from the network module and the client config. Both the API
          // client (case 17) and VastNetworkManager (case 55) start from this binding.
          return (T) NetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(singletonCImpl.networkModule, singletonCImpl.okHttpClientConfig());

          case 19: // cz.garrolix.androidapi.request.ApiSession 
          // The session is tied to the account type from ConstantsModule and to the AccountManager
          // of the application context.
          return (T) new ApiSession(singletonCImpl.provideAccountManagerProvider.get(), ConstantsModule_ProvidesAccountTypeFactory.providesAccountType(singletonCImpl.constantsModule), singletonCImpl.stvAuthenticatorCacheProvider.get());

          case 20: // android.accounts.AccountManager 
          return (T) CommonAndroidModule_ProvideAccountManagerFactory.provideAccountManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // cz.garrolix.androidapi.util.StvAuthenticatorCache 
          return (T) new StvAuthenticatorCache();

          case 22: // java.lang.String 
          // This String is the device type from PreferencesModule. A separate DeviceType binding
          // (case 94) also exists, and the two are not interchangeable.
          return (T) PreferencesModule_ProvideDeviceTypeFactory.provideDeviceType(singletonCImpl.preferencesModule);

          case 23: // cz.garrolix.androidapi.ApiHandlers 
          return (T) new ApiHandlers();

          case 24: // java.lang.String 
          return (T) ConstantsModule_ProvideCustomizationIdFactory.provideCustomizationId(singletonCImpl.constantsModule);

          case 25: // java.lang.String 
          // Depends on Preferences, so the value reflects the preferences at the moment this case
          // runs.
          return (T) ConstantsModule_ProvideLanguageCodeFactory.provideLanguageCode(singletonCImpl.constantsModule, singletonCImpl.preferencesProvider.get());

          case 26: // cz.garrolix.android.api_content.ApiContent 
          // ApiContent shares the parser helper and one named string with Api (case 16). It also
          // takes the ApiSession binding.
          return (T) new ApiContent(singletonCImpl.apiExecutor(), singletonCImpl.namedString2(), singletonCImpl.apiSessionProvider.get(), singletonCImpl.moshiParser());

          case 27: // cz.garrolix.android.api_content.executor.ApiExecutorImpl 
          // ApiExecutorImpl and FakeApiExecutorImpl (case 28) both have cases. This switch does
          // not choose between them.
          return (T) new ApiExecutorImpl(singletonCImpl.okHttpClient());

          case 28: // cz.garrolix.android.api_content.executor.FakeApiExecutorImpl 
          return (T) new FakeApiExecutorImpl();

          case 29: // cz.garrolix.android.repository.channel.ChannelPositions 
          return (T) new ChannelPositions();

          case 30: // java.lang.Integer 
          // Boxed because the field is Provider<Integer>. The quality is read from Preferences
          // each time this case runs.
          return (T) Integer.valueOf(singletonCImpl.preferencesModule.provideStreamQuality(singletonCImpl.preferencesProvider.get()));

          case 31: // cz.garrolix.androidapi.model.Capabilities 
          // Cases 31, 32 and 56 all yield Capabilities and are told apart only by the field they
          // are assigned to. Mixing up those fields still compiles.
          return (T) PreferencesModule_ProvideMainDeviceCapabilitiesFactory.provideMainDeviceCapabilities(singletonCImpl.preferencesModule, singletonCImpl.preferencesProvider.get(), singletonCImpl.intentUtils());

          case 32: // cz.garrolix.androidapi.model.Capabilities 
          return (T) PreferencesModule_ProvideChromecastCapabilitiesFactory.provideChromecastCapabilities(singletonCImpl.preferencesModule, singletonCImpl.preferencesProvider.get(), singletonCImpl.intentUtils());

          case 33: // java.lang.Integer 
          // Boxed channel limit from ConstantsModule.
          return (T) Integer.valueOf(singletonCImpl.constantsModule.provideChannelLimit());

          case 34: // cz.garrolix.android.repository.profile.ProfileInfo 
          // ProfileInfo wraps the ProfileBus binding (case 35).
          return (T) new ProfileInfo(singletonCImpl.profileBusProvider.get());

          case 35: // cz.garrolix.android.repository.profile.ProfileBus 
          return (T) new ProfileBus();

          case 36: // cz.garrolix.android.repository.epg.EpgCacheDatabaseCalls 
          // The EPG cache combines a Room transaction helper with three DAOs. All of them come
          // from helper methods evaluated on each call.
          return (T) new EpgCacheDatabaseCalls(singletonCImpl.rxRoomTransaction(), singletonCImpl.epgRangeDao(), singletonCImpl.programDao(), singletonCImpl.channelIdDao());

          case 37:
          // The database is built against the application context.
          return (T) DatabaseModule_ProvideRoomFactory.provideRoom(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38: // cz.garrolix.android.common.time.EpgEdgeInfo 
          return (T) new EpgEdgeInfo(singletonCImpl.timeUtilProvider.get());

          case 39: // cz.garrolix.androidtv.channel.sort.ChannelSortBus 
          return (T) new ChannelSortBus();

          case 40: // cz.garrolix.androidtv.main.MainRxBus 
          return (T) new MainRxBus();

          case 41:
          // The fake and real string providers (case 42) both have cases here. Which one is
          // injected is not decided in this switch.
          return (T) new FakeStringProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42:
          return (T) new StringProviderImpl();

          case 43: // java.lang.Boolean 
          // Boxed flag, read from Preferences each time this case runs.
          return (T) Boolean.valueOf(singletonCImpl.preferencesModule.provideDisableAnimationsFlag(singletonCImpl.preferencesProvider.get()));

          case 44: // cz.garrolix.android.repository.session.SessionData 
          return (T) new SessionData();

          case 45: // cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus 
          return (T) new ScreenManagerBus();

          case 46: // cz.garrolix.androidtv.search.SearchLastStateManager 
          return (T) new SearchLastStateManager(singletonCImpl.preferencesProvider.get());

          case 47: // cz.garrolix.android.common.media.controller.MediaController 
          // provideUsesTsOverrunProvider is unboxed with booleanValue(). Case 61 always returns
          // Boolean.valueOf(...), so the value is never null there. The DeviceType binding is
          // passed as a provider and resolved later.
          return (T) new MediaController(singletonCImpl.provideMediaPlayerProvider.get(), singletonCImpl.audioFocusManagerProvider.get(), singletonCImpl.mediaSessionManagerProvider.get(), singletonCImpl.playbackLoader(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.provideNetInfoProvider.get(), singletonCImpl.collectorPlaybackUtilProvider.get(), singletonCImpl.provideDeviceTypeFromUtilsProvider, singletonCImpl.playableConverter(), singletonCImpl.connectionRegainedObserverFactory(), singletonCImpl.vastManagerProvider.get(), singletonCImpl.vastFreeSeekProvider.get(), singletonCImpl.vastPreRollProvider.get(), singletonCImpl.nielsenCollector(), singletonCImpl.preferencesProvider.get(), singletonCImpl.mediaSessionBuilder(), singletonCImpl.constantsModule.supportsMedia3MediaSession(), singletonCImpl.stringProvider(), singletonCImpl.timeShiftRepositoryProvider.get(), singletonCImpl.constantsModule.provideIsMobile(), singletonCImpl.playbackQueueProvider.get(), singletonCImpl.provideUsesTsOverrunProvider.get().booleanValue(), singletonCImpl.sourcePlayReporter(), singletonCImpl.firstStreamReporterProvider.get(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.autostopPlaybackManagerProvider.get());

          case 48: // cz.garrolix.android.common.media.MediaPlayer 
          // The media player is built from the video controller and the DRM decorator factory
          // (case 79).
          return (T) MediaModule_ProvideMediaPlayerFactory.provideMediaPlayer(singletonCImpl.mediaModule, singletonCImpl.exoVideoController(), singletonCImpl.factoryProvider.get());

          case 49:
          // The player takes the track selector, the bandwidth meter, the load control and the
          // VastManager. The same bandwidth meter provider also feeds the HTTP data source factory
          // (case 69).
          return (T) MediaModule_ProvideExoPlayerFactory.provideExoPlayer(singletonCImpl.mediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.defaultRenderersFactory(), singletonCImpl.provideTrackSelectorProvider.get(), singletonCImpl.provideResettableBandwidthMeterProvider.get(), singletonCImpl.provideLoadControlProvider.get(), singletonCImpl.vastManagerProvider.get());

          case 50: // androidx.media3.exoplayer.trackselection.DefaultTrackSelector 
          return (T) CommonMediaModule_ProvideTrackSelectorFactory.provideTrackSelector(singletonCImpl.commonMediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51: // cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter 
          return (T) CommonMediaModule_ProvideResettableBandwidthMeterFactory.provideResettableBandwidthMeter(singletonCImpl.commonMediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52: // androidx.media3.exoplayer.LoadControl 
          return (T) MediaModule_ProvideLoadControlFactory.provideLoadControl(singletonCImpl.mediaModule);

          case 53: // cz.garrolix.android.vast.VastManager 
          // A new BlockUtil is created on every call, so it is never shared with
          // VastProviderFakeImpl (case 57).
          return (T) new VastManager(singletonCImpl.vastProvider(), singletonCImpl.vastEventHandler(), singletonCImpl.playableFactory(), new BlockUtil(), singletonCImpl.vastFreeSeekProvider.get(), singletonCImpl.vastPreRollProvider.get(), singletonCImpl.namedBoolean3(), singletonCImpl.nielsenCollector());

          case 54: // cz.garrolix.android.vast.provider.VastProviderImpl 
          // A new VastXmlUrlCache is created on every call, so cached URLs live only as long as
          // this VastProviderImpl instance.
          return (T) new VastProviderImpl(singletonCImpl.vastNetworkManagerProvider.get(), new VastXmlUrlCache(), singletonCImpl.vastXmlParser(), singletonCImpl.namedBoolean3());

          case 55: // cz.garrolix.android.vast.network.VastNetworkManager 
          // Gets the builder provider rather than a builder, so the manager obtains a builder when
          // it needs one.
          return (T) new VastNetworkManager(singletonCImpl.provideOkHttpClientBuilderProvider);

          case 56: // cz.garrolix.androidapi.model.Capabilities 
          // Capabilities read from Preferences and intent utilities at the moment this case runs.
          return (T) PreferencesModule_ProvideCapabilitiesFactory.provideCapabilities(singletonCImpl.preferencesModule, singletonCImpl.preferencesProvider.get(), singletonCImpl.intentUtils());

          case 57: // cz.garrolix.android.vast.provider.VastProviderFakeImpl 
          // The fake provider is configured from one named string and two named integers. It
          // builds its own BlockUtil.
          return (T) new VastProviderFakeImpl(new BlockUtil(), singletonCImpl.namedString6(), singletonCImpl.namedInteger(), singletonCImpl.namedInteger2());

          case 58: // cz.garrolix.android.vast.eventhandler.VastEventHandlerImpl 
          // The real and fake event handlers (case 59) both have cases. Only the real one uses the
          // network manager.
          return (T) new VastEventHandlerImpl(singletonCImpl.vastNetworkManagerProvider.get());

          case 59: // cz.garrolix.android.vast.eventhandler.VastEventHandlerFakeImpl 
          return (T) new VastEventHandlerFakeImpl();

          case 60: // cz.garrolix.android.repository.epg.PlayableLiveDataProviderImpl 
          // Exposes EpgRepository (case 12) to playable live-data consumers.
          return (T) new PlayableLiveDataProviderImpl(singletonCImpl.epgRepositoryProvider.get());

          case 61: // java.lang.Boolean 
          // Boxed TsOverrun flag from ConstantsModule. It is consumed unboxed by MediaController
          // (case 47) and boxed by TimeShiftRepository (case 82).
          return (T) Boolean.valueOf(singletonCImpl.constantsModule.provideUsesTsOverrun());

          case 62: // cz.garrolix.android.vast.VastFreeSeek 
          // The free-seek setting combines TimeInfo with a named integer.
          return (T) new VastFreeSeek(singletonCImpl.timeInfoProvider.get(), singletonCImpl.namedInteger3());

          case 63: // cz.garrolix.android.vast.VastPreRoll 
          // The pre-roll depends on VastFreeSeek (case 62), so both observe the same free-seek
          // binding.
          return (T) new VastPreRoll(singletonCImpl.vastFreeSeekProvider.get());

          case 64: // cz.garrolix.android.vast.nielsen.DummyNielsenCollectorImpl 
          // The dummy and real Nielsen collectors (case 65) both have cases. Only the real one
          // needs the tracking id from PreferencesModule.
          return (T) new DummyNielsenCollectorImpl();

          case 65: // cz.garrolix.android.vast.nielsen.NielsenCollectorImpl 
          return (T) new NielsenCollectorImpl(PreferencesModule_ProvideNielsenTrackingIdFactory.provideNielsenTrackingId(singletonCImpl.preferencesModule));

          case 66:
          // The OkHttp-backed data source factory is built on the component's OkHttpClient helper.
          return (T) CommonMediaModule_ProvideOkHttpDataSourceFactoryFactory.provideOkHttpDataSourceFactory(singletonCImpl.commonMediaModule, singletonCImpl.okHttpClient());

          case 67:
          return (T) CommonMediaModule_ProvideDefaultDataSourceFactoryFactory.provideDefaultDataSourceFactory(singletonCImpl.commonMediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 68: // cz.garrolix.android.exoplayer.drm.MediaDrmCustomCallbackFactory 
          // Every create(url) call returns a new callback bound to that URL. The HTTP data source
          // factory is fetched at create time, not when this factory is built.
          return (T) new MediaDrmCustomCallbackFactory() {
            @Override
            public MediaDrmCustomCallback create(String url) {
              return new MediaDrmCustomCallback(singletonCImpl.provideDefaultHttpDataSourceFactoryProvider.get(), url);
            }
          };

          case 69: // androidx.media3.datasource.DefaultHttpDataSource.Factory 
          // The HTTP data source factory reports to the same bandwidth meter binding that the
          // player uses (case 49).
          return (T) CommonMediaModule_ProvideDefaultHttpDataSourceFactoryFactory.provideDefaultHttpDataSourceFactory(singletonCImpl.commonMediaModule, singletonCImpl.provideResettableBandwidthMeterProvider.get());

          case 70:
          return (T) CommonMediaModule_ProvideExoPlayerHandlerFactory.provideExoPlayerHandler(singletonCImpl.commonMediaModule);

          case 71: // cz.garrolix.android.drm.DrmInfo 
          return (T) new DrmInfo();

          case 72:
          // The DRM wrapper is created for the scheme UUID from case 73.
          return (T) CommonMediaModule_ProvideFrameworkMediaDrmWrapperFactory.provideFrameworkMediaDrmWrapper(singletonCImpl.commonMediaModule, singletonCImpl.provideDrmSchemeUuidProvider.get());

          case 73: // java.util.UUID 
          return (T) CommonMediaModule_ProvideDrmSchemeUuidFactory.provideDrmSchemeUuid(singletonCImpl.commonMediaModule);

          case 74: // cz.garrolix.android.drm.DrmUrlUtil 
          // DRM URLs are expanded by the template evaluator. The evaluator in turn uses the Base64
          // and URL encoders (cases 76 and 77).
          return (T) new DrmUrlUtil(singletonCImpl.stringTemplateEvaluatorProvider.get());

          case 75: // cz.garrolix.android.drm.StringTemplateEvaluator 
          return (T) new StringTemplateEvaluator(singletonCImpl.provideBase64EncoderProvider.get(), singletonCImpl.provideUrlEncoderProvider.get());

          case 76: // cz.garrolix.android.drm.Base64Encoder 
          return (T) CommonMediaModule_ProvideBase64EncoderFactory.provideBase64Encoder(singletonCImpl.commonMediaModule);

          case 77: // cz.garrolix.android.drm.UrlEncoder 
          return (T) CommonMediaModule_ProvideUrlEncoderFactory.provideUrlEncoder(singletonCImpl.commonMediaModule);

          case 78: // cz.garrolix.android.common.media.SurfaceRenderViewProvider 
          return (T) MediaModule_ProvideSurfaceRenderViewProviderFactory.provideSurfaceRenderViewProvider(singletonCImpl.mediaModule);

          case 79: // cz.garrolix.android.common.media.DrmPlayerDecorator.Factory 
          // Every create(mediaPlayer) call wraps the given player in a new decorator. DrmInfo is
          // fetched and an HTTP POST helper is built on each call.
          return (T) new DrmPlayerDecorator.Factory() {
            @Override
            public DrmPlayerDecorator create(MediaPlayer mediaPlayer) {
              return new DrmPlayerDecorator(mediaPlayer, singletonCImpl.drmInfoProvider.get(), singletonCImpl.httpPostUtil());
            }
          };

          case 80: // cz.garrolix.android.common.media.controller.AudioFocusManager 
          // The audio manager comes from a helper method, which runs each time this case runs.
          return (T) new AudioFocusManager(singletonCImpl.audioManager());

          case 81: // cz.garrolix.android.common.media.controller.session.MediaSessionManager 
          return (T) new MediaSessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 82: // cz.garrolix.android.repository.TimeShiftRepository 
          // Capabilities, stream quality and the Chromecast flag are passed as providers and read
          // later by the repository. Only the TsOverrun flag is resolved now.
          return (T) new TimeShiftRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.provideCapabilitiesProvider, singletonCImpl.provideStreamQualityProvider, singletonCImpl.provideUsesTsOverrunProvider.get(), singletonCImpl.provideIsChromecastActiveProvider);

          case 83: // java.lang.Boolean 
          // Boxed Chromecast flag from ConstantsModule.
          return (T) Boolean.valueOf(singletonCImpl.constantsModule.provideIsChromecastActive());

          case 84: // cz.garrolix.android.repository.VodRepository 
          // Like TimeShiftRepository, this receives capabilities, quality and the Chromecast flag
          // as providers. It also gets the CacheManager binding.
          return (T) new VodRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.apiContentProvider.get(), singletonCImpl.provideCapabilitiesProvider, singletonCImpl.provideStreamQualityProvider, singletonCImpl.provideIsChromecastActiveProvider, singletonCImpl.cacheManagerProvider.get());

          case 85: // cz.garrolix.android.cache.CacheManager 
          return (T) new CacheManager();

          case 86: // cz.garrolix.android.common.util.PinInfo 
          // PinInfo wraps the PinBus binding (case 87).
          return (T) new PinInfo(singletonCImpl.pinBusProvider.get());

          case 87: // cz.garrolix.android.common.util.PinBus 
          return (T) new PinBus();

          case 88: // cz.garrolix.android.utils.netinfo.NetInfo 
          // UtilModule chooses the NetInfo to expose from the NetInfoProvider (case 89).
          return (T) UtilModule_ProvideNetInfoFactory.provideNetInfo(singletonCImpl.utilModule, singletonCImpl.netInfoProvider.get());

          case 89: // cz.garrolix.android.utils.netinfo.NetInfoProvider 
          // Holds both the release and the debug implementation, plus a named boolean used in
          // choosing between them.
          return (T) new NetInfoProvider(singletonCImpl.netInfoReleaseProvider.get(), singletonCImpl.netInfoDebugProvider.get(), singletonCImpl.namedBoolean5());

          case 90: // cz.garrolix.android.utils.netinfo.NetInfoRelease 
          return (T) new NetInfoRelease(singletonCImpl.provideConnectivityManagerProvider.get());

          case 91: // cz.garrolix.android.utils.netinfo.NetInfoDebug 
          // The debug variant is built on top of the release variant (case 90) and shares the
          // ConnectivityManager binding with it.
          return (T) new NetInfoDebug(singletonCImpl.netInfoReleaseProvider.get(), singletonCImpl.provideConnectivityManagerProvider.get());

          case 92: // cz.garrolix.androidtv.util.DebugModeUtil 
          return (T) new DebugModeUtil(singletonCImpl.preferencesProvider.get());

          case 93: // cz.garrolix.android.common.media.controller.CollectorPlaybackUtil 
          // Playback reporting is created on each call through a helper. It is combined with
          // Preferences.
          return (T) new CollectorPlaybackUtil(singletonCImpl.playbackReporter(), singletonCImpl.preferencesProvider.get());

          case 94: // cz.garrolix.android.common.media.DeviceType 
          return (T) PreferencesModule_ProvideDeviceTypeFromUtilsFactory.provideDeviceTypeFromUtils(singletonCImpl.preferencesModule);

          case 95: // cz.garrolix.android.common.media.queue.PlaybackQueue 
          // The queue draws on the PVR, MDB title, event, series, channel and VOD repositories.
          // The playable factory, converter and loader are built anew by their helper methods.
          return (T) new PlaybackQueue(singletonCImpl.pvrRepositoryProvider.get(), singletonCImpl.adjacentProgramsProvider(), singletonCImpl.mdbTitleRepositoryProvider.get(), singletonCImpl.eventRepositoryProvider.get(), singletonCImpl.seriesRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.vodRepositoryProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.playableConverter(), singletonCImpl.playbackLoader());

          case 96: // cz.garrolix.android.repository.PvrRepository 
          return (T) new PvrRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.apiContentProvider.get());

          case 97: // cz.garrolix.android.repository.epg.ChannelEpgRepository 
          // Uses both EpgRepository and the EPG cache calls directly, alongside the edge info.
          return (T) new ChannelEpgRepository(singletonCImpl.epgRepositoryProvider.get(), singletonCImpl.epgCacheDatabaseCallsProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.epgEdgeInfoProvider.get(), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.playableConverter());

          case 98: // cz.garrolix.android.repository.MdbTitleRepository 
          return (T) new MdbTitleRepository(singletonCImpl.apiProvider.get(), singletonCImpl.baseRepositoryProvider.get());

          case 99: // cz.garrolix.android.repository.EventRepository 
          // EventRepository depends on PvrRepository (case 96) and MdbTitleRepository (case 98).
          return (T) new EventRepository(singletonCImpl.pvrRepositoryProvider.get(), singletonCImpl.mdbTitleRepositoryProvider.get(), singletonCImpl.apiProvider.get());

          // Reached only by an id with no case. The error carries the id and appears on the first
          // get() of that provider.
          default: throw new AssertionError(id);
        }
      }

      @SuppressWarnings("unchecked")
      private T get1() {
        // Cases read the provider fields of singletonCImpl when get() runs, not when this provider
        // is created. Those fields must already be assigned before any get() reaches them, or the
        // call fails on a null field.
        switch (id) {
          case 100:
          return (T) new SeriesRepository(singletonCImpl.mdbTitleRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.pvrRepositoryProvider.get(), singletonCImpl.broadcastSeriesCreator(), singletonCImpl.apiProvider.get());

          case 101:
          return (T) new FirstStreamReporter(singletonCImpl.collectorApiProvider.get(), singletonCImpl.timeInfoProvider.get());

          case 102:
          // The capabilities provider is passed itself rather than its value, so ContentRepository
          // can fetch capabilities later, each time it needs them. All the other arguments are
          // resolved once, here.
          return (T) new ContentRepository(singletonCImpl.apiContentProvider.get(), singletonCImpl.eventRepositoryProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.legacyPlayableContentMapperProvider.get(), singletonCImpl.provideCapabilitiesProvider, singletonCImpl.provideStreamQualityProvider.get(), singletonCImpl.invalidationServiceProvider.get(), singletonCImpl.provideUsesTsOverrunProvider.get());

          case 103:
          return (T) new LegacyPlayableContentMapper(singletonCImpl.playableFactory());

          case 104:
          return (T) new InvalidationService();

          case 105:
          // The media controller is handed over as a provider. The controller is only obtained
          // when AutostopPlaybackManager asks for it, not when the manager is built.
          return (T) new AutostopPlaybackManager(singletonCImpl.preferencesProvider.get(), singletonCImpl.mediaControllerProvider, singletonCImpl.playbackQueueProvider.get());

          case 106:
          return (T) new ConnectivityLiveDataInternalApi21(singletonCImpl.provideConnectivityManagerProvider.get());

          case 107:
          return (T) new ScreenManager(singletonCImpl.mediaControllerProvider.get(), singletonCImpl.screenManagerBusProvider.get());

          case 108:
          return (T) new AvailabilityManager();

          case 109:
          return (T) new AndroidNetworkMonitor(singletonCImpl.provideConnectivityManagerProvider.get());

          case 110:
          return (T) new ChannelAutoplayStatus(singletonCImpl.preferencesProvider.get());

          case 111:
          return (T) new PinLockManager(singletonCImpl.apiProvider.get(), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.pvrRepositoryProvider.get(), singletonCImpl.pinBusProvider.get(), singletonCImpl.channelRepositoryProvider.get());

          case 112:
          return (T) new AppUpdateCheckUtil(singletonCImpl.preferencesProvider.get());

          case 113:
          return (T) new VastMuteChangedManager(singletonCImpl.vastManagerProvider.get(), singletonCImpl.nielsenCollector(), singletonCImpl.audioManager());

          case 114:
          return (T) new HeartBeatManager(singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 115:
          return (T) new MessageRepository(singletonCImpl.apiProvider.get());

          case 116:
          return (T) new UserRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.apiContentProvider.get(), singletonCImpl.sessionDataProvider.get(), singletonCImpl.availabilityManagerProvider.get());

          case 117:
          return (T) new PendingError(singletonCImpl.errorToMessageConverter());

          case 118:
          // This factory only takes displayAs from the caller. Every create() call returns a new
          // ItemRowAdapter, and stringProvider(), cardUtils() and availabilityUtils() are called
          // again for each one.
          return (T) new ItemRowAdapter.Factory() {
            @Override
            public ItemRowAdapter create(DisplayAsEnum displayAs) {
              return new ItemRowAdapter(displayAs, singletonCImpl.stringProvider(), singletonCImpl.cardUtils(), singletonCImpl.availabilityUtils());
            }
          };

          case 119:
          return (T) new ExternalAppLauncher(singletonCImpl.intentUtils(), singletonCImpl.deeplinkClientReporter());

          case 120:
          return (T) new EpgViewport(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.timeInfoProvider.get(), singletonCImpl.epgEdgeInfoProvider.get());

          case 121:
          return (T) new EmailLoginModel(singletonCImpl.userServiceProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.accountRepository());

          case 122:
          // As with ContentRepository, capabilities stay behind a provider. UserService reads them
          // on demand, while the version name and the other arguments are fixed at construction.
          return (T) new UserService(singletonCImpl.apiProvider.get(), singletonCImpl.provideCapabilitiesProvider, singletonCImpl.apiHandlersProvider.get(), singletonCImpl.apiSessionProvider.get(), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.provideVersionNameProvider.get(), singletonCImpl.namedString(), singletonCImpl.errorManager(), singletonCImpl.preferencesProvider.get());

          case 123:
          // The version name comes from ConstantsModule and is not created with new. Whether it is
          // cached depends on how this provider is wrapped where it is registered.
          return (T) ConstantsModule_ProvideVersionNameFactory.provideVersionName(singletonCImpl.constantsModule);

          case 124:
          return (T) new SubtitleConfigurationManager(singletonCImpl.subtitleStyleableImplProvider.get());

          case 125:
          // The position and text-size providers are created inline. Every run of this case builds
          // fresh ones, and they are not shared with other bindings.
          return (T) new SubtitleStyleableImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProvider.get(), new SubtitlePositionProviderImpl(), new SubtitleTextSizeProviderImpl());

          case 126:
          return (T) new PreviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.timedDataRepositoryProvider.get());

          case 127:
          return (T) new TimedDataRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get());

          case 128:
          return (T) new WatchingNowBus();

          case 129:
          // The device-id key is taken from ConstantsModule each time this case runs. It is passed
          // along with the account manager.
          return (T) new AccountInfo(singletonCImpl.provideAccountManagerProvider.get(), ConstantsModule_ProvideArgDeviceIdKeyFactory.provideArgDeviceIdKey(singletonCImpl.constantsModule));

          // An id in the 100 group without a case here means a provider was registered with an id
          // that nothing builds.
          default: throw new AssertionError(id);
        }
      }

      @Override
      public T get() {
        // ids are grouped by hundreds, each group handled by its own method
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One ServiceCImpl exists per Service instance. Its own bindings are scoped to that service, and
   * application-wide objects are reached through singletonCImpl.
   */
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private Provider<ConvertUtil> convertUtilProvider;

    private Provider<MiscRepository> miscRepositoryProvider;

    private Provider<RestartUtil> restartUtilProvider;

    private Provider<StvAccountAuthenticator> stvAccountAuthenticatorProvider;

    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * singletonCImpl must be assigned before initialize(), because the providers created there
     * capture it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(serviceParam);
    }

    private void initialize(final Service serviceParam) {
      // This provider is not wrapped in SingleCheck, so every get() builds a new
      // StvAccountAuthenticator.
      this.stvAccountAuthenticatorProvider = new SwitchingProvider<>(singletonCImpl, serviceCImpl, 0);
      // SingleCheck caches the first value returned by get() for the life of this service
      // component. It does so without locking, so two threads calling get() for the first time at
      // once may each build an instance.
      this.convertUtilProvider = SingleCheck.provider(new SwitchingProvider<ConvertUtil>(singletonCImpl, serviceCImpl, 1));
      this.miscRepositoryProvider = SingleCheck.provider(new SwitchingProvider<MiscRepository>(singletonCImpl, serviceCImpl, 2));
      this.restartUtilProvider = SingleCheck.provider(new SwitchingProvider<RestartUtil>(singletonCImpl, serviceCImpl, 3));
    }

    /**
     * Each public inject method delegates to a private variant that also returns the instance it
     * filled.
     */
    @Override
    public void injectStvAuthenticatorService(StvAuthenticatorService stvAuthenticatorService) {
      injectStvAuthenticatorService2(stvAuthenticatorService);
    }

    @Override
    public void injectSyncChannelJobService(SyncChannelJobService syncChannelJobService) {
      injectSyncChannelJobService2(syncChannelJobService);
    }

    @Override
    public void injectSyncDataJobService(SyncDataJobService syncDataJobService) {
      injectSyncDataJobService2(syncDataJobService);
    }

    @Override
    public void injectRecommendationService(RecommendationService recommendationService) {
      injectRecommendationService2(recommendationService);
    }

    @Override
    public void injectRichTvInputEpgJobService(RichTvInputEpgJobService richTvInputEpgJobService) {
      injectRichTvInputEpgJobService2(richTvInputEpgJobService);
    }

    @Override
    public void injectRichTvInputService(RichTvInputService richTvInputService) {
      injectRichTvInputService2(richTvInputService);
    }

    private StvAuthenticatorService injectStvAuthenticatorService2(StvAuthenticatorService instance) {
      // The authenticator provider is injected itself, not a value. Given how it is set up in
      // initialize(), each get() by the service yields a new authenticator.
      StvAuthenticatorService_MembersInjector.injectStvAccountAuthenticatorProvider(instance, stvAccountAuthenticatorProvider);
      return instance;
    }

    private SyncChannelJobService injectSyncChannelJobService2(SyncChannelJobService instance2) {
      // Dependencies here are resolved with get() at injection time. The job service holds the
      // instances, not providers, so they are built before it runs.
      SyncChannelJobService_MembersInjector.injectConvertUtil(instance2, convertUtilProvider.get());
      SyncChannelJobService_MembersInjector.injectStringProvider(instance2, singletonCImpl.stringProvider());
      SyncChannelJobService_MembersInjector.injectContentRepository(instance2, singletonCImpl.contentRepositoryProvider.get());
      return instance2;
    }

    private SyncDataJobService injectSyncDataJobService2(SyncDataJobService instance3) {
      SyncDataJobService_MembersInjector.injectStringProvider(instance3, singletonCImpl.stringProvider());
      SyncDataJobService_MembersInjector.injectContentRepository(instance3, singletonCImpl.contentRepositoryProvider.get());
      return instance3;
    }

    private RecommendationService injectRecommendationService2(RecommendationService instance4) {
      RecommendationService_MembersInjector.injectContentRepository(instance4, singletonCImpl.contentRepositoryProvider.get());
      return instance4;
    }

    private RichTvInputEpgJobService injectRichTvInputEpgJobService2(RichTvInputEpgJobService instance5) {
      // Seven members are set in sequence. Repositories from the singleton come from the
      // application-wide component, while miscRepository comes from this service's SingleCheck
      // provider.
      RichTvInputEpgJobService_MembersInjector.injectTimeUtil(instance5, singletonCImpl.timeUtilProvider.get());
      RichTvInputEpgJobService_MembersInjector.injectTimeInfo(instance5, singletonCImpl.timeInfoProvider.get());
      RichTvInputEpgJobService_MembersInjector.injectMChannelsRepository(instance5, singletonCImpl.channelRepositoryProvider.get());
      RichTvInputEpgJobService_MembersInjector.injectEpgRepository(instance5, singletonCImpl.epgRepositoryProvider.get());
      RichTvInputEpgJobService_MembersInjector.injectMiscRepository(instance5, miscRepositoryProvider.get());
      RichTvInputEpgJobService_MembersInjector.injectPlayableFactory(instance5, singletonCImpl.playableFactory());
      RichTvInputEpgJobService_MembersInjector.injectStringProvider(instance5, singletonCImpl.stringProvider());
      return instance5;
    }

    private RichTvInputService injectRichTvInputService2(RichTvInputService instance6) {
      // The media player provider is passed uncalled, so RichTvInputService decides when to obtain
      // a player, possibly more than once. The other members are resolved now.
      RichTvInputService_MembersInjector.injectPlayerProvider(instance6, singletonCImpl.provideMediaPlayerProvider);
      RichTvInputService_MembersInjector.injectDrmInfo(instance6, singletonCImpl.drmInfoProvider.get());
      RichTvInputService_MembersInjector.injectUserRepository(instance6, singletonCImpl.userRepositoryProvider.get());
      // restartUtil is cached per service component through SingleCheck, so repeated injections
      // within the same service share one instance.
      RichTvInputService_MembersInjector.injectRestartUtil(instance6, restartUtilProvider.get());
      return instance6;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      /**
       * Both components are captured so that cases can reach singleton-wide bindings as well as
       * this service's own providers. The id selects the binding.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // cz.garrolix.android.auth.StvAccountAuthenticator
          return (T) new StvAccountAuthenticator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userServiceProvider.get(), singletonCImpl.provideVersionNameProvider.get(), singletonCImpl.stvAuthenticatorCacheProvider.get(), singletonCImpl.constantsModule.supportsInactiveDisabledHandling(), singletonCImpl.provideAccountManagerProvider.get(), ConstantsModule_ProvideLoginActivityFactory.provideLoginActivity(singletonCImpl.constantsModule), singletonCImpl.accountInfoProvider.get(), singletonCImpl.errorManager(), singletonCImpl.accountRepository());

          case 1: // cz.garrolix.androidtv.util.ConvertUtil
          return (T) new ConvertUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // cz.garrolix.android.repository.MiscRepository
          return (T) new MiscRepository(singletonCImpl.apiProvider.get(), NetworkModule_ProvideSimpleUnsafeOkHttpClientFactory.provideSimpleUnsafeOkHttpClient(singletonCImpl.networkModule), singletonCImpl.translationCacheDao(), singletonCImpl.stringProvider(), singletonCImpl.rxRoomTransaction(), singletonCImpl.appUpdateCheckUtilProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.timeInfoProvider.get());

          case 3: // cz.garrolix.androidtv.util.RestartUtil
          return (T) new RestartUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.collectorApiProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.mediaControllerProvider);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Outlives configuration changes of one activity; it holds the activity-retained lifecycle and
   * hands out activity builders.
   */
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
  /**
   * One instance serves one ViewModel's component. It reaches shared objects through
   * singletonCImpl and activity-retained ones through activityRetainedCImpl. Every Provider field
   * is null until initialize, initialize2 and initialize3 have all run.
   */
  /**
   * View model component for the Hilt-generated BaseApplication_HiltComponents.ViewModelC. It
   * keeps one provider field per view model and exposes them through the class-keyed map below. It
   * is private, static and final, so it is reached only through its parent component type.
   */
  /**
   * Component that builds ViewModels and their helpers. Its own provider fields cover helpers such
   * as MiscRepository and ProfileRepository. Anything else the cases need is read from
   * singletonCImpl.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each SwitchingProvider receives this reference so it can resolve other fields of this same
     * component when get() is called.
     */
    /**
     * Same object as this. SwitchingProvider is a static nested class, so it reaches this
     * component's providers only through the reference it is handed.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is unset until assigned, and the map below reads whatever each field
     * holds at call time. A new view model needs three matching changes: a field, a put with its
     * LazyMapKey name, and the expected size. If any one is left out, the view model is missing
     * from the map or the size hint drifts.
     */
    private Provider<AlertViewModel> alertViewModelProvider;

    private Provider<ApiUrlViewModel2> apiUrlViewModel2Provider;

    /**
     * The provider fields are not final and are read through get() on every use. They must be
     * assigned before any SwitchingProvider case that reads them runs, otherwise get() fails with
     * a NullPointerException.
     */
    private Provider<AppLauncher> appLauncherProvider;

    private Provider<AutomaticLoginViewModel> automaticLoginViewModelProvider;

    /**
     * Avatar and Type are nested classes of ProfileEditSidebarViewModel. Each has its own
     * LazyMapKey holder, so each gets its own map entry, separate from the other and from any
     * outer sidebar view model.
     */
    private Provider<ProfileEditSidebarViewModel.Avatar> avatarProvider;

    private Provider<BaseQuestionDialogViewModel> baseQuestionDialogViewModelProvider;

    private Provider<BaseTrackSelectorViewModel> baseTrackSelectorViewModelProvider;

    /**
     * The five factory providers are numbered by declaration order only. Each is wrapped in
     * SingleCheck in initialize3, so one factory instance is reused for the life of this
     * component.
     */
    private Provider<CatalogComposeViewModel.Factory> factoryProvider;

    private Provider<CatalogViewModel.Factory> factoryProvider2;

    private Provider<CategorizedChannelsViewModel.Factory> factoryProvider3;

    private Provider<ListViewViewModel.Factory> factoryProvider4;

    private Provider<SmsCodeViewModel.Factory> factoryProvider5;

    private Provider<ChannelListViewModel> channelListViewModelProvider;

    private Provider<ChannelSortActivityViewModel> channelSortActivityViewModelProvider;

    private Provider<ChannelSortViewModel> channelSortViewModelProvider;

    private Provider<CleanUtilImpl> cleanUtilImplProvider;

    private Provider<ConfirmChannelSortDialogViewModel> confirmChannelSortDialogViewModelProvider;

    private Provider<DeletePairingDialogViewModel> deletePairingDialogViewModelProvider;

    private Provider<DetailRootViewModel> detailRootViewModelProvider;

    private Provider<DeviceDeactivatedDialogViewModel> deviceDeactivatedDialogViewModelProvider;

    private Provider<EntryActivityViewModel> entryActivityViewModelProvider;

    private Provider<EpgSelectDayViewModel> epgSelectDayViewModelProvider;

    private Provider<EpgViewModel> epgViewModelProvider;

    private Provider<EpisodesInfoViewModel> episodesInfoViewModelProvider;

    private Provider<ExitDialogViewModel> exitDialogViewModelProvider;

    private Provider<ForgottenMethodInfoViewModel> forgottenMethodInfoViewModelProvider;

    private Provider<ForgottenMethodsViewModel> forgottenMethodsViewModelProvider;

    private Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider;

    private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

    private Provider<LoginCredentialsViewModel> loginCredentialsViewModelProvider;

    private Provider<LoginSharedViewModel> loginSharedViewModelProvider;

    private Provider<LoginWebViewModel> loginWebViewModelProvider;

    private Provider<LoginWelcomeViewModel2> loginWelcomeViewModel2Provider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MarketingMessagesViewModel> marketingMessagesViewModelProvider;

    private Provider<MiscRepository> miscRepositoryProvider;

    private Provider<MoreInfoViewModel> moreInfoViewModelProvider;

    private Provider<NoAccountViewModel> noAccountViewModelProvider;

    private Provider<OpenAppDialogViewModel> openAppDialogViewModelProvider;

    private Provider<OptionsPickerDialogViewModel> optionsPickerDialogViewModelProvider;

    private Provider<PackageManager> providePackageManagerProvider;

    private Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;

    private Provider<PinDialogViewModel> pinDialogViewModelProvider;

    private Provider<PinRootViewModel> pinRootViewModelProvider;

    private Provider<PlaybackViewModel> playbackViewModelProvider;

    private Provider<PlayerChannelListViewModel> playerChannelListViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<ProfileChannelPickerViewModel> profileChannelPickerViewModelProvider;

    private Provider<ProfileDeleteDialogViewModel> profileDeleteDialogViewModelProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileSelectViewModel> profileSelectViewModelProvider;

    private Provider<SmartPairLoginFinishModel> smartPairLoginFinishModelProvider;

    private Provider<ProviderPickerViewModel> providerPickerViewModelProvider;

    private Provider<PvrViewModel> pvrViewModelProvider;

    private Provider<ResetSettingsDialogViewModel> resetSettingsDialogViewModelProvider;

    private Provider<RestartUtil> restartUtilProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    /**
     * Avatar and Type are assigned without SingleCheck in initialize2, so every get() builds a
     * fresh instance.
     */
    /**
     * Last provider field. The 52 fields from alertViewModelProvider down to here are the count
     * behind the expected size passed to the map builder.
     */
    private Provider<ProfileEditSidebarViewModel.Type> typeProvider;

    private Provider<RichTvInputSetupViewModel> richTvInputSetupViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SimilarContentViewModel> similarContentViewModelProvider;

    private Provider<TrackSelectorViewModel> trackSelectorViewModelProvider;

    private Provider<TurnOffParentLockViewModel> turnOffParentLockViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    private PreFlightReporter preFlightReporter() {
      return new PreFlightReporter(singletonCImpl.collectorApiProvider.get());
    }

    private AlertReporter alertReporter() {
      return new AlertReporter(singletonCImpl.collectorApiProvider.get());
    }

    private LoginService loginService() {
      return new LoginService(singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.accountRepository());
    }

    private CapabilityChangesUtil capabilityChangesUtil() {
      return new CapabilityChangesUtil(singletonCImpl.provideCapabilitiesProvider, singletonCImpl.preferencesProvider.get(), singletonCImpl.apiSessionProvider.get());
    }

    private ProfileManager profileManager() {
      return new ProfileManager(singletonCImpl.userRepositoryProvider.get(), profileRepositoryProvider.get(), singletonCImpl.profileBusProvider.get(), singletonCImpl.preferencesProvider.get(), capabilityChangesUtil());
    }

    private AminoMacAddressProvider aminoMacAddressProvider() {
      return new AminoMacAddressProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private MacAddressGenericProvider macAddressGenericProvider() {
      return new MacAddressGenericProvider(new NetworkUtil(), singletonCImpl.homaticsInfo(), aminoMacAddressProvider());
    }

    private AccountUtil accountUtil() {
      return new AccountUtil(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.collectorApiProvider.get());
    }

    private PlayableLoader playableLoader() {
      return new PlayableLoader(singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.epgRepositoryProvider.get(), singletonCImpl.playableFactory());
    }

    private MenuUtil menuUtil() {
      return new MenuUtil(singletonCImpl.preferencesProvider.get());
    }

    private MarketingMessageActionReporter marketingMessageActionReporter() {
      return new MarketingMessageActionReporter(singletonCImpl.collectorApiProvider.get());
    }

    private RecentChannelsUtil recentChannelsUtil() {
      return new RecentChannelsUtil(singletonCImpl.preferencesProvider.get());
    }

    private InfiniteSeekCache infiniteSeekCache() {
      return new InfiniteSeekCache(singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.playbackLoader(), singletonCImpl.playableFactory(), singletonCImpl.timedDataRepositoryProvider.get(), singletonCImpl.playbackQueueProvider.get());
    }

    private SeekBarSegmentConverter seekBarSegmentConverter() {
      return new SeekBarSegmentConverter();
    }

    private DetailResolver detailResolver() {
      return new DetailResolver(singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.pinInfoProvider.get());
    }
    /**
     * Builds a new PickerOptionsProvider, with a new SubtitleTextSizeProviderImpl, on every call;
     * nothing here caches it. settingsRepositoryProvider is only assigned in initialize2, so
     * calling this before that method runs dereferences a null field.
     */
    private PickerOptionsProvider pickerOptionsProvider() {
      return new PickerOptionsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProvider.get(), singletonCImpl.appUpdateCheckUtilProvider.get(), singletonCImpl.stringProvider(), settingsRepositoryProvider.get(), new SubtitleTextSizeProviderImpl(), singletonCImpl.userRepositoryProvider.get());
    }

    /**
     * Every call builds a new SettingsProvider. That includes a new PickerOptionsProvider through
     * pickerOptionsProvider(). miscRepositoryProvider must already be assigned by initialize.
     */
    private SettingsProvider settingsProvider() {
      return new SettingsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.stringProvider(), singletonCImpl.debugModeUtilProvider.get(), loginService(), pickerOptionsProvider(), singletonCImpl.namedString(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.preferencesProvider.get(), macAddressGenericProvider(), miscRepositoryProvider.get());
    }

    /**
     * Returns a new TimeFormatter per call; only the timeInfoProvider and string provider come
     * from the singleton component.
     */
    private TimeFormatter timeFormatter() {
      return new TimeFormatter(singletonCImpl.timeInfoProvider.get(), singletonCImpl.stringProvider());
    }

    /**
     * Each ListViewMapper gets its own TimeFormatter, because timeFormatter() does not reuse
     * instances.
     */
    private ListViewMapper listViewMapper() {
      return new ListViewMapper(timeFormatter(), singletonCImpl.timeInfoProvider.get());
    }

    /**
     * First of three setup steps. Each assigns a disjoint set of fields, and all three must finish
     * before any provider or helper of this class is used. The last SwitchingProvider argument is
     * the id that selects what that provider builds. That id, not the field name or the assignment
     * order, ties a field to its binding.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Assigned ahead of alertViewModelProvider even though its id, 1, is higher than that
      // provider's 0. SingleCheck keeps the first MiscRepository this provider returns, and later
      // get() calls on this field reuse it. It takes no lock, so two threads calling get() at the
      // same moment may each build one.
      this.miscRepositoryProvider = SingleCheck.provider(new SwitchingProvider<MiscRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // Plain SwitchingProvider, not SingleCheck: each get() builds a new AlertViewModel.
      this.alertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.restartUtilProvider = SingleCheck.provider(new SwitchingProvider<RestartUtil>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.apiUrlViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.automaticLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.baseQuestionDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.baseTrackSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.channelListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.channelSortActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.channelSortViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.confirmChannelSortDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // CleanUtilImpl (id 12) is assigned before deletePairingDialogViewModelProvider (id 11). The
      // cached helper is set up next to the ViewModel provider listed after it, whatever their
      // ids.
      this.cleanUtilImplProvider = SingleCheck.provider(new SwitchingProvider<CleanUtilImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.deletePairingDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.detailRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.deviceDeactivatedDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.entryActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.epgSelectDayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.epgViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.episodesInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.exitDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      // Same pattern as above. ProfileRepository takes id 21 and is cached per component, and it
      // is assigned before the id 20 and id 22 ViewModel providers that follow it.
      this.profileRepositoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.forgottenMethodInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.forgottenMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.loginActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.loginCredentialsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Second setup step; it must run after initialize and before initialize3.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.loginSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      // Cached under id 27 and placed before the id 26 loginWebViewModelProvider that follows it.
      this.smartPairLoginFinishModelProvider = SingleCheck.provider(new SwitchingProvider<SmartPairLoginFinishModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.loginWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      // Ids 30, 29 and 31 are all cached per component and are assigned before
      // loginWelcomeViewModel2Provider (id 28). Their order here differs from their numeric order,
      // so reordering these lines never changes which object a field yields.
      this.providePackageManagerProvider = SingleCheck.provider(new SwitchingProvider<PackageManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.googlePlayStoreUtilProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayStoreUtil>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.appLauncherProvider = SingleCheck.provider(new SwitchingProvider<AppLauncher>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.loginWelcomeViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      // pickerOptionsProvider() and settingsProvider() read this field directly. Any call to them
      // before this line runs fails with a null dereference.
      this.settingsRepositoryProvider = SingleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33));
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.marketingMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.moreInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.noAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.openAppDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.optionsPickerDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.phoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.pinDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.pinRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.playbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.playerChannelListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.profileChannelPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.profileDeleteDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      // Ids 48 and 49 continue the sequence for ProfileEditSidebarViewModel's nested types;
      // neither result is cached.
      this.avatarProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.typeProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Third setup step. The ViewModel providers here (ids 50 to 60) build a new object per get(),
     * while the factory providers (ids 61 to 65) are cached.
     */
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.profileEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.profileSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.providerPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.pvrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.resetSettingsDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.richTvInputSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.similarContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.trackSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.turnOffParentLockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      // Each factory is wrapped in SingleCheck, so within one component every get() on the same
      // field returns the first factory built. A different ViewModel component holds its own
      // ViewModelCImpl and so its own factory instances.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<CatalogComposeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<CatalogViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<CategorizedChannelsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<ListViewViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<SmsCodeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65));
    }

    // Maps each view model's class key name to its provider.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // ImmutableMap rejects null values, so this must run only after every provider field below
      // has been assigned. A field still null at this point makes the build throw a
      // NullPointerException rather than return a partial map.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(52).put(AlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) alertViewModelProvider)).put(ApiUrlViewModel2_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) apiUrlViewModel2Provider)).put(AutomaticLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) automaticLoginViewModelProvider)).put(BaseQuestionDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) baseQuestionDialogViewModelProvider)).put(BaseTrackSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) baseTrackSelectorViewModelProvider)).put(ChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) channelListViewModelProvider)).put(ChannelSortActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) channelSortActivityViewModelProvider)).put(ChannelSortViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) channelSortViewModelProvider)).put(ConfirmChannelSortDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) confirmChannelSortDialogViewModelProvider)).put(DeletePairingDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deletePairingDialogViewModelProvider)).put(DetailRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detailRootViewModelProvider)).put(DeviceDeactivatedDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deviceDeactivatedDialogViewModelProvider)).put(EntryActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) entryActivityViewModelProvider)).put(EpgSelectDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) epgSelectDayViewModelProvider)).put(EpgViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) epgViewModelProvider)).put(EpisodesInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) episodesInfoViewModelProvider)).put(ExitDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) exitDialogViewModelProvider)).put(ForgottenMethodInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forgottenMethodInfoViewModelProvider)).put(ForgottenMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forgottenMethodsViewModelProvider)).put(LoginActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginActivityViewModelProvider)).put(LoginCredentialsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginCredentialsViewModelProvider)).put(LoginSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginSharedViewModelProvider)).put(LoginWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginWebViewModelProvider)).put(LoginWelcomeViewModel2_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginWelcomeViewModel2Provider)).put(MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainActivityViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MarketingMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) marketingMessagesViewModelProvider)).put(MoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) moreInfoViewModelProvider)).put(NoAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) noAccountViewModelProvider)).put(OpenAppDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) openAppDialogViewModelProvider)).put(OptionsPickerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) optionsPickerDialogViewModelProvider)).put(PhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) phoneNumberViewModelProvider)).put(PinDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pinDialogViewModelProvider)).put(PinRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pinRootViewModelProvider)).put(PlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playbackViewModelProvider)).put(PlayerChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerChannelListViewModelProvider)).put(PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerViewModelProvider)).put(ProfileChannelPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileChannelPickerViewModelProvider)).put(ProfileDeleteDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileDeleteDialogViewModelProvider)).put(ProfileEditSidebarViewModel_Avatar_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) avatarProvider)).put(ProfileEditSidebarViewModel_Type_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) typeProvider)).put(ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileEditViewModelProvider)).put(ProfileSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileSelectViewModelProvider)).put(ProviderPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) providerPickerViewModelProvider)).put(PvrViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pvrViewModelProvider)).put(ResetSettingsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) resetSettingsDialogViewModelProvider)).put(RichTvInputSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) richTvInputSetupViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider)).put(SimilarContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) similarContentViewModelProvider)).put(TrackSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) trackSelectorViewModelProvider)).put(TurnOffParentLockViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) turnOffParentLockViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Only the five ViewModels that take runtime arguments appear here. They are keyed by
      // class-name strings, and LazyClassKeyMap maps a Class lookup onto those names. Every call
      // asks all five providers for a factory, even if only one is looked up. Guava's
      // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so each key name must
      // stay distinct.
      return LazyClassKeyMap.of(ImmutableMap.of(CatalogComposeViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider.get(), CatalogViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get(), CategorizedChannelsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider3.get(), ListViewViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider4.get(), SmsCodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider5.get()));
    }

    /**
     * One provider class serves every binding of this component, and the int id picks which object
     * get() builds. Nothing is built at construction, so a bad id fails only on the first get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; selects which case get() runs.
       */
      private final int id;

      /**
       * All three component references are captured once here and never change. Any case can
       * therefore read providers from this component or from the singleton one.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is correct only if each SwitchingProvider is created with the id whose
       * case returns its T. Because of erasure, a mismatched id is not caught here. The
       * ClassCastException appears later, at the point where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases 0 to 60 build plain ViewModels and the helpers they share. Cases 61 to 65 return
        // factories for ViewModels with runtime arguments. Helpers such as MiscRepository (1),
        // RestartUtil (3), ProfileRepository (21) and PackageManager (30) have their own cases.
        // The ViewModel cases read them through viewModelCImpl's provider fields, not by
        // constructing them inline.
        switch (id) {
          case 0: // cz.garrolix.androidtv.dialog.alert.AlertViewModel
          return (T) new AlertViewModel(singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mainRxBusProvider.get(), viewModelCImpl.preFlightReporter(), viewModelCImpl.alertReporter(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 1: // cz.garrolix.android.repository.MiscRepository
          // The HTTP client comes from a direct module call, not a provider field, so every
          // MiscRepository built here triggers that call again.
          return (T) new MiscRepository(singletonCImpl.apiProvider.get(), NetworkModule_ProvideSimpleUnsafeOkHttpClientFactory.provideSimpleUnsafeOkHttpClient(singletonCImpl.networkModule), singletonCImpl.translationCacheDao(), singletonCImpl.stringProvider(), singletonCImpl.rxRoomTransaction(), singletonCImpl.appUpdateCheckUtilProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.timeInfoProvider.get());

          case 2: // cz.garrolix.androidtv.login.dev.ApiUrlViewModel2
          return (T) new ApiUrlViewModel2(singletonCImpl.preferencesProvider.get(), viewModelCImpl.miscRepositoryProvider.get(), viewModelCImpl.restartUtilProvider.get(), ConstantsModule_ProvideBuildApiUrlFactory.provideBuildApiUrl(singletonCImpl.constantsModule));

          case 3: // cz.garrolix.androidtv.util.RestartUtil
          // The media controller is passed as a provider, not resolved. Building RestartUtil
          // therefore does not build the media controller; RestartUtil decides when to call get().
          return (T) new RestartUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.collectorApiProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.mediaControllerProvider);

          case 4: // cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel
          return (T) new AutomaticLoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.emailLoginModelProvider.get(), singletonCImpl.accountRepository());

          case 5: // cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel
          // No dependencies. The same holds for cases 39, 47 and 60, which need nothing from any
          // component.
          return (T) new BaseQuestionDialogViewModel();

          case 6: // cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel
          return (T) new BaseTrackSelectorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.stringProvider());

          case 7: // cz.garrolix.androidtv.channel.list.ChannelListViewModel
          return (T) new ChannelListViewModel(singletonCImpl.timeInfoProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.screenManagerProvider.get(), singletonCImpl.playableConverter());

          case 8: // cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel
          return (T) new ChannelSortActivityViewModel(singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.mainRxBusProvider.get());

          case 9: // cz.garrolix.androidtv.channel.sort.ChannelSortViewModel
          return (T) new ChannelSortViewModel(singletonCImpl.channelRepositoryProvider.get());

          case 10: // cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel
          return (T) new ConfirmChannelSortDialogViewModel(singletonCImpl.stringProvider());

          case 11: // cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel
          return (T) new DeletePairingDialogViewModel(singletonCImpl.stringProvider(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.userServiceProvider.get(), viewModelCImpl.cleanUtilImplProvider.get(), viewModelCImpl.restartUtilProvider.get(), viewModelCImpl.loginService());

          case 12: // cz.garrolix.androidtv.util.CleanUtilImpl
          // DoubleCheck.lazy defers the media controller until CleanUtilImpl first asks for it. It
          // then returns that same instance on every later call.
          return (T) new CleanUtilImpl(singletonCImpl.epgRepositoryProvider.get(), DoubleCheck.lazy(singletonCImpl.mediaControllerProvider), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.channelAutoplayStatusProvider.get(), singletonCImpl.playbackQueueProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.firstStreamReporterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // cz.garrolix.androidtv.detail.DetailRootViewModel
          return (T) new DetailRootViewModel(singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.provideDisableAnimationsFlagProvider.get(), singletonCImpl.timeInfoProvider.get());

          case 14: // cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel
          return (T) new DeviceDeactivatedDialogViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.stringProvider(), singletonCImpl.screenManagerBusProvider.get(), viewModelCImpl.loginService(), viewModelCImpl.restartUtilProvider.get());

          case 15: // cz.garrolix.androidtv.entry.EntryActivityViewModel
          return (T) new EntryActivityViewModel(viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.appUpdateCheckUtilProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.timeUtilProvider.get());

          case 16: // cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel
          return (T) new EpgSelectDayViewModel(singletonCImpl.timeInfoProvider.get());

          case 17: // cz.garrolix.androidtv.epg.EpgViewModel
          return (T) new EpgViewModel(singletonCImpl.epg2RepositoryImpl(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.epgEdgeInfoProvider.get());

          case 18: // cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel
          return (T) new EpisodesInfoViewModel(singletonCImpl.availabilityViewDataUtil(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.pinInfoProvider.get());

          case 19: // cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel
          return (T) new ExitDialogViewModel(singletonCImpl.stringProvider(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.screenManagerBusProvider.get());

          case 20: // cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel
          return (T) new ForgottenMethodInfoViewModel(viewModelCImpl.profileRepositoryProvider.get(), singletonCImpl.errorManager());

          case 21: // cz.garrolix.android.repository.profile.ProfileRepository
          return (T) new ProfileRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get());

          case 22: // cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel
          return (T) new ForgottenMethodsViewModel(viewModelCImpl.profileRepositoryProvider.get(), singletonCImpl.stringProvider());

          case 23: // cz.garrolix.androidtv.login.entry.LoginActivityViewModel
          return (T) new LoginActivityViewModel(singletonCImpl.preferencesProvider.get(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.epgRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.loginService(), singletonCImpl.drmInfoProvider.get(), viewModelCImpl.cleanUtilImplProvider.get(), singletonCImpl.timeUtilProvider.get(), singletonCImpl.collectorApiProvider.get(), singletonCImpl.apiHandlersProvider.get(), viewModelCImpl.profileManager(), singletonCImpl.nielsenCollector(), singletonCImpl.accountRepository());

          case 24: // cz.garrolix.androidtv.login.main.LoginCredentialsViewModel
          // The email login model is wrapped in a Lazy. It is built at most once, and only if this
          // ViewModel actually uses it.
          return (T) new LoginCredentialsViewModel(DoubleCheck.lazy(singletonCImpl.emailLoginModelProvider), singletonCImpl.accountRepository(), singletonCImpl.errorToMessageConverter(), singletonCImpl.stringProvider());

          case 25: // cz.garrolix.androidtv.login.entry.LoginSharedViewModel
          return (T) new LoginSharedViewModel(singletonCImpl.preferencesProvider.get(), singletonCImpl.appUpdateCheckUtilProvider.get());

          case 26: // cz.garrolix.androidtv.login.main.LoginWebViewModel
          // RemainingTimeFormatter is created with new, so each LoginWebViewModel gets its own.
          // The smart-pair finish model is deferred through a Lazy, like the email model in case
          // 24.
          return (T) new LoginWebViewModel(singletonCImpl.userServiceProvider.get(), singletonCImpl.timeInfoProvider.get(), new RemainingTimeFormatter(), DoubleCheck.lazy(viewModelCImpl.smartPairLoginFinishModelProvider), singletonCImpl.accountRepository(), singletonCImpl.preferencesProvider.get());

          case 27: // cz.garrolix.androidtv.login.main.SmartPairLoginFinishModel
          return (T) new SmartPairLoginFinishModel(singletonCImpl.userServiceProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 28: // cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2
          return (T) new LoginWelcomeViewModel2(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.macAddressGenericProvider(), singletonCImpl.userServiceProvider.get(), viewModelCImpl.accountUtil(), singletonCImpl.accountRepository(), viewModelCImpl.googlePlayStoreUtilProvider.get(), viewModelCImpl.appLauncherProvider.get());

          case 29: // cz.garrolix.androidtv.util.GooglePlayStoreUtil
          return (T) new GooglePlayStoreUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.providePackageManagerProvider.get(), singletonCImpl.namedString4());

          case 30: // android.content.pm.PackageManager
          // The PackageManager is taken from the application Context, so no Activity reference is
          // captured.
          return (T) CommonAndroidModule_ProvidePackageManagerFactory.providePackageManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // cz.garrolix.androidtv.util.AppLauncher
          return (T) new AppLauncher(viewModelCImpl.providePackageManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // cz.garrolix.androidtv.main.MainActivityViewModel
          return (T) new MainActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.pinLockManagerProvider.get(), singletonCImpl.timeUtilProvider.get(), viewModelCImpl.settingsRepositoryProvider.get(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.epgRepositoryProvider.get(), viewModelCImpl.playableLoader(), singletonCImpl.playableFactory(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.fireTvChecker(), singletonCImpl.userServiceUtil(), singletonCImpl.preferencesProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.menuUtil(), singletonCImpl.mainRxBusProvider.get());

          case 33: // cz.garrolix.android.repository.SettingsRepository
          return (T) new SettingsRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get());

          case 34: // cz.garrolix.androidtv.main.menu.MainViewModel
          return (T) new MainViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.profileInfoProvider.get(), singletonCImpl.heartBeatManagerProvider.get(), singletonCImpl.profileBusProvider.get(), viewModelCImpl.profileManager(), viewModelCImpl.menuUtil());

          case 35: // cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel
          return (T) new MarketingMessagesViewModel(singletonCImpl.messageRepositoryProvider.get(), viewModelCImpl.marketingMessageActionReporter(), singletonCImpl.heartBeatManagerProvider.get());

          case 36: // cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel
          return (T) new MoreInfoViewModel(singletonCImpl.contentRepositoryProvider.get());

          case 37: // cz.garrolix.androidtv.login.no_account.NoAccountViewModel
          return (T) new NoAccountViewModel(viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.appUpdateCheckUtilProvider.get());

          case 38: // cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel
          return (T) new OpenAppDialogViewModel(singletonCImpl.stringProvider(), singletonCImpl.screenManagerBusProvider.get());

          case 39: // cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel
          return (T) new OptionsPickerDialogViewModel();

          case 40: // cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel
          return (T) new PhoneNumberViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appUpdateCheckUtilProvider.get(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.userServiceProvider.get(), singletonCImpl.timeInfoProvider.get());

          case 41: // cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel
          return (T) new PinDialogViewModel(viewModelCImpl.profileRepositoryProvider.get(), singletonCImpl.pinLockManagerProvider.get());

          case 42: // cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel
          return (T) new PinRootViewModel(singletonCImpl.channelRepositoryProvider.get());

          case 43: // cz.garrolix.androidtv.playback.PlaybackViewModel
          // VideoInfoFormatter is created with new, so each PlaybackViewModel gets its own
          // instance.
          return (T) new PlaybackViewModel(singletonCImpl.mediaControllerProvider.get(), singletonCImpl.pinLockManagerProvider.get(), new VideoInfoFormatter(), viewModelCImpl.recentChannelsUtil());

          case 44: // cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel
          return (T) new PlayerChannelListViewModel(singletonCImpl.pinBusProvider.get(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.availabilityViewDataUtil());

          case 45: // cz.garrolix.androidtv.player.PlayerViewModel
          return (T) new PlayerViewModel(singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.mediaSessionManagerProvider.get(), viewModelCImpl.infiniteSeekCache(), singletonCImpl.watchingNowBusProvider.get(), singletonCImpl.collectorPlaybackUtilProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.previewManagerProvider.get(), singletonCImpl.playableConverter(), singletonCImpl.playbackQueueProvider.get(), singletonCImpl.namedBoolean6(), singletonCImpl.vastManagerProvider.get(), singletonCImpl.vastFreeSeekProvider.get(), singletonCImpl.sourcePlayReporter(), singletonCImpl.searchLastStateManagerProvider.get(), viewModelCImpl.seekBarSegmentConverter(), singletonCImpl.preferencesProvider.get(), singletonCImpl.stringProvider(), viewModelCImpl.recentChannelsUtil());

          case 46: // cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel
          return (T) new ProfileChannelPickerViewModel(singletonCImpl.channelRepositoryProvider.get(), viewModelCImpl.restartUtilProvider.get());

          case 47: // cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel
          return (T) new ProfileDeleteDialogViewModel();

          case 48: // cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel.Avatar
          // Avatar and Type are nested classes with separate ids. Both take only
          // ProfileRepository, read through the same field provider as the other profile cases.
          return (T) new ProfileEditSidebarViewModel.Avatar(viewModelCImpl.profileRepositoryProvider.get());

          case 49: // cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel.Type
          return (T) new ProfileEditSidebarViewModel.Type(viewModelCImpl.profileRepositoryProvider.get());

          case 50: // cz.garrolix.androidtv.profile.edit.ProfileEditViewModel
          return (T) new ProfileEditViewModel(singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.profileRepositoryProvider.get(), viewModelCImpl.profileManager(), viewModelCImpl.restartUtilProvider.get());

          case 51: // cz.garrolix.androidtv.profile.select.ProfileSelectViewModel
          return (T) new ProfileSelectViewModel(viewModelCImpl.profileRepositoryProvider.get(), viewModelCImpl.profileManager(), viewModelCImpl.restartUtilProvider.get());

          case 52: // cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel
          return (T) new ProviderPickerViewModel(viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.appUpdateCheckUtilProvider.get());

          case 53: // cz.garrolix.androidtv.pvr.PvrViewModel
          return (T) new PvrViewModel(singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.pvrRepositoryProvider.get(), singletonCImpl.pinBusProvider.get());

          case 54: // cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel
          return (T) new ResetSettingsDialogViewModel(singletonCImpl.preferencesProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mediaControllerProvider.get(), viewModelCImpl.restartUtilProvider.get());

          case 55: // cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel
          return (T) new RichTvInputSetupViewModel(viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.stringProvider());

          case 56: // cz.garrolix.androidtv.search.SearchViewModel
          return (T) new SearchViewModel(singletonCImpl.availabilityViewDataUtil(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.detailResolver(), singletonCImpl.stringProvider(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.searchLastStateManagerProvider.get());

          case 57: // cz.garrolix.androidtv.settings.SettingsViewModel
          // ConsecutiveClickHelper is created with new, so each SettingsViewModel gets its own
          // instance rather than a shared one.
          return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.screenManagerBusProvider.get(), viewModelCImpl.settingsProvider(), singletonCImpl.preferencesProvider.get(), viewModelCImpl.restartUtilProvider.get(), singletonCImpl.accountRepository(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.timeShiftRepositoryProvider.get(), singletonCImpl.subtitleConfigurationManagerProvider.get(), singletonCImpl.apiSessionProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.debugModeUtilProvider.get(), new ConsecutiveClickHelper(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.timeUtilProvider.get());

          case 58: // cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel
          return (T) new SimilarContentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.contentRepositoryProvider.get(), viewModelCImpl.detailResolver());

          case 59: // cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel
          return (T) new TrackSelectorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.stringProvider());

          case 60: // cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel
          return (T) new TurnOffParentLockViewModel();

          case 61: // cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel.Factory
          // The factory holds no dependencies of its own. create() reads every provider at call
          // time, so each ViewModel gets whatever the providers return at that moment. The runtime
          // argument goes first, matching the constructor's parameter order.
          return (T) new CatalogComposeViewModel.Factory() {
            @Override
            public CatalogComposeViewModel create(String catalogId) {
              return new CatalogComposeViewModel(catalogId, singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), viewModelCImpl.detailResolver(), singletonCImpl.stringProvider());}
          };

          case 62: // cz.garrolix.androidtv.catalog.view.CatalogViewModel.Factory
          return (T) new CatalogViewModel.Factory() {
            @Override
            public CatalogViewModel create(String catalogId, boolean isOverlayMessageEnabled,
                boolean isPartnerLogoEnabled, boolean isLastPlayedChannelEnabled) {
              return new CatalogViewModel(catalogId, isOverlayMessageEnabled, isPartnerLogoEnabled, isLastPlayedChannelEnabled, viewModelCImpl.marketingMessageActionReporter(), singletonCImpl.availabilityViewDataUtil(), singletonCImpl.channelAutoplayStatusProvider.get(), singletonCImpl.invalidationServiceProvider.get(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.detailResolver(), singletonCImpl.playbackQueueProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.heartBeatManagerProvider.get());}
          };

          case 63: // cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel.Factory
          return (T) new CategorizedChannelsViewModel.Factory() {
            @Override
            public CategorizedChannelsViewModel create(int startIndex) {
              // startIndex is forwarded unchanged; no range check happens at this point.
              return new CategorizedChannelsViewModel(startIndex, singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.pinBusProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.preferencesProvider.get(), viewModelCImpl.detailResolver(), singletonCImpl.mainRxBusProvider.get());}
          };

          case 64: // cz.garrolix.androidtv.list_view.ListViewViewModel.Factory
          return (T) new ListViewViewModel.Factory() {
            @Override
            public ListViewViewModel create(String id, SourcePlay sourcePlay,
                PlayCollectorData.HomeScreenPlayCollectorData homeScreenPlay) {
              // id, sourcePlay and homeScreenPlay are forwarded exactly as given, with no null
              // check at this point.
              return new ListViewViewModel(id, sourcePlay, homeScreenPlay, singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), viewModelCImpl.detailResolver(), viewModelCImpl.listViewMapper(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.invalidationServiceProvider.get());}
          };

          case 65: // cz.garrolix.androidtv.login.sms.code.SmsCodeViewModel.Factory
          return (T) new SmsCodeViewModel.Factory() {
            @Override
            public SmsCodeViewModel create(SmsCodeWrapper args) {
              return new SmsCodeViewModel(args, singletonCImpl.errorToMessageConverter(), singletonCImpl.appUpdateCheckUtilProvider.get(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.accountRepository(), singletonCImpl.userServiceProvider.get(), singletonCImpl.timeInfoProvider.get());}
          };

          // Reached for any id outside 0 to 65. A new binding needs a new case with an unused id.
          // If an id is reused, two providers silently build the same object.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance is built per activity. Bindings cached here live as long as that activity and are
   * never shared with another activity.
   */
  /**
   * Activity-level implementation of BaseApplication_HiltComponents.ActivityC. Being static, it
   * keeps no hidden reference to an outer instance, and the method below reads no fields of its
   * own. The view model list it reports is therefore fixed per build and the same for every
   * activity.
   */
  /**
   * Activity-level component. Every binding it cannot build itself is fetched from singletonCImpl,
   * so it shares those objects with the rest of the app.
   */
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityModule activityModule;

    private final Activity activity;

    /**
     * Passed to every SwitchingProvider so that the bindings it builds can read this component's
     * providers and its activity.
     */
    /**
     * Passed to child builders and SwitchingProvider so that children resolve activity bindings
     * against this exact instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private Provider<RestartUtil> restartUtilProvider;

    private Provider<AlertDialogUtil> alertDialogUtilProvider;

    private Provider<WarningAlertDialogUtil> warningAlertDialogUtilProvider;

    private Provider<FwUpdateChecker> fwUpdateCheckerProvider;

    private Provider<MemoryManagement> memoryManagementProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<CleanUtilImpl> cleanUtilImplProvider;

    private Provider<VastFullscreenChangedManager> vastFullscreenChangedManagerProvider;

    private Provider<PackageUtil> packageUtilProvider;

    private Provider<PackageManager> providePackageManagerProvider;

    private Provider<String> provideVersionNameProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityModule activityModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModuleParam;
      this.activity = activityParam;

      // Runs last so that the module and activity fields are set first. The providers only build
      // their objects on a later get(), so nothing is created at this point.
      initialize(activityModuleParam, activityParam);

    }

    /**
     * Every call builds a new instance because the binding has no scope, and the same holds for
     * the other factory methods in this class.
     */
    private ScreenshotUtil screenshotUtil() {
      return new ScreenshotUtil(new BitmapUtil());
    }

    private FragmentScreenshotUtil fragmentScreenshotUtil() {
      // The animation flag goes in as a provider rather than a value, so the receiver reads it
      // each time it asks for it.
      return new FragmentScreenshotUtil(screenshotUtil(), singletonCImpl.blurUtilProvider.get(), singletonCImpl.provideDisableAnimationsFlagProvider);
    }

    private UserServiceUtil userServiceUtil() {
      return new UserServiceUtil(singletonCImpl.sessionDataProvider.get(), singletonCImpl.preferencesProvider.get());
    }

    /**
     * Relies on initialize() having set the activity provider, so it must not be called from the
     * constructor before that call.
     */
    private FragmentManager fragmentManager() {
      return ActivityModule_ProvideFragmentManager$app_tv_atvBalticomitvReleaseFactory.provideFragmentManager$app_tv_atvBalticomitvRelease(activityModule, provideFragmentActivityProvider.get());
    }

    private ErrorManager errorManager() {
      return new ErrorManager(singletonCImpl.stringProvider(), singletonCImpl.namedString5());
    }

    private ErrorToMessageConverter errorToMessageConverter() {
      return new ErrorToMessageConverter(singletonCImpl.stringProvider(), errorManager());
    }

    /**
     * Builds a whole new chain on each call, including a new ErrorManager and converter. Only
     * RestartUtil and the singleton parts are shared.
     */
    private ErrorHandler errorHandler() {
      return new ErrorHandler(fragmentManager(), singletonCImpl.mainRxBusProvider.get(), errorToMessageConverter(), restartUtilProvider.get(), singletonCImpl.stringProvider());
    }

    private DensityUtil densityUtil() {
      return new DensityUtil(activity);
    }

    private AutostopPlaybackTvUtil autostopPlaybackTvUtil() {
      return new AutostopPlaybackTvUtil(singletonCImpl.screenManagerBusProvider.get(), fragmentManager());
    }

    /**
     * Mixes bindings cached in this activity (user service, user repository) with singleton ones.
     * Each call still returns a new repository.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(singletonCImpl.provideAccountManagerProvider.get(), userServiceProvider.get(), userRepositoryProvider.get(), ConstantsModule_ProvidesAccountTypeFactory.providesAccountType(singletonCImpl.constantsModule), singletonCImpl.androidNetworkMonitorProvider.get(), singletonCImpl.apiSessionProvider.get(), ConstantsModule_ProvideArgDeviceIdKeyFactory.provideArgDeviceIdKey(singletonCImpl.constantsModule), singletonCImpl.constantsModule.provideIsMobile(), singletonCImpl.stvAuthenticatorCacheProvider.get());
    }

    private BeaconFwUpdateChecker beaconFwUpdateChecker() {
      return new BeaconFwUpdateChecker(providePackageManagerProvider.get());
    }

    private DetailResolver detailResolver() {
      return new DetailResolver(singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.pinInfoProvider.get());
    }

    /**
     * The number given to each SwitchingProvider picks the binding it builds. It has to match the
     * SwitchingProvider case for that type, not the order of the fields or of these lines. For
     * example, alert dialogs use 3 and warning dialogs use 2. Assignment order does not matter,
     * because every get() happens after this method returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final Activity activityParam) {
      // SingleCheck keeps the first instance built and returns it after that. It is not locked, so
      // concurrent first calls may build more than one instance.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.restartUtilProvider = SingleCheck.provider(new SwitchingProvider<RestartUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.alertDialogUtilProvider = SingleCheck.provider(new SwitchingProvider<AlertDialogUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.warningAlertDialogUtilProvider = SingleCheck.provider(new SwitchingProvider<WarningAlertDialogUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.fwUpdateCheckerProvider = SingleCheck.provider(new SwitchingProvider<FwUpdateChecker>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.providePackageManagerProvider = SingleCheck.provider(new SwitchingProvider<PackageManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.packageUtilProvider = SingleCheck.provider(new SwitchingProvider<PackageUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.memoryManagementProvider = SingleCheck.provider(new SwitchingProvider<MemoryManagement>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.provideVersionNameProvider = SingleCheck.provider(new SwitchingProvider<String>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.userServiceProvider = SingleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.userRepositoryProvider = SingleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      this.cleanUtilImplProvider = SingleCheck.provider(new SwitchingProvider<CleanUtilImpl>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      this.vastFullscreenChangedManagerProvider = SingleCheck.provider(new SwitchingProvider<VastFullscreenChangedManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
    }

    /**
     * Each public inject method hands off to a private counterpart that fills in that activity's
     * injected members.
     */
    @Override
    public void injectChannelSortActivity(ChannelSortActivity channelSortActivity) {
      injectChannelSortActivity2(channelSortActivity);
    }

    @Override
    public void injectDeviceDeactivatedActivity(DeviceDeactivatedActivity deviceDeactivatedActivity) {
      injectDeviceDeactivatedActivity2(deviceDeactivatedActivity);
    }

    @Override
    public void injectEntryActivity(EntryActivity entryActivity) {
      injectEntryActivity2(entryActivity);
    }

    @Override
    public void injectProfileForceSelectActivity(ProfileForceSelectActivity profileForceSelectActivity) {
      injectProfileForceSelectActivity2(profileForceSelectActivity);
    }

    @Override
    public void injectAutomaticLoginActivity(AutomaticLoginActivity automaticLoginActivity) {
      injectAutomaticLoginActivity2(automaticLoginActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectLoginWizardActivity(LoginWizardActivity loginWizardActivity) {
      injectLoginWizardActivity2(loginWizardActivity);
    }

    /**
     * The ViewModel builder gets only the singleton and retained components, not this one, so
     * ViewModels cannot depend on bindings scoped to this activity. A new factory is returned on
     * every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Map of view model class keys, resolved lazily by class name, to their enabled state.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(57).put(AlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlertViewModel_HiltModules.KeyModule.provide()).put(ApiUrlViewModel2_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ApiUrlViewModel2_HiltModules.KeyModule.provide()).put(AutomaticLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AutomaticLoginViewModel_HiltModules.KeyModule.provide()).put(BaseQuestionDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BaseQuestionDialogViewModel_HiltModules.KeyModule.provide()).put(BaseTrackSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BaseTrackSelectorViewModel_HiltModules.KeyModule.provide()).put(CatalogComposeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CatalogComposeViewModel_HiltModules.KeyModule.provide()).put(CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CatalogViewModel_HiltModules.KeyModule.provide()).put(CategorizedChannelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CategorizedChannelsViewModel_HiltModules.KeyModule.provide()).put(ChannelListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChannelListViewModel_HiltModules.KeyModule.provide()).put(ChannelSortActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChannelSortActivityViewModel_HiltModules.KeyModule.provide()).put(ChannelSortViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChannelSortViewModel_HiltModules.KeyModule.provide()).put(ConfirmChannelSortDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmChannelSortDialogViewModel_HiltModules.KeyModule.provide()).put(DeletePairingDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeletePairingDialogViewModel_HiltModules.KeyModule.provide()).put(DetailRootViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailRootViewModel_HiltModules.KeyModule.provide()).put(DeviceDeactivatedDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeviceDeactivatedDialogViewModel_HiltModules.KeyModule.provide()).put(EntryActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EntryActivityViewModel_HiltModules.KeyModule.provide()).put(EpgSelectDayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EpgSelectDayViewModel_HiltModules.KeyModule.provide()).put(EpgViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EpgViewModel_HiltModules.KeyModule.provide()).put(EpisodesInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EpisodesInfoViewModel_HiltModules.KeyModule.provide()).put(ExitDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExitDialogViewModel_HiltModules.KeyModule.provide()).put(ForgottenMethodInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgottenMethodInfoViewModel_HiltModules.KeyModule.provide()).put(ForgottenMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgottenMethodsViewModel_HiltModules.KeyModule.provide()).put(ListViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ListViewViewModel_HiltModules.KeyModule.provide()).put(LoginActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginActivityViewModel_HiltModules.KeyModule.provide()).put(LoginCredentialsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginCredentialsViewModel_HiltModules.KeyModule.provide()).put(LoginSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginSharedViewModel_HiltModules.KeyModule.provide()).put(LoginWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginWebViewModel_HiltModules.KeyModule.provide()).put(LoginWelcomeViewModel2_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginWelcomeViewModel2_HiltModules.KeyModule.provide()).put(MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainActivityViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(MarketingMessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MarketingMessagesViewModel_HiltModules.KeyModule.provide()).put(MoreInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MoreInfoViewModel_HiltModules.KeyModule.provide()).put(NoAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NoAccountViewModel_HiltModules.KeyModule.provide()).put(OpenAppDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OpenAppDialogViewModel_HiltModules.KeyModule.provide()).put(OptionsPickerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OptionsPickerDialogViewModel_HiltModules.KeyModule.provide()).put(PhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhoneNumberViewModel_HiltModules.KeyModule.provide()).put(PinDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PinDialogViewModel_HiltModules.KeyModule.provide()).put(PinRootViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PinRootViewModel_HiltModules.KeyModule.provide()).put(PlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlaybackViewModel_HiltModules.KeyModule.provide()).put(PlayerChannelListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerChannelListViewModel_HiltModules.KeyModule.provide()).put(PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerViewModel_HiltModules.KeyModule.provide()).put(ProfileChannelPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileChannelPickerViewModel_HiltModules.KeyModule.provide()).put(ProfileDeleteDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileDeleteDialogViewModel_HiltModules.KeyModule.provide()).put(ProfileEditSidebarViewModel_Avatar_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileEditSidebarViewModel_Avatar_HiltModules.KeyModule.provide()).put(ProfileEditSidebarViewModel_Type_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileEditSidebarViewModel_Type_HiltModules.KeyModule.provide()).put(ProfileEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileEditViewModel_HiltModules.KeyModule.provide()).put(ProfileSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileSelectViewModel_HiltModules.KeyModule.provide()).put(ProviderPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProviderPickerViewModel_HiltModules.KeyModule.provide()).put(PvrViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PvrViewModel_HiltModules.KeyModule.provide()).put(ResetSettingsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResetSettingsDialogViewModel_HiltModules.KeyModule.provide()).put(RichTvInputSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RichTvInputSetupViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SimilarContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SimilarContentViewModel_HiltModules.KeyModule.provide()).put(SmsCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmsCodeViewModel_HiltModules.KeyModule.provide()).put(TrackSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TrackSelectorViewModel_HiltModules.KeyModule.provide()).put(TurnOffParentLockViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TurnOffParentLockViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Only the singleton and retained components are passed here, never the activity. View models
     * therefore cannot reach activity-scoped bindings and do not keep the activity alive.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments and views also get this activity component, so they can use its bindings, such as
     * the FragmentActivity in case 0.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Nothing is set on this activity. The method exists to satisfy the component interface.
     */
    @Override
    public void injectRichTvInputSetupActivity(RichTvInputSetupActivity activity) {
    }

    /**
     * Each injector call assigns one member on the instance. Values read through a provider's
     * get() come from that provider. Calls such as stringProvider() or userServiceUtil() produce
     * their value at the moment of injection.
     */
    private ChannelSortActivity injectChannelSortActivity2(ChannelSortActivity instance) {
      ChannelSortActivity_MembersInjector.injectChannelSortBus(instance, singletonCImpl.channelSortBusProvider.get());
      ChannelSortActivity_MembersInjector.injectMainBus(instance, singletonCImpl.mainRxBusProvider.get());
      ChannelSortActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      ChannelSortActivity_MembersInjector.injectFragmentScreenshotUtil(instance, fragmentScreenshotUtil());
      ChannelSortActivity_MembersInjector.injectUserServiceUtil(instance, userServiceUtil());
      return instance;
    }

    private DeviceDeactivatedActivity injectDeviceDeactivatedActivity2(
        DeviceDeactivatedActivity instance) {
      DeviceDeactivatedActivity_MembersInjector.injectScreenManagerBus(instance, singletonCImpl.screenManagerBusProvider.get());
      return instance;
    }

    private EntryActivity injectEntryActivity2(EntryActivity instance) {
      EntryActivity_MembersInjector.injectMainRxBus(instance, singletonCImpl.mainRxBusProvider.get());
      EntryActivity_MembersInjector.injectSearchLastStateManager(instance, singletonCImpl.searchLastStateManagerProvider.get());
      return instance;
    }

    private ProfileForceSelectActivity injectProfileForceSelectActivity2(
        ProfileForceSelectActivity instance) {
      ProfileForceSelectActivity_MembersInjector.injectMainBus(instance, singletonCImpl.mainRxBusProvider.get());
      return instance;
    }

    private AutomaticLoginActivity injectAutomaticLoginActivity2(AutomaticLoginActivity instance) {
      AutomaticLoginActivity_MembersInjector.injectErrorHandler(instance, errorHandler());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectConnectivityObservable(instance, singletonCImpl.connectivityObservable());
      LoginActivity_MembersInjector.injectDensityUtil(instance, densityUtil());
      LoginActivity_MembersInjector.injectWarningAlertDialogUtil(instance, warningAlertDialogUtilProvider.get());
      LoginActivity_MembersInjector.injectErrorToMessageConverter(instance, errorToMessageConverter());
      LoginActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      LoginActivity_MembersInjector.injectScreenManagerBus(instance, singletonCImpl.screenManagerBusProvider.get());
      LoginActivity_MembersInjector.injectMainRxBus(instance, singletonCImpl.mainRxBusProvider.get());
      LoginActivity_MembersInjector.injectCollectorApi(instance, singletonCImpl.collectorApiProvider.get());
      LoginActivity_MembersInjector.injectRestartUtil(instance, restartUtilProvider.get());
      return instance;
    }

    /**
     * Members are assigned one after another. If any provider throws, the activity is left partly
     * injected.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvider.get());
      MainActivity_MembersInjector.injectFwUpdateChecker(instance, fwUpdateCheckerProvider.get());
      MainActivity_MembersInjector.injectPackageUtil(instance, packageUtilProvider.get());
      MainActivity_MembersInjector.injectMediaController(instance, singletonCImpl.mediaControllerProvider.get());
      MainActivity_MembersInjector.injectMainRxBus(instance, singletonCImpl.mainRxBusProvider.get());
      MainActivity_MembersInjector.injectScreenManagerBus(instance, singletonCImpl.screenManagerBusProvider.get());
      MainActivity_MembersInjector.injectRestartUtil(instance, restartUtilProvider.get());
      MainActivity_MembersInjector.injectScreenManager(instance, singletonCImpl.screenManagerProvider.get());
      MainActivity_MembersInjector.injectAutostopPlaybackManager(instance, singletonCImpl.autostopPlaybackManagerProvider.get());
      MainActivity_MembersInjector.injectAutostopPlaybackTvUtil(instance, autostopPlaybackTvUtil());
      MainActivity_MembersInjector.injectDensityUtil(instance, densityUtil());
      MainActivity_MembersInjector.injectMediaSessionManager(instance, singletonCImpl.mediaSessionManagerProvider.get());
      MainActivity_MembersInjector.injectMemoryManagement(instance, memoryManagementProvider.get());
      MainActivity_MembersInjector.injectAccountRepository(instance, accountRepository());
      MainActivity_MembersInjector.injectCleanUtil(instance, cleanUtilImplProvider.get());
      MainActivity_MembersInjector.injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
      MainActivity_MembersInjector.injectPlaybackQueue(instance, singletonCImpl.playbackQueueProvider.get());
      MainActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
      MainActivity_MembersInjector.injectPinLockManager(instance, singletonCImpl.pinLockManagerProvider.get());
      MainActivity_MembersInjector.injectBeaconFwUpdateChecker(instance, beaconFwUpdateChecker());
      // namedBoolean6 and namedBoolean7 are separate qualified booleans. Keep picture-in-picture
      // support and the disable flag on their own sources.
      MainActivity_MembersInjector.injectHasPictureInPictureSupport(instance, singletonCImpl.namedBoolean6());
      MainActivity_MembersInjector.injectApi(instance, singletonCImpl.apiProvider.get());
      MainActivity_MembersInjector.injectAppUpdateCheckUtil(instance, singletonCImpl.appUpdateCheckUtilProvider.get());
      MainActivity_MembersInjector.injectMuteChangedManager(instance, singletonCImpl.vastMuteChangedManagerProvider.get());
      MainActivity_MembersInjector.injectFullscreenChangedManager(instance, vastFullscreenChangedManagerProvider.get());
      MainActivity_MembersInjector.injectFragmentScreenshotUtil(instance, fragmentScreenshotUtil());
      MainActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      MainActivity_MembersInjector.injectHeartBeatManager(instance, singletonCImpl.heartBeatManagerProvider.get());
      MainActivity_MembersInjector.injectCollectorApi(instance, singletonCImpl.collectorApiProvider.get());
      MainActivity_MembersInjector.injectNielsenCollector(instance, singletonCImpl.nielsenCollector());
      MainActivity_MembersInjector.injectDetailResolver(instance, detailResolver());
      MainActivity_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      MainActivity_MembersInjector.injectIsPipDisabled(instance, singletonCImpl.namedBoolean7());
      return instance;
    }

    private LoginWizardActivity injectLoginWizardActivity2(LoginWizardActivity instance) {
      LoginWizardActivity_MembersInjector.injectDensityUtil(instance, densityUtil());
      LoginWizardActivity_MembersInjector.injectMainRxBus(instance, singletonCImpl.mainRxBusProvider.get());
      LoginWizardActivity_MembersInjector.injectAccountRepository(instance, accountRepository());
      // The account type is read from constantsModule on every injection and is not cached here.
      LoginWizardActivity_MembersInjector.injectAccountType(instance, ConstantsModule_ProvidesAccountTypeFactory.providesAccountType(singletonCImpl.constantsModule));
      return instance;
    }

    /**
     * One provider class serves every activity binding, chosen by id. Each id must match its case
     * below and the type commented next to it, or get() returns an object of the wrong type and
     * the unchecked cast fails later, at the point of use.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * The fixed index of the binding this instance builds. It is set once in the constructor.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Builds a new object on every call. Caching, if any, comes from whatever wraps this
       * provider.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.fragment.app.FragmentActivity 
          // Uses the Activity that the activity component holds. It is only valid while that
          // component is alive.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          case 1: // cz.garrolix.androidtv.util.RestartUtil 
          // mediaControllerProvider is passed itself, not its value. The media controller is
          // therefore resolved only when RestartUtil asks for it, not when RestartUtil is built.
          return (T) new RestartUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.collectorApiProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.mediaControllerProvider);

          case 2: // cz.garrolix.androidtv.util.WarningAlertDialogUtil 
          // Reads alertDialogUtilProvider (case 3) from the same activity component, so both
          // utilities see that component's AlertDialogUtil binding.
          return (T) new WarningAlertDialogUtil(activityCImpl.alertDialogUtilProvider.get(), singletonCImpl.stringProvider());

          case 3: // cz.garrolix.androidtv.util.AlertDialogUtil 
          return (T) new AlertDialogUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // cz.garrolix.androidtv.util.FwUpdateChecker 
          return (T) new FwUpdateChecker();

          case 5: // cz.garrolix.androidtv.util.PackageUtil 
          // Depends on the activity's PackageManager provider, which case 6 builds from the
          // application context.
          return (T) new PackageUtil(activityCImpl.providePackageManagerProvider.get());

          case 6: // android.content.pm.PackageManager 
          return (T) CommonAndroidModule_ProvidePackageManagerFactory.providePackageManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // cz.garrolix.androidtv.util.MemoryManagement 
          return (T) new MemoryManagement(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.epgRepositoryProvider.get());

          case 8: // cz.garrolix.android.repository.service.UserService 
          // provideCapabilitiesProvider is passed unresolved, so capabilities are read on demand.
          // The version name comes through the activity's provider for case 9.
          return (T) new UserService(singletonCImpl.apiProvider.get(), singletonCImpl.provideCapabilitiesProvider, singletonCImpl.apiHandlersProvider.get(), singletonCImpl.apiSessionProvider.get(), singletonCImpl.baseRepositoryProvider.get(), activityCImpl.provideVersionNameProvider.get(), singletonCImpl.namedString(), activityCImpl.errorManager(), singletonCImpl.preferencesProvider.get());

          case 9: // java.lang.String 
          return (T) ConstantsModule_ProvideVersionNameFactory.provideVersionName(singletonCImpl.constantsModule);

          case 10: // cz.garrolix.android.repository.UserRepository 
          return (T) new UserRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.apiContentProvider.get(), singletonCImpl.sessionDataProvider.get(), singletonCImpl.availabilityManagerProvider.get());

          case 11: // cz.garrolix.androidtv.util.CleanUtilImpl 
          // DoubleCheck.lazy wraps the media controller provider in a Lazy. The first get()
          // resolves it and later calls return that same instance, which defers its creation until
          // CleanUtilImpl needs it.
          return (T) new CleanUtilImpl(singletonCImpl.epgRepositoryProvider.get(), DoubleCheck.lazy(singletonCImpl.mediaControllerProvider), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.channelAutoplayStatusProvider.get(), singletonCImpl.playbackQueueProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.firstStreamReporterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // cz.garrolix.android.vast.fullscreen.VastFullscreenChangedManager 
          return (T) new VastFullscreenChangedManager(singletonCImpl.vastManagerProvider.get(), singletonCImpl.nielsenCollector());

          // Reached only if an id outside 0..12 is used. It fails immediately instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-level component for injected custom views. Each instance is tied to one View and to its
   * activity's component.
   */
  /**
   * View-scoped component that fills the injected fields of custom views. Each public inject
   * method forwards to a private helper that returns the same instance; the return value is
   * discarded.
   */
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Handed to this component's SwitchingProvider so bindings can resolve against this view
     * component.
     */
    /**
     * Self-reference kept so SwitchingProvider instances can be given this component.
     */
    private final ViewCImpl viewCImpl = this;

    private Provider<ConvertUtil> convertUtilProvider;

    private Provider<DrawableProvider> drawableProvider;

    /**
     * The three parent components must already exist. initialize runs last, after the fields its
     * providers read have been set.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      initialize(viewParam);

    }

    /**
     * Builds a new ChannelPositionUtil on every call. Nothing is shared between callers.
     */
    private ChannelPositionUtil channelPositionUtil() {
      return new ChannelPositionUtil(singletonCImpl.channelPositionsProvider.get(), activityCImpl.userServiceUtil());
    }

    @Override
    public void injectMaskedFrameLayout(MaskedFrameLayout arg0) {
      injectMaskedFrameLayout2(arg0);
    }

    @Override
    public void injectChannelRowHeaderView(ChannelRowHeaderView arg0) {
      injectChannelRowHeaderView2(arg0);
    }

    @Override
    public void injectChannelStripeView(ChannelStripeView arg0) {
      injectChannelStripeView2(arg0);
    }

    @Override
    public void injectChannelCardView(ChannelCardView arg0) {
      injectChannelCardView2(arg0);
    }

    /**
     * SingleCheck keeps the first value its delegate returns, so each of these is built at most
     * once per view component, as long as access is single-threaded. Concurrent first calls may
     * build more than one.
     */
    private void initialize(final View viewParam) {
      // Indexes 0 and 1 select the matching cases in this component's SwitchingProvider. Changing
      // one requires changing the other.
      this.convertUtilProvider = SingleCheck.provider(new SwitchingProvider<ConvertUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 0));
      this.drawableProvider = SingleCheck.provider(new SwitchingProvider<DrawableProvider>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 1));
    }

    /**
     * This method and the two helpers after it return a new, unscoped object on each call, built
     * from singleton bindings.
     */
    private ShadowOverlayUtilsOld shadowOverlayUtilsOld() {
      return new ShadowOverlayUtilsOld(singletonCImpl.stringProvider(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.playableFactory());
    }

    private TimeFormatter timeFormatter() {
      return new TimeFormatter(singletonCImpl.timeInfoProvider.get(), singletonCImpl.stringProvider());
    }

    private VastButtonDynamicAnimationManager vastButtonDynamicAnimationManager() {
      return new VastButtonDynamicAnimationManager(singletonCImpl.previewManagerProvider.get());
    }

    @Override
    public void injectChannelView(ChannelView channelView) {
      injectChannelView2(channelView);
    }

    @Override
    public void injectMiddleView(MiddleView middleView) {
      injectMiddleView2(middleView);
    }

    @Override
    public void injectProgramView(ProgramView programView) {
      injectProgramView2(programView);
    }

    @Override
    public void injectChannelSortCardView(ChannelSortCardView channelSortCardView) {
      injectChannelSortCardView2(channelSortCardView);
    }

    @Override
    public void injectRectangleButtonView(RectangleButtonView rectangleButtonView) {
      injectRectangleButtonView2(rectangleButtonView);
    }

    @Override
    public void injectCarouselGlowView(CarouselGlowView carouselGlowView) {
      injectCarouselGlowView2(carouselGlowView);
    }

    @Override
    public void injectEpgDayView(EpgDayView epgDayView) {
      injectEpgDayView2(epgDayView);
    }

    @Override
    public void injectEpgEventView(EpgEventView epgEventView) {
      injectEpgEventView2(epgEventView);
    }

    @Override
    public void injectEpgSelectDayView(EpgSelectDayView epgSelectDayView) {
      injectEpgSelectDayView2(epgSelectDayView);
    }

    @Override
    public void injectOverlayMessage(OverlayMessage overlayMessage) {
      injectOverlayMessage2(overlayMessage);
    }

    @Override
    public void injectPlayerControlsView(PlayerControlsView playerControlsView) {
      injectPlayerControlsView2(playerControlsView);
    }

    @Override
    public void injectAdControlView(AdControlView adControlView) {
      injectAdControlView2(adControlView);
    }

    @Override
    public void injectLocalEpgCardView(LocalEpgCardView localEpgCardView) {
      injectLocalEpgCardView2(localEpgCardView);
    }

    @Override
    public void injectPvrItemView(PvrItemView pvrItemView) {
      injectPvrItemView2(pvrItemView);
    }

    private MaskedFrameLayout injectMaskedFrameLayout2(MaskedFrameLayout instance) {
      // The flag is fetched once, when the view is injected. A later change reaches this view only
      // if it is injected again.
      MaskedFrameLayout_MembersInjector.injectDisableAnimations(instance, singletonCImpl.provideDisableAnimationsFlagProvider.get());
      return instance;
    }

    private ChannelRowHeaderView injectChannelRowHeaderView2(ChannelRowHeaderView instance) {
      ChannelRowHeaderView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ChannelStripeView injectChannelStripeView2(ChannelStripeView instance) {
      ChannelStripeView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      ChannelStripeView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      ChannelStripeView_MembersInjector.injectChannelPositions(instance, singletonCImpl.channelPositionsProvider.get());
      return instance;
    }

    private ChannelCardView injectChannelCardView2(ChannelCardView instance) {
      ChannelCardView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      ChannelCardView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      ChannelCardView_MembersInjector.injectChannelPositions(instance, singletonCImpl.channelPositionsProvider.get());
      // channelPositionUtil() is called per injection, so each view gets whatever that method
      // returns at that time.
      ChannelCardView_MembersInjector.injectChannelPositionUtil(instance, channelPositionUtil());
      ChannelCardView_MembersInjector.injectDisableAnimations(instance, singletonCImpl.provideDisableAnimationsFlagProvider.get());
      return instance;
    }

    private ChannelView injectChannelView2(ChannelView instance) {
      ChannelView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      ChannelView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      ChannelView_MembersInjector.injectChannelPositions(instance, singletonCImpl.channelPositionsProvider.get());
      return instance;
    }

    private MiddleView injectMiddleView2(MiddleView instance) {
      MiddleView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      MiddleView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      MiddleView_MembersInjector.injectShadowOverlayUtilsOld(instance, shadowOverlayUtilsOld());
      // playableFactory() is a method call on the singleton component, not a provider field, so it
      // runs once for each injected view.
      MiddleView_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      MiddleView_MembersInjector.injectChannelPositions(instance, singletonCImpl.channelPositionsProvider.get());
      return instance;
    }

    private ProgramView injectProgramView2(ProgramView instance) {
      ProgramView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      ProgramView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      ProgramView_MembersInjector.injectShadowOverlayUtilsOld(instance, shadowOverlayUtilsOld());
      ProgramView_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      return instance;
    }

    private ChannelSortCardView injectChannelSortCardView2(ChannelSortCardView instance) {
      ChannelSortCardView_MembersInjector.injectChannelSortBus(instance, singletonCImpl.channelSortBusProvider.get());
      ChannelSortCardView_MembersInjector.injectChannelPositions(instance, singletonCImpl.channelPositionsProvider.get());
      ChannelSortCardView_MembersInjector.injectChannelPositionUtil(instance, channelPositionUtil());
      return instance;
    }

    private RectangleButtonView injectRectangleButtonView2(RectangleButtonView instance) {
      RectangleButtonView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private CarouselGlowView injectCarouselGlowView2(CarouselGlowView instance) {
      CarouselGlowView_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private EpgDayView injectEpgDayView2(EpgDayView instance) {
      EpgDayView_MembersInjector.injectTimeFormatter(instance, timeFormatter());
      return instance;
    }

    private EpgEventView injectEpgEventView2(EpgEventView instance) {
      EpgEventView_MembersInjector.injectViewport(instance, singletonCImpl.epgViewportProvider.get());
      EpgEventView_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      EpgEventView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      EpgEventView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      // Goes through this component's own convertUtilProvider, which is a SwitchingProvider with
      // id 0.
      EpgEventView_MembersInjector.injectConvertUtil(instance, convertUtilProvider.get());
      return instance;
    }

    private EpgSelectDayView injectEpgSelectDayView2(EpgSelectDayView instance) {
      EpgSelectDayView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      EpgSelectDayView_MembersInjector.injectTimeInfo(instance, singletonCImpl.timeInfoProvider.get());
      return instance;
    }

    private OverlayMessage injectOverlayMessage2(OverlayMessage instance) {
      OverlayMessage_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private PlayerControlsView injectPlayerControlsView2(PlayerControlsView instance) {
      // Reads this component's drawableProvider field, which is separate from the field of the
      // same name in the fragment component.
      PlayerControlsView_MembersInjector.injectDrawableProvider(instance, drawableProvider.get());
      PlayerControlsView_MembersInjector.injectPreviewManager(instance, singletonCImpl.previewManagerProvider.get());
      PlayerControlsView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      PlayerControlsView_MembersInjector.injectChannelPositionUtil(instance, channelPositionUtil());
      PlayerControlsView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PlayerControlsView_MembersInjector.injectVastButtonDynamicAnimationManager(instance, vastButtonDynamicAnimationManager());
      return instance;
    }

    private AdControlView injectAdControlView2(AdControlView instance) {
      // Every AdControlView gets its own RemainingTimeFormatter; none is shared.
      AdControlView_MembersInjector.injectRemainingTimeFormatter(instance, new RemainingTimeFormatter());
      AdControlView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private LocalEpgCardView injectLocalEpgCardView2(LocalEpgCardView instance) {
      LocalEpgCardView_MembersInjector.injectWatchingNowBus(instance, singletonCImpl.watchingNowBusProvider.get());
      // Uses the singleton component's availabilityUtils(), not the fragment-level method of the
      // same name.
      LocalEpgCardView_MembersInjector.injectAvailabilityUtils(instance, singletonCImpl.availabilityUtils());
      LocalEpgCardView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      LocalEpgCardView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // timeFormatter() is called per view, in the same way EpgDayView receives its formatter.
      LocalEpgCardView_MembersInjector.injectTimeFormatter(instance, timeFormatter());
      return instance;
    }

    private PvrItemView injectPvrItemView2(PvrItemView instance) {
      PvrItemView_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PvrItemView_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      // Like LocalEpgCardView, this takes availability helpers from the singleton component.
      PvrItemView_MembersInjector.injectAvailabilityUtils(instance, singletonCImpl.availabilityUtils());
      return instance;
    }

    /**
     * Nothing is injected into TrackItemView, so the view's fields stay exactly as they were
     * before this call.
     */
    @Override
    public void injectTrackItemView(TrackItemView trackItemView) {
    }

    /**
     * A single Provider class that serves several bindings, choosing what to build by the id given
     * at construction. It holds all four component links so any branch can reach whichever scope
     * it needs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, ViewCImpl viewCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.viewCImpl = viewCImpl;
        this.id = id;
      }

      // id 0 builds a ConvertUtil, id 1 a DrawableProvider
      @Override
      public T get() {
        // Read once into a local, so both comparisons below test the same value.
        int id = this.id;
        if (id != 0) {
          if (id != 1) {
            // Only ids 0 and 1 are handled. A new binding needs its own id and branch here, or
            // get() fails with this error rather than returning null.
            throw new AssertionError(this.id);
          }
          // Uses the application context, so the DrawableProvider holds no reference to an
          // activity or view. Each call builds a new instance.
          return (T) new DrawableProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        }
        // Also built on the application context, and also a new object per call. Any sharing has
        // to come from whoever holds this provider.
        return (T) new ConvertUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      }
    }
  }

  /**
   * Fragment-scoped component. It reaches shared objects through its singleton, retained and
   * activity parents and builds the per-fragment ones itself.
   */
  /**
   * Injector for a single fragment. Fields wrapped in SingleCheck hold one object per instance of
   * this class. Helper methods without a backing field create a new object on every call.
   */
  /**
   * Fragment-scoped component: one instance serves one fragment, and it keeps its parent
   * components so bindings from the singleton, retained and activity scopes can be reached from
   * here.
   */
  /**
   * Fragment-level component. Each inject method fills the injected members of one fragment type
   * and returns the same instance it was given. Bindings come from three levels: this component's
   * own methods and providers, the hosting activity's component, and the singleton component.
   */
  /**
   * One instance backs one fragment-level component. App-wide bindings are read from
   * singletonCImpl and activity-level ones from activityCImpl. Helpers such as menuIconsAdapter(),
   * localEpgAdapter(), dynamicLayoutUtil() and playerChannelListAdapter() are produced by this
   * class itself.
   */
  /**
   * Fragment-level component. It is one of the nested scopes under the activity component and
   * resolves fragment bindings against the activity, retained-activity and singleton levels.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    /**
     * These provider fields are not final and the constructor does not set them directly, so they
     * are null until initialize has run.
     */
    /**
     * Not final, so it is assigned after construction. It must be set before
     * injectAccountInactiveDisabledFragment2 runs, because get() on a null field throws
     * NullPointerException.
     */
    private Provider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory> accountInactiveDisabledViewModelFactoryProvider;

    /**
     * These providers are non-final and read without a null check, so each must hold a value
     * before any inject method that uses it runs.
     */
    private Provider<AppLauncher> appLauncherProvider;

    /**
     * These provider fields are not final, so each must be assigned before any inject method calls
     * get() on it. Calling get() on one still null throws a NullPointerException.
     */
    private Provider<ChannelRowAdapter> channelRowAdapterProvider;

    private Provider<DrawableProvider> drawableProvider;

    private Provider<ItemRowAdapter.Factory> factoryProvider;

    private Provider<CarouselRowAdapter.Factory> factoryProvider2;

    private Provider<LabeledItemRowAdapter.Factory> factoryProvider3;

    /**
     * The same rule applies to these three factory providers. They must be assigned before
     * injectEpgFragment2 or injectEpgCalendarDialogFragment2 calls get() on them.
     */
    private Provider<EpgAdapter.Factory> factoryProvider4;

    private Provider<EpgDetailImpl.Factory> factoryProvider5;

    private Provider<EpgCalendarPagerAdapter.Factory> factoryProvider6;

    private Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider;

    private Provider<PersonRowAdapter> personRowAdapterProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Only injectProfileEditFragment2 reads this provider. It must be assigned before that method
     * runs, because get() on a null field throws NullPointerException.
     */
    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<StringEvaluator> stringEvaluatorProvider;

    /**
     * Self-reference kept so child providers can be handed this component explicitly.
     */
    /**
     * Alias of this, passed to each SwitchingProvider so it can reach fragment-level bindings and
     * helpers.
     */
    /**
     * Self-reference handed to child builders, so views created under this fragment resolve
     * through this same component rather than a new one.
     */
    /**
     * A self-reference, so that nested providers can be handed this component in the same way they
     * are handed the outer ones.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Parent components. Application-wide objects come from singletonCImpl; the activity itself,
     * userServiceUtil and userRepositoryProvider come from activityCImpl.
     */
    /**
     * Parent components this one delegates to. The singleton reference serves application-wide
     * bindings, and the activity reference serves those tied to the hosting activity.
     */
    /**
     * Parent component for application-wide bindings. Almost every method below reads the string
     * provider, preferences or one of the buses through it.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Parent component for bindings tied to the hosting activity, such as errorHandler(),
     * userServiceUtil(), detailResolver(), fragmentScreenshotUtil() and alertDialogUtilProvider.
     */
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      // The three parent links are assigned first, so anything initialize sets up that reads
      // singleton, retained or activity state finds them non-null.
      initialize(fragmentParam);
    }

    private AccountUtil accountUtil() {
      // The user repository comes from the activity-level component and the collector API from the
      // singleton component. Each call returns a separate AccountUtil.
      return new AccountUtil(activityCImpl.userRepositoryProvider.get(), singletonCImpl.collectorApiProvider.get());
    }

    private CardUtils cardUtils() {
      // A fresh CardUtils on every call. The time and PIN dependencies are read from their
      // providers at that moment.
      return new CardUtils(singletonCImpl.timeInfoProvider.get(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.stringProvider());
    }

    private CatalogPresenterSelector catalogPresenterSelector() {
      // The seven presenters are passed by constructor position, so the argument order must match
      // CatalogPresenterSelector's parameter order. Every call creates new presenter instances.
      return new CatalogPresenterSelector(new ChannelListRowPresenter(), new PersonListRowPresenter(),
          new SmallPosterListRowPresenter(), new LargePosterListRowPresenter(),
          new SmallBackdropListRowPresenter(), new LargeBackdropListRowPresenter(),
          new CarouselListRowPresenter());
    }

    private AvailabilityViewDataUtil availabilityViewDataUtil() {
      return new AvailabilityViewDataUtil(singletonCImpl.timeInfoProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.availabilityManagerProvider.get());
    }

    private AvailabilityUtils availabilityUtils() {
      // Builds its own AvailabilityViewDataUtil each time instead of sharing one between callers.
      return new AvailabilityUtils(availabilityViewDataUtil(), singletonCImpl.playableFactory(), singletonCImpl.stringProvider(), singletonCImpl.timeInfoProvider.get());
    }

    /**
     * Left and Right both take their data from channelEpgRepositoryProvider; they differ only in
     * the adapter class they create.
     */
    private ChannelListProgramAdapter.Left left() {
      return new ChannelListProgramAdapter.Left(singletonCImpl.channelEpgRepositoryProvider.get());
    }

    private ChannelListProgramAdapter.Right right() {
      return new ChannelListProgramAdapter.Right(singletonCImpl.channelEpgRepositoryProvider.get());
    }

    private ChannelListChannelAdapter channelListChannelAdapter() {
      // Uses the application context, not the fragment's, so the adapter outlives no activity
      // through this argument.
      return new ChannelListChannelAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ChannelListAdapterManager channelListAdapterManager() {
      // Each call builds a new manager. channelListChannelAdapter() is called twice, so the last
      // two parameters get two separate adapter objects; passing one variable to both would make
      // them share a single instance.
      return new ChannelListAdapterManager(singletonCImpl.timeInfoProvider.get(), singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.channelPositionsProvider.get(), left(), right(), channelListChannelAdapter(), channelListChannelAdapter());
    }

    private VerticalListAdapter verticalListAdapter() {
      // A new adapter on every call, with its own availabilityUtils().
      return new VerticalListAdapter(availabilityUtils(), singletonCImpl.timeInfoProvider.get());
    }

    private SimilarContentPresenterSelector similarContentPresenterSelector() {
      // A new presenter and selector on every call.
      return new SimilarContentPresenterSelector(new SmallPosterListRowPresenter());
    }

    /**
     * Each public inject override forwards to a private method with a numeric suffix. The suffix
     * is needed because a second method with the same name and parameter type could not be
     * declared.
     */
    @Override
    public void injectAppUpdateAvailableFragment(AppUpdateAvailableFragment appUpdateAvailableFragment) {
      injectAppUpdateAvailableFragment2(appUpdateAvailableFragment);
    }

    @Override
    public void injectBaseFilteredGridFragment(BaseFilteredGridFragment baseFilteredGridFragment) {
      injectBaseFilteredGridFragment2(baseFilteredGridFragment);
    }

    @Override
    public void injectBaseInputFragment(BaseInputFragment baseInputFragment) {
      injectBaseInputFragment2(baseInputFragment);
    }

    @Override
    public void injectCatalogFragment(CatalogFragment catalogFragment) {
      injectCatalogFragment2(catalogFragment);
    }

    @Override
    public void injectCatalogFragment_InnerCatalogFragment(
        CatalogFragment.InnerCatalogFragment innerCatalogFragment) {
      injectInnerCatalogFragment(innerCatalogFragment);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
      injectCategoryFragment2(categoryFragment);
    }

    @Override
    public void injectContentCategoryItemsFragment(
        ContentCategoryItemsFragment contentCategoryItemsFragment) {
      injectContentCategoryItemsFragment2(contentCategoryItemsFragment);
    }

    @Override
    public void injectCategorizedChannelsFragment(
        CategorizedChannelsFragment categorizedChannelsFragment) {
      injectCategorizedChannelsFragment2(categorizedChannelsFragment);
    }

    @Override
    public void injectChannelCategoryFragment(ChannelCategoryFragment channelCategoryFragment) {
      injectChannelCategoryFragment2(channelCategoryFragment);
    }

    @Override
    public void injectChannelGridItemFragment(ChannelGridItemFragment channelGridItemFragment) {
      injectChannelGridItemFragment2(channelGridItemFragment);
    }

    @Override
    public void injectChannelListItemFragment(ChannelListItemFragment channelListItemFragment) {
      injectChannelListItemFragment2(channelListItemFragment);
    }

    @Override
    public void injectChannelListFragment(ChannelListFragment channelListFragment) {
      injectChannelListFragment2(channelListFragment);
    }

    @Override
    public void injectChannelSortFragment(ChannelSortFragment channelSortFragment) {
      injectChannelSortFragment2(channelSortFragment);
    }

    @Override
    public void injectChannelSortHelpFragment(ChannelSortHelpFragment channelSortHelpFragment) {
      injectChannelSortHelpFragment2(channelSortHelpFragment);
    }

    @Override
    public void injectChannelSortItemsFragment(
        ChannelSortItemsFragment channelSortItemsFragment) {
      injectChannelSortItemsFragment2(channelSortItemsFragment);
    }

    @Override
    public void injectRectangleButtonsFragment(
        RectangleButtonsFragment rectangleButtonsFragment) {
      injectRectangleButtonsFragment2(rectangleButtonsFragment);
    }

    @Override
    public void injectDetailFragment_ButtonsFragment(
        DetailFragment.ButtonsFragment buttonsFragment) {
      // Three different nested classes are all named ButtonsFragment. This one, DetailFragment's,
      // goes to injectButtonsFragment, so the numbered variants must not be swapped.
      injectButtonsFragment(buttonsFragment);
    }

    @Override
    public void injectDetailFragment(DetailFragment detailFragment) {
      injectDetailFragment2(detailFragment);
    }

    @Override
    public void injectDetailQrCodeFragment(DetailQrCodeFragment detailQrCodeFragment) {
      injectDetailQrCodeFragment2(detailQrCodeFragment);
    }

    @Override
    public void injectDetailRootFragment(DetailRootFragment detailRootFragment) {
      injectDetailRootFragment2(detailRootFragment);
    }

    @Override
    public void injectEpisodesInfoFragment_ButtonsFragment(
        EpisodesInfoFragment.ButtonsFragment buttonsFragment) {
      // EpisodesInfoFragment's ButtonsFragment maps to the variant ending in 2.
      injectButtonsFragment2(buttonsFragment);
    }

    @Override
    public void injectEpisodesInfoFragment_EpisodesFragment(
        EpisodesInfoFragment.EpisodesFragment episodesFragment) {
      injectEpisodesFragment(episodesFragment);
    }

    @Override
    public void injectEpisodesInfoFragment(EpisodesInfoFragment episodesInfoFragment) {
      injectEpisodesInfoFragment2(episodesInfoFragment);
    }

    @Override
    public void injectMoreInfoFragment(MoreInfoFragment moreInfoFragment) {
      injectMoreInfoFragment2(moreInfoFragment);
    }

    @Override
    public void injectSimilarContentFragment(SimilarContentFragment similarContentFragment) {
      injectSimilarContentFragment2(similarContentFragment);
    }

    @Override
    public void injectSimilarContentFragment_InnerSimilarContentFragment(
        SimilarContentFragment.InnerSimilarContentFragment innerSimilarContentFragment) {
      injectInnerSimilarContentFragment(innerSimilarContentFragment);
    }

    @Override
    public void injectQrCodeDetailFragment(QrCodeDetailFragment qrCodeDetailFragment) {
      injectQrCodeDetailFragment2(qrCodeDetailFragment);
    }

    @Override
    public void injectConfirmChannelSortDialogFragment(
        ConfirmChannelSortDialogFragment confirmChannelSortDialogFragment) {
      injectConfirmChannelSortDialogFragment2(confirmChannelSortDialogFragment);
    }

    @Override
    public void injectDeviceDeactivatedDialogFragment(
        DeviceDeactivatedDialogFragment deviceDeactivatedDialogFragment) {
      injectDeviceDeactivatedDialogFragment2(deviceDeactivatedDialogFragment);
    }

    @Override
    public void injectDeletePairingDialogFragment(
        DeletePairingDialogFragment deletePairingDialogFragment) {
      injectDeletePairingDialogFragment2(deletePairingDialogFragment);
    }

    @Override
    public void injectExitDialogFragment(ExitDialogFragment exitDialogFragment) {
      injectExitDialogFragment2(exitDialogFragment);
    }

    @Override
    public void injectOpenAppDialogFragment(OpenAppDialogFragment openAppDialogFragment) {
      injectOpenAppDialogFragment2(openAppDialogFragment);
    }

    @Override
    public void injectOptionsPickerDialogFragment(
        OptionsPickerDialogFragment optionsPickerDialogFragment) {
      injectOptionsPickerDialogFragment2(optionsPickerDialogFragment);
    }

    @Override
    public void injectResetSettingsDialogFragment(
        ResetSettingsDialogFragment resetSettingsDialogFragment) {
      injectResetSettingsDialogFragment2(resetSettingsDialogFragment);
    }

    @Override
    public void injectEpgFragment(EpgFragment epgFragment) {
      injectEpgFragment2(epgFragment);
    }

    @Override
    public void injectEpgCalendarDialogFragment(
        EpgCalendarDialogFragment epgCalendarDialogFragment) {
      injectEpgCalendarDialogFragment2(epgCalendarDialogFragment);
    }

    @Override
    public void injectEpgSelectDayInnerFragment(
        EpgSelectDayInnerFragment epgSelectDayInnerFragment) {
      injectEpgSelectDayInnerFragment2(epgSelectDayInnerFragment);
    }

    @Override
    public void injectListViewFragment_ButtonsFragment(
        ListViewFragment.ButtonsFragment buttonsFragment) {
      // ListViewFragment's ButtonsFragment maps to the variant ending in 3.
      injectButtonsFragment3(buttonsFragment);
    }

    @Override
    public void injectListViewFragment(ListViewFragment listViewFragment) {
      injectListViewFragment2(listViewFragment);
    }

    @Override
    public void injectListViewFragment_ItemsFragment(
        ListViewFragment.ItemsFragment itemsFragment) {
      injectItemsFragment(itemsFragment);
    }

    @Override
    public void injectInfoFragment(InfoFragment infoFragment) {
      injectInfoFragment2(infoFragment);
    }

    @Override
    public void injectApiUrlFragment2(ApiUrlFragment2 apiUrlFragment2) {
      // The class name already ends in 2, so the forwarding method ends in 22.
      injectApiUrlFragment22(apiUrlFragment2);
    }

    @Override
    public void injectDebugConfigFragment(DebugConfigFragment debugConfigFragment) {
      injectDebugConfigFragment2(debugConfigFragment);
    }

    @Override
    public void injectLoginWelcomeFragment2(LoginWelcomeFragment2 loginWelcomeFragment2) {
      // Same doubled suffix as for ApiUrlFragment2.
      injectLoginWelcomeFragment22(loginWelcomeFragment2);
    }

    @Override
    public void injectAccountInactiveDisabledFragment(
        AccountInactiveDisabledFragment accountInactiveDisabledFragment) {
      injectAccountInactiveDisabledFragment2(accountInactiveDisabledFragment);
    }

    @Override
    public void injectLoginCredentialsFragment(LoginCredentialsFragment loginCredentialsFragment) {
      injectLoginCredentialsFragment2(loginCredentialsFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLoginQrFragment(LoginQrFragment loginQrFragment) {
      injectLoginQrFragment2(loginQrFragment);
    }

    private ChannelPositionUtil channelPositionUtil() {
      // Combines a singleton binding with the activity-level userServiceUtil. A new util is built
      // on every call.
      return new ChannelPositionUtil(singletonCImpl.channelPositionsProvider.get(), activityCImpl.userServiceUtil());
    }

    private SimpleMessageUtil2 simpleMessageUtil2() {
      // Built with the hosting activity, not the application context, so each instance is tied to
      // that activity.
      return new SimpleMessageUtil2(activityCImpl.activity, stringEvaluatorProvider.get());
    }

    private MenuIconsAdapter menuIconsAdapter() {
      // Uses the application context, so the adapter holds no reference to the activity.
      return new MenuIconsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private LocalEpgAdapter localEpgAdapter() {
      // Both arguments come from singletonCImpl, but a new adapter is built on every call.
      return new LocalEpgAdapter(singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.playbackQueueProvider.get());
    }

    private DynamicLayoutUtil dynamicLayoutUtil() {
      return new DynamicLayoutUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.androidDeviceDynamicInfo());
    }

    private PlayerChannelListAdapter playerChannelListAdapter() {
      // Each call builds its own DynamicLayoutUtil and ChannelPositionUtil, so two adapters never
      // share them.
      return new PlayerChannelListAdapter(singletonCImpl.timeInfoProvider.get(), dynamicLayoutUtil(), channelPositionUtil());
    }

    private CapabilityChangesUtil capabilityChangesUtil() {
      // The capabilities binding is passed as a Provider rather than resolved with get().
      // CapabilityChangesUtil can then read it at any later time. Preferences and the API session
      // are resolved once, here.
      return new CapabilityChangesUtil(singletonCImpl.provideCapabilitiesProvider, singletonCImpl.preferencesProvider.get(), singletonCImpl.apiSessionProvider.get());
    }

    private ProfileManager profileManager() {
      // Every call makes a new ProfileManager with its own CapabilityChangesUtil.
      // profileRepositoryProvider is cached, so all managers from one FragmentCImpl share one
      // ProfileRepository.
      return new ProfileManager(activityCImpl.userRepositoryProvider.get(), profileRepositoryProvider.get(), singletonCImpl.profileBusProvider.get(), singletonCImpl.preferencesProvider.get(), capabilityChangesUtil());
    }

    private SearchPresenterSelector searchPresenterSelector() {
      // Three new presenters on every call; presenter instances are never reused between
      // selectors.
      return new SearchPresenterSelector(new NonShadowableChannelListRowPresenter(), new NonShadowablePosterListRowPresenter(), new NonShadowablePersonListRowPresenter());
    }

    /**
     * Assigns every provider field. This must run before any inject method or helper reads them,
     * or those reads would see null. SingleCheck keeps the first value its get() returns for the
     * life of this FragmentCImpl, so the wrapped bindings give one instance per fragment
     * component. The trailing number tells the SwitchingProvider which binding to build, so each
     * number must stay paired with the type on its line. Swapping two would hand out objects of
     * the wrong type, and that would only fail where they are used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      this.drawableProvider = SingleCheck.provider(new SwitchingProvider<DrawableProvider>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.stringEvaluatorProvider = SingleCheck.provider(new SwitchingProvider<StringEvaluator>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.googlePlayStoreUtilProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayStoreUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.appLauncherProvider = SingleCheck.provider(new SwitchingProvider<AppLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      // Unlike the fields around it, this provider is not wrapped in SingleCheck, so every get()
      // builds a new ChannelRowAdapter. personRowAdapterProvider works the same way. Wrapping
      // either would make every consumer in this fragment share one adapter.
      this.channelRowAdapterProvider = new SwitchingProvider<ChannelRowAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4);
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ItemRowAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.personRowAdapterProvider = new SwitchingProvider<PersonRowAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6);
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<CarouselRowAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<LabeledItemRowAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<EpgAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<EpgDetailImpl.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<EpgCalendarPagerAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.accountInactiveDisabledViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      this.provideInputMethodManagerProvider = SingleCheck.provider(new SwitchingProvider<InputMethodManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
      // ProfileRepository is cached at fragment level, not in singletonCImpl, so each
      // FragmentCImpl gets its own repository.
      this.profileRepositoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
    }

    /**
     * Each public entry point only forwards to a private helper that returns the instance. The
     * helper needs a different name, because the same name with the same parameter type would be
     * the same method.
     */
    @Override
    public void injectLoginWebFragment(LoginWebFragment loginWebFragment) {
      injectLoginWebFragment2(loginWebFragment);
    }

    @Override
    public void injectNoAccountFragment(NoAccountFragment noAccountFragment) {
      injectNoAccountFragment2(noAccountFragment);
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment2(privacyPolicyFragment);
    }

    @Override
    public void injectProviderPickerFragment(ProviderPickerFragment providerPickerFragment) {
      injectProviderPickerFragment2(providerPickerFragment);
    }

    @Override
    public void injectRegistrationSuccessFragment(
        RegistrationSuccessFragment registrationSuccessFragment) {
      injectRegistrationSuccessFragment2(registrationSuccessFragment);
    }

    @Override
    public void injectSmsCodeFragment(SmsCodeFragment smsCodeFragment) {
      injectSmsCodeFragment2(smsCodeFragment);
    }

    @Override
    public void injectChannelNumberDialogFragment(
        ChannelNumberDialogFragment channelNumberDialogFragment) {
      injectChannelNumberDialogFragment2(channelNumberDialogFragment);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectMenuItemsFragment(MenuItemsFragment menuItemsFragment) {
      injectMenuItemsFragment2(menuItemsFragment);
    }

    @Override
    public void injectMarketingMessagesFragment(
        MarketingMessagesFragment marketingMessagesFragment) {
      injectMarketingMessagesFragment2(marketingMessagesFragment);
    }

    @Override
    public void injectMessageDetailFragment(MessageDetailFragment messageDetailFragment) {
      injectMessageDetailFragment2(messageDetailFragment);
    }

    @Override
    public void injectMessageListFragment(MessageListFragment messageListFragment) {
      injectMessageListFragment2(messageListFragment);
    }

    @Override
    public void injectPlaybackFragment(PlaybackFragment playbackFragment) {
      injectPlaybackFragment2(playbackFragment);
    }

    @Override
    public void injectAutostopStoppedDialogFragment(
        AutostopStoppedDialogFragment autostopStoppedDialogFragment) {
      injectAutostopStoppedDialogFragment2(autostopStoppedDialogFragment);
    }

    @Override
    public void injectAutostopWarningDialogFragment(
        AutostopWarningDialogFragment autostopWarningDialogFragment) {
      injectAutostopWarningDialogFragment2(autostopWarningDialogFragment);
    }

    @Override
    public void injectPlayerFragment(PlayerFragment playerFragment) {
      injectPlayerFragment2(playerFragment);
    }

    @Override
    public void injectPlayerChannelListFragment(
        PlayerChannelListFragment playerChannelListFragment) {
      injectPlayerChannelListFragment2(playerChannelListFragment);
    }

    /**
     * Nested fragment classes are forwarded to helpers named after their simple name, since the
     * outer class name is not part of the helper name.
     */
    @Override
    public void injectPlayerChannelListFragment_PlayerChannelListInnerFragment(
        PlayerChannelListFragment.PlayerChannelListInnerFragment playerChannelListInnerFragment) {
      injectPlayerChannelListInnerFragment(playerChannelListInnerFragment);
    }

    @Override
    public void injectTrackFragment(TrackFragment trackFragment) {
      injectTrackFragment2(trackFragment);
    }

    @Override
    public void injectProfileChannelPickerFragment(
        ProfileChannelPickerFragment profileChannelPickerFragment) {
      injectProfileChannelPickerFragment2(profileChannelPickerFragment);
    }

    @Override
    public void injectProfileChannelPickerFragment_GridFragment(
        ProfileChannelPickerFragment.GridFragment gridFragment) {
      injectGridFragment(gridFragment);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
      injectProfileEditFragment2(profileEditFragment);
    }

    @Override
    public void injectProfileEditFragment_ProfileEditButtonsFragment(
        ProfileEditFragment.ProfileEditButtonsFragment profileEditButtonsFragment) {
      injectProfileEditButtonsFragment(profileEditButtonsFragment);
    }

    @Override
    public void injectProfileDeleteDialogFragment(
        ProfileDeleteDialogFragment profileDeleteDialogFragment) {
      injectProfileDeleteDialogFragment2(profileDeleteDialogFragment);
    }

    @Override
    public void injectProfileEditSidebarFragment(
        ProfileEditSidebarFragment profileEditSidebarFragment) {
      injectProfileEditSidebarFragment2(profileEditSidebarFragment);
    }

    @Override
    public void injectProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar(
        ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar avatar) {
      injectAvatar(avatar);
    }

    @Override
    public void injectProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type(
        ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type type) {
      injectType(type);
    }

    @Override
    public void injectForgottenMethodInfoFragment(
        ForgottenMethodInfoFragment forgottenMethodInfoFragment) {
      injectForgottenMethodInfoFragment2(forgottenMethodInfoFragment);
    }

    @Override
    public void injectForgottenMethodsFragment(ForgottenMethodsFragment forgottenMethodsFragment) {
      injectForgottenMethodsFragment2(forgottenMethodsFragment);
    }

    @Override
    public void injectKeyboardFragment(KeyboardFragment keyboardFragment) {
      injectKeyboardFragment2(keyboardFragment);
    }

    @Override
    public void injectPinDialogFragment(PinDialogFragment pinDialogFragment) {
      injectPinDialogFragment2(pinDialogFragment);
    }

    @Override
    public void injectPinRootFragment(PinRootFragment pinRootFragment) {
      injectPinRootFragment2(pinRootFragment);
    }

    @Override
    public void injectProfileSelectFragment(ProfileSelectFragment profileSelectFragment) {
      injectProfileSelectFragment2(profileSelectFragment);
    }

    @Override
    public void injectProfileSelectFragment_ProfileSelectGridFragment(
        ProfileSelectFragment.ProfileSelectGridFragment profileSelectGridFragment) {
      injectProfileSelectGridFragment(profileSelectGridFragment);
    }

    @Override
    public void injectTurnOffParentLockFragment(
        TurnOffParentLockFragment turnOffParentLockFragment) {
      injectTurnOffParentLockFragment2(turnOffParentLockFragment);
    }

    @Override
    public void injectPvrFragment_ButtonsFragment(PvrFragment.ButtonsFragment buttonsFragment) {
      injectButtonsFragment4(buttonsFragment);
    }

    @Override
    public void injectPvrFragment(PvrFragment pvrFragment) {
      injectPvrFragment2(pvrFragment);
    }

    @Override
    public void injectPvrFragment_RecordsFragment(PvrFragment.RecordsFragment recordsFragment) {
      injectRecordsFragment(recordsFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSearchKeyboardFragment(SearchKeyboardFragment searchKeyboardFragment) {
      injectSearchKeyboardFragment2(searchKeyboardFragment);
    }

    @Override
    public void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment) {
      injectSearchResultsFragment2(searchResultsFragment);
    }

    @Override
    public void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment) {
      injectSuggestionsFragment2(suggestionsFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectDebugPersonigoInfoFragment(
        DebugPersonigoInfoFragment debugPersonigoInfoFragment) {
      injectDebugPersonigoInfoFragment2(debugPersonigoInfoFragment);
    }

    @Override
    public void injectDebugSimpleBenchmarkFragment(
        DebugSimpleBenchmarkFragment debugSimpleBenchmarkFragment) {
      injectDebugSimpleBenchmarkFragment2(debugSimpleBenchmarkFragment);
    }

    @Override
    public void injectSettingsDetailFragment_SettingsItemsFragment(
        SettingsDetailFragment.SettingsItemsFragment settingsItemsFragment) {
      injectSettingsItemsFragment(settingsItemsFragment);
    }

    @Override
    public void injectSettingsInputFragment(SettingsInputFragment settingsInputFragment) {
      injectSettingsInputFragment2(settingsInputFragment);
    }

    @Override
    public void injectSettingsListFragment(SettingsListFragment settingsListFragment) {
      injectSettingsListFragment2(settingsListFragment);
    }

    @Override
    public void injectBaseWizardSetupFragment(BaseWizardSetupFragment baseWizardSetupFragment) {
      injectBaseWizardSetupFragment2(baseWizardSetupFragment);
    }

    /**
     * Fragments use the activity's view-model factory setup, so view models obtained here follow
     * the same default factories as the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The whole parent chain, including this fragment component, is passed on so a view component
     * can resolve fragment, activity and singleton bindings alike.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Fields declared on the base wizard class are set before those of the subclass. The subclass
     * injections therefore run against an instance whose base members are already filled.
     */
    private AppUpdateAvailableFragment injectAppUpdateAvailableFragment2(
        AppUpdateAvailableFragment instance) {
      // The cast is needed where the provider's declared type is wider than the field. A wrong
      // binding fails here with ClassCastException at injection time, not at compile time.
      BaseWizardSetupFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      BaseWizardSetupFragment_MembersInjector.injectPendingError(instance, (PendingError) singletonCImpl.pendingErrorProvider.get());
      // drawableProvider, stringEvaluatorProvider, googlePlayStoreUtilProvider and
      // appLauncherProvider are fields of this fragment component, not of the singleton. Their
      // values are resolved through this component for each fragment it serves.
      BaseWizardSetupFragment_MembersInjector.injectDrawableProvider(instance, drawableProvider.get());
      // accountUtil() is called on every injection, so whether the fragment gets a shared or a
      // fresh object depends on that method, not on this one.
      BaseWizardSetupFragment_MembersInjector.injectAccountUtil(instance, accountUtil());
      BaseWizardSetupFragment_MembersInjector.injectStringEvaluator(instance, stringEvaluatorProvider.get());
      BaseWizardSetupFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      BaseWizardSetupFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      AppUpdateAvailableFragment_MembersInjector.injectGooglePlayStoreUtil(instance, googlePlayStoreUtilProvider.get());
      AppUpdateAvailableFragment_MembersInjector.injectAppLauncher(instance, appLauncherProvider.get());
      // The bus comes from the singleton component, so this fragment and any other component
      // resolving mainRxBusProvider receive whatever that one provider returns.
      AppUpdateAvailableFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      return instance;
    }

    /**
     * Only the base grid fields are set here. Subclasses such as CategoryFragment repeat this
     * error handler step in their own helpers before adding their own fields.
     */
    private BaseFilteredGridFragment injectBaseFilteredGridFragment2(
        BaseFilteredGridFragment instance) {
      // The error handler is bound at activity level, so every grid fragment in the same activity
      // resolves it through the same activity component.
      BaseFilteredGridFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private BaseInputFragment injectBaseInputFragment2(BaseInputFragment instance) {
      // The dialog utility comes from an activity-level provider. Its lifetime follows the
      // activity component, not this fragment.
      BaseInputFragment_MembersInjector.injectAlertDialogUtil(instance, (AlertDialogUtil) activityCImpl.alertDialogUtilProvider.get());
      return instance;
    }

    /**
     * Four fields are set on the outer catalog fragment only. The inner fragment has its own
     * helper and its own set of dependencies.
     */
    private CatalogFragment injectCatalogFragment2(CatalogFragment instance) {
      CatalogFragment_MembersInjector.injectCardUtils(instance, cardUtils());
      CatalogFragment_MembersInjector.injectSessionData(instance, (SessionData) singletonCImpl.sessionDataProvider.get());
      CatalogFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      CatalogFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private CatalogFragment.InnerCatalogFragment injectInnerCatalogFragment(
        CatalogFragment.InnerCatalogFragment instance) {
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectCatalogPresenterSelector(instance, catalogPresenterSelector());
      // The provider itself is handed over, not one adapter, so the fragment can ask for adapters
      // later, as often as it needs. The item and carousel factories below are resolved once with
      // get().
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectChannelAdapterProvider(instance, channelRowAdapterProvider);
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectItemAdapterFactory(instance, factoryProvider.get());
      // Same as the channel adapters: the person adapter provider is passed as is, and the
      // fragment calls it when it needs an adapter.
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectActorAdapterProvider(instance, personRowAdapterProvider);
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectCarouselAdapterFactory(instance, factoryProvider2.get());
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * The base-class error handler is injected before the category field, keeping the
     * superclass-first order used throughout.
     */
    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
      BaseFilteredGridFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      CategoryFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ContentCategoryItemsFragment injectContentCategoryItemsFragment2(
        ContentCategoryItemsFragment instance) {
      ContentCategoryItemsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // A factory rather than an adapter is injected, so the fragment builds labeled row adapters
      // itself with its own arguments.
      ContentCategoryItemsFragment_MembersInjector.injectLabeledItemRowAdapterFactory(instance, factoryProvider3.get());
      return instance;
    }

    private CategorizedChannelsFragment injectCategorizedChannelsFragment2(
        CategorizedChannelsFragment instance) {
      BaseFilteredGridFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      CategorizedChannelsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // The flag comes from a singleton provider and is cast to Boolean. If the receiving
      // parameter is a primitive, a null from the provider would fail on unboxing here.
      CategorizedChannelsFragment_MembersInjector.injectDisableAnimations(instance, (Boolean) singletonCImpl.provideDisableAnimationsFlagProvider.get());
      return instance;
    }

    private ChannelCategoryFragment injectChannelCategoryFragment2(
        ChannelCategoryFragment instance) {
      // A new adapter is created on each injection, so two channel category fragments never share
      // one adapter instance.
      ChannelCategoryFragment_MembersInjector.injectChannelCategoryAdapter(instance, new ChannelCategoryAdapter());
      ChannelCategoryFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * Each call creates a new ChannelGridItemAdapter, so two fragment instances never share one
     * adapter or its items.
     */
    private ChannelGridItemFragment injectChannelGridItemFragment2(ChannelGridItemFragment instance) {
      ChannelGridItemFragment_MembersInjector.injectChannelGridItemAdapter(instance, new ChannelGridItemAdapter());
      ChannelGridItemFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * A new ChannelListItemAdapter is created per fragment instance, so list items are never
     * shared between fragments.
     */
    private ChannelListItemFragment injectChannelListItemFragment2(ChannelListItemFragment instance) {
      ChannelListItemFragment_MembersInjector.injectChannelListItemAdapter(instance, new ChannelListItemAdapter());
      ChannelListItemFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * Draws on all three levels. channelListAdapterManager() comes from this component,
     * userServiceUtil and detailResolver from the activity, and the rest from the singleton. Each
     * provider's get() is called here, so the fragment holds the resolved object from injection
     * time, not the provider.
     */
    private ChannelListFragment injectChannelListFragment2(ChannelListFragment instance) {
      // The cast throws ClassCastException if the provider hands back any other type.
      ChannelListFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      ChannelListFragment_MembersInjector.injectTimeInfo(instance, (TimeInfo) singletonCImpl.timeInfoProvider.get());
      ChannelListFragment_MembersInjector.injectPinInfo(instance, (PinInfo) singletonCImpl.pinInfoProvider.get());
      ChannelListFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      ChannelListFragment_MembersInjector.injectAdapterManager(instance, channelListAdapterManager());
      ChannelListFragment_MembersInjector.injectUserServiceUtil(instance, activityCImpl.userServiceUtil());
      ChannelListFragment_MembersInjector.injectDetailResolver(instance, activityCImpl.detailResolver());
      return instance;
    }

    private ChannelSortFragment injectChannelSortFragment2(ChannelSortFragment instance) {
      // fragmentScreenshotUtil is an activity-level binding. ChannelSortFragment, EpgFragment,
      // LoginWelcomeFragment2 and LoginFragment each receive it from the hosting activity.
      ChannelSortFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      ChannelSortFragment_MembersInjector.injectChannelSortBus(instance, (ChannelSortBus) singletonCImpl.channelSortBusProvider.get());
      ChannelSortFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ChannelSortHelpFragment injectChannelSortHelpFragment2(ChannelSortHelpFragment instance) {
      ChannelSortHelpFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ChannelSortItemsFragment injectChannelSortItemsFragment2(ChannelSortItemsFragment instance) {
      ChannelSortItemsFragment_MembersInjector.injectChannelSortBus(instance, (ChannelSortBus) singletonCImpl.channelSortBusProvider.get());
      ChannelSortItemsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      ChannelSortItemsFragment_MembersInjector.injectProfileInfo(instance, (ProfileInfo) singletonCImpl.profileInfoProvider.get());
      return instance;
    }

    private RectangleButtonsFragment injectRectangleButtonsFragment2(RectangleButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * This nested ButtonsFragment is filled through RectangleButtonsFragment's injector. That
     * works because it is a RectangleButtonsFragment subtype, and it receives only the members
     * that type declares. The nested ButtonsFragment types of EpisodesInfoFragment and
     * ListViewFragment follow the same pattern.
     */
    private DetailFragment.ButtonsFragment injectButtonsFragment(DetailFragment.ButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private DetailFragment injectDetailFragment2(DetailFragment instance) {
      // cardUtils() is this component's own binding. DetailFragment, EpisodesInfoFragment,
      // MoreInfoFragment and SimilarContentFragment all receive it from here.
      DetailFragment_MembersInjector.injectCardUtils(instance, cardUtils());
      return instance;
    }

    private DetailQrCodeFragment injectDetailQrCodeFragment2(DetailQrCodeFragment instance) {
      DetailQrCodeFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private DetailRootFragment injectDetailRootFragment2(DetailRootFragment instance) {
      DetailRootFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      DetailRootFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      DetailRootFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private EpisodesInfoFragment.ButtonsFragment injectButtonsFragment2(EpisodesInfoFragment.ButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private EpisodesInfoFragment.EpisodesFragment injectEpisodesFragment(EpisodesInfoFragment.EpisodesFragment instance) {
      EpisodesInfoFragment_EpisodesFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // verticalListAdapter() is called once per injected fragment. ListViewFragment.ItemsFragment
      // uses the same binding.
      EpisodesInfoFragment_EpisodesFragment_MembersInjector.injectEpisodeAdapter(instance, verticalListAdapter());
      return instance;
    }

    private EpisodesInfoFragment injectEpisodesInfoFragment2(EpisodesInfoFragment instance) {
      EpisodesInfoFragment_MembersInjector.injectCardUtils(instance, cardUtils());
      EpisodesInfoFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private MoreInfoFragment injectMoreInfoFragment2(MoreInfoFragment instance) {
      MoreInfoFragment_MembersInjector.injectCardUtils(instance, cardUtils());
      MoreInfoFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SimilarContentFragment injectSimilarContentFragment2(SimilarContentFragment instance) {
      SimilarContentFragment_MembersInjector.injectCardUtils(instance, cardUtils());
      SimilarContentFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      SimilarContentFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private SimilarContentFragment.InnerSimilarContentFragment injectInnerSimilarContentFragment(
        SimilarContentFragment.InnerSimilarContentFragment instance) {
      // The presenter selector comes from this component, but the adapter comes from the singleton
      // component.
      SimilarContentFragment_InnerSimilarContentFragment_MembersInjector.injectSimilarContentPresenterSelector(instance, similarContentPresenterSelector());
      SimilarContentFragment_InnerSimilarContentFragment_MembersInjector.injectSimilarContentAdapter(instance, singletonCImpl.namedItemRowAdapter());
      SimilarContentFragment_InnerSimilarContentFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private QrCodeDetailFragment injectQrCodeDetailFragment2(QrCodeDetailFragment instance) {
      QrCodeDetailFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * These dialogs get their only member, errorHandler, through the BaseQuestionFragment
     * injector, so they depend on that base class's injected member.
     */
    private ConfirmChannelSortDialogFragment injectConfirmChannelSortDialogFragment2(
        ConfirmChannelSortDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private DeviceDeactivatedDialogFragment injectDeviceDeactivatedDialogFragment2(
        DeviceDeactivatedDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private DeletePairingDialogFragment injectDeletePairingDialogFragment2(
        DeletePairingDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private ExitDialogFragment injectExitDialogFragment2(ExitDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    /**
     * The base-class member is injected before the dialog's own externalAppLauncher, so the
     * supertype's members are filled first.
     */
    private OpenAppDialogFragment injectOpenAppDialogFragment2(OpenAppDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      OpenAppDialogFragment_MembersInjector.injectExternalAppLauncher(instance, (ExternalAppLauncher) singletonCImpl.externalAppLauncherProvider.get());
      return instance;
    }

    private OptionsPickerDialogFragment injectOptionsPickerDialogFragment2(
        OptionsPickerDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private ResetSettingsDialogFragment injectResetSettingsDialogFragment2(
        ResetSettingsDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    /**
     * Factories are injected instead of ready-made adapters, so the fragment builds its own
     * EpgAdapter and EpgDetailImpl. Each factory is fetched once per injection.
     */
    private EpgFragment injectEpgFragment2(EpgFragment instance) {
      EpgFragment_MembersInjector.injectEpgAdapterFactory(instance, factoryProvider4.get());
      EpgFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      EpgFragment_MembersInjector.injectEpg2DetailFactory(instance, factoryProvider5.get());
      EpgFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      EpgFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      EpgFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      EpgFragment_MembersInjector.injectPinInfo(instance, (PinInfo) singletonCImpl.pinInfoProvider.get());
      EpgFragment_MembersInjector.injectUserServiceUtil(instance, activityCImpl.userServiceUtil());
      return instance;
    }

    private EpgCalendarDialogFragment injectEpgCalendarDialogFragment2(
        EpgCalendarDialogFragment instance) {
      // The pager adapter is likewise built by the dialog from a factory fetched at injection
      // time.
      EpgCalendarDialogFragment_MembersInjector.injectPagerAdapterFactory(instance, factoryProvider6.get());
      EpgCalendarDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private EpgSelectDayInnerFragment injectEpgSelectDayInnerFragment2(
        EpgSelectDayInnerFragment instance) {
      EpgSelectDayInnerFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ListViewFragment.ButtonsFragment injectButtonsFragment3(
        ListViewFragment.ButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ListViewFragment injectListViewFragment2(ListViewFragment instance) {
      ListViewFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private ListViewFragment.ItemsFragment injectItemsFragment(ListViewFragment.ItemsFragment instance) {
      ListViewFragment_ItemsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      ListViewFragment_ItemsFragment_MembersInjector.injectAdapter(instance, verticalListAdapter());
      return instance;
    }

    private InfoFragment injectInfoFragment2(InfoFragment instance) {
      InfoFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ApiUrlFragment2 injectApiUrlFragment22(ApiUrlFragment2 instance) {
      // simpleMessageUtil2() is this component's own binding. It is also injected into
      // AccountInactiveDisabledFragment.
      ApiUrlFragment2_MembersInjector.injectSimpleMessageUtil2(instance, simpleMessageUtil2());
      ApiUrlFragment2_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private DebugConfigFragment injectDebugConfigFragment2(DebugConfigFragment instance) {
      // DebugConfigFragment receives only the preferences binding, the same singleton-level
      // binding that EpgFragment gets.
      DebugConfigFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private LoginWelcomeFragment2 injectLoginWelcomeFragment22(LoginWelcomeFragment2 instance) {
      LoginWelcomeFragment2_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      LoginWelcomeFragment2_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      LoginWelcomeFragment2_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      return instance;
    }

    private AccountInactiveDisabledFragment injectAccountInactiveDisabledFragment2(
        AccountInactiveDisabledFragment instance) {
      // The fragment receives a view-model factory rather than a view model, so it decides when
      // the view model is created.
      AccountInactiveDisabledFragment_MembersInjector.injectAccountInactiveDisabledViewModelFactory(instance, accountInactiveDisabledViewModelFactoryProvider.get());
      AccountInactiveDisabledFragment_MembersInjector.injectSimpleMessageUtil2(instance, simpleMessageUtil2());
      AccountInactiveDisabledFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private LoginCredentialsFragment injectLoginCredentialsFragment2(
        LoginCredentialsFragment instance) {
      LoginCredentialsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      // androidDeviceDynamicInfo() is served from the singleton component, not the activity.
      LoginFragment_MembersInjector.injectAndroidDeviceDynamicInfo(instance, singletonCImpl.androidDeviceDynamicInfo());
      LoginFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * Each inject method fills the fields of a fragment that is already constructed and returns
     * that same instance. Calling it again overwrites those fields with newly resolved values.
     */
    private LoginQrFragment injectLoginQrFragment2(LoginQrFragment instance) {
      LoginQrFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private LoginWebFragment injectLoginWebFragment2(LoginWebFragment instance) {
      LoginWebFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      LoginWebFragment_MembersInjector.injectAndroidDeviceDynamicInfo(instance, singletonCImpl.androidDeviceDynamicInfo());
      // The provider field yields a wider type, so the cast narrows it to what the injector
      // accepts. A binding of the wrong type would fail here at runtime with ClassCastException.
      LoginWebFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      return instance;
    }

    private NoAccountFragment injectNoAccountFragment2(NoAccountFragment instance) {
      // The error handler comes from the activity component, so fragments hosted by one activity
      // resolve it through the same parent.
      NoAccountFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment2(PrivacyPolicyFragment instance) {
      PrivacyPolicyFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PrivacyPolicyFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      return instance;
    }

    private ProviderPickerFragment injectProviderPickerFragment2(ProviderPickerFragment instance) {
      ProviderPickerFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      ProviderPickerFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private RegistrationSuccessFragment injectRegistrationSuccessFragment2(
        RegistrationSuccessFragment instance) {
      RegistrationSuccessFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      RegistrationSuccessFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      return instance;
    }

    private SmsCodeFragment injectSmsCodeFragment2(SmsCodeFragment instance) {
      // A new PinInputAdapter is created for every injected fragment, so two SmsCodeFragment
      // instances never share adapter state. The screenshot helper, by contrast, is resolved
      // through the activity component.
      SmsCodeFragment_MembersInjector.injectPinInputAdapter(instance, new PinInputAdapter());
      SmsCodeFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      return instance;
    }

    private ChannelNumberDialogFragment injectChannelNumberDialogFragment2(
        ChannelNumberDialogFragment instance) {
      // userServiceUtil() is resolved through the activity component here, just as it is in
      // injectPlayerFragment2.
      ChannelNumberDialogFragment_MembersInjector.injectUserServiceUtil(instance, activityCImpl.userServiceUtil());
      return instance;
    }

    private MainFragment injectMainFragment2(MainFragment instance) {
      // menuIconsAdapter() and simpleMessageUtil2() come from this fragment component. Preferences
      // and the first-stream reporter are fetched from provider fields on the singleton component.
      MainFragment_MembersInjector.injectMenuIconsAdapter(instance, menuIconsAdapter());
      MainFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      MainFragment_MembersInjector.injectSimpleMessageUtil2(instance, simpleMessageUtil2());
      MainFragment_MembersInjector.injectFirstStreamReporter(instance, (FirstStreamReporter) singletonCImpl.firstStreamReporterProvider.get());
      return instance;
    }

    private MenuItemsFragment injectMenuItemsFragment2(MenuItemsFragment instance) {
      MenuItemsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      MenuItemsFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      return instance;
    }

    private MarketingMessagesFragment injectMarketingMessagesFragment2(
        MarketingMessagesFragment instance) {
      MarketingMessagesFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      MarketingMessagesFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      MarketingMessagesFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      return instance;
    }

    private MessageDetailFragment injectMessageDetailFragment2(MessageDetailFragment instance) {
      MessageDetailFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // The Markdown renderer is taken from the singleton component rather than built per screen.
      MessageDetailFragment_MembersInjector.injectMarkwon(instance, singletonCImpl.markwon());
      return instance;
    }

    private MessageListFragment injectMessageListFragment2(MessageListFragment instance) {
      MessageListFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // Each MessageListFragment receives its own MessageListAdapter, built with no arguments.
      MessageListFragment_MembersInjector.injectMessageListAdapter(instance, new MessageListAdapter());
      return instance;
    }

    private PlaybackFragment injectPlaybackFragment2(PlaybackFragment instance) {
      PlaybackFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      PlaybackFragment_MembersInjector.injectSubtitleConfigurationManager(instance, (SubtitleConfigurationManager) singletonCImpl.subtitleConfigurationManagerProvider.get());
      PlaybackFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PlaybackFragment_MembersInjector.injectVastManager(instance, (VastManager) singletonCImpl.vastManagerProvider.get());
      PlaybackFragment_MembersInjector.injectMediaController(instance, (MediaController) singletonCImpl.mediaControllerProvider.get());
      // The two formatters are constructed per fragment with no arguments. Every other dependency
      // of this screen is fetched from the singleton component.
      PlaybackFragment_MembersInjector.injectVideoInfoFormatter(instance, new VideoInfoFormatter());
      PlaybackFragment_MembersInjector.injectBandwidthInfoFormatter(instance, new BandwidthInfoFormatter());
      return instance;
    }

    private AutostopStoppedDialogFragment injectAutostopStoppedDialogFragment2(
        AutostopStoppedDialogFragment instance) {
      AutostopStoppedDialogFragment_MembersInjector.injectAutostopPlaybackManager(instance, (AutostopPlaybackManager) singletonCImpl.autostopPlaybackManagerProvider.get());
      AutostopStoppedDialogFragment_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      AutostopStoppedDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // provideIsMobile() is called on the module each time a dialog is injected, not read from a
      // stored field. Both autostop dialogs get whatever the module returns at that moment.
      AutostopStoppedDialogFragment_MembersInjector.injectIsMobile(instance, singletonCImpl.constantsModule.provideIsMobile());
      return instance;
    }

    private AutostopWarningDialogFragment injectAutostopWarningDialogFragment2(
        AutostopWarningDialogFragment instance) {
      AutostopWarningDialogFragment_MembersInjector.injectAutostopPlaybackManager(instance, (AutostopPlaybackManager) singletonCImpl.autostopPlaybackManagerProvider.get());
      AutostopWarningDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      AutostopWarningDialogFragment_MembersInjector.injectIsMobile(instance, singletonCImpl.constantsModule.provideIsMobile());
      return instance;
    }

    /**
     * This method covers the most fields in this class: thirteen. They draw on all three sources,
     * namely the singleton provider fields, activity-level helpers, and localEpgAdapter() and
     * dynamicLayoutUtil() from this component.
     */
    private PlayerFragment injectPlayerFragment2(PlayerFragment instance) {
      PlayerFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      PlayerFragment_MembersInjector.injectMainBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      PlayerFragment_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      PlayerFragment_MembersInjector.injectLocalEpgAdapter(instance, localEpgAdapter());
      PlayerFragment_MembersInjector.injectPlaybackQueue(instance, (PlaybackQueue) singletonCImpl.playbackQueueProvider.get());
      PlayerFragment_MembersInjector.injectPlayableConverter(instance, singletonCImpl.playableConverter());
      PlayerFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PlayerFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      PlayerFragment_MembersInjector.injectDynamicLayoutUtil(instance, dynamicLayoutUtil());
      PlayerFragment_MembersInjector.injectDetailResolver(instance, activityCImpl.detailResolver());
      // The picture-in-picture flag is supplied by namedBoolean6() on the singleton component.
      PlayerFragment_MembersInjector.injectHasPictureInPictureSupport(instance, singletonCImpl.namedBoolean6());
      PlayerFragment_MembersInjector.injectUserServiceUtil(instance, activityCImpl.userServiceUtil());
      PlayerFragment_MembersInjector.injectPinInfo(instance, (PinInfo) singletonCImpl.pinInfoProvider.get());
      return instance;
    }

    private PlayerChannelListFragment injectPlayerChannelListFragment2(
        PlayerChannelListFragment instance) {
      PlayerChannelListFragment_MembersInjector.injectDynamicLayoutUtil(instance, dynamicLayoutUtil());
      return instance;
    }

    /**
     * Nested fragment classes get their own inject methods. The channel list adapter is built by
     * this component, while channel positions come from a singleton provider field.
     */
    private PlayerChannelListFragment.PlayerChannelListInnerFragment injectPlayerChannelListInnerFragment(
        PlayerChannelListFragment.PlayerChannelListInnerFragment instance) {
      PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector.injectChannelListAdapter(instance, playerChannelListAdapter());
      PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector.injectChannelPositions(instance, (ChannelPositions) singletonCImpl.channelPositionsProvider.get());
      PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private TrackFragment injectTrackFragment2(TrackFragment instance) {
      TrackFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileChannelPickerFragment injectProfileChannelPickerFragment2(
        ProfileChannelPickerFragment instance) {
      ProfileChannelPickerFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      ProfileChannelPickerFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileChannelPickerFragment.GridFragment injectGridFragment(
        ProfileChannelPickerFragment.GridFragment instance) {
      // Each grid receives its own ProfileChannelPickerChannelAdapter, so two grids never share
      // one adapter.
      ProfileChannelPickerFragment_GridFragment_MembersInjector.injectChannelPickerAdapter(instance, new ProfileChannelPickerChannelAdapter());
      ProfileChannelPickerFragment_GridFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
      // This is the only line that reads the fragment-level provider field. It depends on that
      // field having been set before injection.
      ProfileEditFragment_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
      ProfileEditFragment_MembersInjector.injectMainBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      ProfileEditFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      ProfileEditFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      ProfileEditFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * The only field set here goes through RectangleButtonsFragment_MembersInjector. The string
     * provider therefore lands in a field declared on that base type, and no injector for this
     * nested class itself is called.
     */
    private ProfileEditFragment.ProfileEditButtonsFragment injectProfileEditButtonsFragment(
        ProfileEditFragment.ProfileEditButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileDeleteDialogFragment injectProfileDeleteDialogFragment2(
        ProfileDeleteDialogFragment instance) {
      ProfileDeleteDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileEditSidebarFragment injectProfileEditSidebarFragment2(
        ProfileEditSidebarFragment instance) {
      ProfileEditSidebarFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar injectAvatar(
        ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar instance) {
      ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type injectType(
        ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type instance) {
      ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ForgottenMethodInfoFragment injectForgottenMethodInfoFragment2(
        ForgottenMethodInfoFragment instance) {
      // The base-class injector runs first, so BaseInputFragment's alert dialog helper is set
      // before the subclass fields. Unlike the rest of this method, that helper comes from a
      // provider field on the activity component.
      BaseInputFragment_MembersInjector.injectAlertDialogUtil(instance, (AlertDialogUtil) activityCImpl.alertDialogUtilProvider.get());
      ForgottenMethodInfoFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      ForgottenMethodInfoFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      ForgottenMethodInfoFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ForgottenMethodsFragment injectForgottenMethodsFragment2(
        ForgottenMethodsFragment instance) {
      ForgottenMethodsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private KeyboardFragment injectKeyboardFragment2(KeyboardFragment instance) {
      KeyboardFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * Fills each injected member of the dialog and returns the same instance for chaining. The
     * calls are independent of one another, so their order carries no meaning.
     */
    private PinDialogFragment injectPinDialogFragment2(PinDialogFragment instance) {
      // A new adapter is built on every injection, so two dialogs never share adapter state.
      PinDialogFragment_MembersInjector.injectPinInputAdapter(instance, new PinInputAdapter());
      // The error handler comes from the activity component, so fragments in the same activity use
      // that activity's handler and not a process-wide one.
      PinDialogFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      // Bus instances are taken from singleton providers, which lets every fragment injected here
      // publish and subscribe on the same objects.
      PinDialogFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      PinDialogFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      PinDialogFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      PinDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private PinRootFragment injectPinRootFragment2(PinRootFragment instance) {
      PinRootFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      PinRootFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      PinRootFragment_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      return instance;
    }

    private PvrFragment injectPvrFragment2(PvrFragment instance) {
      PvrFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      PvrFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PvrFragment_MembersInjector.injectPinInfo(instance, (PinInfo) singletonCImpl.pinInfoProvider.get());
      PvrFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private ProfileSelectFragment injectProfileSelectFragment2(ProfileSelectFragment instance) {
      ProfileSelectFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * The nested grid fragment needs its own injection method because members of an inner class
     * are injected separately from those of the outer fragment.
     */
    private ProfileSelectFragment.ProfileSelectGridFragment injectProfileSelectGridFragment(
        ProfileSelectFragment.ProfileSelectGridFragment instance) {
      ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector.injectProfileManager(instance, profileManager());
      ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private TurnOffParentLockFragment injectTurnOffParentLockFragment2(
        TurnOffParentLockFragment instance) {
      TurnOffParentLockFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * The only member set here is declared on RectangleButtonsFragment, so that class's injector
     * is the one used for this subclass.
     */
    private PvrFragment.ButtonsFragment injectButtonsFragment4(PvrFragment.ButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private PvrFragment.RecordsFragment injectRecordsFragment(PvrFragment.RecordsFragment instance) {
      PvrFragment_RecordsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // A fresh adapter is created per records fragment, in the same way as the other adapters
      // built with new in this class.
      PvrFragment_RecordsFragment_MembersInjector.injectPvrItemAdapter(instance, new PvrItemAdapter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SettingsDetailFragment.SettingsItemsFragment injectSettingsItemsFragment(
        SettingsDetailFragment.SettingsItemsFragment instance) {
      SettingsDetailFragment_SettingsItemsFragment_MembersInjector.injectSettingsItemAdapter(instance, new SettingsItemAdapter());
      SettingsDetailFragment_SettingsItemsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SettingsListFragment injectSettingsListFragment2(SettingsListFragment instance) {
      SettingsListFragment_MembersInjector.injectSettingsListItemAdapter(instance, new SettingsCategoryAdapter());
      SettingsListFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * Every member this wizard base class declares is set here. Subclasses that are injected
     * through this method receive all of them.
     */
    private BaseWizardSetupFragment injectBaseWizardSetupFragment2(
        BaseWizardSetupFragment instance) {
      BaseWizardSetupFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      BaseWizardSetupFragment_MembersInjector.injectPendingError(instance, (PendingError) singletonCImpl.pendingErrorProvider.get());
      // Both the drawable provider and the string evaluator come from fragment-level provider
      // fields and not from the singleton, so their lifetime is tied to this component.
      BaseWizardSetupFragment_MembersInjector.injectDrawableProvider(instance, drawableProvider.get());
      BaseWizardSetupFragment_MembersInjector.injectAccountUtil(instance, accountUtil());
      BaseWizardSetupFragment_MembersInjector.injectStringEvaluator(instance, stringEvaluatorProvider.get());
      BaseWizardSetupFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      BaseWizardSetupFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      return instance;
    }

    private DebugSimpleBenchmarkFragment injectDebugSimpleBenchmarkFragment2(
        DebugSimpleBenchmarkFragment instance) {
      DebugSimpleBenchmarkFragment_MembersInjector.injectSimpleBenchmark(instance, new SimpleBenchmark());
      return instance;
    }

    private DebugPersonigoInfoFragment injectDebugPersonigoInfoFragment2(
        DebugPersonigoInfoFragment instance) {
      DebugPersonigoInfoFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      SearchFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private SearchKeyboardFragment injectSearchKeyboardFragment2(SearchKeyboardFragment instance) {
      SearchKeyboardFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SearchResultsFragment injectSearchResultsFragment2(SearchResultsFragment instance) {
      SearchResultsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      SearchResultsFragment_MembersInjector.injectSearchPresenterSelector(instance, searchPresenterSelector());
      SearchResultsFragment_MembersInjector.injectChannelAdapter(instance, channelRowAdapterProvider.get());
      SearchResultsFragment_MembersInjector.injectLabeledItemRowAdapterFactory(instance, factoryProvider3.get());
      // The provider itself is passed instead of a single instance. The fragment decides when to
      // call get(), and may do so more than once.
      SearchResultsFragment_MembersInjector.injectActorAdapterProvider(instance, personRowAdapterProvider);
      return instance;
    }

    private SuggestionsFragment injectSuggestionsFragment2(SuggestionsFragment instance) {
      SuggestionsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SettingsInputFragment injectSettingsInputFragment2(SettingsInputFragment instance) {
      // The alert dialog util is declared on BaseInputFragment, so that injector is used. The
      // instance comes from the activity component.
      BaseInputFragment_MembersInjector.injectAlertDialogUtil(instance, (AlertDialogUtil) activityCImpl.alertDialogUtilProvider.get());
      return instance;
    }

    /**
     * These fragments declare no injected members, so their inject methods intentionally do
     * nothing. If an injected field is later added to one of them, this body stays empty, and that
     * field would remain unset.
     */
    @Override
    public void injectTrackSelectorDialogFragment(TrackSelectorDialogFragment trackSelectorDialogFragment) {
    }

    @Override
    public void injectCatalogComposeFragment(CatalogComposeFragment catalogComposeFragment) {
    }

    @Override
    public void injectAlertFragment(AlertFragment alertFragment) {
    }

    @Override
    public void injectAlertRootFragment(AlertRootFragment alertRootFragment) {
    }

    @Override
    public void injectPhoneNumberFragment(PhoneNumberFragment phoneNumberFragment) {
    }

    @Override
    public void injectSettingsDetailFragment(SettingsDetailFragment settingsDetailFragment) {
    }

    @Override
    public void injectEpgSelectDayDialogFragment(EpgSelectDayDialogFragment epgSelectDayDialogFragment) {
    }

    /**
     * A provider that keeps references to every component level together with an id. One class can
     * therefore stand in for many bindings, each bound from the right scope.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Identifies which binding this provider yields. Two providers built with the same id yield
       * the same binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // cz.garrolix.androidtv.util.DrawableProvider
          return (T) new DrawableProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // cz.garrolix.androidtv.util.StringEvaluator
          return (T) new StringEvaluator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.stringProvider());

          case 2: // cz.garrolix.androidtv.util.GooglePlayStoreUtil
          return (T) new GooglePlayStoreUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityCImpl.providePackageManagerProvider.get(), singletonCImpl.namedString4());

          case 3: // cz.garrolix.androidtv.util.AppLauncher
          return (T) new AppLauncher(activityCImpl.providePackageManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter
          return (T) new ChannelRowAdapter(singletonCImpl.stringProvider(), fragmentCImpl.cardUtils(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.channelAutoplayStatusProvider.get(), singletonCImpl.provideDisableAnimationsFlagProvider.get());

          case 5: // cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter.Factory
          return (T) new ItemRowAdapter.Factory() {
            @Override
            public ItemRowAdapter create(DisplayAsEnum displayAs) {
              return new ItemRowAdapter(displayAs, singletonCImpl.stringProvider(), fragmentCImpl.cardUtils(), fragmentCImpl.availabilityUtils());
            }
          };

          case 6: // cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter
          return (T) new PersonRowAdapter();

          case 7: // cz.garrolix.androidtv.component.catalog.carousel.CarouselRowAdapter.Factory
          return (T) new CarouselRowAdapter.Factory() {
            @Override
            public CarouselRowAdapter create(Function1<? super Content, Unit> onSelectionChanged,
                Function1<? super Drawable, Unit> onSetGlow,
                Function1<? super Boolean, Unit> onGlowVisibility) {
              return new CarouselRowAdapter(onSelectionChanged, onSetGlow, onGlowVisibility, new CarouselViewPagerAdapter(), singletonCImpl.stringProvider(), fragmentCImpl.cardUtils(), singletonCImpl.preferencesProvider.get());
            }
          };

          case 8: // cz.garrolix.androidtv.component.catalog.poster.LabeledItemRowAdapter.Factory
          return (T) new LabeledItemRowAdapter.Factory() {
            @Override
            public LabeledItemRowAdapter create(DisplayAsEnum displayAs) {
              return new LabeledItemRowAdapter(displayAs, fragmentCImpl.cardUtils(), fragmentCImpl.availabilityUtils(), singletonCImpl.provideDisableAnimationsFlagProvider.get());
            }
          };

          case 9: // cz.garrolix.androidtv.epg.adapter.EpgAdapter.Factory
          return (T) new EpgAdapter.Factory() {
            @Override
            public EpgAdapter create(View liveIndicator, EpgScrollView scrollView, ViewGroup layers,
                EpgDetailImpl detail, Function1<? super EpgItem.Event, Unit> clickHandler,
                Function1<? super Boolean, Unit> changeIconLoadingHandler,
                EpgAdapterConfiguration configuration, Epg2Repository epgRepository) {
              return new EpgAdapter(singletonCImpl.epgViewportProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.epgEdgeInfoProvider.get(), liveIndicator, scrollView, layers, detail, clickHandler, changeIconLoadingHandler, configuration, epgRepository);
            }
          };

          case 10: // cz.garrolix.androidtv.epg.detail.EpgDetailImpl.Factory
          return (T) new EpgDetailImpl.Factory() {
            @Override
            public EpgDetailImpl create(EpgDetailBinding detail) {
              return new EpgDetailImpl(singletonCImpl.cardUtils(), singletonCImpl.playableFactory(), detail);
            }
          };

          case 11: // cz.garrolix.androidtv.epg.calendar.EpgCalendarPagerAdapter.Factory
          return (T) new EpgCalendarPagerAdapter.Factory() {
            @Override
            public EpgCalendarPagerAdapter create(DateTime initialDay,
                Function1<? super EpgCalendarDay, Unit> onItemClicked) {
              return new EpgCalendarPagerAdapter(singletonCImpl.timeInfoProvider.get(), singletonCImpl.epgEdgeInfoProvider.get(), initialDay, onItemClicked);
            }
          };

          case 12: // cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory
          return (T) new AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory() {
            @Override
            public AccountInactiveDisabledViewModel create(DevicePairing devicePairing) {
              return new AccountInactiveDisabledViewModel(DoubleCheck.lazy(singletonCImpl.emailLoginModelProvider), activityCImpl.userServiceProvider.get(), devicePairing, activityCImpl.userRepositoryProvider.get(), activityCImpl.accountRepository(), activityCImpl.errorManager());
            }
          };

          case 13: // android.view.inputmethod.InputMethodManager
          return (T) ActivityModule_ProvideInputMethodManagerFactory.provideInputMethodManager(activityCImpl.activityModule, activityCImpl.activity);

          case 14: // cz.garrolix.android.repository.profile.ProfileRepository
          return (T) new ProfileRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
