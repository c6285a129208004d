/*
 * Checks the app's daily scheduling end to end. The app is started as a Student, and the test
 * checks that exactly two repeating DailyBroadcastReceiver alarms exist and runs the
 * DailyJobService work that the start enqueued. It then stores a lesson, dated items, a custom
 * notification and a weekly repeating task through the model classes. It fires the 06:00 alarm,
 * runs the job again, and compares the NotificationService alarms with expected strings. The
 * static helpers are package-visible, and NotificationsTest reuses them for the same setup and
 * alarm reading.
 */
package yazilim.hilal.yesil.studytimetable.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.app.JobIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.CustomNotificationClass;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.NoteClass;
import yazilim.hilal.yesil.studytimetable.data.model.RepeatModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.service.DailyBroadcastReceiver;
import yazilim.hilal.yesil.studytimetable.service.DailyJobService;
import yazilim.hilal.yesil.studytimetable.service.NotificationService;

/** Daily scheduling: the app's start, the daily alarms, DailyJobService and DailyInit. */
@RunWith(RobolectricTestRunner.class)
public class DailySchedulingTest {
    /**
     * Same pattern as the dates the items store and as reminders() prints trigger times, in the
     * default time zone like Calendar.getInstance().
     */
    static final SimpleDateFormat MINUTE = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    /**
     * Used for lesson times and for the daily alarms' trigger times.
     */
    static final SimpleDateFormat HOUR_MINUTE = new SimpleDateFormat("HH:mm", Locale.US);

    @Test
    public void startArmsDailyAlarmsAndAFiredDailyAlarmSchedulesTodaysReminders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Called before anything reads the clock, so the dates built from now all stay on one day.
        awayFromMidnight();
        AppHost.startMain(AppTypeClass.Type.Student);

        List<String> daily = new ArrayList<>();
        ScheduledAlarm sixAm = null;
        // Only DailyBroadcastReceiver alarms count, in the order they were set; the first is kept
        // to fire later, and the assertion below confirms it is the 06:00 one.
        for (ScheduledAlarm alarm : alarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(DailyBroadcastReceiver.class.getName())) {
                daily.add(HOUR_MINUTE.format(alarm.triggerAtTime) + " every " + alarm.interval);
                if (daily.size() == 1) sixAm = alarm;
            }
        }
        // INTERVAL_DAY is 86,400,000 ms, so both alarms repeat daily.
        assertEquals(List.of("06:00 every " + AlarmManager.INTERVAL_DAY, "12:00 every " + AlarmManager.INTERVAL_DAY), daily);
        // Runs the job the start enqueued and cancels it, so the later run can only pass if the
        // fired alarm enqueues a new one.
        runDailyJob();

        // Lessons and items made after the start; the next daily alarm schedules them.
        DBSqlite db = new DBSqlite(app);
        Calendar now = Calendar.getInstance();
        // A lesson today from one to two minutes from now; at 10:30 it runs 10:31 to 10:32.
        int lessonId = lesson(db, "Physics", DataManager.calenderWeekDay(), time(now, 1), time(now, 2));
        // Two days ahead plus one minute; at 10:30 this is 10:31 two days later.
        String inTwoDays = at(now, 2, 1);
        ExamClass exam = new ExamClass();
        exam.examName = "Midterm";
        exam.fId = lessonId;
        exam.examDate = inTwoDays;
        ExamClass.insertIntoExam(exam, db);
        HomeworkClass hw = new HomeworkClass();
        hw.title = "Sheet 3";
        hw.content = "";
        hw.fId = lessonId;
        hw.date = inTwoDays;
        HomeworkClass.insertIntoHomework(hw, db);
        TaskClass task = new TaskClass();
        task.title = "Buy ink";
        task.subject = "";
        task.note = "";
        task.date = inTwoDays;
        TaskClass.insertIntoTask(task, db);
        NoteClass note = new NoteClass();
        note.title = "Formulas";
        note.content = "";
        note.fId = lessonId;
        note.date = inTwoDays;
        NoteClass.insertIntoNote(note, db);
        CustomNotificationClass custom = new CustomNotificationClass();
        custom.type = CustomNotificationClass.CN_Type.Exam;
        // The custom reminder is due three minutes from now.
        custom.date = at(now, 0, 3);
        custom.title = "Physics";
        custom.dateTitle = inTwoDays;
        CustomNotificationClass.insertIntoCustomNotification(custom, db);
        TaskClass weekly = new TaskClass();
        weekly.title = "Laundry";
        weekly.subject = "";
        weekly.note = "";
        // Dated six days ago, so with a repeat starting that day its next weekly date is tomorrow
        // at now plus four minutes.
        weekly.date = at(now, -6, 4);
        RepeatModeClass repeat = new RepeatModeClass();
        repeat.fId = TaskClass.insertIntoTask(weekly, db);
        repeat.type = RepeatModeClass.Type.Task;
        repeat.startDate = weekly.date;
        RepeatModeClass.insertIntoRepeatMode(repeat, db);

        // The shadow sends the alarm's broadcast; idling the main looper lets the receiver run and
        // enqueue the job that runDailyJob then runs.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(sixAm);
        ShadowLooper.idleMainLooper();
        runDailyJob();

        // Each line is codeType, trigger time, title and message. Each item dated inTwoDays gets a
        // "tomorrow" reminder one day earlier and a "today" one at its own time. The lesson gives
        // a start reminder at its from time and a break reminder at its to time. The weekly task
        // gives the same pair for tomorrow's date.
        List<String> expected = new ArrayList<>(List.of(
                "1 " + at(now, 0, 1) + " Lesson Physics starts at " + time(now, 1),
                "6 " + at(now, 0, 2) + " Break Physics ends at " + time(now, 2),
                "2 " + at(now, 1, 1) + " Exam Physics exam is tomorrow", "2 " + inTwoDays + " Exam Physics exam is today",
                "3 " + at(now, 1, 1) + " Homework Homework Physics is due tomorrow",
                "3 " + inTwoDays + " Homework Homework Physics is due today",
                "5 " + at(now, 1, 1) + " Task Task Buy ink is tomorrow", "5 " + inTwoDays + " Task Task Buy ink is today",
                "4 " + at(now, 1, 1) + " Note Note for Physics: tomorrow", "4 " + inTwoDays + " Note Note for Physics: today",
                "2 " + at(now, 0, 3) + " Exam Physics exam on "
                        + new SimpleDateFormat("MMMM d,E - yyyy", Locale.US).format(MINUTE.parse(inTwoDays)),
                "5 " + at(now, 0, 4) + " Task Task Laundry is tomorrow", "5 " + at(now, 1, 4) + " Task Task Laundry is today"));
        List<String> reminders = reminders();
        // Both lists are sorted, so only the set of reminders is compared, not the order the
        // service sets them.
        expected.sort(null);
        reminders.sort(null);
        assertEquals(expected, reminders);
    }

    /** Waits while midnight is less than ten minutes away, so "today" holds for the whole test. */
    static void awayFromMidnight() throws InterruptedException {
        Calendar midnight = Calendar.getInstance();
        // Target is 00:00:05 tomorrow: at 23:55:00 left is 305,000 ms, under 600,000, so it sleeps
        // until then; at 23:49 it does not sleep.
        midnight.add(Calendar.DATE, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 5);
        long left = midnight.getTimeInMillis() - System.currentTimeMillis();
        if (left < 10 * 60 * 1000) {
            Thread.sleep(left);
        }
    }

    /** now plus the given days and minutes, as "yyyy-MM-dd HH:mm". */
    static String at(Calendar now, int days, int minutes) {
        // Cloned so the caller's now is not moved.
        Calendar c = (Calendar) now.clone();
        // Calendar.add carries over into months and years; a negative days value goes back, as
        // at(now, -6, 4) does.
        c.add(Calendar.DATE, days);
        c.add(Calendar.MINUTE, minutes);
        return MINUTE.format(c.getTime());
    }

    /** now plus the given minutes, as "HH:mm". */
    static String time(Calendar now, int minutes) {
        // The first 11 characters are "yyyy-MM-dd ", so "2024-..." style output keeps only HH:mm.
        return at(now, 0, minutes).substring(11);
    }

    /** A lesson of the active timetable on weekDay (Monday = 1), from and to as "HH:mm". */
    static int lesson(DBSqlite db, String name, int weekDay, String from, String to) throws Exception {
        // The prefix is the first three letters upper-cased, "Physics" giving "PHY"; a name under
        // three characters throws StringIndexOutOfBoundsException.
        int id = AppHost.subject(db, name, name.substring(0, 3).toUpperCase(Locale.US), "Mrs Kaya", Color.BLACK);
        LessonTimeInterval lti = new LessonTimeInterval();
        lti.fId = id;
        lti.weekDay = weekDay;
        // Parsed with HOUR_MINUTE, so the Dates carry only the time of day.
        lti.lessonFromTime = HOUR_MINUTE.parse(from);
        lti.lessonTimeTo = HOUR_MINUTE.parse(to);
        lti.lessonPlace = "Room 4";
        LessonTimeInterval.insertIntoTableLessonTimeInterval(lti, db);
        return id;
    }

    /**
     * All alarms the shadow AlarmManager holds, in the order they were set.
     */
    static List<ScheduledAlarm> alarms() {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(am).getScheduledAlarms();
    }

    /** The NotificationService alarms as "codeType time title msg", in the order they were set. */
    static List<String> reminders() {
        List<String> out = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Only alarms whose PendingIntent targets NotificationService; their intents carry the
            // codeType, title and msg extras.
            if (intent.getComponent().getClassName().equals(NotificationService.class.getName())) {
                out.add(intent.getStringExtra("codeType") + " " + MINUTE.format(alarm.triggerAtTime) + " "
                        + intent.getStringExtra("title") + " " + intent.getStringExtra("msg"));
            }
        }
        return out;
    }

    /** Runs the enqueued DailyJobService work as JobScheduler does, then drops the finished job. */
    static void runDailyJob() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getPendingJob(DailyJobService.SERVICE_JOB_ID);
        // Also fails the test if no job with SERVICE_JOB_ID was enqueued, since job is then null.
        assertEquals(DailyJobService.class.getName(), job.getService().getClassName());
        Service service = Robolectric.buildService(DailyJobService.class).create().get();
        // onHandleWork is protected, so it is called through reflection; it runs the work on this
        // thread with an empty intent.
        ReflectionHelpers.callInstanceMethod(service, "onHandleWork", ClassParameter.from(Intent.class, new Intent()));
        service.onDestroy();
        // The shadow JobScheduler keeps a job until it is cancelled, and the next call needs only
        // a newly enqueued job to be pending.
        scheduler.cancel(job.getId());
        assertNull(scheduler.getPendingJob(DailyJobService.SERVICE_JOB_ID));
    }
}
