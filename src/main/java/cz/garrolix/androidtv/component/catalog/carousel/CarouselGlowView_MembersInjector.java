/*
 * Writes the preferences field of a CarouselGlowView. injectMembers takes one Preferences from the
 * provider and hands it to the static injectPreferences, which assigns the field directly. That
 * field must be reachable from this package.
 */
package cz.garrolix.androidtv.component.catalog.carousel;

import cz.garrolix.android.repository.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselGlowView_MembersInjector implements MembersInjector<CarouselGlowView> {
  private final Provider<Preferences> preferencesProvider;

  public CarouselGlowView_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CarouselGlowView> create(
      Provider<Preferences> preferencesProvider) {
    return new CarouselGlowView_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CarouselGlowView instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(CarouselGlowView instance, Preferences preferences) {
    // Plain field write. It overwrites any value the view already holds.
    instance.preferences = preferences;
  }
}
