/*
 * Makes StringProviderImpl objects, which need no dependencies. create() always returns one shared
 * factory, but get() still builds a new StringProviderImpl on each call.
 */
package cz.garrolix.android.repository.translations;

import dagger.internal.Factory;

public final class StringProviderImpl_Factory implements Factory<StringProviderImpl> {
  @Override
  public StringProviderImpl get() {
    return newInstance();
  }

  public static StringProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringProviderImpl newInstance() {
    return new StringProviderImpl();
  }

  /**
   * The JVM initialises this nested class only on first use of create(), and class initialisation
   * runs once, so all callers get the same factory.
   */
  private static final class InstanceHolder {
    private static final StringProviderImpl_Factory INSTANCE = new StringProviderImpl_Factory();
  }
}
