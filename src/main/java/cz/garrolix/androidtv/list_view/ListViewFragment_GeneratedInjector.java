/*
 * Declares the method a Dagger component implements to inject a ListViewFragment.
 */
package cz.garrolix.androidtv.list_view;

public interface ListViewFragment_GeneratedInjector {
  void injectListViewFragment(ListViewFragment listViewFragment);
}
