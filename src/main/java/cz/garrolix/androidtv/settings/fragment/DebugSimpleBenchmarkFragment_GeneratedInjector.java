package cz.garrolix.androidtv.settings.fragment;

/**
 * The component implements this to fill DebugSimpleBenchmarkFragment's injected fields.
 */
public interface DebugSimpleBenchmarkFragment_GeneratedInjector {
  void injectDebugSimpleBenchmarkFragment(DebugSimpleBenchmarkFragment debugSimpleBenchmarkFragment);
}
