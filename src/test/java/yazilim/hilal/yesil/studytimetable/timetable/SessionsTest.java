/*
 * Tests the bell-times list of the default timetable, opened from a cell of the weekly grid.
 * Tapping a session row opens two time pickers in turn, start then finish. A valid pair is saved
 * and the row redrawn, while an end before the start, or a start that clashes with the previous
 * session, is refused with a toast. The times helper reads a session back from the database to
 * check what was stored.
 */
package yazilim.hilal.yesil.studytimetable.timetable;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;

@RunWith(RobolectricTestRunner.class)
public class SessionsTest {
    @Rule
    public final TestRule noon = Ui.aroundNoon();

    private static String times(MainActivity app, int session) {
        SessionClass stored = SessionClass.selectSession(0, session, app.dbSqlite);
        // "k" gives hours 1–24 without a leading zero, matching the list's "8:55" style.
        SimpleDateFormat hm = new SimpleDateFormat("k:mm", Locale.US);
        return hm.format(stored.startTime) + "-" + hm.format(stored.finishTime);
    }

    @Test
    public void bellTimesAreListedAndASessionIsEdited() throws Exception {
        MainActivity app = Ui.start();
        // The weekly grid's session cell (first cell of a row: five days and the sessions) opens the bell times.
        RecyclerView grid = AppHost.drawer(app, 5).getView().findViewById(R.id.recyclerViewClassTimetable);
        // With six cells per row, index 6 is the first cell of the second row.
        AppHost.row(grid, 6).performClick();
        AppHost.idle();
        RecyclerView sessions = AppHost.screen(app).getView().findViewById(R.id.recyclerViewSessionsShown);
        assertEquals(12, sessions.getAdapter().getItemCount());
        // Row 1 is session 2; row positions are one less than session numbers.
        assertEquals(List.of("Session: 2", "Start time: 8:55", "Finish time: 9:40"), AppHost.texts(AppHost.row(sessions, 1)));

        AppHost.row(sessions, 1).performClick();
        AppHost.pickTime(app, 9, 0);
        AppHost.pickTime(app, 9, 50);
        // The first picker sets the start and the second the finish, so the session is stored as
        // 9:00-9:50.
        assertEquals("9:00-9:50", times(app, 2));
        assertEquals(List.of("Session: 2", "Start time: 9:00", "Finish time: 9:50"), AppHost.texts(AppHost.row(sessions, 1)));
    }

    @Test
    public void sessionTimesMustFollowEachOther() throws Exception {
        MainActivity app = Ui.start();
        AppHost.drawer(app, 5);
        AppHost.row(AppHost.screen(app).getView().findViewById(R.id.recyclerViewClassTimetable), 6).performClick();
        AppHost.idle();
        RecyclerView sessions = AppHost.screen(app).getView().findViewById(R.id.recyclerViewSessionsShown);
        AppHost.row(sessions, 1).performClick();
        AppHost.pickTime(app, 9, 0);
        AppHost.pickTime(app, 8, 59);
        // A finish of 8:59 before the 9:00 start is refused with the finish-date toast.
        assertEquals(app.getString(R.string.fragment_sessions_toast_error_finish_date), ShadowToast.getTextOfLatestToast());
        AppHost.row(sessions, 1).performClick();
        AppHost.pickTime(app, 8, 40);
        AppHost.pickTime(app, 9, 30);
        // The second attempt is refused with the previous-session toast.
        assertEquals(app.getString(R.string.fragment_sessions_toast_error_finish_date_perivous), ShadowToast.getTextOfLatestToast());
        // Both refused edits leave session 2 at its default 8:55-9:40.
        assertEquals("8:55-9:40", times(app, 2));
    }
}
