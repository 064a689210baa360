/*
 * Implements CarouselRowAdapter.Factory by forwarding each create() call to
 * CarouselRowAdapter_Factory.get() with the same three callbacks. Both static methods wrap a new
 * instance around the given delegate in an InstanceFactory. They differ only in the provider type
 * they return: javax.inject or Dagger's internal one.
 */
package cz.garrolix.androidtv.component.catalog.carousel;

import android.graphics.drawable.Drawable;

import cz.garrolix.android.entities.content.Content;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselRowAdapter_Factory_Impl implements CarouselRowAdapter.Factory {
  private final CarouselRowAdapter_Factory delegateFactory;

  CarouselRowAdapter_Factory_Impl(CarouselRowAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CarouselRowAdapter create(Function1<? super Content, Unit> onSelectionChanged,
      Function1<? super Drawable, Unit> onSetGlow,
      Function1<? super Boolean, Unit> onGlowVisibility) {
    // Each call yields a new adapter; this wrapper adds no state.
    return delegateFactory.get(onSelectionChanged, onSetGlow, onGlowVisibility);
  }

  public static Provider<CarouselRowAdapter.Factory> create(
      CarouselRowAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new CarouselRowAdapter_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CarouselRowAdapter.Factory> createFactoryProvider(
      CarouselRowAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new CarouselRowAdapter_Factory_Impl(delegateFactory));
  }
}
