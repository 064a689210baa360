/*
 * Sets QrCodeDetailFragment's stringProvider from a Provider given at construction. injectMembers
 * fetches the value and hands it to the static setter.
 */
package cz.garrolix.androidtv.detail_qr_code;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills QrCodeDetailFragment's one field by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class QrCodeDetailFragment_MembersInjector implements MembersInjector<QrCodeDetailFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public QrCodeDetailFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<QrCodeDetailFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new QrCodeDetailFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(QrCodeDetailFragment instance) {
    // get() is called on every injection, so whether fragments share one instance depends on the
    // provider's scope.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(QrCodeDetailFragment instance, StringProvider stringProvider) {
    // A direct field write works because a Kotlin lateinit property exposes its backing field with
    // the setter's visibility.
    instance.stringProvider = stringProvider;
  }
}
