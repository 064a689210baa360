/*
 * Dagger members injector that writes a SimpleBenchmark into DebugSimpleBenchmarkFragment's
 * simpleBenchmark field, taking it from the held Provider on each injectMembers call;
 * injectSimpleBenchmark is the bare field write.
 */
package cz.garrolix.androidtv.settings.fragment;

import cz.garrolix.androidtv.util.SimpleBenchmark;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugSimpleBenchmarkFragment_MembersInjector implements MembersInjector<DebugSimpleBenchmarkFragment> {
  private final Provider<SimpleBenchmark> simpleBenchmarkProvider;

  public DebugSimpleBenchmarkFragment_MembersInjector(Provider<SimpleBenchmark> simpleBenchmarkProvider) {
    this.simpleBenchmarkProvider = simpleBenchmarkProvider;
  }

  public static MembersInjector<DebugSimpleBenchmarkFragment> create(Provider<SimpleBenchmark> simpleBenchmarkProvider) {
    return new DebugSimpleBenchmarkFragment_MembersInjector(simpleBenchmarkProvider);
  }

  @Override
  public void injectMembers(DebugSimpleBenchmarkFragment instance) {
    injectSimpleBenchmark(instance, simpleBenchmarkProvider.get());
  }

  public static void injectSimpleBenchmark(DebugSimpleBenchmarkFragment instance, SimpleBenchmark simpleBenchmark) {
    // Writes the field directly, not through a setter, so the fragment's field must be visible
    // from this package.
    instance.simpleBenchmark = simpleBenchmark;
  }
}
