/*
 * Dagger members injector for the suggestions fragment: create() keeps the StringProvider source,
 * and each injectMembers call gets a fresh value from it through the static injectStringProvider.
 */
package cz.garrolix.androidtv.search.fragments;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SuggestionsFragment's one field by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class SuggestionsFragment_MembersInjector implements MembersInjector<SuggestionsFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public SuggestionsFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<SuggestionsFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new SuggestionsFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(SuggestionsFragment instance) {
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Usable directly with an existing StringProvider; it assigns without checks, null included, and
   * needs the fragment's field to be non-private and visible in this package.
   */
  public static void injectStringProvider(SuggestionsFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
