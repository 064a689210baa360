package cz.garrolix.android.repository.profile;

import cz.garrolix.android.entities.profile.Profile;

import dagger.Reusable;

import javax.inject.Inject;

/**
 * Read access to the active profile that ProfileBus last published.
 */
@Reusable
public class ProfileInfo {
  private final ProfileBus profileBus;

  @Inject
  public ProfileInfo(ProfileBus profileBus) {
    this.profileBus = profileBus;
  }

  public Profile getActiveProfile() {
    return profileBus.getActiveProfileMessage().getValue();
  }
}
