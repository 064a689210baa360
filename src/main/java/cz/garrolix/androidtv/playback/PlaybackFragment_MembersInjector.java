/*
 * Writes seven dependencies into PlaybackFragment: the bandwidth and video info formatters, the
 * media controller, preferences, strings, subtitle configuration and the VAST manager. The
 * constructor and create only keep one provider per field. Each injectMembers call then reads
 * every provider once and passes its value to that field's static setter, in alphabetical order of
 * field name.
 */
package cz.garrolix.androidtv.playback;

import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.subtitles.SubtitleConfigurationManager;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.vast.VastManager;
import cz.garrolix.android.videoinfo.BandwidthInfoFormatter;
import cz.garrolix.android.videoinfo.VideoInfoFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of PlaybackFragment, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class PlaybackFragment_MembersInjector implements MembersInjector<PlaybackFragment> {
  /**
   * Every provider field is final and set only in the constructor, so one injector keeps the same
   * seven sources for its whole life.
   */
  private final Provider<BandwidthInfoFormatter> bandwidthInfoFormatterProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<SubtitleConfigurationManager> subtitleConfigurationManagerProvider;

  private final Provider<VastManager> vastManagerProvider;

  private final Provider<VideoInfoFormatter> videoInfoFormatterProvider;

  /**
   * Argument order is alphabetical by field name, matching create. Each parameter has a different
   * type, so a mix-up fails to compile.
   */
  public PlaybackFragment_MembersInjector(Provider<BandwidthInfoFormatter> bandwidthInfoFormatterProvider, Provider<MediaController> mediaControllerProvider, Provider<Preferences> preferencesProvider, Provider<StringProvider> stringProviderProvider, Provider<SubtitleConfigurationManager> subtitleConfigurationManagerProvider, Provider<VastManager> vastManagerProvider, Provider<VideoInfoFormatter> videoInfoFormatterProvider) {
    this.bandwidthInfoFormatterProvider = bandwidthInfoFormatterProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.subtitleConfigurationManagerProvider = subtitleConfigurationManagerProvider;
    this.vastManagerProvider = vastManagerProvider;
    this.videoInfoFormatterProvider = videoInfoFormatterProvider;
  }

  /**
   * A static factory with the constructor's argument list; it does nothing beyond creating the
   * instance.
   */
  public static MembersInjector<PlaybackFragment> create(Provider<BandwidthInfoFormatter> bandwidthInfoFormatterProvider, Provider<MediaController> mediaControllerProvider, Provider<Preferences> preferencesProvider, Provider<StringProvider> stringProviderProvider, Provider<SubtitleConfigurationManager> subtitleConfigurationManagerProvider, Provider<VastManager> vastManagerProvider, Provider<VideoInfoFormatter> videoInfoFormatterProvider) {
    return new PlaybackFragment_MembersInjector(bandwidthInfoFormatterProvider, mediaControllerProvider, preferencesProvider, stringProviderProvider, subtitleConfigurationManagerProvider, vastManagerProvider, videoInfoFormatterProvider);
  }

  @Override
  public void injectMembers(PlaybackFragment instance) {
    // Providers are called here, not when the injector is built, so each fragment gets what get()
    // returns at injection time. A provider that throws stops the run and leaves the later fields
    // unset.
    injectBandwidthInfoFormatter(instance, bandwidthInfoFormatterProvider.get());
    injectMediaController(instance, mediaControllerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectSubtitleConfigurationManager(instance, subtitleConfigurationManagerProvider.get());
    injectVastManager(instance, vastManagerProvider.get());
    injectVideoInfoFormatter(instance, videoInfoFormatterProvider.get());
  }

  public static void injectBandwidthInfoFormatter(PlaybackFragment instance, BandwidthInfoFormatter bandwidthInfoFormatter) {
    // Each setter is a plain field write with no null check, so the fragment's fields must be
    // visible to this package and not private.
    instance.bandwidthInfoFormatter = bandwidthInfoFormatter;
  }

  public static void injectMediaController(PlaybackFragment instance, MediaController mediaController) {
    instance.mediaController = mediaController;
  }

  public static void injectPreferences(PlaybackFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectStringProvider(PlaybackFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectSubtitleConfigurationManager(PlaybackFragment instance, SubtitleConfigurationManager subtitleConfigurationManager) {
    instance.subtitleConfigurationManager = subtitleConfigurationManager;
  }

  public static void injectVastManager(PlaybackFragment instance, VastManager vastManager) {
    instance.vastManager = vastManager;
  }

  public static void injectVideoInfoFormatter(PlaybackFragment instance, VideoInfoFormatter videoInfoFormatter) {
    // Overwrites whatever the field held, so calling injectMembers again replaces all seven
    // values.
    instance.videoInfoFormatter = videoInfoFormatter;
  }
}
