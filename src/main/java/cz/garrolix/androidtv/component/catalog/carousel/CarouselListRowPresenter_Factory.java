/*
 * Dagger factory for CarouselListRowPresenter, which needs no dependencies. create() returns one
 * shared factory, while get() builds a new presenter on every call.
 */
package cz.garrolix.androidtv.component.catalog.carousel;

import dagger.internal.Factory;

public final class CarouselListRowPresenter_Factory implements Factory<CarouselListRowPresenter> {
  @Override
  public CarouselListRowPresenter get() {
    return newInstance();
  }

  public static CarouselListRowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarouselListRowPresenter newInstance() {
    return new CarouselListRowPresenter();
  }

  /**
   * The JVM loads this holder on first use, so INSTANCE is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CarouselListRowPresenter_Factory INSTANCE = new CarouselListRowPresenter_Factory();
  }
}
