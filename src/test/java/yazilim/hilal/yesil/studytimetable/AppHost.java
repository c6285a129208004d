package yazilim.hilal.yesil.studytimetable;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.codetroopers.betterpickers.radialtimepicker.RadialPickerLayout;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.ConnectToPlay;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionTimeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;

/**
 * The test host's part of Android: starts the activity that the manifest's MAIN/LAUNCHER intent
 * names, follows the activities it starts, and reads what is on screen.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Starts the app as the launcher does and returns the activity on screen. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws Exception {
        freshProcess();
        Context context = RuntimeEnvironment.getApplication();
        // Android installs the manifest's providers when the process starts; Robolectric does not.
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return follow(start(Class.forName(info.activityInfo.name), intent));
    }

    /**
     * Each test's app runs in the same JVM, where Android would start a new process: the static
     * state that outlives an app is dropped (the purchase store, Picasso, FileProvider's roots of an
     * earlier app's folders, JobIntentService's JobSchedulers).
     */
    private static void freshProcess() {
        ReflectionHelpers.setStaticField(ConnectToPlay.class, "instance", null);
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer")).clear();
    }

    /**
     * Stores what the intro stores for {@code type} (the "Default" timetable, the app type, session
     * times from 8:00 with 45-minute lessons and 10-minute breaks, and the sessions) through the
     * app's own code, then starts the app as the launcher does: it lands on MainActivity.
     */
    public static MainActivity startMain(AppTypeClass.Type type) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DBSqlite db = new DBSqlite(context);
        TableClass.firstTimetableStatus(type, db);
        AppTypeClass app = new AppTypeClass();
        app.type = type;
        AppTypeClass.insertOrUpdateAppType(app, db);
        SessionTimeClass times = new SessionTimeClass();
        times.earliestHour = new SimpleDateFormat("k:mm", Locale.US).parse("8:00");
        times.lectureMinute = 45;
        times.breaktime = 10;
        times.sessionTimeTimetableFId = TableClass.selectActiveTimetable(db).timetableId;
        SessionTimeClass.insertOrUpdateSessionTime(times, db);
        SessionClass.initSessionClass(times.sessionTimeTimetableFId, context);
        return (MainActivity) launch();
    }

    /** Starts an activity of the app with the given intent, as Android does. */
    @SuppressWarnings("unchecked")
    public static Activity start(Class<?> activityClass, Intent intent) {
        // Screens load in AsyncTasks and AsyncTask.execute(Runnable): they run in turn, as on a
        // device that is not busy.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ReflectionHelpers.callStaticMethod(AsyncTask.class, "setDefaultExecutor",
                ReflectionHelpers.ClassParameter.from(Executor.class, (Executor) Runnable::run));
        Activity activity = Robolectric.buildActivity((Class<Activity>) activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /** Returns the activity on screen once the activities that {@code activity} started are up. */
    public static Activity follow(Activity activity) throws ClassNotFoundException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(activity.getPackageName())) {
            activity = start(Class.forName(next.getComponent().getClassName()), next);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /** Runs the main looper: the work posted to it runs. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The screen in the activity's fragment_container. */
    public static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The row view at {@code position} of a list, scrolled to it and laid out 1080 pixels wide and
     * as tall as its rows need.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, row);
        return row.itemView;
    }

    /** The row view at {@code position} of MainActivity's drawer, laid out. */
    public static View drawerRow(MainActivity activity, int position) {
        return row(activity.findViewById(R.id.llNav).findViewById(R.id.recyclerView), position);
    }

    /** Opens the drawer with the toolbar's button, taps its row at {@code position} and returns the screen shown. */
    public static Fragment drawer(MainActivity activity, int position) {
        activity.findViewById(R.id.nav).performClick();
        idle();
        drawerRow(activity, position).performClick();
        idle();
        return screen(activity);
    }

    /** The root view of the latest dialog's window. */
    public static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps item {@code position} of the list in the latest dialog (an AlertDialog of either library). */
    public static void choose(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the latest dialog (an AlertDialog of either library). */
    public static void press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        }
        idle();
    }

    /** Turns the BetterPickers time picker on screen to {@code hour}:{@code minute} and presses Done. */
    public static void pickTime(FragmentActivity activity, int hour, int minute) {
        idle();
        View picker = activity.getSupportFragmentManager().findFragmentByTag("timePickerDialogFragment").requireView();
        ((RadialPickerLayout) picker.findViewById(com.codetroopers.betterpickers.R.id.time_picker)).setTime(hour, minute);
        picker.findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();
        idle();
    }

    /**
     * Stores a subject of the active timetable through the app's model, as AddSubject does, in
     * white on {@code color}; returns its id.
     */
    public static int subject(DBSqlite db, String name, String prefix, String teacher, int color) {
        LessonClass lesson = new LessonClass();
        lesson.lessonName = name;
        lesson.lessonPrefixName = prefix;
        lesson.lessonTeacher = teacher;
        lesson.lessonNote = "";
        lesson.lessonTextColor = Integer.toString(Color.WHITE);
        lesson.lessonBackgroundColor = Integer.toString(color);
        return LessonClass.insertIntoTableLesson(lesson, db);
    }

    /** The first view of {@code type} under {@code view} (itself included), depth first, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible fragments of the activity, innermost last. */
    public static List<Fragment> fragments(Activity activity) {
        List<Fragment> out = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            collect(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), out);
        }
        return out;
    }

    private static void collect(List<Fragment> fragments, List<Fragment> out) {
        for (Fragment f : fragments) {
            if (f.isVisible()) {
                out.add(f);
                collect(f.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    /** The texts of the shown TextViews (buttons included) under {@code view}. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
