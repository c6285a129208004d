/*
 * Each time this receiver gets a broadcast, it makes sure two repeating daily wakeup alarms exist,
 * one at 06:00 and one at 12:00, and both point back at this same receiver. It then passes the
 * day's scheduling work on to DailyJobService on API 26 and later, or to DailyService on older
 * versions. Both of those run DailyInit. Because every alarm firing re-runs this check, the
 * receiver keeps itself firing twice a day.
 */
package yazilim.hilal.yesil.studytimetable.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

public class DailyBroadcastReceiver extends BroadcastReceiver {
    /**
     * This field is assigned at the start of onReceive, and setDailyService reads it.
     * setDailyService must therefore only run after that assignment.
     */
    private Context context;

    /**
     * Both alarm intents are identical, so the request codes 1 and 2 are the only thing that keeps
     * the two PendingIntents, and the two alarms, apart. Reusing the same code for both would make
     * the second lookup find the first alarm.
     */
    private void setDailyService() {
        // If sixAm Alarm is not running already
        Intent sixAm = new Intent(context, DailyBroadcastReceiver.class);
        // Every day at 06:00
        boolean sixAmAlarmUp = (PendingIntent.getBroadcast(context, 1,
                sixAm, PendingIntent.FLAG_NO_CREATE) != null);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so the alarm is only
        // registered when none exists yet. This avoids resetting its start time on every
        // broadcast.
        if (!sixAmAlarmUp) {
            Calendar calendar = Calendar.getInstance();
            // The trigger is today at 06:00:00. If that moment has already passed, AlarmManager
            // fires the alarm right away and then repeats it every INTERVAL_DAY.
            calendar.set(Calendar.HOUR_OF_DAY, 6);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, sixAm, 0);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }

        // If noon Alarm is not running already
        Intent noon = new Intent(context, DailyBroadcastReceiver.class);
        // Every day at 12:00
        boolean noonAlarmUp = (PendingIntent.getBroadcast(context, 2,
                noon, PendingIntent.FLAG_NO_CREATE) != null);
        if (!noonAlarmUp) {
            Calendar calendar = Calendar.getInstance();
            // The same logic is used for the noon alarm, under request code 2.
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, noon, 0);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        // The alarms are re-armed before any work starts, so the next firings are scheduled even
        // if the work below fails.
        setDailyService();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The incoming intent is reused and redirected at DailyJobService by setting its
            // component. From API 26, background services cannot be started freely, so the work is
            // queued as a job instead.
            DailyJobService.enqueueWork(context, intent.setComponent(new ComponentName(context.getPackageName(), DailyJobService.class.getName())));
        } else {
            // Below API 26, a plain started service is allowed, so DailyService runs DailyInit
            // directly.
            context.startService(new Intent(context, DailyService.class));
        }
    }
}
