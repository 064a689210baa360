/*
 * Declares the method a Dagger component implements to inject a ListViewFragment.ItemsFragment.
 */
package cz.garrolix.androidtv.list_view;

public interface ListViewFragment_ItemsFragment_GeneratedInjector {
  void injectListViewFragment_ItemsFragment(ListViewFragment.ItemsFragment listViewFragment_ItemsFragment);
}
