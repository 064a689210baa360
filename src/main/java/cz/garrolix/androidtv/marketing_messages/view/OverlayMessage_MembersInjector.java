/*
 * Sets the single StringProvider field of the OverlayMessage view. create wraps the provider in a
 * new injector, and injectMembers takes one value from it and writes it through the static setter.
 */
package cz.garrolix.androidtv.marketing_messages.view;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills OverlayMessage's one field by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class OverlayMessage_MembersInjector implements MembersInjector<OverlayMessage> {
  private final Provider<StringProvider> stringProviderProvider;

  public OverlayMessage_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<OverlayMessage> create(Provider<StringProvider> stringProviderProvider) {
    return new OverlayMessage_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(OverlayMessage instance) {
    // The provider is read on each call, so each injected view gets whatever get() returns at that
    // time.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(OverlayMessage instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
