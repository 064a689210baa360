/*
 * Runs as a scheduled job that loads the public "trends" row and publishes up to four of its
 * contents to the TV channel through AndroidTVWrapper, skipping any content whose id AskStorage
 * already holds. onStartJob only starts the asynchronous load and returns true, so the job stays
 * active until a loader callback calls jobFinished. Both callbacks end with jobFinished and ask
 * for no reschedule.
 */
package ag.service;

import ag.a24h.api.Message;
import ag.a24h.api.RowSetsDetail;
import ag.a24h.api.models.contents.Content;
import ag.common.tools.GlobalVar;
import ag.common.wrapper.AndroidTVWrapper;
import ag.common.wrapper.NotificationWrapper;
import ag.common.wrapper.tools.AskStorage;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

public class AskService extends JobService {
    private static final String TAG = AskService.class.getSimpleName();

    public AskService() {
        Log.i( TAG, "AskService" );
    }

    @Override
    public boolean onStartJob( final JobParameters params )
    {
        Log.i( TAG, "Job started" );

        // The job can start when no app is registered in GlobalVar, for example after a reboot, so
        // the job's application is set before the API call.
        if ( GlobalVar.GlobalVars().app() == null )
            GlobalVar.GlobalVars().setApp( getApplication() );

        final int max_programs = 4;
        RowSetsDetail.Row.loadPublic( "trends", new RowSetsDetail.Row.Loader() {
            @Override
            public void onError(int operation, Message message) {
                Log.e( TAG, "onError: " + message.getMessage() );
                jobFinished( params, /* wantsReschedule */ false);
            }

            @Override
            public void onLoad(RowSetsDetail.Row row) {
                // cnt counts the publications left; skipped items do not use it up, so the loop
                // stops after the fourth new item even if more remain.
                int cnt = max_programs;
                if ( NotificationWrapper.getAndroidChannelId() == 0 )
                    AndroidTVWrapper.initTVChannels();
                if ( row instanceof RowSetsDetail.Row.RowContent ) {
                    final RowSetsDetail.Row.RowContent rr = ( ( RowSetsDetail.Row.RowContent ) row );

                    // The cast requires contents to be a ContentVertical array at runtime. The
                    // swap loop reverses it in place: for five items, 0↔4 and 1↔3 swap and item 2
                    // stays, so the last entries are handled first.
                    RowSetsDetail.Row.ContentVertical[] ss = ( RowSetsDetail.Row.ContentVertical[]) ( rr.contents );
                    for (int i = 0; i < ss.length / 2; i++) {
                        RowSetsDetail.Row.ContentVertical temp = ss[i];
                        ss[i] = ss[ss.length - i - 1];
                        ss[ss.length - i - 1] = temp;
                    }

                    Log.i(TAG, "onLoad: " + rr.contentType + " count: " + ss.length);
                    for (Content val : ss ) {
                        if ( AskStorage.getInstance().exist( val.getStringId() ) ) {
                            Log.i(TAG, "skip: " + val.getStringId());
                            continue;
                        }
                        cnt--;
                        AndroidTVWrapper.AndroidTVContent(val);
                        // The id is recorded only after publishing, so a later run skips this
                        // content.
                        AskStorage.getInstance().add( val.getStringId() );
                        if ( cnt == 0 )
                            break;
                    }
                }
                jobFinished( params, /* wantsReschedule */ false);
            }
        } );
        return true;
    }

    @Override
    public boolean onStopJob( JobParameters params) {
        Log.i( TAG, "Job stopped" );
        // Returning true asks the scheduler to run the job again when the system stops it early.
        return true;
    }
 }
