/*
 * Handles boot, "ApplicationStart", "DEBT" and "NOTIFICATION" broadcasts. On boot or application
 * start it may schedule the periodic AskService job. After a boot it also opens the login screen
 * when the "auto_start" preference is set. "DEBT" and "NOTIFICATION" are handled in place when the
 * app is active. Otherwise they are forwarded as a new-task intent to ActivityManager's start
 * activity, launched from the application instance if one exists, else from the receiver's
 * context. Each action is checked by its own if, not else-if, so only the branch matching the
 * action string runs.
 */
package ag.service;

import ag.a24h.R;
import ag.a24h._leanback.system.InitAppActivity;
import ag.a24h.a24hApplication;
import ag.a24h.api.models.system.PushNotification;
import ag.common.tools.GlobalVar;
import ag.common.tools.WinTools;
import ag.common.wrapper.AndroidTVWrapper;
import ag.common.wrapper.NotificationWrapper;
import ag.system.ActivityManager;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class AutoStartReceiver extends BroadcastReceiver {
    private static final String TAG = AutoStartReceiver.class.getSimpleName();
    private static final int JOB_NOTIFICATION_ID = 1;

    @Override
    public void onReceive( Context context, Intent intent ) {
        Log.i( TAG, "onReceive: " + intent.getAction() );
        if ( Intent.ACTION_BOOT_COMPLETED.equals( intent.getAction() ) ||
                "ApplicationStart".equals( intent.getAction() ) ) {
            Log.i( TAG, intent.getAction() );
            // Scheduling happens only when the use_top resource flag is set and the device runs
            // API 23 or newer.
            if ( context.getResources().getBoolean( R.bool.use_top ) &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                // Only the receiver's context is stored here, so GlobalVar has a context before
                // the TV channel setup below.
                if ( GlobalVar.GlobalVars().app() == null )
                    GlobalVar.GlobalVars().setContext( context  );

                if ( NotificationWrapper.getAndroidChannelId() == 0 )
                    AndroidTVWrapper.initTVChannels();

                Log.i( TAG, "getAndroidChannelId: " + NotificationWrapper.getAndroidChannelId() );
                final JobScheduler jobScheduler = context.getSystemService( JobScheduler.class );
                Log.i( TAG, "jobScheduler.schedule: " + jobScheduler );
                // Scheduling again with the same JOB_NOTIFICATION_ID replaces the earlier job, so
                // repeated boots or starts keep a single job. The period is 10 × 60 × 60000 =
                // 36,000,000 ms, which is 10 hours, with a 30-minute flex window. setPersisted
                // keeps the job across reboots.
                Log.i( TAG, "jobScheduler.schedule: " + jobScheduler.schedule(
                        new JobInfo.Builder( JOB_NOTIFICATION_ID, new ComponentName(context, AskService.class ) )
                                .setPersisted( true )
                                .setPeriodic( 10 * 60 * 60000, 30 * 60000 )
                        .build() ) );
            }

            // An application start needs only the scheduling above; the auto-start launch below
            // applies to boot alone.
            if ( "ApplicationStart".equals( intent.getAction() ) )
                return;

            // Check if auto start is enabled
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences( context );
            if ( sharedPref != null && sharedPref.getBoolean( "auto_start", false ) ) {
                // Start Launcher activity
                Intent i = new Intent();
                i.setAction(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The component is built as the package name plus ".LoginActivity", so that
                // activity must sit in a Java package named like the application id.
                i.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".LoginActivity"));
                context.startActivity(i);
            }
            else
                Log.i( TAG, "Skip: " + sharedPref );
        }
        Log.i( TAG, "action:" + intent.getAction() );
        if ( "DEBT".equals( intent.getAction() ) ) {
            // When a window is active, the payment check runs in place. Otherwise the start
            // activity is launched with the same action and data so it can run the check.
            if ( WinTools.isActive() )
                InitAppActivity.checkPayment( null );
            else {
                Intent i = new Intent( context, ActivityManager.getStartActivity() );
                i.setData( intent.getData() );
                i.setAction("DEBT");
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                // context that is not an activity.
                i.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                Log.i( TAG, "activityIntent:" + i );
                if ( a24hApplication.getSelf() != null ) {
                    Log.i( TAG, "Start Application" );
                    a24hApplication.getSelf().startActivity( i );
                } else {
                    Log.i( TAG, "Start context" );
                    context.startActivity( i );
                }
            }
        }
        if ( "NOTIFICATION".equals( intent.getAction() ) ) {
            String notification = intent.getStringExtra( "notification" );
            // When the app is active, the JSON extra is parsed into a PushNotification and handed
            // to NotificationWrapper. A null or empty extra is ignored, and malformed JSON is only
            // logged.
            if ( a24hApplication.isActive() ) {
                if ( notification != null && !notification.isEmpty() ) {
                    try {
                        NotificationWrapper.setPushNotification( new Gson().fromJson(notification, PushNotification.class) );
                        // The stored notification time is cleared after the new notification is
                        // set.
                        NotificationWrapper.clearNotificationTime();
                    } catch ( JsonSyntaxException ex ) {
                        Log.i( TAG, "JsonSyntaxException", ex );
                    }
                }
            }
            else {
                Log.i(TAG, "notification: " + notification );
                Intent i = new Intent( context, ActivityManager.getStartActivity() );
                i.setData( intent.getData() );
                i.setAction("NOTIFICATION");
                i.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                // The raw JSON string is passed on unparsed; the start activity receives the same
                // extra.
                i.putExtra( "notification", notification );
                Log.i( TAG, "activityIntent:" + i );
                if ( a24hApplication.getSelf() != null ) {
                    Log.i( TAG, "Start Application" );
                    a24hApplication.getSelf().startActivity( i );
                } else {
                    Log.i( TAG, "Start context" );
                    context.startActivity( i );
                }
            }
        }
    }
}
