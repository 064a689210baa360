/*
 * Supplies PersonListRowPresenter objects to Dagger: create always returns the same factory, while
 * get delegates to newInstance for a fresh presenter each time.
 */
package cz.garrolix.androidtv.component.catalog.person;

import dagger.internal.Factory;

public final class PersonListRowPresenter_Factory implements Factory<PersonListRowPresenter> {
  @Override
  public PersonListRowPresenter get() {
    return newInstance();
  }

  public static PersonListRowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonListRowPresenter newInstance() {
    return new PersonListRowPresenter();
  }

  /**
   * Lazy, thread-safe singleton through class initialization.
   */
  private static final class InstanceHolder {
    private static final PersonListRowPresenter_Factory INSTANCE = new PersonListRowPresenter_Factory();
  }
}
