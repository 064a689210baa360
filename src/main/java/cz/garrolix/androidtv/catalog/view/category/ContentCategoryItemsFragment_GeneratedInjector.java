/*
 * Declares the single method that injects fields into a ContentCategoryItemsFragment.
 */
package cz.garrolix.androidtv.catalog.view.category;

public interface ContentCategoryItemsFragment_GeneratedInjector {
  void injectContentCategoryItemsFragment(ContentCategoryItemsFragment contentCategoryItemsFragment);
}
