package cz.garrolix.androidtv.detail;

/**
 * Entry point for injecting DetailRootFragment.
 */
public interface DetailRootFragment_GeneratedInjector {
  void injectDetailRootFragment(DetailRootFragment detailRootFragment);
}
