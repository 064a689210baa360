/*
 * Fills five injected fields of ProfileEditFragment. The constructor, or the equivalent static
 * create, stores one provider per field. injectMembers then takes one value from each, in the
 * order string provider, input method manager, error handler, screenshot helper, main bus, and
 * passes each to a static setter. Those setters are plain field writes and can also be called on
 * their own with values already at hand.
 */
package cz.garrolix.androidtv.profile.edit;

import android.view.inputmethod.InputMethodManager;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.ui.FragmentScreenshotUtil;
import cz.garrolix.androidtv.error.ErrorHandler;
import cz.garrolix.androidtv.main.MainRxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  /**
   * Providers are held instead of values, so every injectMembers call fetches afresh, and whether
   * instances are shared is left to each binding.
   */
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider;

  private final Provider<MainRxBus> mainBusProvider;

  public ProfileEditFragment_MembersInjector(Provider<StringProvider> stringProviderProvider, Provider<InputMethodManager> inputMethodManagerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider, Provider<MainRxBus> mainBusProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.fragmentScreenshotUtilProvider = fragmentScreenshotUtilProvider;
    this.mainBusProvider = mainBusProvider;
  }

  /**
   * Static factory that matches the constructor argument for argument.
   */
  public static MembersInjector<ProfileEditFragment> create(Provider<StringProvider> stringProviderProvider, Provider<InputMethodManager> inputMethodManagerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider, Provider<MainRxBus> mainBusProvider) {
    return new ProfileEditFragment_MembersInjector(stringProviderProvider, inputMethodManagerProvider, errorHandlerProvider, fragmentScreenshotUtilProvider, mainBusProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // A provider that throws stops the sequence and leaves the later fields unset.
    injectStringProvider(instance, stringProviderProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFragmentScreenshotUtil(instance, fragmentScreenshotUtilProvider.get());
    injectMainBus(instance, mainBusProvider.get());
  }

  public static void injectStringProvider(ProfileEditFragment instance, StringProvider stringProvider) {
    // Assignment without checks: a null value is stored as it is, and a repeat call replaces the
    // previous value.
    instance.stringProvider = stringProvider;
  }

  /**
   * InputMethodManager arrives like any other dependency; this class makes no call on it.
   */
  public static void injectInputMethodManager(ProfileEditFragment instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectErrorHandler(ProfileEditFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFragmentScreenshotUtil(ProfileEditFragment instance, FragmentScreenshotUtil fragmentScreenshotUtil) {
    instance.fragmentScreenshotUtil = fragmentScreenshotUtil;
  }

  public static void injectMainBus(ProfileEditFragment instance, MainRxBus mainBus) {
    instance.mainBus = mainBus;
  }
}
