package yazilim.hilal.yesil.studytimetable.school;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;

/** Small helpers the school tests share: run the main looper, tap list rows and drawer rows. */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper for {@code ms} of clock time, so posted work, layout and animations run. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void idle() {
        idle(100);
    }

    /** The row view at {@code position} of a list on screen, scrolled into view first. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Opens the drawer and taps its row {@code position}; returns the screen that opened. */
    static Fragment nav(MainActivity main, int position) {
        tap(main.findViewById(R.id.nav));
        tap(row(main.findViewById(R.id.recyclerView), position));
        return top(main);
    }

    /** The screen in MainActivity's fragment_container. */
    static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static List<String> texts(Fragment screen) {
        return AppHost.texts(screen.requireView());
    }

    /** The root view of the window shown last (a dialog or a popup). */
    static View topWindow() {
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
    }

    /** The first view of {@code type} under {@code view}, depth first. */
    static <T extends View> T find(View view, Class<T> type) {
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

    /** A subject of the active timetable stored through the app's model; returns its id. */
    static int subject(MainActivity main, String name, String teacher, int color) {
        LessonClass lesson = new LessonClass();
        lesson.lessonName = name;
        lesson.lessonPrefixName = name.substring(0, 3);
        lesson.lessonTeacher = teacher;
        lesson.lessonTextColor = Integer.toString(0xFFFFFFFF);
        lesson.lessonBackgroundColor = Integer.toString(color);
        return LessonClass.insertIntoTableLesson(lesson, main.dbSqlite);
    }
}
