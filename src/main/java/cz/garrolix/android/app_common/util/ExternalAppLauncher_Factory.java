/*
 * Builds ExternalAppLauncher from an intent-utils provider and a deeplink reporter provider. get
 * reads both providers and passes the values to newInstance, which constructs a new launcher on
 * every call. create wraps the providers, and newInstance takes values that are already at hand.
 */
package cz.garrolix.android.app_common.util;

import cz.garrolix.android.collector.reporter.DeeplinkClientReporter;
import cz.garrolix.android.common.util.IntentUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExternalAppLauncher_Factory implements Factory<ExternalAppLauncher> {
  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<DeeplinkClientReporter> deeplinkClientReporterProvider;

  public ExternalAppLauncher_Factory(Provider<IntentUtils> intentUtilsProvider,
      Provider<DeeplinkClientReporter> deeplinkClientReporterProvider) {
    this.intentUtilsProvider = intentUtilsProvider;
    this.deeplinkClientReporterProvider = deeplinkClientReporterProvider;
  }

  @Override
  public ExternalAppLauncher get() {
    // Each call constructs a new launcher; any sharing of its dependencies depends on the two
    // providers.
    return newInstance(intentUtilsProvider.get(), deeplinkClientReporterProvider.get());
  }

  public static ExternalAppLauncher_Factory create(Provider<IntentUtils> intentUtilsProvider,
      Provider<DeeplinkClientReporter> deeplinkClientReporterProvider) {
    return new ExternalAppLauncher_Factory(intentUtilsProvider, deeplinkClientReporterProvider);
  }

  public static ExternalAppLauncher newInstance(IntentUtils intentUtils,
      DeeplinkClientReporter deeplinkClientReporter) {
    // The intent utils come first and the reporter second, matching the constructor.
    return new ExternalAppLauncher(intentUtils, deeplinkClientReporter);
  }
}
