/*
 * Implements MediaDrmCustomCallbackFactory by forwarding each license URL to
 * MediaDrmCustomCallback_Factory.get, so callers supply the URL at run time while the delegate
 * supplies everything else.
 */
package cz.garrolix.android.exoplayer.drm;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaDrmCustomCallbackFactory_Impl implements MediaDrmCustomCallbackFactory {
  private final MediaDrmCustomCallback_Factory delegateFactory;

  MediaDrmCustomCallbackFactory_Impl(MediaDrmCustomCallback_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaDrmCustomCallback create(String licenseUrl) {
    return delegateFactory.get(licenseUrl
);
  }

  /**
   * Both static methods wrap one new instance in an InstanceFactory, so each get() on the returned
   * provider yields that same object; they differ only in the Provider type returned.
   */
  public static Provider<MediaDrmCustomCallbackFactory> create(MediaDrmCustomCallback_Factory delegateFactory) {
    return InstanceFactory.create(new MediaDrmCustomCallbackFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MediaDrmCustomCallbackFactory> createFactoryProvider(MediaDrmCustomCallback_Factory delegateFactory) {
    return InstanceFactory.create(new MediaDrmCustomCallbackFactory_Impl(delegateFactory));
  }
}
