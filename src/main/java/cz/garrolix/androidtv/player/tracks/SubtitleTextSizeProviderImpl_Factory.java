/*
 * Builds SubtitleTextSizeProviderImpl objects for Dagger. The class takes no dependencies, so the
 * factory holds no state, and each get() returns a new instance.
 */
package cz.garrolix.androidtv.player.tracks;

import dagger.internal.Factory;

public final class SubtitleTextSizeProviderImpl_Factory implements Factory<SubtitleTextSizeProviderImpl> {
  @Override
  public SubtitleTextSizeProviderImpl get() {
    return newInstance();
  }

  public static SubtitleTextSizeProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubtitleTextSizeProviderImpl newInstance() {
    return new SubtitleTextSizeProviderImpl();
  }

  /**
   * Creates the single shared factory lazily, the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final SubtitleTextSizeProviderImpl_Factory INSTANCE = new SubtitleTextSizeProviderImpl_Factory();
  }
}
