/*
 * Builds SubtitlePositionProviderImpl objects for Dagger. The class takes no dependencies, so the
 * factory holds no state, and each get() returns a new instance.
 */
package cz.garrolix.androidtv.player.tracks;

import dagger.internal.Factory;

public final class SubtitlePositionProviderImpl_Factory implements Factory<SubtitlePositionProviderImpl> {
  @Override
  public SubtitlePositionProviderImpl get() {
    return newInstance();
  }

  public static SubtitlePositionProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubtitlePositionProviderImpl newInstance() {
    return new SubtitlePositionProviderImpl();
  }

  /**
   * Creates the single shared factory lazily, the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final SubtitlePositionProviderImpl_Factory INSTANCE = new SubtitlePositionProviderImpl_Factory();
  }
}
