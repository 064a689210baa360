/*
 * Supplies the StringProvider of a RectangleButtonsFragment. The constructor and create keep only
 * the provider; injectMembers resolves it and hands the result to the static setter. A component
 * can also call the setter on its own with a value it already has.
 */
package cz.garrolix.androidtv.component.button;

import cz.garrolix.android.common.translations.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RectangleButtonsFragment's one field by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class RectangleButtonsFragment_MembersInjector implements MembersInjector<RectangleButtonsFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  public RectangleButtonsFragment_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<RectangleButtonsFragment> create(Provider<StringProvider> stringProviderProvider) {
    return new RectangleButtonsFragment_MembersInjector(stringProviderProvider);
  }

  @Override
  public void injectMembers(RectangleButtonsFragment instance) {
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Assigns the field with no check, so a later injection replaces the earlier value.
   */
  public static void injectStringProvider(RectangleButtonsFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
