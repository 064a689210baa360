/*
 * Dagger members injector for BaseApplication. The constructor or create() keeps one provider per
 * field, and injectMembers resolves them in a fixed order, passing each value, or the blur
 * provider itself, to a static setter that performs one field assignment; the static setters can
 * also be called alone with ready values.
 */
package cz.garrolix.androidtv.app;

import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.collector.util.DeviceReportSensor;
import cz.garrolix.android.common.ui.BlurUtil;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.repository.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Fills BaseApplication's six fields by direct assignment. The blur util is handed over as its
 * provider, so BaseApplication asks for the instance only when it needs one.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<CollectorApi> collectorApiProvider;

  private final Provider<DeviceReportSensor> deviceReportSensorProvider;

  private final Provider<BlurUtil> blurUtilProvider;

  /**
   * A plain String binding, told apart by the androidId qualifier shown on injectAndroidId.
   */
  private final Provider<String> androidIdProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  public BaseApplication_MembersInjector(Provider<CollectorApi> collectorApiProvider,
      Provider<DeviceReportSensor> deviceReportSensorProvider, Provider<BlurUtil> blurUtilProvider,
      Provider<String> androidIdProvider, Provider<Preferences> preferencesProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.collectorApiProvider = collectorApiProvider;
    this.deviceReportSensorProvider = deviceReportSensorProvider;
    this.blurUtilProvider = blurUtilProvider;
    this.androidIdProvider = androidIdProvider;
    this.preferencesProvider = preferencesProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  /**
   * create() adds nothing over the constructor; each call makes a new injector holding the same
   * six providers.
   */
  public static MembersInjector<BaseApplication> create(Provider<CollectorApi> collectorApiProvider,
      Provider<DeviceReportSensor> deviceReportSensorProvider, Provider<BlurUtil> blurUtilProvider,
      Provider<String> androidIdProvider, Provider<Preferences> preferencesProvider,
      Provider<TimeUtil> timeUtilProvider) {
    return new BaseApplication_MembersInjector(collectorApiProvider, deviceReportSensorProvider, blurUtilProvider, androidIdProvider, preferencesProvider, timeUtilProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Fields are set in this order; if one get() throws, the fields after it stay unset.
    injectCollectorApi(instance, collectorApiProvider.get());
    injectDeviceReportSensor(instance, deviceReportSensorProvider.get());
    // Only this line skips get(), so no BlurUtil is built during injection.
    injectBlurUtil(instance, blurUtilProvider);
    injectAndroidId(instance, androidIdProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectTimeUtil(instance, timeUtilProvider.get());
  }

  /**
   * Each setter writes the field directly, so that field on BaseApplication has to be accessible
   * from this package.
   */
  public static void injectCollectorApi(BaseApplication instance, CollectorApi collectorApi) {
    instance.collectorApi = collectorApi;
  }

  public static void injectDeviceReportSensor(BaseApplication instance,
      DeviceReportSensor deviceReportSensor) {
    instance.deviceReportSensor = deviceReportSensor;
  }

  public static void injectBlurUtil(BaseApplication instance, Provider<BlurUtil> blurUtil) {
    instance.blurUtil = blurUtil;
  }

  /**
   * The qualifier names which String binding the field takes; the assignment itself ignores it.
   */
  @Named("androidId")
  public static void injectAndroidId(BaseApplication instance, String androidId) {
    instance.androidId = androidId;
  }

  public static void injectPreferences(BaseApplication instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectTimeUtil(BaseApplication instance, TimeUtil timeUtil) {
    instance.timeUtil = timeUtil;
  }
}
