/*
 * Builds HwInfo for Dagger. get() resolves the ActivityManager provider and passes the result to
 * newInstance, which calls the HwInfo constructor. create() wraps a provider in a new factory.
 */
package cz.garrolix.android.resourceinfo;

import android.app.ActivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HwInfo_Factory implements Factory<HwInfo> {
  private final Provider<ActivityManager> activityManagerProvider;

  public HwInfo_Factory(Provider<ActivityManager> activityManagerProvider) {
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public HwInfo get() {
    // The provider is resolved on each get(). HwInfo is marked @Singleton, but that scope is
    // applied where this factory is wired, not here.
    return newInstance(activityManagerProvider.get());
  }

  public static HwInfo_Factory create(Provider<ActivityManager> activityManagerProvider) {
    return new HwInfo_Factory(activityManagerProvider);
  }

  public static HwInfo newInstance(ActivityManager activityManager) {
    return new HwInfo(activityManager);
  }
}
