package cz.garrolix.androidtv.profile.edit.sidebar;

/**
 * The component implements this to fill ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type's injected fields.
 */
public interface ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type_GeneratedInjector {
  void injectProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type(ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type type);
}
