/*
 * Static helpers for a timetable app. They convert weekday numbers between java.util.Calendar
 * (Sunday = 1) and the app's scheme (Monday = 1 … Sunday = 7), and they parse, check and shift
 * date strings in the "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" layouts. The instance methods
 * setNotificationMsg, setNotificationService and removeNotificationService work together: the
 * first builds a title and message, the second schedules an AlarmManager alarm that starts
 * NotificationService, and the third cancels it by rebuilding the same PendingIntent from the same
 * requestCode. The remaining helpers launch intents, pick fragments by menu id and remove selected
 * items from lists. Shared static state: createImageFile writes mCurrentPhotoPath, and the thread
 * field resets shouldShowInterstial.
 */
package yazilim.hilal.yesil.studytimetable.data;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.application.StudyTimeTableApp;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.NotificationMsgClass;
import yazilim.hilal.yesil.studytimetable.data.model.RepeatModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.fragment.Absence;
import yazilim.hilal.yesil.studytimetable.fragment.DailyTimeTable;
import yazilim.hilal.yesil.studytimetable.fragment.Exams;
import yazilim.hilal.yesil.studytimetable.fragment.Grades;
import yazilim.hilal.yesil.studytimetable.fragment.Holiday;
import yazilim.hilal.yesil.studytimetable.fragment.Homeworks;
import yazilim.hilal.yesil.studytimetable.fragment.Notes;
import yazilim.hilal.yesil.studytimetable.fragment.Task;
import yazilim.hilal.yesil.studytimetable.fragment.Teachers;
import yazilim.hilal.yesil.studytimetable.fragment.UserRequest;
import yazilim.hilal.yesil.studytimetable.fragment.WeeklyClassTimetable;
import yazilim.hilal.yesil.studytimetable.fragment.WeeklyTimeTable;
import yazilim.hilal.yesil.studytimetable.service.NotificationService;

public class DataManager {
    public static String sku = "pro";
    /**
     * Flag set back to true by the runnable that thread posts, 60 seconds after that thread is
     * started.
     */
    public static boolean shouldShowInterstial = true;
    public static boolean isRecordingSound = false;
    /**
     * Absolute path of the last file made by createImageFile, kept in a static field so it
     * outlives that call.
     */
    public static String mCurrentPhotoPath;
    public static String randomLoad;
    /**
     * When started, this thread only posts a delayed runnable. The Handler is bound to the main
     * looper, so the reset runs on the UI thread whichever thread starts this. A Thread object can
     * be started only once; a second start() throws IllegalThreadStateException.
     */
    public static Thread thread = new Thread(() -> {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> DataManager.shouldShowInterstial = true, 60000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    /**
     * Returns today's weekday in the app's numbering, e.g. Calendar.SUNDAY (1) gives 7 and
     * Calendar.MONDAY (2) gives 1.
     */
    public static int calenderWeekDay() {
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return 7;
            case Calendar.MONDAY:
                return 1;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 6;
        }
        // Reached only if DAY_OF_WEEK matches none of the seven constants above.
        return -1;
    }

    /**
     * Upper-cases only the first char and leaves the rest unchanged. An empty string makes
     * charAt(0) throw, and null throws NullPointerException.
     */
    public static String capitalize(String capString) {
        return Character.toUpperCase(capString.charAt(0)) + capString.substring(1);
    }

    /**
     * Returns the weekday numbers in days (string-encoded app day ids) ordered as a week that
     * starts at firstLoadDay and wraps from 7 back to 1. Example: days {"2","5","7"} with
     * firstLoadDay 5 gives 5, 7, 2.
     */
    public static List<Integer> reOrderSet(Set<String> days, int firstLoadDay) {
        List<Integer> showDayNumbers = new ArrayList<>();
        int forCount = days.size();
        int dayCounter = firstLoadDay;
        // forCount counts the days still to place, so the loop ends once every entry of the set
        // has matched some dayCounter.
        while (forCount > 0) {
            for (String day : days) {
                if (Integer.parseInt(day) == dayCounter) {
                    showDayNumbers.add(dayCounter);
                    forCount--;
                }
            }
            dayCounter++;
            // Wraps from Sunday (7) back to Monday (1), so a week starting late still collects the
            // earlier days.
            if (dayCounter == 8) {
                dayCounter = 1;
            }
        }
        return showDayNumbers;
    }

    /**
     * Convert java Calender of week day to our apps values
     * Java Calender : SUNDAY = 1, MONDAY = 2, ...
     * Apps : MONDAY = 1, TUESDAY = 2, ...
     */
    public static int convertJavaCalenderToAppsDay(int calenderDay) {
        if (calenderDay == 1) {
            return 7;
        } else {
            return calenderDay - 1;
        }
    }

    /**
     * Return the Turkish locale when the device language is Turkish, otherwise US
     */
    public static Locale returnLocale() {
        Locale locale;
        // getDisplayLanguage() names the language in the default locale, so only a device set to
        // Turkish produces the Turkish name compared here.
        if (Locale.getDefault().getDisplayLanguage().equals("Türkçe")) {
            locale = new Locale("tr", "TR");
        } else {
            locale = Locale.US;
        }
        return locale;
    }

    /**
     * return string of weekDay use our app days number such :  MONDAY = 1, TUESDAY = 2, ...
     */
    public static String returnWeekDatString(Context context, int weekDayId) {
        // Stays empty for any id outside 1..7.
        String weekDayString = "";
        if (weekDayId == 1) {
            weekDayString = context.getString(R.string.monday);
        } else if (weekDayId == 2) {
            weekDayString = context.getString(R.string.tuesday);
        } else if (weekDayId == 3) {
            weekDayString = context.getString(R.string.wednesday);
        } else if (weekDayId == 4) {
            weekDayString = context.getString(R.string.thursday);
        } else if (weekDayId == 5) {
            weekDayString = context.getString(R.string.friday);
        } else if (weekDayId == 6) {
            weekDayString = context.getString(R.string.saturday);
        } else if (weekDayId == 7) {
            weekDayString = context.getString(R.string.sunday);
        }
        return weekDayString;
    }

    /**
     * Moves a repeating event's date forward by its period until it lies after the current time,
     * and returns it formatted as "yyyy-MM-dd HH:mm". The step runs before the first check, so the
     * date always moves at least one period. Example, weekly: a start three days ago returns four
     * days from now, and a start already ten days ahead returns seventeen days ahead.
     */
    public static String returnRepeatModePointDate(Date repeatMode1PDate, RepeatModeClass.RepeatMode repeatMode) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        Calendar repeatMode1PCalender = Calendar.getInstance();
        repeatMode1PCalender.setTime(repeatMode1PDate);
        // Holds "now" for the comparison until the loop ends, then is overwritten with the found
        // date so the same variable is formatted.
        Date repeatMode1PDateCalender = Calendar.getInstance().getTime();
        do {
            // increment repeat mode until repeat mode 1P date is after current datetime
            switch (repeatMode) {
                case EveryWeek:
                    repeatMode1PCalender.add(Calendar.DATE, 7);
                    break;
                case EveryTwoWeek:
                    repeatMode1PCalender.add(Calendar.DATE, 14);
                    break;
                case EveryThreeWeek:
                    repeatMode1PCalender.add(Calendar.DATE, 21);
                    break;
                case EveryMonth:
                    // Calendar.add with MONTH clamps the day to the target month's length, e.g.
                    // the 31st of a month moves to the last day of a shorter month.
                    repeatMode1PCalender.add(Calendar.MONTH, 1);
                    break;
                default:
                    break;
            }
            // if repeat mode 1P date is after current datetime
            if (repeatMode1PCalender.getTime().after(repeatMode1PDateCalender)) {
                repeatMode1PDateCalender = repeatMode1PCalender.getTime();
                break;
            }
        } while (true);
        return simpleDateFormat1.format(repeatMode1PDateCalender);
    }

    /**
     * Check String pattern is valid or not
     */
    public static boolean isStringInFormat(String pattern, String type, String currentString) {
        // For dated item types the given pattern is ignored and a fixed layout is checked instead.
        if (type.equals("exam") || type.equals("hw") || type.equals("note") || type.equals("task")) {
            // matches() requires the whole string to fit. Only the digit shape is checked, not
            // ranges, so "9999-99-99 99:99" passes.
            return currentString.matches("([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9]) ([0-9][0-9]):([0-9][0-9])");
        } else {
            return currentString.matches(pattern);
        }
    }

    /**
     * Check date is passed or not, unknown types return false
     */
    public static boolean isDatePast(String date, String type) throws ParseException {
        SimpleDateFormat dateFormat;
        Date strDate;
        // Dated types compare a full timestamp against the current instant. A parse failure throws
        // ParseException to the caller.
        if (type.equals("exam") || type.equals("hw") || type.equals("task") || type.equals("note")) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            strDate = dateFormat.parse(date);

            // Strictly after, so a date equal to the current millisecond is not yet past.
            return new Date().after(new Date(strDate.getTime()));
        } else if (type.equals("lesson")) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            // This will get the date time in HH:mm
            Date time = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
            Date lessonTime = sdf.parse(date);
            // A lesson at the current minute is not before it, so it counts as not past until the
            // next minute.
            return lessonTime.before(time);
        }
        return false;
    }


    /**
     * Subtract days from date
     */
    public static String subtractDate(String date, int subtractDays, boolean endDate) throws ParseException {
        SimpleDateFormat dateFormat;
        Calendar c1;
        c1 = Calendar.getInstance();
        // endDate selects the format with a time part. The result uses the same format as the
        // input, so the input must match the chosen pattern.
        if (endDate) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        } else {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
        Date date2 = dateFormat.parse(date);
        c1.setTime(date2);
        // Calendar.add normalises across month and year ends, e.g. subtracting 1 from the first of
        // a month gives the last day of the previous month. A negative subtractDays moves the date
        // forward.
        c1.add(Calendar.DATE, -subtractDays);
        date = dateFormat.format(c1.getTime());
        return date;
    }

    /**
     * Maps an English or Turkish weekday name to the app's numbering (Monday = 1 … Sunday = 7).
     * Matching is exact and case-sensitive, and any other text returns -1.
     */
    public static int returnWeekDayNumber(String dayName) {
        int chosenDayNumber = -1;
        if (dayName.equals("Monday") || dayName.equals("Pazartesi")) {
            chosenDayNumber = 1;
        } else if (dayName.equals("Tuesday") || dayName.equals("Salı")) {
            chosenDayNumber = 2;
        } else if (dayName.equals("Wednesday") || dayName.equals("Çarşamba")) {
            chosenDayNumber = 3;
        } else if (dayName.equals("Thursday") || dayName.equals("Perşembe")) {
            chosenDayNumber = 4;
        } else if (dayName.equals("Friday") || dayName.equals("Cuma")) {
            chosenDayNumber = 5;
        } else if (dayName.equals("Saturday") || dayName.equals("Cumartesi")) {
            chosenDayNumber = 6;
        } else if (dayName.equals("Sunday") || dayName.equals("Pazar")) {
            chosenDayNumber = 7;
        }
        return chosenDayNumber;
    }

    /**
     * Attempts to send an email to developers
     *
     * @param context current view content
     */
    public static void sendEmail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("message/rfc822");
        // The mailto scheme with ACTION_SENDTO limits the handlers to apps that accept email
        // addresses.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@timetable.example"});

        intent.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(
                context.getPackageManager()) + "-"
                + context.getString(R.string.fragment_user_request_btn_feedback));
        // With no handler, startActivity throws ActivityNotFoundException, which is turned into a
        // toast instead of a crash.
        try {
            context.startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks notification policy access, not a runtime audio permission. It returns false at once
     * when access is missing and does not wait for the user. The optional dialog only sends the
     * user to the system settings screen, so callers must check again later.
     */
    public static boolean isAudioPermissionGranted(Context context, boolean showAlert) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification policy access exists from API 23. Older devices fall through and get true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check notifications permission
            if (!notificationManager.isNotificationPolicyAccessGranted()) {
                if (showAlert) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.dialog_request_permission_audio_title))
                            .setMessage(context.getString(R.string.dialog_request_permission_audio_msg));
                    builder.setPositiveButton(context.getString(R.string.dialog_request_permission_audio_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                            // resolveActivity guards startActivity, since some devices ship no
                            // settings screen for this action.
                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(intent);
                            } else {//no activity found need this permission
                                Toast.makeText(context, context.getString(R.string.no_activity_found), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    //prepare the alert box
                    alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
                    //display the dialog
                    alert.show();
                }
                return false;
            }
        }
        return true;
    }

    public static boolean isTablet(Resources resources) {
        boolean xlarge = resources.getBoolean(R.bool.isTablet);
        if (xlarge) {
            return true;
        } else {
            return false;
        }
    }

    public static void openFile(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Opens the system document picker for a JSON file. The chosen Uri comes back to the
        // activity's onActivityResult with request code 1430.
        intent.setType("application/json");
        activity.startActivityForResult(intent, 1430);
    }

    public static void createFile(Activity activity, String fileName) {
        // Asks the system to create a JSON document named fileName. The result returns to
        // onActivityResult under request code 1429, so both codes must stay distinct.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        activity.startActivityForResult(intent, 1429);
    }

    public static File createImageFile() throws IOException {
        // The mkdirs result is not checked. If the directory cannot be made, createTempFile below
        // throws IOException.
        File photoDir = new File(Environment.getExternalStorageDirectory() + "/Timetable-School Planner", "Photo");
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
        // Create an image file name
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        String timeStamp = dateFormat.format(new Date());
        String imageFileName = timeStamp;
        // createTempFile appends random characters between prefix and suffix, so two calls in the
        // same second still get distinct names. The prefix must be at least three chars, and the
        // timestamp has fifteen.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Timetable-School Planner/" + "Photo")      /* directory */
        );
        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Opens browser intent for app
     *
     * @param context current activity
     */
    public static void openAppPage(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            // Tries the store app's scheme first. If no app handles it, it falls back to the
            // store's web page; that second startActivity is not guarded.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Attempts to send an email to developers with an attachment
     *
     * @param activity current view content
     */
    public static void sendEmailWithAttachment(Activity activity, File file) {
        new FileProvider();
        // getUriForFile needs an authority declared by a FileProvider in the manifest and a path
        // it covers, otherwise it throws IllegalArgumentException.
        Uri attachmentUri = FileProvider.getUriForFile(activity, "yazilim.hilal.yesil.monthlyfinancereport.fileprovider", file);
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("vnd.android.cursor.dir/email");
        emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
        // A content Uri is unreadable by other apps by default, so every app that can handle the
        // send intent is granted read and write access first.
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, attachmentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The chooser result returns to onActivityResult with request code 1001.
        activity.startActivityForResult(Intent.createChooser(emailIntent, "Send email..."), 1001);
    }

    /**
     * Fills a NotificationMsgClass with a localized title and message chosen by item type and mode
     * (1 tomorrow, 2 on time, 3 one week later, 4 custom). Mode 4, lessons and lesson breaks read
     * args[0] and args[1], the others only args[0]; too few args throw
     * ArrayIndexOutOfBoundsException. Unknown type/mode pairs return the object with its fields
     * left as constructed.
     */
    public NotificationMsgClass setNotificationMsg(Context context, String type, int mode, String... args) {
        NotificationMsgClass notificationMsgClass = new NotificationMsgClass();
        if (type.equals("lesson")) {
            // Modes 0 and 2 for lessons produce identical text.
            if (mode == 0) {//on lesson time
                notificationMsgClass.title = context.getString(R.string.lesson);
                notificationMsgClass.msg = context.getString(R.string.lessonMsgOnTime, args[0], args[1]);
            } else if (mode == 2) {
                notificationMsgClass.title = context.getString(R.string.lesson);
                notificationMsgClass.msg = context.getString(R.string.lessonMsgOnTime, args[0], args[1]);
            }
        } else if (type.equals("exam")) {
            if (mode == 1) {// tomorrow
                notificationMsgClass.title = context.getString(R.string.exam);
                notificationMsgClass.msg = context.getString(R.string.examMsgTomorrow, args[0]);
            } else if (mode == 2) {//at day of exam
                notificationMsgClass.title = context.getString(R.string.exam);
                notificationMsgClass.msg = context.getString(R.string.examMsgOnTime, args[0]);
            } else if (mode == 3) {//one week later
                notificationMsgClass.title = context.getString(R.string.exam);
                notificationMsgClass.msg = context.getString(R.string.examMsgOneWeekLater, args[0]);
            } else if (mode == 4) { //pick date
                notificationMsgClass.title = context.getString(R.string.exam);
                notificationMsgClass.msg = context.getString(R.string.examCustom, args[0], args[1]);
            }
        } else if (type.equals("hw")) {
            if (mode == 1) {
                notificationMsgClass.title = context.getString(R.string.hw);
                notificationMsgClass.msg = context.getString(R.string.hwMsgTomorrow, args[0]);
            } else if (mode == 2) {
                notificationMsgClass.title = context.getString(R.string.hw);
                notificationMsgClass.msg = context.getString(R.string.hwMsgOnTime, args[0]);
            } else if (mode == 3) {
                notificationMsgClass.title = context.getString(R.string.hw);
                notificationMsgClass.msg = context.getString(R.string.hwMsgOneWeekLater, args[0]);
            } else if (mode == 4) {
                notificationMsgClass.title = context.getString(R.string.hw);
                notificationMsgClass.msg = context.getString(R.string.hwCustom, args[0], args[1]);
            }
        } else if (type.equals("task")) {
            if (mode == 1) {
                notificationMsgClass.title = context.getString(R.string.task);
                notificationMsgClass.msg = context.getString(R.string.taskMsgTomorrow, args[0]);
            } else if (mode == 2) {
                notificationMsgClass.title = context.getString(R.string.task);
                notificationMsgClass.msg = context.getString(R.string.taskMsgOnTime, args[0]);
            } else if (mode == 3) {
                notificationMsgClass.title = context.getString(R.string.task);
                notificationMsgClass.msg = context.getString(R.string.taskMsgOneWeekLater, args[0]);
            } else if (mode == 4) {
                notificationMsgClass.title = context.getString(R.string.task);
                notificationMsgClass.msg = context.getString(R.string.taskCustom, args[0], args[1]);
            }
        } else if (type.equals("note")) {
            if (mode == 1) {
                notificationMsgClass.title = context.getString(R.string.note);
                notificationMsgClass.msg = context.getString(R.string.noteMsgTomorrow, args[0]);
            } else if (mode == 2) {
                notificationMsgClass.title = context.getString(R.string.note);
                notificationMsgClass.msg = context.getString(R.string.noteMsgOnTime, args[0]);
            } else if (mode == 3) {
                notificationMsgClass.title = context.getString(R.string.note);
                notificationMsgClass.msg = context.getString(R.string.noteMsgOneWeekLater, args[0]);
            } else if (mode == 4) {
                notificationMsgClass.title = context.getString(R.string.note);
                notificationMsgClass.msg = context.getString(R.string.noteCustom, args[0], args[1]);
            }
        } else if (type.equals("lesson_break")) {
            // Lesson breaks ignore mode.
            notificationMsgClass.title =  context.getString(R.string.lessonBreak);
            notificationMsgClass.msg = context.getString(R.string.LessonBreakMsg, args[0], args[1]);
        }
        return notificationMsgClass;
    }

    /**
     * Cancels an alarm set by setNotificationService. Intent equality ignores extras, so the match
     * depends on the NotificationService component and requestCode; title and msg do not affect
     * which alarm is found.
     */
    public void removeNotificationService(Context context, int requestCode, String title, String msg) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra("title", title);
        intent.putExtra("msg", msg);
        PendingIntent pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The PendingIntent is cancelled before alarmManager.cancel. AlarmManager still removes
        // any alarm whose PendingIntent is equal to this one.
        pendingIntent.cancel();
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Schedules NotificationService for the given time. Dated types use year, month (1-12) and
     * day. Other types such as lessons keep today's date with the given hour and minute. A time
     * already past fires at once under AlarmManager's rules. Reusing a requestCode replaces the
     * earlier alarm, because equal PendingIntents are replaced.
     */
    public void setNotificationService(Context context, String type, int year, int month, int day, int hour, int minute, String title, String msg, int requestCode, String codeType) {
        Calendar alarmCalendar = Calendar.getInstance();
        alarmCalendar.set(Calendar.HOUR_OF_DAY, hour);
        alarmCalendar.set(Calendar.MINUTE, minute);
        // Seconds are zeroed so the alarm lands on the minute.
        alarmCalendar.set(Calendar.SECOND, 0);

        if (type.equals("exam") || type.equals("hw") || type.equals("note") || type.equals("task")) {
            alarmCalendar.set(Calendar.YEAR, year);
            // Calendar months are zero-based, so a caller's month 3 becomes index 2.
            alarmCalendar.set(Calendar.MONTH, month - 1);
            alarmCalendar.set(Calendar.DATE, day);
        }
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra("title", title);
        intent.putExtra("msg", msg);
        intent.putExtra("codeType", codeType);
        // FLAG_UPDATE_CURRENT reuses any PendingIntent with the same requestCode and component but
        // overwrites its extras with the new title, msg and codeType.
        PendingIntent pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set() is inexact from API 19, so the alarm may fire somewhat later than the chosen
        // minute; RTC_WAKEUP wakes the device when it fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmCalendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Maps a student menu id to a new fragment instance. Ids 3 and any unlisted value, including 0
     * and 1, give the same Activity fragment.
     */
    public static Fragment returnStudentFragment(int fragmentId) {
        switch (fragmentId) {
            case 2:
                return new UserRequest();
            case 3:
                return new yazilim.hilal.yesil.studytimetable.fragment.Activity();
            case 4:
                return new DailyTimeTable();
            case 5:
                return new WeeklyClassTimetable();
            case 6:
                return new WeeklyTimeTable();
            case 7:
                return new Task();
            case 8:
                return new Exams();
            case 9:
                return new Grades();
            case 10:
                return new Homeworks();
            case 11:
                return new Notes();
            case 12:
                return new Absence();
            case 13:
                return new Teachers();
            case 14:
                return new Holiday();
            default:
                return new yazilim.hilal.yesil.studytimetable.fragment.Activity();
        }
    }


    /**
     * Teacher menu ids differ from the student ones from 9 on: there is no Grades or Teachers
     * screen, so, for example, 9 opens Homeworks here but Grades for students.
     */
    public static Fragment returnTeacherFragment(int fragmentId) {
        switch (fragmentId) {
            case 2:
                return new UserRequest();
            case 3:
                return new yazilim.hilal.yesil.studytimetable.fragment.Activity();
            case 4:
                return new DailyTimeTable();
            case 5:
                return new WeeklyClassTimetable();
            case 6:
                return new WeeklyTimeTable();
            case 7:
                return new Task();
            case 8:
                return new Exams();
            case 9:
                return new Homeworks();
            case 10:
                return new Notes();
            case 11:
                return new Absence();
            case 12:
                return new Holiday();
            default:
                return new yazilim.hilal.yesil.studytimetable.fragment.Activity();
        }
    }

    public static void showToastMessage(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        // getView() can be null for plain text toasts on newer Android versions. In that case the
        // message is shown without centring and setGravity may have no effect.
        TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        if (v != null) v.setGravity(Gravity.CENTER);
        toast.show();
    }

    /**
     * Restarts the app by scheduling MainActivity through AlarmManager 3.5 s ahead and then ending
     * the process after 2 s. The alarm is held by the system, so it survives the exit and starts a
     * fresh process.
     */
    public static void restartApp() {
        Intent mStartActivity = new Intent(StudyTimeTableApp.getAppContext(), MainActivity.class);
        int mPendingIntentId = 123456;
        // FLAG_CANCEL_CURRENT drops any earlier pending restart under this fixed request id, so
        // only the newest one is kept.
        PendingIntent mPendingIntent = PendingIntent.getActivity(StudyTimeTableApp.getAppContext(), mPendingIntentId, mStartActivity,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) StudyTimeTableApp.getAppContext().getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 3500, mPendingIntent);
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 2000);
    }

    /**
     * Removes from homeworkArrayList every entry whose id equals the id of a selected entry. It
     * changes the passed list and returns that same list, and it compares ids with ==.
     */
    public static ArrayList<HomeworkClass> removeFromHWList(ArrayList<HomeworkClass> homeworkArrayList, ArrayList<HomeworkClass> selectedHomeworkArrayList) {
        for (HomeworkClass selectedHW : selectedHomeworkArrayList) {
            for (int i = 0; i < homeworkArrayList.size(); i++) {
                HomeworkClass hw = homeworkArrayList.get(i);
                if (hw.id == selectedHW.id) {
                    homeworkArrayList.remove(i);
                }
            }
        }
        return homeworkArrayList;
    }

    /**
     * Same id-based removal as removeFromHWList, applied to tasks. The passed list is changed in
     * place and returned.
     */
    public static ArrayList<TaskClass> removeFromTaskList(ArrayList<TaskClass> taskArrayList, ArrayList<TaskClass> selectedTaskArrayList) {
        for (TaskClass selectedT : selectedTaskArrayList) {
            for (int i = 0; i < taskArrayList.size(); i++) {
                TaskClass t = taskArrayList.get(i);
                if (t.id == selectedT.id) {
                    taskArrayList.remove(i);
                }
            }
        }
        return taskArrayList;
    }

}
