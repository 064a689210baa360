/*
 * Component-side hook that fills a CategoryFragment's injected fields on request.
 */
package cz.garrolix.androidtv.catalog.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
