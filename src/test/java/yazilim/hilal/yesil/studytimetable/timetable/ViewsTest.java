/*
 * Checks three timetable views built from stored slots: the daily list for today, the weekly grid
 * by session, and the weekly list that steps through weeks. Subjects and slots are written through
 * the model classes (AppHost.subject, Ui.slot) before a screen is opened from the drawer, so each
 * screen reads them on its first load. The daily test also moves a slot's end time in the slot
 * editor and deletes another slot through the lesson dialog, checking both the list and the stored
 * rows. The grid test limits the visible days through the timetable's preference set. The list
 * test adds a fortnightly slot whose cycle starts this week.
 */
package yazilim.hilal.yesil.studytimetable.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.fragment.AddProgram;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    @Rule
    public final TestRule noon = Ui.aroundNoon();
    /**
     * Returns the text of one TextView under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysLessonsAreListedEditedAndDeleted() throws Exception {
        MainActivity app = Ui.start();
        // ISO weekday, from 1 for Monday to 7 for Sunday.
        int today = LocalDate.now().getDayOfWeek().getValue();
        int maths = AppHost.subject(app.dbSqlite, "Maths", "Mat", "Ada", Color.BLACK);
        int physics = AppHost.subject(app.dbSqlite, "Physics", "Phy", "", Color.BLACK);
        Ui.slot(app.dbSqlite, physics, today, "10:00", "10:45", "Lab");
        Ui.slot(app.dbSqlite, maths, today, "08:00", "08:45", "Room 1");
        // The next weekday: for Sunday, 7 % 7 + 1 gives 1, Monday. This slot must stay out of
        // today's list.
        Ui.slot(app.dbSqlite, maths, today % 7 + 1, "12:00", "12:45", "Tomorrow");
        RecyclerView list = AppHost.drawer(app, 4).getView().findViewById(R.id.dailyRecylerView);
        // Maths is stored after Physics yet is row 1 and Physics row 2, so the earlier start comes
        // first. Physics has an empty teacher, which adds no text.
        assertEquals(List.of("08:00", "08:45", "Mat", "Ada", "Room 1"), AppHost.texts(AppHost.row(list, 1)));
        assertEquals(List.of("10:00", "10:45", "Phy", "Lab"), AppHost.texts(AppHost.row(list, 2)));
        // Three items: row 0 and today's two lessons, with tomorrow's slot left out.
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows are spaced by the list's VerticalSpaceItemDecoration, the last one is not.
        assertEquals(10, list.getLayoutManager().getBottomDecorationHeight(AppHost.row(list, 1)));
        assertEquals(0, list.getLayoutManager().getBottomDecorationHeight(AppHost.row(list, 2)));

        // Edit: the lesson dialog opens the slot editor, where the end time is moved.
        AppHost.row(list, 1).performClick();
        // The dialog shows each time with a leading space.
        assertTrue(AppHost.texts(AppHost.dialogView()).containsAll(List.of("Maths", "Ada", "Room 1", " 08:00", " 08:45")));
        Ui.click(AppHost.dialogView(), R.id.txtEditIntervalOrLesson);
        View editor = AppHost.screen(app).getView();
        assertTrue(AppHost.screen(app) instanceof AddProgram);
        assertEquals("Maths", text(editor, R.id.edtPickSubject));
        Ui.click(editor, R.id.edtTimeTo);
        // Moves the end time from 08:45 to 09:05.
        AppHost.pickTime(app, 9, 5);
        Ui.click(editor, R.id.btnLessonIntervalEdit);
        app.onBackPressed();
        AppHost.idle();
        // The daily list is looked up again on the screen shown after going back.
        list = AppHost.screen(app).getView().findViewById(R.id.dailyRecylerView);
        assertEquals(List.of("08:00", "09:05", "Mat", "Ada", "Room 1"), AppHost.texts(AppHost.row(list, 1)));

        // Delete: the lesson dialog removes the slot from the database and the list.
        AppHost.row(list, 2).performClick();
        Ui.click(AppHost.dialogView(), R.id.txtDeleteInterval);
        AppHost.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, list.getAdapter().getItemCount());
        // Only Maths is left for today in the database, and it keeps the edited end time.
        List<TimeTableClass> stored = TimeTableClass.selectTableLessonWeekDay(today, false, app.dbSqlite);
        assertEquals(1, stored.size());
        assertEquals("09:05", new SimpleDateFormat("HH:mm", Locale.US).format(stored.get(0).lti.lessonTimeTo));
    }

    @Test
    public void weeklyGridShowsLessonsBySessionOnTheVisibleDays() throws Exception {
        MainActivity app = Ui.start();
        // Visible days for timetable 0 are a string set of ISO weekdays, so "1" and "3" show
        // Monday and Wednesday only. commit() writes the set before the grid reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putStringSet("timetable_0_timetable_days", Set.of("1", "3")).commit();
        Ui.slot(app.dbSqlite, AppHost.subject(app.dbSqlite, "Maths", "Mat", "", Color.BLACK), 1, "08:00", "08:45", "Room 1");
        Ui.slot(app.dbSqlite, AppHost.subject(app.dbSqlite, "Physics", "Phy", "", Color.BLACK), 3, "09:00", "09:40", "Lab");
        RecyclerView grid = AppHost.drawer(app, 5).getView().findViewById(R.id.recyclerViewClassTimetable);
        // Columns: the sessions, then Monday and Wednesday; sessions start at 8:00 (45 min, 10 min break).
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(List.of("Monday"), AppHost.texts(AppHost.row(grid, 1)));
        assertEquals(List.of("Wednesday"), AppHost.texts(AppHost.row(grid, 2)));
        // Item 3 starts session 1 and holds its start, number and end.
        assertEquals(List.of("08:00", "1", "08:45"), AppHost.texts(AppHost.row(grid, 3)));
        // Item 4 is Monday in session 1: Maths with its own times, short name and place.
        assertEquals(List.of("08:00", "Mat", "Room 1", "08:45"), AppHost.texts(AppHost.row(grid, 4)));
        // Item 6 starts session 2: 08:00 + 45 min = 08:45, + 10 min break = 08:55, + 45 min =
        // 09:40.
        assertEquals(List.of("08:55", "2", "09:40"), AppHost.texts(AppHost.row(grid, 6)));
        // Item 8 is Wednesday in session 2 and shows Physics' own start, 09:00, not the session's
        // 08:55.
        assertEquals(List.of("09:00", "Phy", "Lab", "09:40"), AppHost.texts(AppHost.row(grid, 8)));
        // Thirteen rows of three items: the header row plus one row for each of 12 sessions.
        assertEquals(3 * 13, grid.getAdapter().getItemCount());

        // A free slot (Wednesday, session 1) is tapped twice: the slot screen opens with its times.
        AppHost.row(grid, 5).performClick();
        AppHost.idle();
        AppHost.row(grid, 5).performClick();
        AppHost.idle();
        View slot = AppHost.screen(app).getView();
        // The slot screen's time fields carry the tapped cell's day and its session's times.
        assertEquals("Wednesday/08:00", text(slot, R.id.edtTimeFrom));
        assertEquals("Wednesday/08:45", text(slot, R.id.edtTimeTo));
    }

    @Test
    public void weeklyListStepsThroughTheWeekCycle() throws Exception {
        MainActivity app = Ui.start();
        Ui.slot(app.dbSqlite, AppHost.subject(app.dbSqlite, "Maths", "Mat", "", Color.BLACK), 1, "08:00", "08:45", "");
        LessonTimeInterval fortnightly = new LessonTimeInterval();
        fortnightly.fId = AppHost.subject(app.dbSqlite, "Physics", "Phy", "", Color.BLACK);
        fortnightly.weekDay = 2;
        fortnightly.lessonFromTime = new SimpleDateFormat("HH:mm", Locale.US).parse("09:00");
        fortnightly.lessonTimeTo = new SimpleDateFormat("HH:mm", Locale.US).parse("09:45");
        fortnightly.lessonPlace = "";
        // Physics repeats every two weeks, counted from this week's Monday, so it is due this
        // week, off next week and due again the week after.
        fortnightly.weekCycle = LessonTimeInterval.WeekCycle.EVERYTWOWEEK;
        fortnightly.weekCycleDate = LocalDate.now().with(DayOfWeek.MONDAY).toString();
        LessonTimeInterval.insertIntoTableLessonTimeInterval(fortnightly, app.dbSqlite);

        View screen = AppHost.drawer(app, 6).getView();
        RecyclerView list = screen.findViewById(R.id.weeklyRecylerview);
        assertTrue(AppHost.texts(list).containsAll(List.of("Monday", "Tuesday", "Mat", "Phy")));
        // The date line marks the current week.
        assertTrue(text(screen, R.id.txtDate).endsWith(app.getString(R.string.fragmentWeeklyTableDateCurrentWeek)));

        // Each imgRight click moves the list one week ahead.
        Ui.click(screen, R.id.imgRight);
        LocalDate nextMonday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        // After a bracket, the date text starts with next Monday's day of month, zero-padded.
        assertTrue(text(screen, R.id.txtDate).startsWith(String.format(Locale.US, "(%02d-", nextMonday.getDayOfMonth())));
        AppHost.row(list, 0);
        assertTrue(AppHost.texts(list).contains("Mat"));
        // Next week is off the fortnightly cycle, so Physics is missing while weekly Maths stays.
        assertFalse(AppHost.texts(list).contains("Phy"));

        Ui.click(screen, R.id.imgRight);
        AppHost.row(list, 0);
        // Two weeks ahead, Physics is due again.
        assertTrue(AppHost.texts(list).contains("Phy"));

        // Left seven weeks ahead, the list does not move the grid off this week.
        for (int week = 2; week < 7; week++)
            Ui.click(screen, R.id.imgRight);
        // The loop's five clicks, weeks 2 to 6, leave the list seven weeks ahead, an odd week for
        // the fortnightly slot. The grid still shows Physics, so it keeps to the current week.
        RecyclerView grid = AppHost.drawer(app, 5).getView().findViewById(R.id.recyclerViewClassTimetable);
        AppHost.row(grid, 0);
        assertTrue(AppHost.texts(grid).contains("Phy"));
    }
}
