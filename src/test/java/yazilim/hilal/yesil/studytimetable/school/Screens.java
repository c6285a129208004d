package yazilim.hilal.yesil.studytimetable.school;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.AppHost;

/** Small helpers the school tests share: run the main looper with its clock, tap views, read screens. */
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

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static List<String> texts(Fragment screen) {
        return AppHost.texts(screen.requireView());
    }

    /** The root view of the window shown last (a dialog or a popup). */
    static View topWindow() {
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
    }
}
