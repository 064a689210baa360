/*
 * Sets the one injected field of TurnOffParentLockFragment. injectMembers takes a StringProvider
 * from the stored provider and hands it to the static setter, which assigns the field directly and
 * can also be called alone by the component.
 */
package cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnOffParentLockFragment_MembersInjector implements MembersInjector<TurnOffParentLockFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public TurnOffParentLockFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<TurnOffParentLockFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new TurnOffParentLockFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(TurnOffParentLockFragment instance) {
    // Asks the provider again on every call, so a second call replaces the field.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(TurnOffParentLockFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
