/*
 * Hands Dagger one shared factory for NonShadowablePersonListRowPresenter. It takes no inputs, and
 * every get or newInstance call returns a new presenter instance.
 */
package cz.garrolix.androidtv.component.catalog.person;

import dagger.internal.Factory;

public final class NonShadowablePersonListRowPresenter_Factory implements Factory<NonShadowablePersonListRowPresenter> {
  @Override
  public NonShadowablePersonListRowPresenter get() {
    return newInstance();
  }

  public static NonShadowablePersonListRowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonShadowablePersonListRowPresenter newInstance() {
    return new NonShadowablePersonListRowPresenter();
  }

  /**
   * Built only when create first loads this holder class, which the JVM initializes once.
   */
  private static final class InstanceHolder {
    private static final NonShadowablePersonListRowPresenter_Factory INSTANCE = new NonShadowablePersonListRowPresenter_Factory();
  }
}
