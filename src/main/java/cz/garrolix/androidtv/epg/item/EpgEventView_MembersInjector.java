/*
 * Fills the five injected fields of EpgEventView from five stored providers, either all together
 * through injectMembers or one at a time through the static setters. Construction and create only
 * keep the providers, and nothing is fetched until injectMembers runs. Each run asks every
 * provider again, in the order convertUtil, pinInfo, playableFactory, timeInfo, viewport.
 */
package cz.garrolix.androidtv.epg.item;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.androidtv.epg.adapter.EpgViewport;
import cz.garrolix.androidtv.util.ConvertUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of EpgEventView, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class EpgEventView_MembersInjector implements MembersInjector<EpgEventView> {
  private final Provider<ConvertUtil> convertUtilProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<EpgViewport> viewportProvider;

  /**
   * Providers are stored as given, with no null check, so a null one fails only when injectMembers
   * later calls get on it.
   */
  public EpgEventView_MembersInjector(Provider<ConvertUtil> convertUtilProvider, Provider<PinInfo> pinInfoProvider, Provider<PlayableFactory> playableFactoryProvider, Provider<TimeInfo> timeInfoProvider, Provider<EpgViewport> viewportProvider) {
    this.convertUtilProvider = convertUtilProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.playableFactoryProvider = playableFactoryProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.viewportProvider = viewportProvider;
  }

  public static MembersInjector<EpgEventView> create(Provider<ConvertUtil> convertUtilProvider, Provider<PinInfo> pinInfoProvider, Provider<PlayableFactory> playableFactoryProvider, Provider<TimeInfo> timeInfoProvider, Provider<EpgViewport> viewportProvider) {
    return new EpgEventView_MembersInjector(convertUtilProvider, pinInfoProvider, playableFactoryProvider, timeInfoProvider, viewportProvider);
  }

  @Override
  public void injectMembers(EpgEventView instance) {
    // Each field takes whatever its provider returns on this call, so injecting the same view
    // twice can leave it holding different instances if a provider hands out a new object per get.
    injectConvertUtil(instance, convertUtilProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    injectPlayableFactory(instance, playableFactoryProvider.get());
    injectTimeInfo(instance, timeInfoProvider.get());
    injectViewport(instance, viewportProvider.get());
  }

  /**
   * Writes the field directly, so a null instance throws NullPointerException and a null value is
   * stored as is.
   */
  public static void injectConvertUtil(EpgEventView instance, ConvertUtil convertUtil) {
    instance.convertUtil = convertUtil;
  }

  public static void injectPinInfo(EpgEventView instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectPlayableFactory(EpgEventView instance, PlayableFactory playableFactory) {
    instance.playableFactory = playableFactory;
  }

  public static void injectTimeInfo(EpgEventView instance, TimeInfo timeInfo) {
    instance.timeInfo = timeInfo;
  }

  public static void injectViewport(EpgEventView instance, EpgViewport viewport) {
    instance.viewport = viewport;
  }
}
