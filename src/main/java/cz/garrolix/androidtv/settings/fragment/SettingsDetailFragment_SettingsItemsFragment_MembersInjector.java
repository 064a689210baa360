/*
 * Dagger members injector for the nested SettingsDetailFragment.SettingsItemsFragment. It holds
 * one Provider for the StringProvider and one for the SettingsItemAdapter, and injectMembers fills
 * the fragment's stringProvider and settingsItemAdapter fields from them. The static inject
 * methods do only the field writes and can be used on their own.
 */
package cz.garrolix.androidtv.settings.fragment;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.settings.adapter.SettingsItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsDetailFragment_SettingsItemsFragment_MembersInjector implements MembersInjector<SettingsDetailFragment.SettingsItemsFragment> {
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<SettingsItemAdapter> settingsItemAdapterProvider;

  public SettingsDetailFragment_SettingsItemsFragment_MembersInjector(Provider<StringProvider> stringProviderProvider, Provider<SettingsItemAdapter> settingsItemAdapterProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.settingsItemAdapterProvider = settingsItemAdapterProvider;
  }

  public static MembersInjector<SettingsDetailFragment.SettingsItemsFragment> create(Provider<StringProvider> stringProviderProvider, Provider<SettingsItemAdapter> settingsItemAdapterProvider) {
    return new SettingsDetailFragment_SettingsItemsFragment_MembersInjector(stringProviderProvider, settingsItemAdapterProvider);
  }

  @Override
  public void injectMembers(SettingsDetailFragment.SettingsItemsFragment instance) {
    // The string provider is written before the adapter; each get() is made per injection, so
    // whether two fragments share one adapter depends on how the adapter is bound.
    injectStringProvider(instance, stringProviderProvider.get());
    injectSettingsItemAdapter(instance, settingsItemAdapterProvider.get());
  }

  public static void injectStringProvider(SettingsDetailFragment.SettingsItemsFragment instance, StringProvider stringProvider) {
    // A direct field write, so the nested fragment's field must be visible from this package.
    instance.stringProvider = stringProvider;
  }

  public static void injectSettingsItemAdapter(SettingsDetailFragment.SettingsItemsFragment instance, SettingsItemAdapter settingsItemAdapter) {
    instance.settingsItemAdapter = settingsItemAdapter;
  }
}
