/*
 * Dagger uses this to fill the two injected fields of ChannelCategoryFragment. injectMembers asks
 * each stored provider for a value and passes it to the matching static setter, the adapter first
 * and the string provider second. The static setters write the fragment's fields directly, so
 * those fields must stay visible to this package. The component can also call a setter on its own,
 * without an instance of this class.
 */
package cz.garrolix.androidtv.channel.categorized.fragment;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelCategoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ChannelCategoryFragment, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class ChannelCategoryFragment_MembersInjector implements MembersInjector<ChannelCategoryFragment> {
  private final Provider<ChannelCategoryAdapter> channelCategoryAdapterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public ChannelCategoryFragment_MembersInjector(Provider<ChannelCategoryAdapter> channelCategoryAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    this.channelCategoryAdapterProvider = channelCategoryAdapterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ChannelCategoryFragment> create(Provider<ChannelCategoryAdapter> channelCategoryAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    return new ChannelCategoryFragment_MembersInjector(channelCategoryAdapterProvider, stringProviderProvider);
  }

  /**
   * The providers are asked again on every call. Whether the fragment gets a shared adapter or a
   * fresh one therefore depends on how the binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(ChannelCategoryFragment instance) {
    injectChannelCategoryAdapter(instance, channelCategoryAdapterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * The value is assigned as passed, with no null check, so a null here leaves the fragment
   * without an adapter.
   */
  public static void injectChannelCategoryAdapter(ChannelCategoryFragment instance, ChannelCategoryAdapter channelCategoryAdapter) {
    instance.channelCategoryAdapter = channelCategoryAdapter;
  }

  public static void injectStringProvider(ChannelCategoryFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
