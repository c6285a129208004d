/*
 * Runs NotificationService as a fired alarm would and checks what it does on the device. Each test
 * schedules an alarm, either through the app's start and the daily job or by calling a scheduling
 * method directly. fire() then fires the first alarm of a codeType and runs the service on its own
 * looper. The tests check the posted notification, the vibration length and the ringer mode, and
 * they respond to the preference switches, holiday mode and notification policy access. Setup
 * helpers come from DailySchedulingTest.
 */
package yazilim.hilal.yesil.studytimetable.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.studytimetable.background.DailySchedulingTest.alarms;
import static yazilim.hilal.yesil.studytimetable.background.DailySchedulingTest.at;
import static yazilim.hilal.yesil.studytimetable.background.DailySchedulingTest.time;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;

import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.HolidayModeClass;
import yazilim.hilal.yesil.studytimetable.fragment.AddExam;
import yazilim.hilal.yesil.studytimetable.service.DailyBroadcastReceiver;
import yazilim.hilal.yesil.studytimetable.service.NotificationService;

/** NotificationService as a fired alarm runs it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Instance fields, so they are read from each test's own application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    @Test
    public void lessonAlarmsNotifyAndSilenceTheRingerForTheLesson() throws Exception {
        DailySchedulingTest.awayFromMidnight();
        AppHost.startMain(AppTypeClass.Type.Student);
        Calendar now = Calendar.getInstance();
        DailySchedulingTest.lesson(new DBSqlite(app), "Physics", DataManager.calenderWeekDay(), time(now, 1), time(now, 2));
        // Grants the access the service needs to change the ringer; the third test leaves it off.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        // commit() writes at once, so the service reads the value when it runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("keyShouldMute", true).commit();
        // Sends the daily broadcast directly rather than firing its alarm; idling lets the
        // receiver enqueue the job.
        app.sendBroadcast(new Intent(app, DailyBroadcastReceiver.class));
        ShadowLooper.idleMainLooper();
        DailySchedulingTest.runDailyJob();

        fire("1");
        // Index 0 is the lesson notification, the only one posted so far.
        Notification start = notifications.getActiveNotifications()[0].getNotification();
        assertEquals("Timetable", start.getChannelId());
        assertEquals("Timetable", notifications.getNotificationChannel("Timetable").getName().toString());
        assertEquals("Lesson", start.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Physics starts at " + time(now, 1), start.extras.getString(Notification.EXTRA_TEXT));
        // Vibration is on by default, and the lesson notification vibrates for 2000 ms.
        assertEquals(2000, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // keyShouldMute with policy access silences the ringer for the lesson.
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());

        // Tapping the notification starts MainActivity, and AppHost.start checks that it comes up
        // with that intent.
        start.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(AppHost.start(MainActivity.class, tap) instanceof MainActivity);

        // The break alarm posts under id 6, the same number as its codeType, and restores the
        // normal ringer.
        fire("6");
        assertEquals("Break", shadowOf(notifications).getNotification(6).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void nothingIsPostedWhenItsKindIsOffOrOnHoliday() throws Exception {
        Calendar now = Calendar.getInstance();
        // The app is not started here; the exam alarm is scheduled directly with a trigger time of
        // tomorrow and an exam date two days ahead.
        AddExam.createNotification(app, at(now, 1, 0), "Physics", at(now, 2, 0), 1);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("examSendNotification", false).commit();
        fire("2");
        // With the exam switch off, the fired alarm posts nothing.
        assertEquals(0, shadowOf(notifications).size());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("examSendNotification", true).commit();
        HolidayModeClass holiday = new HolidayModeClass();
        // A holiday from yesterday to tomorrow covers now.
        holiday.startDate = at(now, -1, 0);
        holiday.finishDate = at(now, 1, 0);
        HolidayModeClass.insertIntoTableHolidayMode(holiday, new DBSqlite(app));
        AddExam.createNotification(app, at(now, 1, 0), "Physics", at(now, 2, 0), 1);
        fire("2");
        assertEquals(0, shadowOf(notifications).size());

        // With the holiday removed and the switch on, the same alarm posts its "tomorrow" text
        // under id 2.
        HolidayModeClass.removeHolidayMode(new DBSqlite(app));
        AddExam.createNotification(app, at(now, 1, 0), "Physics", at(now, 2, 0), 1);
        fire("2");
        assertEquals("Physics exam is tomorrow", shadowOf(notifications).getNotification(2).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void vibrationOffAndNoPolicyAccessLeaveThePhoneAlone() throws Exception {
        // Schedules a codeType 1 lesson alarm through DataManager without starting the app.
        new DataManager().setNotificationService(app, "lesson", 0, 0, 0, 8, 0, "Lesson", "Physics starts at 08:00", 180, "1");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notificationVibration", false)
                .putBoolean("keyShouldMute", true).commit();
        fire("1");
        assertEquals("Physics starts at 08:00", shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(0, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // keyShouldMute is on, but policy access is not granted here, and the ringer stays normal.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    /** Fires the first NotificationService alarm of this codeType and runs the service it starts. */
    private void fire(String codeType) {
        // Alarms are searched in the order they were set, and the first one with a matching
        // codeType is fired.
        for (ScheduledAlarm alarm : alarms()) {
            if (codeType.equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("codeType"))) {
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
                // The shadow records the started service instead of running it, so the test reads
                // its intent and checks the target.
                Intent started = shadowOf(app).getNextStartedService();
                assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
                // Builds the service with that intent, then calls onCreate and onStartCommand with
                // flags 0 and startId 1.
                Service service = Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1).get();
                // Idles the service's own looper, read from its mServiceLooper field, so the work
                // that startCommand queued has finished before the assertions.
                shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
                return;
            }
        }
        // No alarm of that codeType fails the test.
        throw new AssertionError("no alarm of codeType " + codeType);
    }
}
