/*
 * Implements LabeledItemRowAdapter.Factory by forwarding each create call, with its DisplayAsEnum,
 * to a wrapped LabeledItemRowAdapter_Factory that supplies the remaining dependencies.
 */
package cz.garrolix.androidtv.component.catalog.poster;

import cz.garrolix.android.entities.content.DisplayAsEnum;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LabeledItemRowAdapter_Factory_Impl implements LabeledItemRowAdapter.Factory {
  private final LabeledItemRowAdapter_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside code gets instances through the static create
   * or createFactoryProvider methods.
   */
  LabeledItemRowAdapter_Factory_Impl(LabeledItemRowAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LabeledItemRowAdapter create(DisplayAsEnum displayAs) {
    return delegateFactory.get(displayAs);
  }

  /**
   * Each static method builds a fresh wrapper and returns it inside an InstanceFactory, whose get
   * hands back that one wrapper. Only the provider type returned differs.
   */
  public static Provider<LabeledItemRowAdapter.Factory> create(
      LabeledItemRowAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new LabeledItemRowAdapter_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LabeledItemRowAdapter.Factory> createFactoryProvider(
      LabeledItemRowAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new LabeledItemRowAdapter_Factory_Impl(delegateFactory));
  }
}
