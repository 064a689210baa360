/*
 * Sets the StringProvider field of a TrackFragment. injectMembers calls get() on the stored
 * provider and passes the result to the static injectStringProvider, which assigns the field
 * directly. That static method can also be called on its own with an existing value.
 */
package cz.garrolix.androidtv.player.tracks;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackFragment_MembersInjector implements MembersInjector<TrackFragment> {
  private final Provider<StringProvider> stringProvider;

  public TrackFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<TrackFragment> create(Provider<StringProvider> stringProvider) {
    return new TrackFragment_MembersInjector(stringProvider);
  }

  @Override
  public void injectMembers(TrackFragment instance) {
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectStringProvider(TrackFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
