package cz.garrolix.androidtv.profile.select;

/**
 * The component implements this to fill ProfileSelectFragment.ProfileSelectGridFragment's injected fields.
 */
public interface ProfileSelectFragment_ProfileSelectGridFragment_GeneratedInjector {
  void injectProfileSelectFragment_ProfileSelectGridFragment(ProfileSelectFragment.ProfileSelectGridFragment profileSelectGridFragment);
}
