/*
 * Copies a Markwon instance and a StringProvider into MessageDetailFragment's fields.
 * injectMembers pulls one value from each provider, Markwon first, and hands it to the static
 * setter for that field. create and the constructor only keep the providers.
 */
package cz.garrolix.androidtv.marketing_messages.fragment;

import cz.garrolix.android.common.translations.StringProvider;
import io.noties.markwon.Markwon;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MessageDetailFragment's two fields by direct assignment. Each provider is asked once per
 * injectMembers call.
 */
public final class MessageDetailFragment_MembersInjector implements MembersInjector<MessageDetailFragment> {
  private final Provider<Markwon> markwonProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public MessageDetailFragment_MembersInjector(Provider<Markwon> markwonProvider, Provider<StringProvider> stringProviderProvider) {
    this.markwonProvider = markwonProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<MessageDetailFragment> create(Provider<Markwon> markwonProvider, Provider<StringProvider> stringProviderProvider) {
    return new MessageDetailFragment_MembersInjector(markwonProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(MessageDetailFragment instance) {
    // Providers are read here, not in the constructor, so each injection gets whatever value its
    // provider gives at that moment.
    injectMarkwon(instance, markwonProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectMarkwon(MessageDetailFragment instance, Markwon markwon) {
    // A plain field write: the field cannot be private, and nothing here checks for null.
    instance.markwon = markwon;
  }

  public static void injectStringProvider(MessageDetailFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
