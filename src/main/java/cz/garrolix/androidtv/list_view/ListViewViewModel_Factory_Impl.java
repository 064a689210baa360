/*
 * Adapts ListViewViewModel_Factory to the ListViewViewModel.Factory interface. Callers pass only
 * the quuid, source and collector data, and the delegate fills in the provided dependencies. Each
 * static method wraps one new adapter in an InstanceFactory, typed as either javax.inject.Provider
 * or Dagger's own Provider.
 */
package cz.garrolix.androidtv.list_view;

import cz.garrolix.android.utils.collector.PlayCollectorData;
import cz.garrolix.android.utils.collector.SourcePlay;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ListViewViewModel_Factory_Impl implements ListViewViewModel.Factory {
  private final ListViewViewModel_Factory delegateFactory;

  ListViewViewModel_Factory_Impl(ListViewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListViewViewModel create(String quuid, SourcePlay source,
      PlayCollectorData.HomeScreenPlayCollectorData homeScreenPlayCollectorData) {
    return delegateFactory.get(quuid, source, homeScreenPlayCollectorData);
  }

  public static Provider<ListViewViewModel.Factory> create(
      ListViewViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get.
    return InstanceFactory.create(new ListViewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ListViewViewModel.Factory> createFactoryProvider(
      ListViewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListViewViewModel_Factory_Impl(delegateFactory));
  }
}
