/*
 * Component-side hook that fills a ContentCategoryItemsFragment's injected fields on request.
 */
package cz.garrolix.androidtv.catalog.category;

public interface ContentCategoryItemsFragment_GeneratedInjector {
  void injectContentCategoryItemsFragment(ContentCategoryItemsFragment contentCategoryItemsFragment);
}
