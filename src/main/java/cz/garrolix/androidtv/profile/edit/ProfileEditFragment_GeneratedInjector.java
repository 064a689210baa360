package cz.garrolix.androidtv.profile.edit;

/**
 * The component implements this to fill ProfileEditFragment's injected fields.
 */
public interface ProfileEditFragment_GeneratedInjector {
  void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
