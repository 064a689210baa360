/*
 * Builds ListViewViewModel instances from three call-time arguments plus six dependencies taken
 * from providers. get takes the quuid, source and home-screen collector data from the caller. It
 * then fetches ContentRepository, ScreenManagerBus, DetailResolver, ListViewMapper, TimeInfo and
 * InvalidationService from their providers at that moment. All nine go to newInstance, which calls
 * the constructor. ListViewViewModel_Factory_Impl wraps this class to serve the
 * ListViewViewModel.Factory interface.
 */
package cz.garrolix.androidtv.list_view;

import cz.garrolix.android.app_common.util.ListViewMapper;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.service.InvalidationService;
import cz.garrolix.android.utils.collector.PlayCollectorData;
import cz.garrolix.android.utils.collector.SourcePlay;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import javax.inject.Provider;

public final class ListViewViewModel_Factory {
  /**
   * One provider per injected constructor dependency; each value is read only when get runs, not
   * when this factory is built.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<DetailResolver> detailResolverProvider;

  private final Provider<ListViewMapper> listViewMapperProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<InvalidationService> invalidationServiceProvider;

  public ListViewViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<DetailResolver> detailResolverProvider,
      Provider<ListViewMapper> listViewMapperProvider, Provider<TimeInfo> timeInfoProvider,
      Provider<InvalidationService> invalidationServiceProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.detailResolverProvider = detailResolverProvider;
    this.listViewMapperProvider = listViewMapperProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.invalidationServiceProvider = invalidationServiceProvider;
  }

  public ListViewViewModel get(String quuid, SourcePlay source,
      PlayCollectorData.HomeScreenPlayCollectorData homeScreenPlayCollectorData) {
    // Argument order must match newInstance and the constructor: the three caller values first,
    // then the six provided ones in field order. Each call asks every provider again, so two view
    // models share a dependency only if its provider returns the same object.
    return newInstance(quuid, source, homeScreenPlayCollectorData, contentRepositoryProvider.get(), screenManagerBusProvider.get(), detailResolverProvider.get(), listViewMapperProvider.get(), timeInfoProvider.get(), invalidationServiceProvider.get());
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static ListViewViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<DetailResolver> detailResolverProvider,
      Provider<ListViewMapper> listViewMapperProvider, Provider<TimeInfo> timeInfoProvider,
      Provider<InvalidationService> invalidationServiceProvider) {
    return new ListViewViewModel_Factory(contentRepositoryProvider, screenManagerBusProvider, detailResolverProvider, listViewMapperProvider, timeInfoProvider, invalidationServiceProvider);
  }

  /**
   * Static, so a view model can be built from values already in hand, without providers.
   */
  public static ListViewViewModel newInstance(String quuid, SourcePlay source,
      PlayCollectorData.HomeScreenPlayCollectorData homeScreenPlayCollectorData, ContentRepository contentRepository,
      ScreenManagerBus screenManagerBus, DetailResolver detailResolver,
      ListViewMapper listViewMapper, TimeInfo timeInfo, InvalidationService invalidationService) {
    return new ListViewViewModel(quuid, source, homeScreenPlayCollectorData, contentRepository, screenManagerBus, detailResolver, listViewMapper, timeInfo, invalidationService);
  }
}
