/*
 * Fills the thirteen dependency fields of a PlayerFragment that already exists, taking each value
 * from its own Provider. The constructor or create stores the providers, and injectMembers later
 * calls get() on each one and hands the result to a static inject method that assigns exactly one
 * field. Those static methods can also be called alone to set a single field. They write the
 * fragment's fields directly, which compiles only because those fields are visible inside this
 * package. Until the framework calls injectMembers, none of the fragment's fields is set.
 */
package cz.garrolix.androidtv.player;

import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.entities.playable.PlayableConverter;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.service.UserServiceUtil;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.player.epg.LocalEpgAdapter;
import cz.garrolix.androidtv.util.DynamicLayoutUtil;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  // Each field keeps the Provider rather than a value, so every lookup waits until injectMembers
  // runs. Whether two injected fragments share one object depends on that provider's binding, not
  // on this class.
  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<MainRxBus> mainBusProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  private final Provider<LocalEpgAdapter> localEpgAdapterProvider;

  private final Provider<PlaybackQueue> playbackQueueProvider;

  private final Provider<PlayableConverter> playableConverterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DynamicLayoutUtil> dynamicLayoutUtilProvider;

  private final Provider<DetailResolver> detailResolverProvider;

  // This provider yields a boxed Boolean, while the fragment field it feeds is a primitive
  // boolean.
  private final Provider<Boolean> hasPictureInPictureSupportProvider;

  private final Provider<UserServiceUtil> userServiceUtilProvider;

  private final Provider<PinInfo> pinInfoProvider;

  // Stores the thirteen providers as given, with no null checks. A null provider fails only later,
  // when injectMembers calls get() on it.
  public PlayerFragment_MembersInjector(Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<MainRxBus> mainBusProvider, Provider<PlayableFactory> playableFactoryProvider,
      Provider<LocalEpgAdapter> localEpgAdapterProvider,
      Provider<PlaybackQueue> playbackQueueProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<StringProvider> stringProvider, Provider<Preferences> preferencesProvider,
      Provider<DynamicLayoutUtil> dynamicLayoutUtilProvider,
      Provider<DetailResolver> detailResolverProvider,
      Provider<Boolean> hasPictureInPictureSupportProvider,
      Provider<UserServiceUtil> userServiceUtilProvider, Provider<PinInfo> pinInfoProvider) {
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.mainBusProvider = mainBusProvider;
    this.playableFactoryProvider = playableFactoryProvider;
    this.localEpgAdapterProvider = localEpgAdapterProvider;
    this.playbackQueueProvider = playbackQueueProvider;
    this.playableConverterProvider = playableConverterProvider;
    this.stringProvider = stringProvider;
    this.preferencesProvider = preferencesProvider;
    this.dynamicLayoutUtilProvider = dynamicLayoutUtilProvider;
    this.detailResolverProvider = detailResolverProvider;
    this.hasPictureInPictureSupportProvider = hasPictureInPictureSupportProvider;
    this.userServiceUtilProvider = userServiceUtilProvider;
    this.pinInfoProvider = pinInfoProvider;
  }

  // Static entry point that does the same as the constructor but returns the result typed as the
  // MembersInjector interface.
  public static MembersInjector<PlayerFragment> create(
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<MainRxBus> mainBusProvider,
      Provider<PlayableFactory> playableFactoryProvider,
      Provider<LocalEpgAdapter> localEpgAdapterProvider,
      Provider<PlaybackQueue> playbackQueueProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<StringProvider> stringProvider, Provider<Preferences> preferencesProvider,
      Provider<DynamicLayoutUtil> dynamicLayoutUtilProvider,
      Provider<DetailResolver> detailResolverProvider,
      Provider<Boolean> hasPictureInPictureSupportProvider,
      Provider<UserServiceUtil> userServiceUtilProvider, Provider<PinInfo> pinInfoProvider) {
    return new PlayerFragment_MembersInjector(screenManagerBusProvider, mainBusProvider, playableFactoryProvider, localEpgAdapterProvider, playbackQueueProvider, playableConverterProvider, stringProvider, preferencesProvider, dynamicLayoutUtilProvider, detailResolverProvider, hasPictureInPictureSupportProvider, userServiceUtilProvider, pinInfoProvider);
  }

  // Resolves every provider once per call, in the fixed order below, and writes each result
  // straight into the fragment. Calling it twice on one fragment repeats every get() and
  // overwrites each field. If any provider throws, the sequence stops and the fields after it stay
  // unset.
  @Override
  public void injectMembers(PlayerFragment instance) {
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectMainBus(instance, mainBusProvider.get());
    injectPlayableFactory(instance, playableFactoryProvider.get());
    injectLocalEpgAdapter(instance, localEpgAdapterProvider.get());
    injectPlaybackQueue(instance, playbackQueueProvider.get());
    injectPlayableConverter(instance, playableConverterProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDynamicLayoutUtil(instance, dynamicLayoutUtilProvider.get());
    injectDetailResolver(instance, detailResolverProvider.get());
    // The Boolean from the provider is unboxed when it is passed to the boolean parameter. A null
    // value would therefore throw NullPointerException here, and userServiceUtil and pinInfo would
    // stay unset.
    injectHasPictureInPictureSupport(instance, hasPictureInPictureSupportProvider.get());
    injectUserServiceUtil(instance, userServiceUtilProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
  }

  // Each static inject method writes one field with no checks. It accepts null and replaces any
  // value already in the field.
  public static void injectScreenManagerBus(PlayerFragment instance,
      ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectMainBus(PlayerFragment instance, MainRxBus mainBus) {
    instance.mainBus = mainBus;
  }

  public static void injectPlayableFactory(PlayerFragment instance,
      PlayableFactory playableFactory) {
    instance.playableFactory = playableFactory;
  }

  public static void injectLocalEpgAdapter(PlayerFragment instance,
      LocalEpgAdapter localEpgAdapter) {
    instance.localEpgAdapter = localEpgAdapter;
  }

  public static void injectPlaybackQueue(PlayerFragment instance, PlaybackQueue playbackQueue) {
    instance.playbackQueue = playbackQueue;
  }

  public static void injectPlayableConverter(PlayerFragment instance,
      PlayableConverter playableConverter) {
    instance.playableConverter = playableConverter;
  }

  public static void injectStringProvider(PlayerFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectPreferences(PlayerFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDynamicLayoutUtil(PlayerFragment instance,
      DynamicLayoutUtil dynamicLayoutUtil) {
    instance.dynamicLayoutUtil = dynamicLayoutUtil;
  }

  public static void injectDetailResolver(PlayerFragment instance, DetailResolver detailResolver) {
    instance.detailResolver = detailResolver;
  }

  // The qualifier ties this boolean to the binding named hasPictureInPictureSupport, so an
  // unqualified Boolean binding is not used for it.
  @Named("hasPictureInPictureSupport")
  public static void injectHasPictureInPictureSupport(PlayerFragment instance,
      boolean hasPictureInPictureSupport) {
    instance.hasPictureInPictureSupport = hasPictureInPictureSupport;
  }

  public static void injectUserServiceUtil(PlayerFragment instance,
      UserServiceUtil userServiceUtil) {
    instance.userServiceUtil = userServiceUtil;
  }

  public static void injectPinInfo(PlayerFragment instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }
}
