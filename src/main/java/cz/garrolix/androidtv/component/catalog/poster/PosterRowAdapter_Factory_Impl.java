/*
 * Implements PosterRowAdapter.Factory by forwarding create to PosterRowAdapter_Factory.get, so
 * callers ask for an adapter with only a DisplayAsEnum.
 */
package cz.garrolix.androidtv.component.catalog.poster;

import cz.garrolix.android.entities.content.DisplayAsEnum;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PosterRowAdapter_Factory_Impl implements PosterRowAdapter.Factory {
  private final PosterRowAdapter_Factory delegateFactory;

  PosterRowAdapter_Factory_Impl(PosterRowAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PosterRowAdapter create(DisplayAsEnum displayAs) {
    return delegateFactory.get(displayAs);
  }

  /**
   * Wraps one new instance in InstanceFactory, so every get on the returned provider yields that
   * same object; createFactoryProvider does the same but is typed as dagger.internal.Provider.
   */
  public static Provider<PosterRowAdapter.Factory> create(PosterRowAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new PosterRowAdapter_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PosterRowAdapter.Factory> createFactoryProvider(
      PosterRowAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new PosterRowAdapter_Factory_Impl(delegateFactory));
  }
}
