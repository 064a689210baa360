package cz.garrolix.androidtv.base;

/**
 * Entry point for injecting BaseInputFragment.
 */
public interface BaseInputFragment_GeneratedInjector {
  void injectBaseInputFragment(BaseInputFragment baseInputFragment);
}
