package cz.garrolix.android.common.media;

import cz.garrolix.android.drm.DrmInfo;
import cz.garrolix.android.drm.HttpPostUtil;
import javax.inject.Provider;

/**
 * Builds a DrmPlayerDecorator from its injected dependencies and the player given per call.
 */
public final class DrmPlayerDecorator_Factory {
  private final Provider<DrmInfo> drmInfoProvider;

  private final Provider<HttpPostUtil> httpPostUtilProvider;

  public DrmPlayerDecorator_Factory(Provider<DrmInfo> drmInfoProvider, Provider<HttpPostUtil> httpPostUtilProvider) {
    this.drmInfoProvider = drmInfoProvider;
    this.httpPostUtilProvider = httpPostUtilProvider;
  }

  public DrmPlayerDecorator get(MediaPlayer mediaPlayer) {
    return newInstance(mediaPlayer, drmInfoProvider.get(), httpPostUtilProvider.get());
  }

  public static DrmPlayerDecorator_Factory create(Provider<DrmInfo> drmInfoProvider, Provider<HttpPostUtil> httpPostUtilProvider) {
    return new DrmPlayerDecorator_Factory(drmInfoProvider, httpPostUtilProvider);
  }

  public static DrmPlayerDecorator newInstance(MediaPlayer mediaPlayer, DrmInfo drmInfo, HttpPostUtil httpPostUtil) {
    return new DrmPlayerDecorator(mediaPlayer, drmInfo, httpPostUtil);
  }
}
