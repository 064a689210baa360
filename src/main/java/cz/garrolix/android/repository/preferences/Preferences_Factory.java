/*
 * Builds Preferences objects for Dagger from a SharedPreferences provider and five configuration
 * providers. Each get() resolves all six and passes them to newInstance, which calls the
 * Preferences constructor. Each call therefore produces a new Preferences object over whatever
 * SharedPreferences the provider returns at that moment.
 */
package cz.garrolix.android.repository.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This provider and prefDisableAnimationsByDefaultProvider are unboxed to boolean in get(); a
   * null from either throws NullPointerException.
   */
  private final Provider<Boolean> isMobileProvider;

  private final Provider<String> prefScreenOrientationDefaultProvider;

  private final Provider<Boolean> prefDisableAnimationsByDefaultProvider;

  /**
   * The three String providers are matched to the constructor only by position: screen-orientation
   * default third, buildApiUnit fifth and buildApiUrl sixth. Swapping buildApiUnit and buildApiUrl
   * compiles without error and exchanges the two values.
   */
  private final Provider<String> buildApiUnitProvider;

  private final Provider<String> buildApiUrlProvider;

  public Preferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Boolean> isMobileProvider,
      Provider<String> prefScreenOrientationDefaultProvider,
      Provider<Boolean> prefDisableAnimationsByDefaultProvider,
      Provider<String> buildApiUnitProvider, Provider<String> buildApiUrlProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.isMobileProvider = isMobileProvider;
    this.prefScreenOrientationDefaultProvider = prefScreenOrientationDefaultProvider;
    this.prefDisableAnimationsByDefaultProvider = prefDisableAnimationsByDefaultProvider;
    this.buildApiUnitProvider = buildApiUnitProvider;
    this.buildApiUrlProvider = buildApiUrlProvider;
  }

  @Override
  public Preferences get() {
    return newInstance(sharedPreferencesProvider.get(), isMobileProvider.get(), prefScreenOrientationDefaultProvider.get(), prefDisableAnimationsByDefaultProvider.get(), buildApiUnitProvider.get(), buildApiUrlProvider.get());
  }

  public static Preferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Boolean> isMobileProvider,
      Provider<String> prefScreenOrientationDefaultProvider,
      Provider<Boolean> prefDisableAnimationsByDefaultProvider,
      Provider<String> buildApiUnitProvider, Provider<String> buildApiUrlProvider) {
    return new Preferences_Factory(sharedPreferencesProvider, isMobileProvider, prefScreenOrientationDefaultProvider, prefDisableAnimationsByDefaultProvider, buildApiUnitProvider, buildApiUrlProvider);
  }

  public static Preferences newInstance(SharedPreferences sharedPreferences, boolean isMobile,
      String prefScreenOrientationDefault, boolean prefDisableAnimationsByDefault,
      String buildApiUnit, String buildApiUrl) {
    return new Preferences(sharedPreferences, isMobile, prefScreenOrientationDefault, prefDisableAnimationsByDefault, buildApiUnit, buildApiUrl);
  }
}
