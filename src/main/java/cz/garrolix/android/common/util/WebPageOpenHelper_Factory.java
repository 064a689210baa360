/*
 * Builds WebPageOpenHelper instances for Dagger. Each get() call resolves an IntentChecker and an
 * IntentUtils and passes both to a new helper.
 */
package cz.garrolix.android.common.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPageOpenHelper_Factory implements Factory<WebPageOpenHelper> {
  private final Provider<IntentChecker> intentCheckerProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  public WebPageOpenHelper_Factory(Provider<IntentChecker> intentCheckerProvider,
      Provider<IntentUtils> intentUtilsProvider) {
    this.intentCheckerProvider = intentCheckerProvider;
    this.intentUtilsProvider = intentUtilsProvider;
  }

  @Override
  public WebPageOpenHelper get() {
    // IntentChecker is resolved before IntentUtils, so if the first provider throws, the second is
    // not called. No helper is kept between calls.
    return newInstance(intentCheckerProvider.get(), intentUtilsProvider.get());
  }

  public static WebPageOpenHelper_Factory create(Provider<IntentChecker> intentCheckerProvider,
      Provider<IntentUtils> intentUtilsProvider) {
    return new WebPageOpenHelper_Factory(intentCheckerProvider, intentUtilsProvider);
  }

  public static WebPageOpenHelper newInstance(IntentChecker intentChecker,
      IntentUtils intentUtils) {
    return new WebPageOpenHelper(intentChecker, intentUtils);
  }
}
