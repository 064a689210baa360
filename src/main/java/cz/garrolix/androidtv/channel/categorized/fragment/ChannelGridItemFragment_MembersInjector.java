/*
 * Dagger uses this to fill the two injected fields of ChannelGridItemFragment. injectMembers takes
 * one value from each provider, the grid adapter first and then the string provider, and hands
 * each to its static setter. The setters assign the fragment's fields directly, so those fields
 * must not be private. The component can call a setter alone when it injects without an instance
 * of this class.
 */
package cz.garrolix.androidtv.channel.categorized.fragment;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelGridItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ChannelGridItemFragment, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class ChannelGridItemFragment_MembersInjector implements MembersInjector<ChannelGridItemFragment> {
  private final Provider<ChannelGridItemAdapter> channelGridItemAdapterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public ChannelGridItemFragment_MembersInjector(Provider<ChannelGridItemAdapter> channelGridItemAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    this.channelGridItemAdapterProvider = channelGridItemAdapterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<ChannelGridItemFragment> create(Provider<ChannelGridItemAdapter> channelGridItemAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    return new ChannelGridItemFragment_MembersInjector(channelGridItemAdapterProvider, stringProviderProvider);
  }

  /**
   * Each call asks the providers anew. Whether two fragments share one adapter therefore depends
   * on the scope of its binding, not on this class.
   */
  @Override
  public void injectMembers(ChannelGridItemFragment instance) {
    injectChannelGridItemAdapter(instance, channelGridItemAdapterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * The value is stored as passed; nothing here checks it for null.
   */
  public static void injectChannelGridItemAdapter(ChannelGridItemFragment instance, ChannelGridItemAdapter channelGridItemAdapter) {
    instance.channelGridItemAdapter = channelGridItemAdapter;
  }

  public static void injectStringProvider(ChannelGridItemFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
