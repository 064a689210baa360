package cz.garrolix.androidtv.profile.edit.sidebar;

/**
 * The component implements this to fill ProfileEditSidebarFragment's injected fields.
 */
public interface ProfileEditSidebarFragment_GeneratedInjector {
  void injectProfileEditSidebarFragment(ProfileEditSidebarFragment profileEditSidebarFragment);
}
