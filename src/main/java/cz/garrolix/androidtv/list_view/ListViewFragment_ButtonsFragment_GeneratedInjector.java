/*
 * Declares the method a Dagger component implements to inject a ListViewFragment.ButtonsFragment.
 */
package cz.garrolix.androidtv.list_view;

public interface ListViewFragment_ButtonsFragment_GeneratedInjector {
  void injectListViewFragment_ButtonsFragment(ListViewFragment.ButtonsFragment listViewFragment_ButtonsFragment);
}
