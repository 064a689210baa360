// Stand-in for the TV-input companion library (com.google.android.media.tv.companionlibrary, not served): the
// TV input's setup screen, which starts a channel scan and follows the EPG sync's broadcasts.
package com.google.android.media.tv.companionlibrary.setup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.media.tv.companionlibrary.sync.EpgSyncJobService;

/**
 * The button starts the scan ({@link #onScanStarted}); the sync's broadcasts for {@link #getInputId} fill the
 * channel list and end in {@link #onScanFinished} or {@link #onScanError}.
 */
public abstract class ChannelSetupFragment extends Fragment {
    private LinearLayout mRoot;
    private ImageView mBadge;
    private TextView mTitle;
    private TextView mDescription;
    private Button mButton;
    private TextView mChannelList;

    private final BroadcastReceiver mSyncStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TextUtils.equals(intent.getStringExtra(EpgSyncJobService.BUNDLE_KEY_INPUT_ID), getInputId())) {
                return;
            }
            String status = String.valueOf(intent.getStringExtra(EpgSyncJobService.SYNC_STATUS));
            switch (status) {
                case EpgSyncJobService.SYNC_SCANNED:
                    if (mChannelList != null) {
                        mChannelList.append(intent.getStringExtra(
                                EpgSyncJobService.BUNDLE_KEY_SCANNED_CHANNEL_DISPLAY_NAME) + "\n");
                    }
                    break;
                case EpgSyncJobService.SYNC_FINISHED:
                    onScanFinished();
                    break;
                case EpgSyncJobService.SYNC_ERROR:
                    onScanError(intent.getIntExtra(EpgSyncJobService.BUNDLE_KEY_ERROR_REASON, 0));
                    break;
                default:
                    break;
            }
        }
    };

    public abstract String getInputId();

    public abstract void onScanStarted();

    public abstract void onScanFinished();

    public abstract void onScanError(int reason);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                mSyncStatusReceiver, new IntentFilter(EpgSyncJobService.ACTION_SYNC_STATUS_CHANGED));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mSyncStatusReceiver);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (48 * context.getResources().getDisplayMetrics().density);
        mRoot.setPadding(padding, padding, padding, padding);
        mBadge = new ImageView(context);
        mTitle = new TextView(context);
        mTitle.setTextSize(32);
        mDescription = new TextView(context);
        mButton = new Button(context);
        mButton.setOnClickListener(v -> onScanStarted());
        mChannelList = new TextView(context);
        mChannelList.setVisibility(View.GONE);
        mRoot.addView(mBadge);
        mRoot.addView(mTitle);
        mRoot.addView(mDescription);
        mRoot.addView(mButton);
        mRoot.addView(mChannelList);
        return mRoot;
    }

    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public void setBadge(Drawable badge) {
        mBadge.setImageDrawable(badge);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setDescription(String description) {
        mDescription.setText(description);
    }

    public void setButtonText(String text) {
        mButton.setText(text);
    }

    public void setChannelListVisibility(boolean visible) {
        mChannelList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
