/*
 * Copies a MessageListAdapter and a StringProvider into MessageListFragment's fields.
 * injectMembers asks each provider once, adapter first, and passes the value to that field's
 * static setter, which can also be called alone. The constructor and create only store the
 * providers.
 */
package cz.garrolix.androidtv.marketing_messages.fragment;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.marketing_messages.adapter.MessageListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MessageListFragment's two fields by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<MessageListAdapter> messageListAdapterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public MessageListFragment_MembersInjector(Provider<MessageListAdapter> messageListAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    this.messageListAdapterProvider = messageListAdapterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<MessageListFragment> create(Provider<MessageListAdapter> messageListAdapterProvider, Provider<StringProvider> stringProviderProvider) {
    return new MessageListFragment_MembersInjector(messageListAdapterProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    // Whether the adapter is shared or new for each fragment depends on how its provider is bound;
    // this call just takes what get() returns.
    injectMessageListAdapter(instance, messageListAdapterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectMessageListAdapter(MessageListFragment instance, MessageListAdapter messageListAdapter) {
    // Overwrites any adapter already set, so a second injection replaces it.
    instance.messageListAdapter = messageListAdapter;
  }

  public static void injectStringProvider(MessageListFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
