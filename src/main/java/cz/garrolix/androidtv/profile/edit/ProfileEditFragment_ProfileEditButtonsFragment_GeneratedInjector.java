package cz.garrolix.androidtv.profile.edit;

/**
 * The component implements this to fill ProfileEditFragment.ProfileEditButtonsFragment's injected fields.
 */
public interface ProfileEditFragment_ProfileEditButtonsFragment_GeneratedInjector {
  void injectProfileEditFragment_ProfileEditButtonsFragment(ProfileEditFragment.ProfileEditButtonsFragment profileEditButtonsFragment);
}
