/*
 * Fills the three injectable fields of an existing AutostopWarningDialogFragment: the autostop
 * playback manager, the string provider and the isMobile flag. create() stores the providers.
 * injectMembers() reads each provider once and writes the value through a static setter that
 * assigns the fragment's field directly, so each setter also works alone when only one field needs
 * replacing.
 */
package cz.garrolix.androidtv.playback.autostop;

import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager;
import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class AutostopWarningDialogFragment_MembersInjector implements MembersInjector<AutostopWarningDialogFragment> {
  private final Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Boolean from the named isMobile binding; if it is null, unboxing it in injectMembers throws
   * NullPointerException.
   */
  private final Provider<Boolean> isMobileProvider;

  public AutostopWarningDialogFragment_MembersInjector(
      Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider,
      Provider<StringProvider> stringProvider, Provider<Boolean> isMobileProvider) {
    this.autostopPlaybackManagerProvider = autostopPlaybackManagerProvider;
    this.stringProvider = stringProvider;
    this.isMobileProvider = isMobileProvider;
  }

  public static MembersInjector<AutostopWarningDialogFragment> create(
      Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider,
      Provider<StringProvider> stringProvider, Provider<Boolean> isMobileProvider) {
    return new AutostopWarningDialogFragment_MembersInjector(autostopPlaybackManagerProvider, stringProvider, isMobileProvider);
  }

  @Override
  public void injectMembers(AutostopWarningDialogFragment instance) {
    // The order is manager, string provider, isMobile; if a provider throws, the fields set before
    // it stay set.
    injectAutostopPlaybackManager(instance, autostopPlaybackManagerProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectIsMobile(instance, isMobileProvider.get());
  }

  public static void injectAutostopPlaybackManager(AutostopWarningDialogFragment instance,
      AutostopPlaybackManager autostopPlaybackManager) {
    instance.autostopPlaybackManager = autostopPlaybackManager;
  }

  public static void injectStringProvider(AutostopWarningDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Marks the parameter with the same isMobile qualifier as the provider.
   */
  @Named("isMobile")
  public static void injectIsMobile(AutostopWarningDialogFragment instance, boolean isMobile) {
    instance.isMobile = isMobile;
  }
}
