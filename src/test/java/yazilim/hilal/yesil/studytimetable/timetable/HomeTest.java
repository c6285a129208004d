/*
 * Drives the home screen of the student app. One test seeds three lessons for today around the
 * current time. It checks the current and next lesson, their running countdowns, and how the
 * absence checkboxes write absence records. The other test seeds a holiday spanning today, an exam
 * tonight and a task twenty days away. It checks the holiday panel, the upcoming-events list,
 * three quick switches and their preferences, and the calendar marking for the exam's day. All
 * relative times come from the single now taken before each test.
 */
package yazilim.hilal.yesil.studytimetable.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.DateGridFragment;

import hirondelle.date4j.DateTime;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.HolidayModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Every test runs inside the rule returned by Ui.aroundNoon.
     */
    @Rule
    public final TestRule noon = Ui.aroundNoon();
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DAY_HM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /**
     * Set once before each test, so every offset built by at() and the date strings share one
     * instant.
     */
    private LocalDateTime now;

    @Before
    public void now() {
        now = LocalDateTime.now();
    }

    private String at(long minutes) {
        // Returns the clock time the given number of minutes from now; for example, at(-30) at
        // 12:10 is "11:40".
        return now.plusMinutes(minutes).format(HM);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> absent(MainActivity app) {
        List<String> names = new ArrayList<>();
        for (AbsenceClass absence : AbsenceClass.selectForListOfAbsence("true", app.dbSqlite)) {
            names.add(absence.lessonName);
        }
        // Sorted so the assertions do not depend on the order the database returns rows in.
        names.sort(null);
        return names;
    }

    private static List<String> days(Collection<DateTime> dates) {
        List<String> days = new ArrayList<>();
        for (DateTime date : dates) {
            // date4j's "YYYY-MM-DD" gives the same text as LocalDate.toString, so calendar dates
            // can be compared with today's ISO date.
            days.add(date.format("YYYY-MM-DD"));
        }
        return days;
    }

    private static CaldroidFragment calendar(MainActivity app) {
        // Looked up again on every call, so each use sees the fragment the activity currently
        // holds.
        return (CaldroidFragment) app.getSupportFragmentManager().findFragmentById(R.id.calender_container);
    }

    @Test
    public void homeShowsTheCurrentAndNextLessonAndMarksAbsences() throws Exception {
        MainActivity app = Ui.start();
        int today = now.getDayOfWeek().getValue();
        Ui.slot(app.dbSqlite, AppHost.subject(app.dbSqlite, "Chemistry", "Che", "", Color.BLACK), today, "07:00", "07:45", "");
        // Maths spans now (from 30 minutes ago to 30 minutes ahead) and is the current lesson.
        // Physics starts in 60 minutes and is next, while Chemistry at 07:00 is only used by the
        // school checkbox.
        Ui.slot(app.dbSqlite, AppHost.subject(app.dbSqlite, "Maths", "Mat", "", Color.BLACK), today, at(-30), at(30), "");
        Ui.slot(app.dbSqlite, AppHost.subject(app.dbSqlite, "Physics", "Phy", "", Color.BLACK), today, at(60), at(100), "");
        View home = AppHost.drawer(app, 3).getView();
        assertEquals("Maths", text(home, R.id.currentLesson));
        assertEquals("Physics", text(home, R.id.nextLesson));
        assertFalse(home.findViewById(R.id.noCloseLesson).isShown());
        // The countdown needs at least one tick before its texts hold a time.
        Thread.sleep(1500); // the countdown ticks every second
        AppHost.idle();
        // About 30 minutes of Maths remain, and 29 or 30 allows for the seconds already elapsed;
        // the next check reads 59 or 60 in the same way.
        assertTrue(text(home, R.id.timeBreakCurrentLesson), text(home, R.id.timeBreakCurrentLesson).matches("0:(29|30):\\d+"));
        assertTrue(text(home, R.id.timeNextLesson), text(home, R.id.timeNextLesson).matches("0:(59|60):\\d+"));

        Ui.click(home, R.id.checkBoxSchool);
        // The school checkbox marks every lesson of today absent, including the finished Chemistry
        // lesson.
        assertEquals(List.of("Chemistry", "Maths", "Physics"), absent(app));
        Ui.click(home, R.id.checkBoxSchool);
        // Unticking school removes those absences, so the next-lesson box alone leaves only
        // Physics.
        Ui.click(home, R.id.checkBoxNextLesson);
        assertEquals(List.of("Physics"), absent(app));
        Ui.click(home, R.id.checkBoxCurrentLesson);
        assertEquals(List.of("Maths", "Physics"), absent(app));
        // Unticking the current-lesson box removes Maths only and keeps the Physics absence.
        Ui.click(home, R.id.checkBoxCurrentLesson);
        assertEquals(List.of("Physics"), absent(app));
    }

    @Test
    public void homeShowsHolidaySwitchesUpcomingEventsAndTheirCalendarDay() throws Exception {
        MainActivity app = Ui.start();
        HolidayModeClass holiday = new HolidayModeClass();
        // The holiday runs from yesterday to tomorrow, so it covers now and the holiday panel must
        // be visible.
        holiday.startDate = now.minusDays(1).format(DAY_HM);
        holiday.finishDate = now.plusDays(1).format(DAY_HM);
        HolidayModeClass.insertIntoTableHolidayMode(holiday, app.dbSqlite);
        ExamClass exam = new ExamClass();
        exam.examName = "Algebra exam";
        exam.examDate = now.withHour(23).withMinute(0).format(DAY_HM);
        exam.fId = AppHost.subject(app.dbSqlite, "Maths", "Mat", "", Color.BLACK);
        ExamClass.insertIntoExam(exam, app.dbSqlite);
        TaskClass later = new TaskClass();
        later.title = "Far task";
        // Twenty days ahead is beyond what the events list shows, so this task must stay out of
        // it.
        later.date = now.plusDays(20).format(DAY_HM);
        TaskClass.insertIntoTask(later, app.dbSqlite);
        View home = AppHost.drawer(app, 3).getView();
        assertTrue(home.findViewById(R.id.llHolidayMode).isShown());

        RecyclerView events = home.findViewById(R.id.recylerViewEvents);
        AppHost.row(events, 0);
        // The exam row shows an "EXAM" label, the exam name and its 23:00 time.
        assertTrue(AppHost.texts(events).containsAll(List.of("EXAM", "Algebra exam", "23:00")));
        assertFalse(AppHost.texts(events).contains("Far task"));

        Ui.click(home, R.id.switchLesson);
        Ui.click(home, R.id.switchSound);
        Ui.click(home, R.id.switchMute);
        // Turning on mute also opens a dialog asking for audio permission.
        assertTrue(AppHost.texts(AppHost.dialogView()).contains(app.getString(R.string.dialog_request_permission_audio_msg)));
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Each getBoolean default is the opposite of the expected value, so this only passes if
        // the three switches actually wrote their keys.
        assertEquals(List.of(false, false, true), List.of(prefs.getBoolean("lessonSendNotification", true),
                prefs.getBoolean("notificationSound", true), prefs.getBoolean("keyShouldMute", false)));

        // The exam's day is marked on the calendar (put in place from another thread); tapping it lists the day's events.
        String today = now.toLocalDate().toString();
        // The calendar is marked on another thread, so the test polls until today's date has a
        // background entry.
        assertTrue(Ui.await(() -> days(calendar(app).getBackgroundForDateTimeMap().keySet()).contains(today)));
        CaldroidFragment calendar = calendar(app);
        // Caldroid's pager cycles through a fixed set of NUMBER_OF_PAGES fragments. The pager
        // position modulo that count gives the page on screen.
        DateGridFragment page = calendar.getFragments().get(calendar.getDateViewPager().getCurrentItem() % CaldroidFragment.NUMBER_OF_PAGES);
        GridView days = page.getGridView();
        int cell = days(page.getGridAdapter().getDatetimeList()).indexOf(today);
        // The cell index is the position of today in the page's date list, and clicking it opens
        // the dialog of that day's events.
        days.performItemClick(days.getChildAt(cell), cell, cell);
        AppHost.idle();
        assertTrue(AppHost.texts(AppHost.dialogView()).containsAll(List.of(app.getString(R.string.events), "Algebra exam")));
    }
}
