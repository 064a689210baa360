package cz.garrolix.androidtv.profile.edit.deletedialog;

/**
 * The component implements this to fill ProfileDeleteDialogFragment's injected fields.
 */
public interface ProfileDeleteDialogFragment_GeneratedInjector {
  void injectProfileDeleteDialogFragment(ProfileDeleteDialogFragment profileDeleteDialogFragment);
}
