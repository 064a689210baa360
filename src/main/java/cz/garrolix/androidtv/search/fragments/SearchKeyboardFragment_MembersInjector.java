/*
 * Dagger members injector for the keyboard fragment: create() wraps a StringProvider source, and
 * injectMembers takes one instance from it and passes it to the static injectStringProvider, which
 * sets the field.
 */
package cz.garrolix.androidtv.search.fragments;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SearchKeyboardFragment's one field by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class SearchKeyboardFragment_MembersInjector implements MembersInjector<SearchKeyboardFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public SearchKeyboardFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<SearchKeyboardFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new SearchKeyboardFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(SearchKeyboardFragment instance) {
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Static so a caller already holding a StringProvider can set the field without a provider; the
   * value, null included, is assigned as given, so the field cannot be private.
   */
  public static void injectStringProvider(SearchKeyboardFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
