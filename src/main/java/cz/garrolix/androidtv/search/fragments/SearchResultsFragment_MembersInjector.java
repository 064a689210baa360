/*
 * Fills the fields of a SearchResultsFragment from five providers stored at construction.
 * injectMembers resolves four of them when it is called: the string provider, the presenter
 * selector, the channel adapter and the labeled-item adapter factory. It writes each resolved
 * value straight into the fragment. The person adapter provider is handed over unresolved, so the
 * fragment decides when, and how often, to obtain one. Each static inject method assigns a single
 * field and can be called on its own.
 */
package cz.garrolix.androidtv.search.fragments;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter;
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.LabeledItemRowAdapter;
import cz.garrolix.androidtv.search.components.SearchPresenterSelector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers only; nothing is fetched until injectMembers runs, so one injector can serve
 * several fragments.
 */
public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<SearchPresenterSelector> searchPresenterSelectorProvider;

  private final Provider<ChannelRowAdapter> channelAdapterProvider;

  private final Provider<LabeledItemRowAdapter.Factory> labeledItemRowAdapterFactoryProvider;

  private final Provider<PersonRowAdapter> actorAdapterProvider;

  public SearchResultsFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<SearchPresenterSelector> searchPresenterSelectorProvider,
      Provider<ChannelRowAdapter> channelAdapterProvider,
      Provider<LabeledItemRowAdapter.Factory> labeledItemRowAdapterFactoryProvider,
      Provider<PersonRowAdapter> actorAdapterProvider) {
    this.stringProvider = stringProvider;
    this.searchPresenterSelectorProvider = searchPresenterSelectorProvider;
    this.channelAdapterProvider = channelAdapterProvider;
    this.labeledItemRowAdapterFactoryProvider = labeledItemRowAdapterFactoryProvider;
    this.actorAdapterProvider = actorAdapterProvider;
  }

  /**
   * Equivalent to the constructor, but its result is typed as a MembersInjector.
   */
  public static MembersInjector<SearchResultsFragment> create(
      Provider<StringProvider> stringProvider,
      Provider<SearchPresenterSelector> searchPresenterSelectorProvider,
      Provider<ChannelRowAdapter> channelAdapterProvider,
      Provider<LabeledItemRowAdapter.Factory> labeledItemRowAdapterFactoryProvider,
      Provider<PersonRowAdapter> actorAdapterProvider) {
    return new SearchResultsFragment_MembersInjector(stringProvider, searchPresenterSelectorProvider, channelAdapterProvider, labeledItemRowAdapterFactoryProvider, actorAdapterProvider);
  }

  /**
   * Each call fetches values from the four resolved providers, so whether two fragments share an
   * adapter depends on how those providers are bound. The fields are assigned directly, so they
   * must be visible to this package.
   */
  @Override
  public void injectMembers(SearchResultsFragment instance) {
    injectStringProvider(instance, stringProvider.get());
    injectSearchPresenterSelector(instance, searchPresenterSelectorProvider.get());
    injectChannelAdapter(instance, channelAdapterProvider.get());
    injectLabeledItemRowAdapterFactory(instance, labeledItemRowAdapterFactoryProvider.get());
    // Passes the Provider itself, not a PersonRowAdapter, which matches the Provider-typed field
    // on the fragment.
    injectActorAdapterProvider(instance, actorAdapterProvider);
  }

  public static void injectStringProvider(SearchResultsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectSearchPresenterSelector(SearchResultsFragment instance,
      SearchPresenterSelector searchPresenterSelector) {
    instance.searchPresenterSelector = searchPresenterSelector;
  }

  public static void injectChannelAdapter(SearchResultsFragment instance,
      ChannelRowAdapter channelAdapter) {
    instance.channelAdapter = channelAdapter;
  }

  public static void injectLabeledItemRowAdapterFactory(SearchResultsFragment instance,
      LabeledItemRowAdapter.Factory labeledItemRowAdapterFactory) {
    instance.labeledItemRowAdapterFactory = labeledItemRowAdapterFactory;
  }

  /**
   * Unlike the other setters, this one takes a Provider, so the fragment can call get on it
   * whenever it needs a PersonRowAdapter.
   */
  public static void injectActorAdapterProvider(SearchResultsFragment instance,
      Provider<PersonRowAdapter> actorAdapterProvider) {
    instance.actorAdapterProvider = actorAdapterProvider;
  }
}
