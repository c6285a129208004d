/*
 * This service runs DailyInit on JobIntentService's background thread, for work that
 * DailyBroadcastReceiver queues on API 26 and later. The isWorkFinished flag tells the system
 * whether a stopped run should be tried again.
 */
package yazilim.hilal.yesil.studytimetable.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

public class DailyJobService extends JobIntentService {
    /**
     * JobIntentService requires every enqueueWork call for this service to use the same job id.
     */
    public static final int SERVICE_JOB_ID = 1071;
    private volatile boolean isWorkFinished = false;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, DailyJobService.class, SERVICE_JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The flag is reset for each queued intent, so it reflects only the run in progress.
        isWorkFinished = false;
        new DailyInit(getApplicationContext());
        isWorkFinished = true;
    }

    @Override
    public boolean onStopCurrentWork() {
        // Returning true asks the system to reschedule work that was stopped before DailyInit
        // returned. A finished run returns false.
        return !isWorkFinished;
    }
}
