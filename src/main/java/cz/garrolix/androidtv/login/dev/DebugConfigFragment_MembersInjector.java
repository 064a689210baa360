/*
 * Sets the preferences field of a DebugConfigFragment. The stored Provider<Preferences> is read
 * once per injectMembers call, and the value goes to the static injectPreferences setter.
 */
package cz.garrolix.androidtv.login.dev;

import cz.garrolix.android.repository.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugConfigFragment_MembersInjector implements MembersInjector<DebugConfigFragment> {
  private final Provider<Preferences> preferencesProvider;

  public DebugConfigFragment_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DebugConfigFragment> create(
      Provider<Preferences> preferencesProvider) {
    return new DebugConfigFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DebugConfigFragment instance) {
    // Whether each fragment receives the same Preferences object depends on the scope of the
    // provider supplied.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(DebugConfigFragment instance, Preferences preferences) {
    // A direct field write, so the field cannot be private.
    instance.preferences = preferences;
  }
}
