/*
 * Binary name of the nested Type class, with '$' marking the nesting, matching KeyModule's lazy
 * class key.
 */
package cz.garrolix.androidtv.profile.edit.sidebar;

public final class ProfileEditSidebarViewModel_Type_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileEditSidebarViewModel.Type keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel$Type";
}
