/*
 * Supplies CacheManager objects that take no dependencies, building a new one on every get().
 */
package cz.garrolix.android.cache;

import dagger.internal.Factory;

public final class CacheManager_Factory implements Factory<CacheManager> {
  @Override
  public CacheManager get() {
    return newInstance();
  }

  public static CacheManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheManager newInstance() {
    return new CacheManager();
  }

  /**
   * The JVM initializes this holder only on first use of create(), so the stateless factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CacheManager_Factory INSTANCE = new CacheManager_Factory();
  }
}
