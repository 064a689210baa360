/*
 * Implements DrmPlayerDecorator.Factory by forwarding create(mediaPlayer) to
 * DrmPlayerDecorator_Factory.get, which takes the MediaPlayer as a runtime argument. The two
 * static methods differ only in the provider type they return. Both wrap one new instance in an
 * InstanceFactory, so that provider always returns the same factory object.
 */
package cz.garrolix.android.common.media;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DrmPlayerDecorator_Factory_Impl implements DrmPlayerDecorator.Factory {
  private final DrmPlayerDecorator_Factory delegateFactory;

  DrmPlayerDecorator_Factory_Impl(DrmPlayerDecorator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DrmPlayerDecorator create(MediaPlayer mediaPlayer) {
    return delegateFactory.get(mediaPlayer);
  }

  public static Provider<DrmPlayerDecorator.Factory> create(
      DrmPlayerDecorator_Factory delegateFactory) {
    return InstanceFactory.create(new DrmPlayerDecorator_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DrmPlayerDecorator.Factory> createFactoryProvider(
      DrmPlayerDecorator_Factory delegateFactory) {
    return InstanceFactory.create(new DrmPlayerDecorator_Factory_Impl(delegateFactory));
  }
}
