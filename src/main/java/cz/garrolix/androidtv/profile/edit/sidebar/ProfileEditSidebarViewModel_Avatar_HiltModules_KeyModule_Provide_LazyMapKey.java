/*
 * Binary name of the nested Avatar class, with '$' marking the nesting, matching KeyModule's lazy
 * class key.
 */
package cz.garrolix.androidtv.profile.edit.sidebar;

public final class ProfileEditSidebarViewModel_Avatar_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileEditSidebarViewModel.Avatar keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel$Avatar";
}
