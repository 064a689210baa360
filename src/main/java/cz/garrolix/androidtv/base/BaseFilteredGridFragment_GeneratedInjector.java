/*
 * Declares the one hook through which a BaseFilteredGridFragment gets its injected fields.
 */
package cz.garrolix.androidtv.base;

public interface BaseFilteredGridFragment_GeneratedInjector {
  void injectBaseFilteredGridFragment(BaseFilteredGridFragment baseFilteredGridFragment);
}
