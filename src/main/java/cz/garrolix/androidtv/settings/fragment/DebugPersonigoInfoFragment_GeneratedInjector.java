package cz.garrolix.androidtv.settings.fragment;

/**
 * The component implements this to fill DebugPersonigoInfoFragment's injected fields.
 */
public interface DebugPersonigoInfoFragment_GeneratedInjector {
  void injectDebugPersonigoInfoFragment(DebugPersonigoInfoFragment debugPersonigoInfoFragment);
}
