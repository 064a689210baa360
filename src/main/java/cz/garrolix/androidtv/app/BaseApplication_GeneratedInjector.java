package cz.garrolix.androidtv.app;

/**
 * Entry point for injecting BaseApplication.
 */
public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
