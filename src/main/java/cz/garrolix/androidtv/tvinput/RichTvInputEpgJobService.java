/*
 * Feeds live channels and their program guide to the TV input sync of the companion library,
 * pulling both from the app's repositories. onCreate starts a server time fetch that synchronizes
 * the clock and then counts down timeSyncLatch. getChannels blocks on that latch, downloads the
 * channel list and converts it, dropping locked channels. getProgramsForChannel finds the app
 * channel by the id stored in the channel's description. It reuses one EPG segment, downloaded on
 * the first call and cached in cachedEpgSegment behind epgLatch, and turns that channel's programs
 * into companion Program rows. onStopJob drops the cache, and onDestroy cancels pending
 * subscriptions.
 */
package cz.garrolix.androidtv.tvinput;

import android.app.job.JobParameters;
import android.net.Uri;

import com.google.android.media.tv.companionlibrary.model.Channel;
import com.google.android.media.tv.companionlibrary.model.InternalProviderData;
import com.google.android.media.tv.companionlibrary.model.Program;

import cz.garrolix.android.common.media.DeviceType;
import cz.garrolix.android.common.media.model.LivePlayback;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.translations.Translation;
import cz.garrolix.android.common.util.DebugUtilsKt;
import cz.garrolix.android.entities.epg.EpgRange;
import cz.garrolix.android.entities.epg.EpgSegment;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.epg.EpgRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import timber.log.Timber;

public class RichTvInputEpgJobService extends Hilt_RichTvInputEpgJobService {
    @Inject
    StringProvider stringProvider;
    @Inject
    TimeInfo timeInfo;
    @Inject
    TimeUtil timeUtil;
    @Inject
    ChannelRepository mChannelsRepository;
    @Inject
    PlayableFactory playableFactory;
    @Inject
    EpgRepository epgRepository;
    @Inject
    MiscRepository miscRepository;

    /**
     * Stream type written into the provider data of every real program. The placeholder program
     * carries no provider data at all.
     */
    private static final int TYPE_HLS = 2;
    /**
     * Holds the time and EPG subscriptions so that onDestroy can cancel any that are still
     * pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // cache EPG segment so that there is no need for multiple network calls to download the
    // same data. The lifetime of the object lasts for period of time that JobService is
    // active and running.
    private EpgSegment cachedEpgSegment = null;
    /**
     * Replaced with a fresh single-count latch before each EPG download and in onStopJob. Once a
     * download ends, the latch stays open, so later channels that await it while a segment is
     * cached return at once.
     */
    private CountDownLatch epgLatch = new CountDownLatch(1);
    /**
     * Counted down when the time sync started in onCreate succeeds or fails.
     */
    private final CountDownLatch timeSyncLatch = new CountDownLatch(1);

    @Override
    public void onCreate()
    {
        // Must run first because the Hilt base class injects the fields, including miscRepository
        // and timeUtil, during onCreate.
        super.onCreate();
        Timber.d("#LiveChannels onCreate TID " + Thread.currentThread().getId());
        DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::onCreate");
        // getChannels waits until time sync finishes. Both success and error count down, so an error
        // lets the sync continue with unsynchronized time.
        disposables.add(miscRepository.getTimeAndSetTimeZone()
                .subscribeOn(Schedulers.io())
                .subscribe(time -> {
                    DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::onCreate, time:success");
                    Timber.d("#LiveChannels onSuccess");
                    // The clock is synchronized before the latch is counted down, so once
                    // getChannels passes the latch the clock already reflects server time.
                    timeUtil.synchronizeTime(time.getTime(), time.getDateTimeZone());
                    timeSyncLatch.countDown();
                },
                throwable -> {
                    DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::onCreate, time error: %s", throwable.getMessage());
                    Timber.d("#LiveChannels onError");
                    throwable.printStackTrace();
                    timeSyncLatch.countDown();
                }));
    }

    @Override
    public void onDestroy() {
        DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::onDestroy");
        Timber.d("#LiveChannels onDestroy");
        super.onDestroy();
        // Disposes any time or EPG request that is still running, so its callback and its latch
        // countdown no longer happen.
        disposables.clear();
    }

    /**
     * Numbers only the channels that are kept, so display numbers stay contiguous. For example,
     * with [A free, B PIN, C free], A gets "1", C gets "2" and B is not exported.
     */
    private List<Channel> convertChannels(List<cz.garrolix.android.entities.playbase.Channel> appChannels)
    {
        List<Channel> channels = new ArrayList<>();
        int channelNumber = 1;
        for (cz.garrolix.android.entities.playbase.Channel channel: appChannels) {
            if(channel.getLocked() != cz.garrolix.android.entities.playbase.Channel.Locked.PIN && channel.getLocked() != cz.garrolix.android.entities.playbase.Channel.Locked.NO_ACCESS) {
                channels.add(createChannel(channelNumber, channel));
                channelNumber++;
            }
        }

        DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::convertChannels, size: %s", String.valueOf(channels.size()));

        return channels;
    }

    @Override
    public List<Channel> getChannels() {
        DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::getChannels");
        List<cz.garrolix.android.entities.playbase.Channel> tvChannels = new ArrayList<>();
        try {
            Timber.d("#LiveChannels getChannels Latch await");
            // Blocks until the time request from onCreate succeeds or fails. This latch is never
            // reset, so later calls in the same service instance pass straight through. An
            // interrupt is only printed, and channel loading continues without waiting.
            timeSyncLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            // Any failure of the repository call is rethrown as IllegalStateException, so the
            // caller sees a failure rather than an empty channel list.
            tvChannels = mChannelsRepository.getTvChannels().blockingGet();
        } catch (Exception e) {
            DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::getChannels, exception: %s", e.getMessage());
            e.printStackTrace();
            throw new IllegalStateException("The channels could not be downloaded", e);
        }

        DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::getChannels, size: %s", String.valueOf(tvChannels.size()));

        return convertChannels(tvChannels);
    }

    private Channel createChannel(int channelNumber, cz.garrolix.android.entities.playbase.Channel appModelChannel)
    {
        // Only the DRM flag travels in the channel's provider data. The app channel id goes into
        // the description, which getAppChannelData reads back to find the channel.
        InternalProviderData internalProviderData = new RichTvInputChannelInternalProviderDataWrapper(appModelChannel.getHasDrm()).toInternalProviderData();


        // The original network id is the hashCode of the app id, so the same id always yields the
        // same number, though distinct ids may share one.
        return new Channel.Builder()
                .setDisplayName(appModelChannel.getTitle())
                .setDisplayNumber(String.valueOf(channelNumber))
                .setChannelLogo(appModelChannel.getLogoUrl())
                .setInternalProviderData(internalProviderData)
                .setDescription(appModelChannel.getId())
                .setOriginalNetworkId(appModelChannel.getId().hashCode())
                .setSearchable(true)
                .build();
    }

    /**
     * Any exception yields the channel found so far (possibly null) with an empty program list. A
     * non-empty list therefore always comes with a looked-up channel. Without a downloaded EPG it
     * throws instead, which ends the sync as a failure and keeps the guide exported before.
     */
    private AppChannelData getAppChannelData(Channel tvInputChannel, long startMs, long endMs )
    {
        List<cz.garrolix.android.entities.playbase.Program> modelChannelProgramList = new ArrayList<>();
        cz.garrolix.android.entities.playbase.Channel appChannel = null;

        try
        {
            // Reads back the app id that createChannel stored in the description. If this throws,
            // the EPG fetch below is skipped for this call.
            appChannel = mChannelsRepository.getChannelById(tvInputChannel.getDescription(), false).blockingGet();

            // Only the first call after the service starts or after onStopJob downloads anything.
            // The window comes from that call's startMs and endMs, and every later channel takes
            // its programs from the same segment.
            if( cachedEpgSegment == null ) {
                epgLatch = new CountDownLatch(1);
                disposables.add(epgRepository.getWindowFromApi(new EpgRange(new DateTime(startMs), new DateTime(endMs), 0, Integer.MAX_VALUE))
                        .subscribeOn(Schedulers.io())
                        .subscribe(epgSegment -> {
                                    // The segment is stored before the latch is counted down, so
                                    // the waiting thread sees it as soon as await returns.
                                    cachedEpgSegment = epgSegment;
                                    epgLatch.countDown();
                                    DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::getAppChannelData, success");
                                    Timber.d("#LiveChannels epg download onSuccess");
                                },
                                throwable -> {
                                    DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::getAppChannelData, error: %s", throwable.getMessage());
                                    Timber.d("#LiveChannels epg download onError");
                                    throwable.printStackTrace();
                                    // Counting down without a segment leaves cachedEpgSegment
                                    // null, so the waiting call throws and the next call starts a
                                    // new download.
                                    epgLatch.countDown();
                                }));
            }

            // Waits for the new download. If a segment was already cached, this returns at once
            // because the previous latch was already counted down.
            epgLatch.await();
            // Still null after a failed fetch, which ends the sync below.
            if (cachedEpgSegment != null) {
                modelChannelProgramList.addAll(cachedEpgSegment.getProgramsOnChannel(appChannel));
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
        if (cachedEpgSegment == null) {
            throw new IllegalStateException("The EPG could not be downloaded");
        }

        return new AppChannelData(appChannel, modelChannelProgramList);
    }

    private List<Program> getChannelPrograms(cz.garrolix.android.entities.playbase.Channel appChannel, List<cz.garrolix.android.entities.playbase.Program> modelChannelProgramList, long startMs, long endMs)
    {
        List<Program> programs = new ArrayList<>();

        Timber.d("#LiveChannels get Channels Program");

        // A channel with no EPG entries gets one placeholder spanning the whole requested window.
        // A channel whose entries are all filtered out below gets an empty list instead.
        if(!modelChannelProgramList.isEmpty()) {
            Timber.d("#LiveChannels get Channels Program is Empty");

            // The playback URL and provider data are built once per channel and shared by all its
            // programs. appChannel is non-null here because a non-empty list only comes with a
            // channel that was found.
            String playbackUrl = new LivePlayback(playableFactory.createLivePlayable(appChannel)).getPlaybackUrl(DeviceType.MAIN);
            Timber.d("#LiveChannels Playback URL -> " + playbackUrl);

            InternalProviderData internalProviderData = new RichTvInputProgramInternalProviderDataWrapper(TYPE_HLS, playbackUrl, appChannel.getHasDrm()).toInternalProviderData();

            for (cz.garrolix.android.entities.playbase.Program modelChannelProgram : modelChannelProgramList) {

                // Drops entries that lack either time or have a non-positive length. For example,
                // a start of 20:00 and an end of 20:00 give 0, so that entry is skipped.
                if (modelChannelProgram.hasStartTime() && modelChannelProgram.hasEndTime()
                        && modelChannelProgram.getDuration().getMillis() > 0L
                        && modelChannelProgram.getEndTime().getMillis() - modelChannelProgram.getStartTime().getMillis() > 0L) {

                    DateTime startTime = modelChannelProgram.getStartTime().toDateTime(DateTimeZone.UTC);
                    DateTime endTime = modelChannelProgram.getEndTime().toDateTime(DateTimeZone.UTC);

                    programs.add(createProgram(modelChannelProgram.getTitle(), startTime.getMillis(), endTime.getMillis(), modelChannelProgram.getDescription(), modelChannelProgram.getPoster(), internalProviderData));

                }
            }
        } else {
            Timber.d("#LiveChannels get Adding");
            // The placeholder has an empty description and poster and no provider data, so it
            // carries no playback URL.
            programs.add(createProgram(stringProvider.translate(Translation.BROADCASTING_BREAK), startMs, endMs, "", "", null));
        }

        return programs;
    }

    @Override
    public List<Program> getProgramsForChannel(Uri channelUri, Channel tvInputChannel, long startMs, long endMs) {
        DebugUtilsKt.logBaseTvInputIssue("getProgramsForChannel, channelUri: " + channelUri.toString() + ", tvInputChannel: " + tvInputChannel + ", startMs: " + startMs + ", endMs: " + endMs);

        // An IllegalStateException from a failed channel or EPG download propagates to the caller
        // unchanged.
        AppChannelData appChannelData = getAppChannelData(tvInputChannel, startMs, endMs );


        DebugUtilsKt.logBaseTvInputIssue("program count: " + appChannelData.getPrograms().size());

        return getChannelPrograms(appChannelData.getAppChannel(), appChannelData.getPrograms(), startMs, endMs );
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        DebugUtilsKt.logBaseTvInputIssue("RichTvInputEpgJobService::onStopJob");
        // Forgetting the segment makes the next run download a fresh window instead of reusing
        // data from the stopped job.
        epgLatch = new CountDownLatch(1);
        cachedEpgSegment = null;
        return super.onStopJob(params);
    }

    /**
     * Every program is marked searchable. posterUrl is an empty string for the placeholder
     * program.
     */
    private Program createProgram(String title, long startTimeMs, long endTimeMs, String description, String posterUrl, InternalProviderData internalProviderData) {
        return new Program.Builder()
                .setTitle(title)
                .setStartTimeUtcMillis(startTimeMs)
                .setEndTimeUtcMillis(endTimeMs)
                .setDescription(description)
                .setPosterArtUri(posterUrl)
                .setInternalProviderData(internalProviderData)
                .setSearchable(true)
                .build();
    }
}
