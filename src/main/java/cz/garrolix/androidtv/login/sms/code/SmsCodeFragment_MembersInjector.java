/*
 * Fills the two injectable fields of SmsCodeFragment from Dagger providers. injectMembers asks
 * each provider for an instance and hands it to a static setter, and the setter writes the field
 * directly. Because the fields are assigned from another class, they cannot be private.
 */
package cz.garrolix.androidtv.login.sms.code;

import cz.garrolix.android.common.ui.FragmentScreenshotUtil;
import cz.garrolix.androidtv.profile.pin_dialog.adapters.PinInputAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsCodeFragment_MembersInjector implements MembersInjector<SmsCodeFragment> {
  private final Provider<PinInputAdapter> pinInputAdapterProvider;

  private final Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider;

  public SmsCodeFragment_MembersInjector(Provider<PinInputAdapter> pinInputAdapterProvider,
      Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider) {
    this.pinInputAdapterProvider = pinInputAdapterProvider;
    this.fragmentScreenshotUtilProvider = fragmentScreenshotUtilProvider;
  }

  public static MembersInjector<SmsCodeFragment> create(
      Provider<PinInputAdapter> pinInputAdapterProvider,
      Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider) {
    return new SmsCodeFragment_MembersInjector(pinInputAdapterProvider, fragmentScreenshotUtilProvider);
  }

  @Override
  public void injectMembers(SmsCodeFragment instance) {
    // Each call asks the provider again. Whether that returns a new object or a shared one depends
    // on how the binding is scoped.
    injectPinInputAdapter(instance, pinInputAdapterProvider.get());
    injectFragmentScreenshotUtil(instance, fragmentScreenshotUtilProvider.get());
  }

  /**
   * Other injection code can use these static setters to assign a single field without building
   * this class.
   */
  public static void injectPinInputAdapter(SmsCodeFragment instance,
      PinInputAdapter pinInputAdapter) {
    instance.pinInputAdapter = pinInputAdapter;
  }

  public static void injectFragmentScreenshotUtil(SmsCodeFragment instance,
      FragmentScreenshotUtil fragmentScreenshotUtil) {
    instance.fragmentScreenshotUtil = fragmentScreenshotUtil;
  }
}
