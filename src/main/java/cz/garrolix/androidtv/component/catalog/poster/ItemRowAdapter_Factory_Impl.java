/*
 * Adapts ItemRowAdapter_Factory to the ItemRowAdapter.Factory interface. Callers ask for an
 * adapter by DisplayAsEnum alone, while the other dependencies stay inside the wrapped factory.
 */
package cz.garrolix.androidtv.component.catalog.poster;

import cz.garrolix.android.entities.content.DisplayAsEnum;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ItemRowAdapter_Factory_Impl implements ItemRowAdapter.Factory {
  private final ItemRowAdapter_Factory delegateFactory;

  ItemRowAdapter_Factory_Impl(ItemRowAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ItemRowAdapter create(DisplayAsEnum displayAs) {
    return delegateFactory.get(displayAs);
  }

  /**
   * Both static methods wrap one new adapter factory in an InstanceFactory, so the returned
   * provider yields that same object every time. The two methods differ only in the provider type
   * they return.
   */
  public static Provider<ItemRowAdapter.Factory> create(ItemRowAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new ItemRowAdapter_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ItemRowAdapter.Factory> createFactoryProvider(ItemRowAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new ItemRowAdapter_Factory_Impl(delegateFactory));
  }
}
