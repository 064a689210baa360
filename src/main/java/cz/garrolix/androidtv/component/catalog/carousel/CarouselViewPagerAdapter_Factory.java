/*
 * Dagger factory for CarouselViewPagerAdapter, which takes no dependencies. create() hands out one
 * shared factory, while get() and newInstance() build a new adapter every time.
 */
package cz.garrolix.androidtv.component.catalog.carousel;

import dagger.internal.Factory;

public final class CarouselViewPagerAdapter_Factory implements Factory<CarouselViewPagerAdapter> {
  @Override
  public CarouselViewPagerAdapter get() {
    return newInstance();
  }

  public static CarouselViewPagerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarouselViewPagerAdapter newInstance() {
    return new CarouselViewPagerAdapter();
  }

  /**
   * Holder class loaded on first create(), so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CarouselViewPagerAdapter_Factory INSTANCE = new CarouselViewPagerAdapter_Factory();
  }
}
