/*
 * Builds IntentChecker instances for Dagger from a PackageManager provider. Each get() call
 * resolves the provider once and wraps the result in a new IntentChecker, with nothing cached
 * between calls.
 */
package cz.garrolix.android.common.util;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentChecker_Factory implements Factory<IntentChecker> {
  private final Provider<PackageManager> packageManagerProvider;

  public IntentChecker_Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public IntentChecker get() {
    return newInstance(packageManagerProvider.get());
  }

  public static IntentChecker_Factory create(Provider<PackageManager> packageManagerProvider) {
    return new IntentChecker_Factory(packageManagerProvider);
  }

  public static IntentChecker newInstance(PackageManager packageManager) {
    return new IntentChecker(packageManager);
  }
}
