package cz.garrolix.androidtv.profile.edit.sidebar;

/**
 * The component implements this to fill ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar's injected fields.
 */
public interface ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar_GeneratedInjector {
  void injectProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar(ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar avatar);
}
