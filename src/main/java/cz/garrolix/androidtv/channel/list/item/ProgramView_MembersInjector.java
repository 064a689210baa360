/*
 * Fills four dependency fields of a ProgramView: pin info, time info, the shadow overlay helper
 * and the playable factory. Providers are stored by the constructor or create() and queried only
 * when injectMembers() runs, in a fixed order, each value going to a static setter that assigns
 * the field directly. It matches MiddleView_MembersInjector minus the channel positions field.
 */
package cz.garrolix.androidtv.channel.list.item;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.androidtv.component.card.ShadowOverlayUtilsOld;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramView_MembersInjector implements MembersInjector<ProgramView> {
  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<ShadowOverlayUtilsOld> shadowOverlayUtilsOldProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  public ProgramView_MembersInjector(Provider<PinInfo> pinInfoProvider,
      Provider<TimeInfo> timeInfoProvider,
      Provider<ShadowOverlayUtilsOld> shadowOverlayUtilsOldProvider,
      Provider<PlayableFactory> playableFactoryProvider) {
    this.pinInfoProvider = pinInfoProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.shadowOverlayUtilsOldProvider = shadowOverlayUtilsOldProvider;
    this.playableFactoryProvider = playableFactoryProvider;
  }

  /**
   * Equivalent to the constructor; gives a new injector on every call.
   */
  public static MembersInjector<ProgramView> create(Provider<PinInfo> pinInfoProvider,
      Provider<TimeInfo> timeInfoProvider,
      Provider<ShadowOverlayUtilsOld> shadowOverlayUtilsOldProvider,
      Provider<PlayableFactory> playableFactoryProvider) {
    return new ProgramView_MembersInjector(pinInfoProvider, timeInfoProvider, shadowOverlayUtilsOldProvider, playableFactoryProvider);
  }

  /**
   * Each run calls get() on all four providers, so the scoping of those providers decides whether
   * views share an instance.
   */
  @Override
  public void injectMembers(ProgramView instance) {
    injectPinInfo(instance, pinInfoProvider.get());
    injectTimeInfo(instance, timeInfoProvider.get());
    injectShadowOverlayUtilsOld(instance, shadowOverlayUtilsOldProvider.get());
    injectPlayableFactory(instance, playableFactoryProvider.get());
  }

  public static void injectPinInfo(ProgramView instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectTimeInfo(ProgramView instance, TimeInfo timeInfo) {
    instance.timeInfo = timeInfo;
  }

  public static void injectShadowOverlayUtilsOld(ProgramView instance,
      ShadowOverlayUtilsOld shadowOverlayUtilsOld) {
    instance.shadowOverlayUtilsOld = shadowOverlayUtilsOld;
  }

  /**
   * Last assignment in injectMembers(); there is no null check, so null is stored as given.
   */
  public static void injectPlayableFactory(ProgramView instance, PlayableFactory playableFactory) {
    instance.playableFactory = playableFactory;
  }
}
