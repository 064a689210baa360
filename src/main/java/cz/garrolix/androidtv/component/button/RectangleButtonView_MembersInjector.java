/*
 * Supplies the StringProvider of a RectangleButtonView. The constructor and create only store the
 * provider; injectMembers resolves it and passes the result to the static setter. A component can
 * also call that setter directly with a value it already holds.
 */
package cz.garrolix.androidtv.component.button;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RectangleButtonView's one field by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class RectangleButtonView_MembersInjector implements MembersInjector<RectangleButtonView> {
  private final Provider<StringProvider> stringProviderProvider;

  public RectangleButtonView_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<RectangleButtonView> create(Provider<StringProvider> stringProviderProvider) {
    return new RectangleButtonView_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(RectangleButtonView instance) {
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Overwrites the field without a check, so a second injection replaces the earlier
   * StringProvider.
   */
  public static void injectStringProvider(RectangleButtonView instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
