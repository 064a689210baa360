/*
 * Fills the six injected fields of PlayerControlsView: channelPositionUtil, drawableProvider,
 * pinInfo, previewManager, stringProvider and vastButtonDynamicAnimationManager. injectMembers
 * draws one value from each provider, in the order the constructor takes them, and passes it to
 * the matching static setter. Each setter is a plain write to a package-visible field. The
 * component can call a single setter to set just one field.
 */
package cz.garrolix.androidtv.player.controls;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.channel.ChannelPositionUtil;
import cz.garrolix.android.seekbarpreview.PreviewManager;
import cz.garrolix.android.vast.overlay.VastButtonDynamicAnimationManager;
import cz.garrolix.androidtv.util.DrawableProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of PlayerControlsView, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class PlayerControlsView_MembersInjector implements MembersInjector<PlayerControlsView> {
  /**
   * Providers are kept rather than values, so each injectMembers call obtains fresh values unless
   * a binding is scoped.
   */
  private final Provider<ChannelPositionUtil> channelPositionUtilProvider;

  private final Provider<DrawableProvider> drawableProviderProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<PreviewManager> previewManagerProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<VastButtonDynamicAnimationManager> vastButtonDynamicAnimationManagerProvider;

  /**
   * The parameter order matches the field order and the order of the calls in injectMembers.
   */
  public PlayerControlsView_MembersInjector(Provider<ChannelPositionUtil> channelPositionUtilProvider, Provider<DrawableProvider> drawableProviderProvider, Provider<PinInfo> pinInfoProvider, Provider<PreviewManager> previewManagerProvider, Provider<StringProvider> stringProviderProvider, Provider<VastButtonDynamicAnimationManager> vastButtonDynamicAnimationManagerProvider) {
    this.channelPositionUtilProvider = channelPositionUtilProvider;
    this.drawableProviderProvider = drawableProviderProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.previewManagerProvider = previewManagerProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.vastButtonDynamicAnimationManagerProvider = vastButtonDynamicAnimationManagerProvider;
  }

  /**
   * Does the same as the constructor, typed as a MembersInjector.
   */
  public static MembersInjector<PlayerControlsView> create(Provider<ChannelPositionUtil> channelPositionUtilProvider, Provider<DrawableProvider> drawableProviderProvider, Provider<PinInfo> pinInfoProvider, Provider<PreviewManager> previewManagerProvider, Provider<StringProvider> stringProviderProvider, Provider<VastButtonDynamicAnimationManager> vastButtonDynamicAnimationManagerProvider) {
    return new PlayerControlsView_MembersInjector(channelPositionUtilProvider, drawableProviderProvider, pinInfoProvider, previewManagerProvider, stringProviderProvider, vastButtonDynamicAnimationManagerProvider);
  }

  @Override
  public void injectMembers(PlayerControlsView instance) {
    // Each get happens right before its setter. A provider that throws leaves the earlier fields
    // set and the later ones untouched.
    injectChannelPositionUtil(instance, channelPositionUtilProvider.get());
    injectDrawableProvider(instance, drawableProviderProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    injectPreviewManager(instance, previewManagerProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectVastButtonDynamicAnimationManager(instance, vastButtonDynamicAnimationManagerProvider.get());
  }

  /**
   * Overwrites any value already in the field. Calling injectMembers twice replaces all six
   * fields.
   */
  public static void injectChannelPositionUtil(PlayerControlsView instance, ChannelPositionUtil channelPositionUtil) {
    instance.channelPositionUtil = channelPositionUtil;
  }

  public static void injectDrawableProvider(PlayerControlsView instance, DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * Static, so no injector instance is needed to set this field.
   */
  public static void injectPinInfo(PlayerControlsView instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  public static void injectPreviewManager(PlayerControlsView instance, PreviewManager previewManager) {
    instance.previewManager = previewManager;
  }

  /**
   * Writes stringProvider only; the other five fields stay as they are.
   */
  public static void injectStringProvider(PlayerControlsView instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectVastButtonDynamicAnimationManager(PlayerControlsView instance, VastButtonDynamicAnimationManager vastButtonDynamicAnimationManager) {
    instance.vastButtonDynamicAnimationManager = vastButtonDynamicAnimationManager;
  }
}
