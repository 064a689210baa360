/*
 * Fills the injectable fields of an AutostopStoppedDialogFragment that already exists, instead of
 * constructing it. create() stores four providers. injectMembers() pulls one value from each
 * provider and passes it to the matching static inject method, which writes straight into the
 * fragment's field, so those fields cannot be private. The static methods can also be called on
 * their own to set a single field, for example in a test.
 */
package cz.garrolix.androidtv.playback.autostop;

import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.entities.playable.PlayableFactory;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class AutostopStoppedDialogFragment_MembersInjector implements MembersInjector<AutostopStoppedDialogFragment> {
  private final Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Supplies the Boolean bound under the name isMobile; it is unboxed when passed to
   * injectIsMobile, so a null value would throw NullPointerException.
   */
  private final Provider<Boolean> isMobileProvider;

  public AutostopStoppedDialogFragment_MembersInjector(
      Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider,
      Provider<PlayableFactory> playableFactoryProvider, Provider<StringProvider> stringProvider,
      Provider<Boolean> isMobileProvider) {
    this.autostopPlaybackManagerProvider = autostopPlaybackManagerProvider;
    this.playableFactoryProvider = playableFactoryProvider;
    this.stringProvider = stringProvider;
    this.isMobileProvider = isMobileProvider;
  }

  public static MembersInjector<AutostopStoppedDialogFragment> create(
      Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider,
      Provider<PlayableFactory> playableFactoryProvider, Provider<StringProvider> stringProvider,
      Provider<Boolean> isMobileProvider) {
    return new AutostopStoppedDialogFragment_MembersInjector(autostopPlaybackManagerProvider, playableFactoryProvider, stringProvider, isMobileProvider);
  }

  @Override
  public void injectMembers(AutostopStoppedDialogFragment instance) {
    // Fields are set in the order manager, playable factory, string provider, isMobile; if any
    // provider throws, the fields set before it stay set.
    injectAutostopPlaybackManager(instance, autostopPlaybackManagerProvider.get());
    injectPlayableFactory(instance, playableFactoryProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectIsMobile(instance, isMobileProvider.get());
  }

  public static void injectAutostopPlaybackManager(AutostopStoppedDialogFragment instance,
      AutostopPlaybackManager autostopPlaybackManager) {
    instance.autostopPlaybackManager = autostopPlaybackManager;
  }

  public static void injectPlayableFactory(AutostopStoppedDialogFragment instance,
      PlayableFactory playableFactory) {
    instance.playableFactory = playableFactory;
  }

  public static void injectStringProvider(AutostopStoppedDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * The qualifier ties this parameter to the named isMobile binding rather than to any other
   * Boolean.
   */
  @Named("isMobile")
  public static void injectIsMobile(AutostopStoppedDialogFragment instance, boolean isMobile) {
    instance.isMobile = isMobile;
  }
}
