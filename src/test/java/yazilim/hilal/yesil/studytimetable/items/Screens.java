package yazilim.hilal.yesil.studytimetable.items;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.service.NotificationService;
import yazilim.hilal.yesil.studytimetable.sound_record.AudioDialog;

/**
 * What the item tests share: the app started with two subjects, the device's calendar, camera and
 * gallery, and a user's taps on the drawer, pickers and dialogs.
 */
final class Screens {
    /** Drawer rows of the student app. */
    static final int TASKS = 7, EXAMS = 8, HOMEWORK = 10, NOTES = 11;

    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};

    private Screens() {
    }

    /** The device's calendar: one writable calendar (id 7); events added are kept. */
    public static class CalendarStub extends ContentProvider {
        final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            c.addRow(new Object[]{7L});
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            events.add(values);
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Grants the permissions, installs a calendar and a camera app, starts the app (student) with
     * the subjects Maths and Physics. */
    static MainActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        AppHost.subject(main.dbSqlite, "Maths", "Ma", "", Color.BLACK);
        AppHost.subject(main.dbSqlite, "Physics", "Ph", "", Color.BLACK);
        return main;
    }

    static CalendarStub calendar() {
        return Robolectric.setupContentProvider(CalendarStub.class, CalendarContract.AUTHORITY);
    }

    /** The back key; returns the screen shown then. */
    static View back(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();
        return AppHost.screen(main).getView();
    }

    static int rows(View screen, int listId) {
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Texts shown in a row of a list. */
    static List<String> rowTexts(View screen, int listId, int pos) {
        return AppHost.texts(AppHost.row(screen.findViewById(listId), pos));
    }

    /** Taps the view with this id in the dialog on top. */
    static void tap(int id) {
        AppHost.dialogView().findViewById(id).performClick();
        AppHost.idle();
    }

    static void tap(View v) {
        v.performClick();
        AppHost.idle();
    }

    static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the subject field and picks subject i from the subject dialog. */
    static void pickSubject(View field, int i) {
        tap(field);
        tap(AppHost.row(AppHost.dialogView().findViewById(R.id.pickSubjectRecyclerView), i));
    }

    /** Taps a date field, sets the date picker to when's day and the time dial to its time. */
    static void pickDate(MainActivity main, View field, Calendar when) {
        tap(field);
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dates.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        tap(dates.getButton(DatePickerDialog.BUTTON_POSITIVE));
        AppHost.pickTime(main, when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
    }

    /** Days from today at hour:minute. */
    static Calendar day(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    static String stored(Calendar c) {
        return String.format(java.util.Locale.US, "%tY-%<tm-%<td %<tH:%<tM", c);
    }

    /** The photo dialog's camera: the camera app writes the picture to the file it was given. */
    static void camera(MainActivity main, View takePhoto) throws IOException {
        tap(takePhoto);
        tap(R.id.txtCamera);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        write(new File(DataManager.mCurrentPhotoPath));
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        AppHost.idle();
    }

    /** The photo dialog's gallery: the user picks a picture file. */
    static void gallery(MainActivity main, View takePhoto) throws IOException {
        tap(takePhoto);
        tap(R.id.txtGalery);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        File picked = new File(main.getCacheDir(), "picked.png");
        write(picked);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppHost.idle();
    }

    static void write(File f) throws IOException {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(PNG);
        }
    }

    /** The audio dialog on screen. */
    static AudioDialog audio(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AudioDialog && f.isAdded()) {
                return (AudioDialog) f;
            }
        }
        return null;
    }

    /** Records with the sound field's dialog: record, then stop. */
    static void record(MainActivity main, View soundField) {
        tap(soundField);
        View button = audio(main).getDialog().findViewById(R.id.btnRecord);
        tap(button);
        tap(button);
    }

    /** Rows of a table. */
    static int count(MainActivity main, String table) {
        try (Cursor c = main.dbSqlite.getReadableDatabase().rawQuery("SELECT Count(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The reminders scheduled for NotificationService: request code to trigger minute. */
    static TreeMap<Integer, Long> alarms(Context context) {
        TreeMap<Integer, Long> out = new TreeMap<>();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (i.getComponent() != null && i.getComponent().getClassName().equals(NotificationService.class.getName())) {
                out.put(shadowOf(a.operation).getRequestCode(), a.getTriggerAtMs() / 60000);
            }
        }
        return out;
    }

    /** The request code a reminder at c gets: prefix, month, day, hour, minute, two digits each. */
    static int code(String prefix, Calendar c) {
        return Integer.parseInt(prefix + String.format(Locale.US, "%02d%02d%02d%02d", c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
    }

    /** The reminder at c, as alarms() lists it. */
    static TreeMap<Integer, Long> reminder(TreeMap<Integer, Long> map, String prefix, Calendar c) {
        map.put(code(prefix, c), c.getTimeInMillis() / 60000);
        return map;
    }

    static Calendar minus(Calendar c, int days) {
        Calendar d = (Calendar) c.clone();
        d.add(Calendar.DATE, -days);
        return d;
    }
}
