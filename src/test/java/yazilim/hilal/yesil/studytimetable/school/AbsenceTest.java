/*
 * Exercises the absence screens of a student MainActivity under Robolectric. start() seeds two
 * subjects and weekly lesson slots on the weekdays of yesterday and the day before; it must run
 * first, since every helper reads main. Records come in two ways: absence() writes AbsenceClass
 * rows directly, while pickDay and tick go through AddAbsence, whose ticks save at once. Every
 * test enters the Absence screen through summary(), because its first opening raises a dialog that
 * leads to the limit settings and back. The tests check the summary texts and bars, the daily
 * system and the list's filters.
 */
package yazilim.hilal.yesil.studytimetable.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.studytimetable.school.Screens.*;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.fragment.Absence;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsAbsenceFragment;

/**
 * Absences (jobs.md items 30-32) on two past days: yesterday has Mathematics 09:00 and History
 * 10:00, the day before has History 09:00.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsenceTest {
    /**
     * Both days are taken relative to the clock when the test instance is built and keep the
     * current time of day.
     */
    private final Calendar yesterday = daysAgo(1);
    private final Calendar dayBefore = daysAgo(2);
    private MainActivity main;
    private int math;
    private int history;

    /**
     * Calendar.add rolls across month and year ends, so daysAgo(1) on the first of a month gives
     * the previous month's last day.
     */
    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale. This is also the date text the
     * absence list shows.
     */
    private static String ymd(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /**
     * The slots repeat by weekday: Mathematics 09:00 and History 10:00 fall on yesterday's
     * weekday, and History 09:00 on the day before's.
     */
    private void start() throws Exception {
        main = AppHost.startMain(AppTypeClass.Type.Student);
        math = AppHost.subject(main.dbSqlite, "Mathematics", "Mat", "", Color.BLUE);
        history = AppHost.subject(main.dbSqlite, "History", "His", "", Color.RED);
        slot(math, yesterday, "09:00", "09:45");
        slot(history, yesterday, "10:00", "10:45");
        slot(history, dayBefore, "09:00", "09:45");
    }

    private void slot(int lessonId, Calendar day, String from, String to) throws Exception {
        // Only hours and minutes are parsed, so the Date fields hold those times on 1 January 1970
        // in the default time zone.
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        LessonTimeInterval lti = new LessonTimeInterval();
        lti.fId = lessonId;
        // weekDay is converted from Java's DAY_OF_WEEK numbering to the app's own numbering.
        lti.weekDay = DataManager.convertJavaCalenderToAppsDay(day.get(Calendar.DAY_OF_WEEK));
        lti.lessonFromTime = hm.parse(from);
        lti.lessonTimeTo = hm.parse(to);
        // Room 4 is the place the AddAbsence rows show for every lesson.
        lti.lessonPlace = "Room 4";
        LessonTimeInterval.insertIntoTableLessonTimeInterval(lti, main.dbSqlite);
    }

    /** An absence (or delay) stored through the model, as AddAbsence stores it. */
    private void absence(int lessonId, Calendar day, String from, String to, int lessonsThatDay, boolean isAbsence) {
        AbsenceClass a = new AbsenceClass();
        a.lessonFId = lessonId;
        a.isAbsence = isAbsence;
        a.lessonCountInDay = lessonsThatDay;
        a.lessonDayDate = ymd(day);
        // For 09:00 to 09:45 on a day formatted D, totalDate becomes "D 09:00,D 09:45".
        // lessonCountInDay is the day's lesson count that the daily system weighs the absence
        // against.
        a.totalDate = ymd(day) + " " + from + "," + ymd(day) + " " + to;
        AbsenceClass.insertIntoTableAbsence(a, main.dbSqlite);
    }

    /** Opens Absence from the drawer; the first open asks for the limits and leads to their settings. */
    private Fragment summary() {
        // The first opening of Absence shows a dialog instead of settling on the screen. Its
        // positive button opens SettingsAbsenceFragment.
        AppHost.drawer(main, 12);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(AppHost.screen(main) instanceof SettingsAbsenceFragment);
        // Back from the settings returns to Absence with the dialog gone, so the summary can be
        // read directly.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.screen(main) instanceof Absence);
        return AppHost.screen(main);
    }

    /** Taps the day in AddAbsence's calendar, as a user does after paging to its month. */
    private static void pickDay(Fragment addAbsence, Calendar day) {
        CalendarView calendar = addAbsence.requireView().findViewById(R.id.calendarView);
        // setDate moves the calendar to the day's month. The day is then clicked through the
        // accessibility provider of the page that shows it, which imitates a user's tap on that
        // cell.
        calendar.setDate(day.getTimeInMillis());
        idle();
        int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
        // The day's description in the form dd MMMM yyyy, in the default locale. Matching it tells
        // the page of the right month apart from other pages with the same day number.
        CharSequence name = android.text.format.DateFormat.format("dd MMMM yyyy", day);
        View month = monthShowing(calendar, dayOfMonth, name.toString());
        // The virtual view id clicked is the day number, the same id monthShowing matched.
        month.getAccessibilityNodeProvider().performAction(dayOfMonth, AccessibilityNodeInfo.ACTION_CLICK, null);
        idle();
    }

    /**
     * Depth-first search from view. A view qualifies when its accessibility provider describes
     * virtual view dayOfMonth with exactly name; the first such view is returned, or null if there
     * is none.
     */
    private static View monthShowing(View view, int dayOfMonth, String name) {
        AccessibilityNodeProvider days = view.getAccessibilityNodeProvider();
        if (days != null) {
            AccessibilityNodeInfo node = days.createAccessibilityNodeInfo(dayOfMonth);
            if (node != null && name.contentEquals(node.getContentDescription())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = monthShowing(((ViewGroup) view).getChildAt(i), dayOfMonth, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Ticks the lesson at {@code position} of AddAbsence's list. */
    private static void tick(Fragment addAbsence, int position) {
        RecyclerView lessons = addAbsence.requireView().findViewById(R.id.recylerViewAbsence);
        // Ticking a row saves its record straight away and unticking deletes it; there is no
        // separate save button.
        tap(AppHost.row(lessons, position).findViewById(R.id.checkboxAbsence));
    }

    private static boolean ticked(Fragment addAbsence, int position) {
        RecyclerView lessons = addAbsence.requireView().findViewById(R.id.recylerViewAbsence);
        return ((CheckBox) AppHost.row(lessons, position).findViewById(R.id.checkboxAbsence)).isChecked();
    }

    private Fragment back() {
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        return AppHost.screen(main);
    }

    @Test
    public void absencesAndADelayRecordedForPastDaysCountAgainstTheLimits() throws Exception {
        start();
        Fragment summary = summary();
        // With no records, both limits read 0/20 in hours, the system used when no preference is
        // set.
        assertEquals(List.of("Absence", "0/20 hours", "Add absence", "Delay", "0/20 hours", "Add delay", "List", "Settings"),
                texts(summary));

        tap(summary.requireView().findViewById(R.id.btnAddAbsence));
        Fragment add = AppHost.screen(main);
        pickDay(add, yesterday);
        // Picking yesterday lists both of its lessons with short name and place; the day before's
        // single lesson is not among them.
        assertEquals(List.of("09:00", "09:45", "Mat", "Room 4", "Absent", "10:00", "10:45", "His", "Room 4", "Absent"),
                AppHost.texts(add.requireView().findViewById(R.id.recylerViewAbsence)));
        tick(add, 0);
        tick(add, 1);
        // Each tick saves one absence, and the toast after the second tick confirms the save.
        assertEquals("Absence saved", ShadowToast.getTextOfLatestToast());

        summary = back();
        // Add delay opens the same kind of day picker, and a tick there saves a delay instead.
        tap(summary.requireView().findViewById(R.id.btnAddDelay));
        add = AppHost.screen(main);
        pickDay(add, dayBefore);
        tick(add, 0);
        assertEquals("Delay saved", ShadowToast.getTextOfLatestToast());

        summary = back();
        idle();
        // In hours, each ticked lesson counts one: two absences make 2/20 and the delay 1/20, and
        // the bars hold the same whole numbers.
        assertEquals(List.of("Absence", "2/20 hours", "Add absence", "Delay", "1/20 hours", "Add delay", "List", "Settings"),
                texts(summary));
        assertEquals(2, ((ProgressBar) summary.requireView().findViewById(R.id.progressBarAbsence)).getProgress());
        assertEquals(1, ((ProgressBar) summary.requireView().findViewById(R.id.progressBarDelay)).getProgress());
    }

    @Test
    public void aRecordedDayShowsItsTicksAndUntickingRemovesOnlyThatLesson() throws Exception {
        start();
        // Both of yesterday's lessons get records with lessonCountInDay 2, as that day has two
        // lessons.
        absence(math, yesterday, "09:00", "09:45", 2, true);
        absence(history, yesterday, "10:00", "10:45", 2, true);
        tap(summary().requireView().findViewById(R.id.btnAddAbsence));
        Fragment add = AppHost.screen(main);
        pickDay(add, yesterday);
        // Stored records show as ticked boxes once their day is picked.
        assertTrue(ticked(add, 0));
        assertTrue(ticked(add, 1));

        // Unticking Mathematics deletes only its record.
        tick(add, 0);
        // Read back with the "true" argument, the table now holds History's record alone.
        assertEquals(List.of("History"), names(AbsenceClass.selectForListOfAbsence("true", main.dbSqlite)));
        // The same lessons on the day before carry no record.
        pickDay(add, dayBefore);
        assertFalse(ticked(add, 0));
    }

    /**
     * Lesson names of the given records, in list order.
     */
    private static List<String> names(List<AbsenceClass> list) {
        return list.stream().map(a -> a.lessonName).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void theDailySystemCountsAFullDayFromHalfTheDaysLessons() throws Exception {
        start();
        // commit writes the preference synchronously, before summary() opens the screen.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("absence_system", "Daily").commit();
        absence(math, yesterday, "09:00", "09:45", 2, true);       // 1 of 2 lessons: a full day
        absence(history, dayBefore, "09:00", "09:45", 3, true);    // 1 of 3 lessons: half a day
        Fragment summary = summary();
        // The two absences make 1 + 0.5 = 1.5 days, shown with the fraction. The bar shows 2, so
        // the half is not dropped.
        assertTrue(texts(summary).contains("1.5/20 days"));
        assertEquals(2, ((ProgressBar) summary.requireView().findViewById(R.id.progressBarAbsence)).getProgress());
    }

    @Test
    public void theListShowsAbsencesOrDelaysAsFiltered() throws Exception {
        start();
        absence(math, yesterday, "09:00", "09:45", 2, true);
        // The delay is History on the day before; the other two records are absences on yesterday.
        absence(history, dayBefore, "09:00", "09:45", 1, false);
        absence(history, yesterday, "10:00", "10:45", 2, true);
        tap(summary().requireView().findViewById(R.id.btnList));
        Fragment list = AppHost.screen(main);
        RecyclerView rows = list.requireView().findViewById(R.id.recylerViewListOf);
        // idle lets the list load its rows before they are read.
        idle();
        // The list opens on absences only, so the delay is missing. Each row gives lesson, date,
        // start time and end time.
        assertEquals(List.of("Mathematics", ymd(yesterday), "09:00", "09:45", "History", ymd(yesterday), "10:00", "10:45"),
                AppHost.texts(rows));

        // Switching to rb_delay leaves just the delay.
        tap(list.requireView().findViewById(R.id.rb_delay));
        assertEquals(List.of("History", ymd(dayBefore), "09:00", "09:45"), AppHost.texts(rows));
    }
}
