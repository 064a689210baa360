package cz.garrolix.androidtv.component.button;

/**
 * Entry point for injecting RectangleButtonView.
 */
public interface RectangleButtonView_GeneratedInjector {
  void injectRectangleButtonView(RectangleButtonView rectangleButtonView);
}
