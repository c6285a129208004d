package yazilim.hilal.yesil.studytimetable.timetable;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.codetroopers.betterpickers.radialtimepicker.RadialPickerLayout;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.shadows.ShadowDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;

/** What a user does on the screens of this area, shared by its tests. */
final class Ui {
    private Ui() {
    }

    /**
     * The app reads the wall clock (today's weekday, the lesson on now): a time zone where it is
     * now about noon keeps the tests' days and lessons off midnight.
     */
    static TestRule aroundNoon() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                TimeZone zone = TimeZone.getDefault();
                int offset = 12 - LocalDateTime.now(ZoneOffset.UTC).getHour();
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
                try {
                    test.evaluate();
                } finally {
                    TimeZone.setDefault(zone);
                }
            }
        };
    }

    /** The app after the intro (student). */
    static MainActivity start() throws Exception {
        MainActivity activity = AppHost.startMain(AppTypeClass.Type.Student);
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code done} holds (work handed to other threads included), at most 5 s. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Taps row {@code position} of the navigation drawer. */
    static void drawer(MainActivity activity, int position) {
        RecyclerView nav = activity.findViewById(R.id.llNav).findViewById(R.id.recyclerView);
        row(nav, position).performClick();
        idle();
    }

    /** The laid-out row view at {@code position}. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps item {@code position} of the list in the latest dialog. */
    static void choose(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        idle();
    }

    /** Presses a button of the latest dialog. */
    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** Picks {@code hour}:{@code minute} in the time picker on screen and presses its done button. */
    static void pickTime(MainActivity activity, int hour, int minute) {
        idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("timePickerDialogFragment");
        View root = picker.getDialog().getWindow().getDecorView();
        ((RadialPickerLayout) root.findViewById(R.id.time_picker)).setTime(hour, minute);
        click(root, R.id.done_button);
    }

    /** Stores a subject through the app's model, as AddSubject does; returns its id. */
    static int subject(DBSqlite db, String name, String prefix, String teacher) {
        LessonClass lesson = new LessonClass();
        lesson.lessonName = name;
        lesson.lessonPrefixName = prefix;
        lesson.lessonTeacher = teacher;
        lesson.lessonNote = "";
        lesson.lessonTextColor = "-16777216";
        lesson.lessonBackgroundColor = "-1";
        return LessonClass.insertIntoTableLesson(lesson, db);
    }

    /** Stores a weekly slot through the app's model, as AddProgram does. */
    static void slot(DBSqlite db, int subject, int weekDay, String from, String to, String place) throws ParseException {
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        LessonTimeInterval slot = new LessonTimeInterval();
        slot.fId = subject;
        slot.weekDay = weekDay;
        slot.lessonFromTime = hm.parse(from);
        slot.lessonTimeTo = hm.parse(to);
        slot.lessonPlace = place;
        LessonTimeInterval.insertIntoTableLessonTimeInterval(slot, db);
    }

    /** The first list under {@code view}. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown under {@code view}. */
    static List<String> texts(View view) {
        return AppHost.texts(view);
    }
}
