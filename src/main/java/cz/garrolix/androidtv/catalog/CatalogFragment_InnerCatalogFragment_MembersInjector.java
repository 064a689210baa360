/*
 * Fills the injected fields of CatalogFragment.InnerCatalogFragment from five Dagger providers
 * held since construction. injectMembers resolves the presenter selector, the poster adapter
 * factory and the string provider once per call. It hands over the channel and person adapter
 * providers themselves, so the fragment can ask for adapters later. The static inject methods each
 * write a single field and can be called directly without an injector instance.
 */
package cz.garrolix.androidtv.catalog;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter;
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.PosterRowAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFragment_InnerCatalogFragment_MembersInjector implements MembersInjector<CatalogFragment.InnerCatalogFragment> {
  private final Provider<CatalogPresenterSelector> catalogPresenterSelectorProvider;

  /**
   * Kept as a provider and passed through unresolved; see injectMembers.
   */
  private final Provider<ChannelRowAdapter> channelAdapterProvider;

  private final Provider<PosterRowAdapter.Factory> posterAdapterFactoryProvider;

  private final Provider<PersonRowAdapter> actorAdapterProvider;

  private final Provider<StringProvider> stringProvider;

  public CatalogFragment_InnerCatalogFragment_MembersInjector(
      Provider<CatalogPresenterSelector> catalogPresenterSelectorProvider,
      Provider<ChannelRowAdapter> channelAdapterProvider,
      Provider<PosterRowAdapter.Factory> posterAdapterFactoryProvider,
      Provider<PersonRowAdapter> actorAdapterProvider,
      Provider<StringProvider> stringProvider) {
    this.catalogPresenterSelectorProvider = catalogPresenterSelectorProvider;
    this.channelAdapterProvider = channelAdapterProvider;
    this.posterAdapterFactoryProvider = posterAdapterFactoryProvider;
    this.actorAdapterProvider = actorAdapterProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Static entry point Dagger uses; it only wraps the five providers and resolves nothing yet.
   */
  public static MembersInjector<CatalogFragment.InnerCatalogFragment> create(
      Provider<CatalogPresenterSelector> catalogPresenterSelectorProvider,
      Provider<ChannelRowAdapter> channelAdapterProvider,
      Provider<PosterRowAdapter.Factory> posterAdapterFactoryProvider,
      Provider<PersonRowAdapter> actorAdapterProvider,
      Provider<StringProvider> stringProvider) {
    return new CatalogFragment_InnerCatalogFragment_MembersInjector(catalogPresenterSelectorProvider, channelAdapterProvider, posterAdapterFactoryProvider, actorAdapterProvider, stringProvider);
  }

  @Override
  public void injectMembers(CatalogFragment.InnerCatalogFragment instance) {
    // The order of these writes does not matter, since each one touches a distinct field of the
    // instance.
    injectCatalogPresenterSelector(instance, catalogPresenterSelectorProvider.get());
    // The Provider itself is stored, not its value, so each get() on the fragment side may give a
    // new ChannelRowAdapter, depending on its binding scope.
    injectChannelAdapterProvider(instance, channelAdapterProvider);
    injectPosterAdapterFactory(instance, posterAdapterFactoryProvider.get());
    // As with the channel adapter, the person adapter provider is handed over unresolved.
    injectActorAdapterProvider(instance, actorAdapterProvider);
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectCatalogPresenterSelector(
      CatalogFragment.InnerCatalogFragment instance,
      CatalogPresenterSelector catalogPresenterSelector) {
    instance.catalogPresenterSelector = catalogPresenterSelector;
  }

  /**
   * Fields assigned here must be non-private and reachable from this package, since the write is a
   * plain field access.
   */
  public static void injectChannelAdapterProvider(CatalogFragment.InnerCatalogFragment instance,
      Provider<ChannelRowAdapter> channelAdapterProvider) {
    instance.channelAdapterProvider = channelAdapterProvider;
  }

  public static void injectPosterAdapterFactory(CatalogFragment.InnerCatalogFragment instance,
      PosterRowAdapter.Factory posterAdapterFactory) {
    instance.posterAdapterFactory = posterAdapterFactory;
  }

  public static void injectActorAdapterProvider(CatalogFragment.InnerCatalogFragment instance,
      Provider<PersonRowAdapter> actorAdapterProvider) {
    instance.actorAdapterProvider = actorAdapterProvider;
  }

  public static void injectStringProvider(CatalogFragment.InnerCatalogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
