/*
 * Declares the single method that injects fields into a CategoryFragment.
 */
package cz.garrolix.androidtv.catalog.view.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
