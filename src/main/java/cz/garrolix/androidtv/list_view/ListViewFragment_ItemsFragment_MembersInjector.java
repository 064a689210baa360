/*
 * Fills a ListViewFragment.ItemsFragment's fields from two providers. On each call, injectMembers
 * fetches one StringProvider and one VerticalListAdapter. It writes them straight into the
 * fragment's stringProvider and adapter fields through the static helpers.
 */
package cz.garrolix.androidtv.list_view;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.detail.episode.adapter.VerticalListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListViewFragment_ItemsFragment_MembersInjector implements MembersInjector<ListViewFragment.ItemsFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<VerticalListAdapter> adapterProvider;

  public ListViewFragment_ItemsFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<VerticalListAdapter> adapterProvider) {
    this.stringProvider = stringProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ListViewFragment.ItemsFragment> create(
      Provider<StringProvider> stringProvider, Provider<VerticalListAdapter> adapterProvider) {
    return new ListViewFragment_ItemsFragment_MembersInjector(stringProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ListViewFragment.ItemsFragment instance) {
    // Each call asks both providers again, so whether fragments share an instance depends on how
    // the providers are scoped.
    injectStringProvider(instance, stringProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The static helpers let callers that already hold a value set a field without a provider.
   */
  public static void injectStringProvider(ListViewFragment.ItemsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAdapter(ListViewFragment.ItemsFragment instance,
      VerticalListAdapter adapter) {
    instance.adapter = adapter;
  }
}
