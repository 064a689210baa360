/*
 * Dagger members injector that fills SettingsListFragment's settingsListItemAdapter field with a
 * SettingsCategoryAdapter and its stringProvider field with a StringProvider. Each value is taken
 * from its held Provider when injectMembers runs; the static inject methods do only the field
 * writes.
 */
package cz.garrolix.androidtv.settings.fragment;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.settings.adapter.SettingsCategoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsListFragment_MembersInjector implements MembersInjector<SettingsListFragment> {
  private final Provider<SettingsCategoryAdapter> settingsListItemAdapterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public SettingsListFragment_MembersInjector(Provider<SettingsCategoryAdapter> settingsListItemAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    this.settingsListItemAdapterProvider = settingsListItemAdapterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<SettingsListFragment> create(Provider<SettingsCategoryAdapter> settingsListItemAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    // Takes the same two providers in the same order as the constructor.
    return new SettingsListFragment_MembersInjector(settingsListItemAdapterProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(SettingsListFragment instance) {
    // The adapter is written first, then the string provider; neither write reads the other field.
    injectSettingsListItemAdapter(instance, settingsListItemAdapterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectSettingsListItemAdapter(SettingsListFragment instance, SettingsCategoryAdapter settingsListItemAdapter) {
    // Field name and type differ: settingsListItemAdapter holds a SettingsCategoryAdapter.
    instance.settingsListItemAdapter = settingsListItemAdapter;
  }

  public static void injectStringProvider(SettingsListFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
