package cz.garrolix.androidtv.detail;

/**
 * Entry point for the nested ButtonsFragment. The method name includes the outer class so it
 * does not collide with DetailFragment's.
 */
public interface DetailFragment_ButtonsFragment_GeneratedInjector {
  void injectDetailFragment_ButtonsFragment(DetailFragment.ButtonsFragment buttonsFragment);
}
