/*
 * Drives the channel setup screen for the TV input whose id arrives in the launching activity's
 * intent. Its texts come from stringProvider, which must be set before onCreateView runs. Starting
 * a scan cancels queued syncs and requests an immediate one through RichTvInputEpgJobService,
 * while onScanError records a failure and shows a message. onScanFinished then either schedules a
 * daily periodic sync and returns RESULT_OK, or returns RESULT_CANCELED. It finishes the activity
 * in both cases.
 */
package cz.garrolix.androidtv.tvinput;

import android.app.Activity;
import android.content.ComponentName;
import android.media.tv.TvInputInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.media.tv.companionlibrary.setup.ChannelSetupFragment;
import com.google.android.media.tv.companionlibrary.sync.EpgSyncJobService;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.translations.Translation;
import cz.garrolix.android.common.util.DebugUtilsKt;
import cz.garrolix.androidtv.R;

import timber.log.Timber;

public class RichTvInputSetupFragment extends ChannelSetupFragment {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; the product fits in int arithmetic before it
     * is widened to long.
     */
    public static final long FULL_SYNC_FREQUENCY_MILLIS = 24 * 60 * 60 * 1000;
    private static final long FULL_SYNC_WINDOW_SEC = FULL_SYNC_FREQUENCY_MILLIS;

    private String mInputId = null;

    /**
     * Set by onScanError and never cleared here, so a single error makes onScanFinished report
     * cancellation.
     */
    private boolean mErrorFound = false;

    private StringProvider stringProvider;

    public void setStringProvider(StringProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the launching intent carries no input id; the value is passed to every sync
        // call.
        mInputId = getActivity().getIntent().getStringExtra(TvInputInfo.EXTRA_INPUT_ID);

        DebugUtilsKt.logBaseTvInputIssue("RichTvInputSetupFragment::onCreate");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey));
        setBadge(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_launcher));
        setChannelListVisibility(true);
        setTitle(getString(R.string.app_name));
        setDescription(stringProvider.translate(Translation.WE_ARE_SETTING_UP_CHANNELS_AND_PROGRAMS));
        setButtonText(stringProvider.translate(Translation.ADD_CHANNELS));

        return view;
    }

    @Override
    public void onScanStarted() {
        DebugUtilsKt.logBaseTvInputIssue("RichTvInputSetupFragment::onScanStarted");

        try {
            // Cancelling first keeps earlier queued requests from running beside the new immediate
            // sync.
            EpgSyncJobService.cancelAllSyncRequests(getActivity());
            EpgSyncJobService.requestImmediateSync(
                    getActivity(),
                    mInputId,
                    new ComponentName(
                            getActivity(),
                            RichTvInputEpgJobService.class));
            // Reached only if both sync calls succeed; after an exception the button keeps its old
            // text.
            setButtonText(stringProvider.translate(Translation.IN_PROGRESS));
        } catch (Throwable e) {
            Timber.d("RichTvInputSetupFragment::onScanStarted error: %s", e.getMessage());
        }
    }

    @Override
    public String getInputId() {
        return mInputId;
    }

    @Override
    public void onScanFinished() {
        DebugUtilsKt.logBaseTvInputIssue("RichTvInputSetupFragment::onScanFinished, errorFound: %s",
                String.valueOf(mErrorFound));

        if (!mErrorFound) {
            try {
                EpgSyncJobService.cancelAllSyncRequests(getActivity());
                EpgSyncJobService.setUpPeriodicSync(
                        getActivity(),
                        mInputId,
                        new ComponentName(
                                getActivity(),
                                RichTvInputEpgJobService.class),
                        FULL_SYNC_FREQUENCY_MILLIS,
                        FULL_SYNC_WINDOW_SEC);
            } catch (Throwable e) {
                Timber.d("RichTvInputSetupFragment::onScanFinished error: %s", e.getMessage());
            }


            // A failed periodic-sync setup is only logged and still yields RESULT_OK.
            getActivity().setResult(Activity.RESULT_OK);
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
        }
        getActivity().finish();
    }

    @Override
    public void onScanError(int reason) {
        DebugUtilsKt.logBaseTvInputIssue("RichTvInputSetupFragment onScanError, reason:",
                String.valueOf(reason));

        mErrorFound = true;
        // Codes 3 and 4 share one message. Any other code except 1 is shown through the error-code
        // text together with the number itself.
        switch (reason) {
            case 1:
                // sync canceled by the user
                setDescription(stringProvider.translate(Translation.USER_CANCELED_SYNC));
                break;
            case 3:
            case 4:
                setDescription(stringProvider.translate(Translation.NO_PROGRAMS_OR_CHANNELS_FOUND_CHECK_YOUR_CONNECTION));
                break;
            default:
                setDescription(stringProvider.translate(Translation.ERROR_CODE_1D,
                        reason));
                break;
        }
    }
}
