package cz.garrolix.androidtv.main;

/**
 * The component implements this to fill MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
