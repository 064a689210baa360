/*
 * Type that the Hilt component is cast to when it injects a CarouselGlowView.
 */
package cz.garrolix.androidtv.component.catalog.carousel;

public interface CarouselGlowView_GeneratedInjector {


  void injectCarouselGlowView(CarouselGlowView carouselGlowView);
}
