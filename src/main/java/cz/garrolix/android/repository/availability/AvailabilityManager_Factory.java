/*
 * Supplies AvailabilityManager objects to Dagger through a factory with no dependencies, so one
 * shared factory is enough and each get() builds a new manager.
 */
package cz.garrolix.android.repository.availability;

import dagger.internal.Factory;

public final class AvailabilityManager_Factory implements Factory<AvailabilityManager> {
  @Override
  public AvailabilityManager get() {
    return newInstance();
  }

  public static AvailabilityManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailabilityManager newInstance() {
    return new AvailabilityManager();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the shared
   * factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final AvailabilityManager_Factory INSTANCE = new AvailabilityManager_Factory();
  }
}
