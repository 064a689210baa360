/*
 * Dependency-free factory for PersonRowAdapter: create gives one shared factory, and each get
 * gives a new adapter.
 */
package cz.garrolix.androidtv.component.catalog.person;

import dagger.internal.Factory;

public final class PersonRowAdapter_Factory implements Factory<PersonRowAdapter> {
  @Override
  public PersonRowAdapter get() {
    return newInstance();
  }

  public static PersonRowAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonRowAdapter newInstance() {
    return new PersonRowAdapter();
  }

  /**
   * The JVM builds INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final PersonRowAdapter_Factory INSTANCE = new PersonRowAdapter_Factory();
  }
}
