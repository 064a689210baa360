/*
 * Supplies ChannelListRowPresenter objects to Dagger: create always returns one shared factory,
 * while every get builds a new presenter.
 */
package cz.garrolix.androidtv.component.catalog.channel;

import dagger.internal.Factory;

public final class ChannelListRowPresenter_Factory implements Factory<ChannelListRowPresenter> {
  @Override
  public ChannelListRowPresenter get() {
    return newInstance();
  }

  public static ChannelListRowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelListRowPresenter newInstance() {
    return new ChannelListRowPresenter();
  }

  /**
   * Lazy holder: the shared factory is built when create first loads this class, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChannelListRowPresenter_Factory INSTANCE = new ChannelListRowPresenter_Factory();
  }
}
