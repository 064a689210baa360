package cz.garrolix.androidtv.main.menu;

/**
 * The component implements this to fill MenuItemsFragment's injected fields.
 */
public interface MenuItemsFragment_GeneratedInjector {
  void injectMenuItemsFragment(MenuItemsFragment menuItemsFragment);
}
