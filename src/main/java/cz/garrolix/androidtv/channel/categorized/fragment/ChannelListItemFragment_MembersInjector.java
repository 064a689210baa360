/*
 * Dagger uses this to fill the two injected fields of ChannelListItemFragment. injectMembers pulls
 * a value from each provider, the list adapter before the string provider, and passes it to the
 * static setter for that field. The setters write the fields directly, so the fields must stay
 * visible to this package. The component can use a setter on its own instead of creating this
 * class.
 */
package cz.garrolix.androidtv.channel.categorized.fragment;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelListItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ChannelListItemFragment, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class ChannelListItemFragment_MembersInjector implements MembersInjector<ChannelListItemFragment> {
  private final Provider<ChannelListItemAdapter> channelListItemAdapterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public ChannelListItemFragment_MembersInjector(Provider<ChannelListItemAdapter> channelListItemAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    this.channelListItemAdapterProvider = channelListItemAdapterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ChannelListItemFragment> create(Provider<ChannelListItemAdapter> channelListItemAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    return new ChannelListItemFragment_MembersInjector(channelListItemAdapterProvider, stringProviderProvider);
  }

  /**
   * The providers are queried on every call. Whether the adapter is shared or fresh per fragment
   * follows from its binding's scope, not from this class.
   */
  @Override
  public void injectMembers(ChannelListItemFragment instance) {
    injectChannelListItemAdapter(instance, channelListItemAdapterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Stores the value as passed, without a null check.
   */
  public static void injectChannelListItemAdapter(ChannelListItemFragment instance, ChannelListItemAdapter channelListItemAdapter) {
    instance.channelListItemAdapter = channelListItemAdapter;
  }

  public static void injectStringProvider(ChannelListItemFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
