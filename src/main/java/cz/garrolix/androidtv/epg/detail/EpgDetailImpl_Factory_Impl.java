/*
 * Implements EpgDetailImpl.Factory by forwarding create to an EpgDetailImpl_Factory. Both static
 * creators wrap a single Impl in an InstanceFactory, so the provider they return always yields
 * that same object.
 */
package cz.garrolix.androidtv.epg.detail;

import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.androidtv.component.card.CardUtils;
import cz.garrolix.androidtv.databinding.EpgDetailBinding;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts the delegate to EpgDetailImpl.Factory, through which callers pass the per-call arguments.
 */
public final class EpgDetailImpl_Factory_Impl implements EpgDetailImpl.Factory {
  private final EpgDetailImpl_Factory delegateFactory;

  EpgDetailImpl_Factory_Impl(EpgDetailImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EpgDetailImpl create(EpgDetailBinding detail) {
    // The binding passes through unchanged; the delegate adds the injected CardUtils and
    // PlayableFactory.
    return delegateFactory.get(detail);
  }

  public static Provider<EpgDetailImpl.Factory> create(EpgDetailImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EpgDetailImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EpgDetailImpl.Factory> createFactoryProvider(EpgDetailImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EpgDetailImpl_Factory_Impl(delegateFactory));
  }
}
