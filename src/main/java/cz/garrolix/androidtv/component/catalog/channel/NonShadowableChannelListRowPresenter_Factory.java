/*
 * Hands Dagger one shared factory for NonShadowableChannelListRowPresenter. The factory takes no
 * inputs, and each get or newInstance call constructs a separate presenter.
 */
package cz.garrolix.androidtv.component.catalog.channel;

import dagger.internal.Factory;

public final class NonShadowableChannelListRowPresenter_Factory implements Factory<NonShadowableChannelListRowPresenter> {
  @Override
  public NonShadowableChannelListRowPresenter get() {
    return newInstance();
  }

  public static NonShadowableChannelListRowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonShadowableChannelListRowPresenter newInstance() {
    return new NonShadowableChannelListRowPresenter();
  }

  /**
   * The initialization-on-demand holder keeps the singleton lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final NonShadowableChannelListRowPresenter_Factory INSTANCE = new NonShadowableChannelListRowPresenter_Factory();
  }
}
