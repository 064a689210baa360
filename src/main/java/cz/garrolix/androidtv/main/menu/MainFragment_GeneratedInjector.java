package cz.garrolix.androidtv.main.menu;

/**
 * The component implements this to fill MainFragment's injected fields.
 */
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
