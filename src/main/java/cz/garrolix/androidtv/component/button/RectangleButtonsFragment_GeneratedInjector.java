package cz.garrolix.androidtv.component.button;

/**
 * Entry point for injecting RectangleButtonsFragment.
 */
public interface RectangleButtonsFragment_GeneratedInjector {
  void injectRectangleButtonsFragment(RectangleButtonsFragment rectangleButtonsFragment);
}
