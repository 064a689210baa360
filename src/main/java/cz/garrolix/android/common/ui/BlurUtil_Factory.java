/*
 * Supplies BlurUtil objects for Dagger. The factory itself is a shared singleton, but each get()
 * call builds a new BlurUtil.
 */
package cz.garrolix.android.common.ui;

import dagger.internal.Factory;

public final class BlurUtil_Factory implements Factory<BlurUtil> {
  @Override
  public BlurUtil get() {
    return newInstance();
  }

  public static BlurUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlurUtil newInstance() {
    return new BlurUtil();
  }

  /**
   * The shared factory is created only when create() first reads INSTANCE. JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BlurUtil_Factory INSTANCE = new BlurUtil_Factory();
  }
}
