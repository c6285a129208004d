/*
 * Robolectric tests for the holiday screen. start() opens the app in student mode, stores a
 * holiday period that ended five days ago and opens drawer row 14. The tests then use press() and
 * pick() on that screen and check toasts, the screen's texts, the holiday table and whether the
 * home screen shows its banner. Every date is computed from today through inDays and ymd, so the
 * expected strings move with the clock the app reads. start() must run first because it sets main,
 * which the database checks use.
 */
package yazilim.hilal.yesil.studytimetable.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.studytimetable.school.Screens.*;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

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
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.HolidayModeClass;

/** Holidays (jobs.md item 34): an ended period and a new one from today. */
@RunWith(RobolectricTestRunner.class)
public class HolidayTest {
    private MainActivity main;

    /**
     * Shifts the current moment by a number of days, negative for the past. Calendar.add rolls
     * over month and year ends, so -10 on the 3rd lands in the previous month.
     */
    private static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /**
     * Uses Locale.US so the digits are ASCII in any default locale. The expected screen texts are
     * built with this format, so it has to match what the screen prints.
     */
    private static String ymd(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /**
     * Keeps the activity in main for the later database checks. The ended period (10 to 5 days
     * ago) is stored before the screen is opened, so the first check of the holiday list runs
     * against it.
     */
    private Fragment start() throws Exception {
        main = AppHost.startMain(AppTypeClass.Type.Student);
        HolidayModeClass ended = new HolidayModeClass();
        ended.startDate = ymd(inDays(-10));
        ended.finishDate = ymd(inDays(-5));
        HolidayModeClass.insertIntoTableHolidayMode(ended, main.dbSqlite);
        return AppHost.drawer(main, 14);
    }

    /** Taps a date field and picks the day in the date picker that opens. */
    private static void pick(Fragment holiday, int field, Calendar day) {
        // tap idles the looper, so the picker is already showing when it is read as the newest
        // dialog.
        tap(holiday.requireView().findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as is the month argument of updateDate, so the value is
        // passed unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    private static void press(Fragment screen, int id) {
        Screens.tap(screen.requireView().findViewById(id));
    }

    /**
     * Whether the home screen shows the holiday banner once loaded, when the app is opened again.
     * Shown a second time in the same MainActivity, the home screen replaces its CaldroidFragment,
     * whose onDetach nulls Fragment.mChildFragmentManager, which androidx.fragment 1.2.5 then uses.
     */
    private static boolean homeShowsBanner() throws Exception {
        // Launches a fresh MainActivity instead of showing home again in main, which avoids the
        // detach problem described above.
        MainActivity home = (MainActivity) AppHost.launch();
        View banner = home.findViewById(R.id.llHolidayMode);
        View noLesson = home.findViewById(R.id.noCloseLesson);
        // Polls at most 100 times, sleeping 20 ms of real time and running 20 ms of looper time
        // each round, so the wait is about two seconds. It stops as soon as the no-lesson view is
        // visible.
        for (int i = 0; i < 100 && noLesson.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle(20);
        }
        // A home screen that never loads fails here instead of returning false, so false only
        // means the loaded screen has no banner.
        assertEquals(View.VISIBLE, noLesson.getVisibility()); // the home screen has loaded
        return banner.getVisibility() == View.VISIBLE;
    }

    @Test
    public void holidayModeIsOnForANewPeriodShowsTheBannerAndTurnsOff() throws Exception {
        Fragment holiday = start();
        // Before any period is active, the button label is the screen's only text.
        assertEquals(List.of("Enable Holiday Mode"), texts(holiday));
        assertEquals(0, HolidayModeClass.selectAllHolidays(main.dbSqlite).size()); // the ended period dropped out

        press(holiday, R.id.btnEnableHolidayMode);
        // The period starts today, so the screen should list it as current instead of planned.
        pick(holiday, R.id.edtTimeFrom, inDays(0));
        pick(holiday, R.id.edtTimeTo, inDays(3));
        press(holiday, R.id.btnApply);
        assertEquals("Holiday saved", ShadowToast.getTextOfLatestToast());
        // The toast is checked right after Apply, and the extra idle lets the screen redraw its
        // list before the texts are read.
        idle();
        assertEquals(List.of("Disable Holiday Mode", "Holidays", "Current holiday", ymd(inDays(0)), "-", ymd(inDays(3))),
                texts(holiday));
        assertTrue(homeShowsBanner());

        // Opening the screen again from the drawer shows the period still stored.
        holiday = AppHost.drawer(main, 14);
        assertEquals(List.of("Disable Holiday Mode", "Holidays", "Current holiday", ymd(inDays(0)), "-", ymd(inDays(3))),
                texts(holiday));
        // The same button now reads "Disable Holiday Mode", and pressing it is expected to delete
        // every stored period.
        press(holiday, R.id.btnEnableHolidayMode);
        assertEquals(0, HolidayModeClass.selectAllHolidays(main.dbSqlite).size());
        assertEquals("Enable Holiday Mode", texts(holiday).get(0));
        assertEquals(false, homeShowsBanner());
    }

    @Test
    public void aPeriodNeedsBothDatesAndALaterOneIsOnlyPlanned() throws Exception {
        // Checks the validation order: a missing start date first, then the end field refusing to
        // open, then a missing end date. Nothing is saved until both dates are set.
        Fragment holiday = start();
        press(holiday, R.id.btnEnableHolidayMode);
        press(holiday, R.id.btnApply);
        assertEquals("Pick the start date", ShadowToast.getTextOfLatestToast());
        // Uses press, not pick, because no picker should open here and pick would read the newest
        // dialog.
        press(holiday, R.id.edtTimeTo);
        assertEquals("Pick the start date first", ShadowToast.getTextOfLatestToast());
        pick(holiday, R.id.edtTimeFrom, inDays(10));
        press(holiday, R.id.btnApply);
        assertEquals("Pick the end date", ShadowToast.getTextOfLatestToast());
        assertEquals(0, HolidayModeClass.selectAllHolidays(main.dbSqlite).size());

        // The start date is 10 days ahead, so the saved period should appear under "Planned
        // holidays" and should not turn on the home banner.
        pick(holiday, R.id.edtTimeTo, inDays(12));
        press(holiday, R.id.btnApply);
        idle();
        assertEquals(List.of("Disable Holiday Mode", "Holidays", "Planned holidays", ymd(inDays(10)), "-", ymd(inDays(12))),
                texts(holiday));
        assertEquals(false, homeShowsBanner());
    }
}
