package cz.garrolix.androidtv.profile.select;

/**
 * The component implements this to fill ProfileSelectFragment's injected fields.
 */
public interface ProfileSelectFragment_GeneratedInjector {
  void injectProfileSelectFragment(ProfileSelectFragment profileSelectFragment);
}
