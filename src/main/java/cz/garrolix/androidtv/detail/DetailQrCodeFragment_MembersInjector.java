/*
 * Injects a StringProvider into a DetailQrCodeFragment by writing the fragment's stringProvider
 * field directly. injectMembers obtains the value from the held Provider on every call. The static
 * injectStringProvider lets a caller assign an instance it already has. For that assignment to
 * compile, the field must not be private.
 */
package cz.garrolix.androidtv.detail;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailQrCodeFragment_MembersInjector implements MembersInjector<DetailQrCodeFragment> {
  private final Provider<StringProvider> stringProvider;

  public DetailQrCodeFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<DetailQrCodeFragment> create(
      Provider<StringProvider> stringProvider) {
    return new DetailQrCodeFragment_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(DetailQrCodeFragment instance) {
    // Calls get each time, so repeated injection may hand out different instances depending on how
    // the provider is scoped.
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectStringProvider(DetailQrCodeFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
