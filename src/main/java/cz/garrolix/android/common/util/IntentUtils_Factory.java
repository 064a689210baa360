/*
 * Builds IntentUtils instances for Dagger from four providers: a package name string, two booleans
 * and the application Context. Each get() call resolves all four in declaration order and passes
 * them to a new IntentUtils.
 */
package cz.garrolix.android.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentUtils_Factory implements Factory<IntentUtils> {
  private final Provider<String> packageNameReleaseProvider;

  /**
   * Unboxed to a primitive boolean in get(), so a null from this provider throws
   * NullPointerException there. The same holds for isMobileProvider.
   */
  private final Provider<Boolean> usePlayStoreIntentOnlyProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Boolean> isMobileProvider;

  public IntentUtils_Factory(Provider<String> packageNameReleaseProvider,
      Provider<Boolean> usePlayStoreIntentOnlyProvider, Provider<Context> appContextProvider,
      Provider<Boolean> isMobileProvider) {
    this.packageNameReleaseProvider = packageNameReleaseProvider;
    this.usePlayStoreIntentOnlyProvider = usePlayStoreIntentOnlyProvider;
    this.appContextProvider = appContextProvider;
    this.isMobileProvider = isMobileProvider;
  }

  @Override
  public IntentUtils get() {
    return newInstance(packageNameReleaseProvider.get(), usePlayStoreIntentOnlyProvider.get(), appContextProvider.get(), isMobileProvider.get());
  }

  public static IntentUtils_Factory create(Provider<String> packageNameReleaseProvider,
      Provider<Boolean> usePlayStoreIntentOnlyProvider, Provider<Context> appContextProvider,
      Provider<Boolean> isMobileProvider) {
    return new IntentUtils_Factory(packageNameReleaseProvider, usePlayStoreIntentOnlyProvider, appContextProvider, isMobileProvider);
  }

  /**
   * The Context sits between the two booleans. Swapping usePlayStoreIntentOnly and isMobile at a
   * call site would still compile, so callers must keep this order.
   */
  public static IntentUtils newInstance(String packageNameRelease, boolean usePlayStoreIntentOnly,
      Context appContext, boolean isMobile) {
    return new IntentUtils(packageNameRelease, usePlayStoreIntentOnly, appContext, isMobile);
  }
}
