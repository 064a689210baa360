/*
 * Dagger members injector that writes a StringProvider into DebugPersonigoInfoFragment's
 * stringProvider field. injectMembers takes the value from the held Provider on each call, and the
 * static injectStringProvider does only the plain field write.
 */
package cz.garrolix.androidtv.settings.fragment;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugPersonigoInfoFragment_MembersInjector implements MembersInjector<DebugPersonigoInfoFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public DebugPersonigoInfoFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<DebugPersonigoInfoFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new DebugPersonigoInfoFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(DebugPersonigoInfoFragment instance) {
    // Each injection asks the provider again, so what it gets depends on how StringProvider is
    // bound.
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(DebugPersonigoInfoFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
