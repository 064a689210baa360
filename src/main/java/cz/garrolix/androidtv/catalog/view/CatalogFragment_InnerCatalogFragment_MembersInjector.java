/*
 * Fills seven injected fields of CatalogFragment.InnerCatalogFragment. The constructor or create
 * stores one Provider per dependency, and injectMembers then runs the static inject methods in
 * field order. Five fields receive an instance taken from their provider at injection time.
 * channelAdapterProvider and actorAdapterProvider instead receive the Provider itself, so the
 * fragment can request ChannelRowAdapter and PersonRowAdapter objects later, as often as it needs.
 * Each static inject method can also be called alone to set a single field.
 */
package cz.garrolix.androidtv.catalog.view;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselRowAdapter;
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter;
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFragment_InnerCatalogFragment_MembersInjector implements MembersInjector<CatalogFragment.InnerCatalogFragment> {
  private final Provider<CatalogPresenterSelector> catalogPresenterSelectorProvider;

  /**
   * This provider is handed over as-is; injectMembers never calls get on it.
   */
  private final Provider<ChannelRowAdapter> channelAdapterProvider;

  /**
   * The fragment receives an ItemRowAdapter.Factory here, not an adapter.
   */
  private final Provider<ItemRowAdapter.Factory> itemAdapterFactoryProvider;

  /**
   * Like channelAdapterProvider, this is passed to the fragment without being resolved.
   */
  private final Provider<PersonRowAdapter> actorAdapterProvider;

  /**
   * The fragment receives a CarouselRowAdapter.Factory, not an adapter.
   */
  private final Provider<CarouselRowAdapter.Factory> carouselAdapterFactoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public CatalogFragment_InnerCatalogFragment_MembersInjector(
      Provider<CatalogPresenterSelector> catalogPresenterSelectorProvider,
      Provider<ChannelRowAdapter> channelAdapterProvider,
      Provider<ItemRowAdapter.Factory> itemAdapterFactoryProvider,
      Provider<PersonRowAdapter> actorAdapterProvider,
      Provider<CarouselRowAdapter.Factory> carouselAdapterFactoryProvider,
      Provider<Preferences> preferencesProvider, Provider<StringProvider> stringProvider) {
    this.catalogPresenterSelectorProvider = catalogPresenterSelectorProvider;
    this.channelAdapterProvider = channelAdapterProvider;
    this.itemAdapterFactoryProvider = itemAdapterFactoryProvider;
    this.actorAdapterProvider = actorAdapterProvider;
    this.carouselAdapterFactoryProvider = carouselAdapterFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static MembersInjector<CatalogFragment.InnerCatalogFragment> create(
      Provider<CatalogPresenterSelector> catalogPresenterSelectorProvider,
      Provider<ChannelRowAdapter> channelAdapterProvider,
      Provider<ItemRowAdapter.Factory> itemAdapterFactoryProvider,
      Provider<PersonRowAdapter> actorAdapterProvider,
      Provider<CarouselRowAdapter.Factory> carouselAdapterFactoryProvider,
      Provider<Preferences> preferencesProvider, Provider<StringProvider> stringProvider) {
    return new CatalogFragment_InnerCatalogFragment_MembersInjector(catalogPresenterSelectorProvider, channelAdapterProvider, itemAdapterFactoryProvider, actorAdapterProvider, carouselAdapterFactoryProvider, preferencesProvider, stringProvider);
  }

  @Override
  public void injectMembers(CatalogFragment.InnerCatalogFragment instance) {
    // Each call only sets one field and none reads another, so reordering would change only when
    // each provider's get runs. If a provider throws, injection stops and later fields stay unset.
    injectCatalogPresenterSelector(instance, catalogPresenterSelectorProvider.get());
    // This passes the provider, not provider.get(), so no ChannelRowAdapter is created during
    // injection.
    injectChannelAdapterProvider(instance, channelAdapterProvider);
    injectItemAdapterFactory(instance, itemAdapterFactoryProvider.get());
    // As with the channel adapter, no PersonRowAdapter is created here; only the provider is
    // stored.
    injectActorAdapterProvider(instance, actorAdapterProvider);
    injectCarouselAdapterFactory(instance, carouselAdapterFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectCatalogPresenterSelector(CatalogFragment.InnerCatalogFragment instance,
      CatalogPresenterSelector catalogPresenterSelector) {
    instance.catalogPresenterSelector = catalogPresenterSelector;
  }

  public static void injectChannelAdapterProvider(CatalogFragment.InnerCatalogFragment instance,
      Provider<ChannelRowAdapter> channelAdapterProvider) {
    // Because the fragment holds a Provider, each get it makes may yield a new or a shared
    // adapter, depending on the binding.
    instance.channelAdapterProvider = channelAdapterProvider;
  }

  public static void injectItemAdapterFactory(CatalogFragment.InnerCatalogFragment instance,
      ItemRowAdapter.Factory itemAdapterFactory) {
    instance.itemAdapterFactory = itemAdapterFactory;
  }

  public static void injectActorAdapterProvider(CatalogFragment.InnerCatalogFragment instance,
      Provider<PersonRowAdapter> actorAdapterProvider) {
    // The fragment keeps this Provider and decides itself when to obtain a PersonRowAdapter.
    instance.actorAdapterProvider = actorAdapterProvider;
  }

  public static void injectCarouselAdapterFactory(CatalogFragment.InnerCatalogFragment instance,
      CarouselRowAdapter.Factory carouselAdapterFactory) {
    instance.carouselAdapterFactory = carouselAdapterFactory;
  }

  public static void injectPreferences(CatalogFragment.InnerCatalogFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectStringProvider(CatalogFragment.InnerCatalogFragment instance,
      StringProvider stringProvider) {
    // The last field injectMembers sets; it is a resolved StringProvider instance, not a Provider.
    instance.stringProvider = stringProvider;
  }
}
