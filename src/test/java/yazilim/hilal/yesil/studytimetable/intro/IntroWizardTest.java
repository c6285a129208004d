/*
 * Walks the intro wizard step by step through its own buttons and pickers, checking where each
 * step leads and what lands in the database. The steps run from InitOne to InitSix: configure, app
 * type, earliest hour, lecture minutes, break minutes, then a finish into MainActivity, and Next
 * on a step advances only once its value is valid. The helpers either click a view on the current
 * screen and idle the main looper, or open a picker, enter a value and confirm it. assertSessions
 * then recomputes the twelve sessions from the chosen values and compares them with the stored
 * ones.
 */
package yazilim.hilal.yesil.studytimetable.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.codetroopers.betterpickers.numberpicker.NumberPickerDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.InitActivity;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionTimeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.fragment.intro.InitFive;
import yazilim.hilal.yesil.studytimetable.fragment.intro.InitFour;
import yazilim.hilal.yesil.studytimetable.fragment.intro.InitOne;
import yazilim.hilal.yesil.studytimetable.fragment.intro.InitSix;
import yazilim.hilal.yesil.studytimetable.fragment.intro.InitThree;
import yazilim.hilal.yesil.studytimetable.fragment.intro.InitTwo;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsTimetable;

/** The intro wizard, run from the launcher: InitOne to InitSix, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class IntroWizardTest {
    /**
     * This is the betterpickers keypad's confirm button, pressed to submit a typed number.
     */
    private static final int BP_DONE = com.codetroopers.betterpickers.R.id.done_button;

    /**
     * Opened on the same application context as the app, so it reads what the wizard writes.
     */
    private final DBSqlite db = new DBSqlite(RuntimeEnvironment.getApplication());

    @Test
    public void studentWalksTheWizardAndASecondStartLandsOnMain() throws Exception {
        // Earliest hour 7:40, 50-minute lectures and 15-minute breaks.
        walk(AppTypeClass.Type.Student, 7, 40, 50, 15);
        // Once the wizard has finished, launching again goes straight to MainActivity.
        assertTrue(AppHost.launch() instanceof MainActivity);
    }

    @Test
    public void teacherWalksTheWizard() throws Exception {
        // A 120-minute lecture is accepted here, while 121 is refused in the next test; a 5-minute
        // break is accepted, while 4 is refused.
        walk(AppTypeClass.Type.Teacher, 12, 5, 120, 5);
    }

    @Test
    public void wrongChoicesKeepTheWizardOnItsStep() throws Exception {
        FragmentActivity a = (FragmentActivity) AppHost.launch();
        click(a, R.id.btnConfigure);
        click(a, R.id.btnNext); // no type chosen
        assertEquals(a.getString(R.string.toast_empty_warning), ShadowToast.getTextOfLatestToast());
        // The warning toast shows, and the screen is still InitTwo.
        assertTrue(AppHost.screen(a) instanceof InitTwo);

        click(a, R.id.btnStudent);
        click(a, R.id.btnNext);
        pickTime(a, 13, 0); // after 12 o'clock: refused
        assertEquals(a.getString(R.string.fragment_easrliest_hour_toast_bigger_12), ShadowToast.getTextOfLatestToast());
        // With the refused hour nothing was set, so Next complains that the earliest hour is
        // missing.
        click(a, R.id.btnNext);
        assertEquals(a.getString(R.string.fragment_easrliest_hour_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.screen(a) instanceof InitThree);

        // 12:59 is accepted, because only hours after 12 are refused.
        pickTime(a, 12, 59);
        click(a, R.id.btnNext);
        NumberPickerDialogFragment picker = pickNumber(a, 121); // above 120: the picker refuses it
        // A refused number leaves the picker open, so it is still added and must be dismissed by
        // hand.
        assertTrue(picker.isAdded());
        picker.dismiss();
        // No lecture length was set, so Next shows the lecture-minute warning and the wizard stays
        // on InitFour.
        click(a, R.id.btnNext);
        assertEquals(a.getString(R.string.fragment_lecture_minute_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.screen(a) instanceof InitFour);

        pickNumber(a, 20);
        click(a, R.id.btnNext);
        assertTrue(pickNumber(a, 4).isAdded()); // below 5
        assertTrue(AppHost.screen(a) instanceof InitFive);
        // The wizard stopped short of InitSix, and no app type is stored yet.
        assertNull(AppTypeClass.selectAppType(db));
    }

    @Test
    public void fromTimetableSettingsRebuildsThatTimetablesSessionsOnly() throws Exception {
        // Timetable 0 comes from startMain; this wizard run must leave its sessions as they are.
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Teacher);
        int second = TableClass.insertNewTimetable("Second", db);
        SettingsTimetable settings = new SettingsTimetable(); // as SettingsTimetables opens it
        Bundle args = new Bundle();
        // The key "timetable" carries the id of the timetable whose sessions are rebuilt.
        args.putInt("timetable", second);
        settings.setArguments(args);
        // commitNow is used so the preference exists before findPreference is called.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, settings).commitNow();
        settings.findPreference("initSessions").performClick();
        // The preference starts the wizard in a new activity that opens directly at InitThree,
        // with no type step.
        FragmentActivity a = (FragmentActivity) AppHost.follow(main);
        assertTrue(AppHost.screen(a) instanceof InitThree);
        pickTime(a, 9, 0);
        click(a, R.id.btnNext);
        pickNumber(a, 30);
        click(a, R.id.btnNext);
        pickNumber(a, 5);
        click(a, R.id.btnNext);
        assertTrue(AppHost.screen(a) instanceof InitSix);

        // The app type chosen at start stays Teacher.
        assertEquals(AppTypeClass.Type.Teacher, AppTypeClass.selectAppType(db).type);
        assertSessions(second, "9:00", 30, 5);
        // Timetable 0 keeps 8:00, 45 and 10.
        assertSessions(0, "8:00", 45, 10);
        click(a, R.id.btnNext);
        // Finishing leads back to MainActivity.
        assertTrue(AppHost.follow(a) instanceof MainActivity);
    }

    private void walk(AppTypeClass.Type type, int hour, int minute, int lecture, int breakTime) throws Exception {
        FragmentActivity a = (FragmentActivity) AppHost.launch();
        assertTrue(a instanceof InitActivity);
        assertTrue(AppHost.screen(a) instanceof InitOne);
        click(a, R.id.btnConfigure);
        assertTrue(AppHost.screen(a) instanceof InitTwo);
        click(a, type == AppTypeClass.Type.Student ? R.id.btnStudent : R.id.btnTeacher);
        click(a, R.id.btnNext);
        // The Default timetable is already active once the type step is passed.
        assertEquals("Default", TableClass.selectActiveTimetable(db).timetableName);
        assertTrue(AppHost.screen(a) instanceof InitThree);
        pickTime(a, hour, minute);
        click(a, R.id.btnNext);
        assertTrue(AppHost.screen(a) instanceof InitFour);
        pickNumber(a, lecture);
        click(a, R.id.btnNext);
        assertTrue(AppHost.screen(a) instanceof InitFive);
        pickNumber(a, breakTime);
        click(a, R.id.btnNext);
        assertTrue(AppHost.screen(a) instanceof InitSix);

        assertEquals(type, AppTypeClass.selectAppType(db).type);
        // Builds the earliest hour the way assertSessions formats it: unpadded hour and two-digit
        // minute, so 12 and 5 give "12:05".
        assertSessions(0, hour + ":" + String.format(Locale.US, "%02d", minute), lecture, breakTime);

        click(a, R.id.btnNext);
        // The wizard activity finishes as it hands over to MainActivity.
        assertTrue(a.isFinishing());
        Activity main = AppHost.follow(a);
        assertTrue(main instanceof MainActivity);
    }

    /** Table_Session_Time holds the choices and the 12 sessions follow from them. */
    private void assertSessions(int timetable, String earliest, int lecture, int breakTime) throws Exception {
        // The pattern letter k gives hours 1 to 24 without padding, so 7:40 prints as "7:40" and
        // midnight as "24:00".
        SimpleDateFormat f = new SimpleDateFormat("k:mm", Locale.US);
        SessionTimeClass times = SessionTimeClass.selectSessionTime(timetable, db);
        assertEquals(earliest, f.format(times.earliestHour));
        assertEquals(lecture, times.lectureMinute);
        assertEquals(breakTime, times.breaktime);
        List<String> expected = new ArrayList<>();
        List<String> actual = new ArrayList<>();
        // Parsing and formatting use the same zone, so only the time of day matters.
        long start = f.parse(earliest).getTime();
        for (int i = 0; i < 12; i++) {
            // Session i starts i whole cycles of lecture plus break after the earliest hour. With
            // 7:40, 50 and 15, session 1 is "1 7:40-8:30" and session 2 is "2 8:45-9:35".
            long s = start + i * (lecture + breakTime) * 60000L;
            expected.add((i + 1) + " " + f.format(s) + "-" + f.format(s + lecture * 60000L));
        }
        // Reads the stored sessions in the order selectSessions returns them, in the same "n
        // start-finish" form.
        for (SessionClass s : SessionClass.selectSessions(timetable, db)) {
            actual.add(s.session + " " + f.format(s.startTime) + "-" + f.format(s.finishTime));
        }
        assertEquals(expected, actual);
    }

    private static void click(FragmentActivity a, int id) {
        // Looks only in the current screen's view; assertNotNull gives a clear failure when the
        // step has no such view.
        View v = AppHost.screen(a).requireView().findViewById(id);
        assertNotNull(v);
        v.performClick();
        // Idles so that fragment changes, dialogs and toasts caused by the click are done before
        // the next assertion.
        ShadowLooper.idleMainLooper();
    }

    /** Opens InitThree's radial picker, turns it to hour:minute and presses Done. */
    private static void pickTime(FragmentActivity a, int hour, int minute) {
        click(a, R.id.rlSet);
        AppHost.pickTime(a, hour, minute);
    }

    /** Opens the step's number picker, types the number on its keypad and presses Set. */
    private static NumberPickerDialogFragment pickNumber(FragmentActivity a, int number) {
        click(a, R.id.rlSet);
        NumberPickerDialogFragment dialog = (NumberPickerDialogFragment)
                a.getSupportFragmentManager().findFragmentByTag("number_dialog");
        View root = dialog.requireView();
        // A long press on delete clears any digits the keypad already holds.
        root.findViewById(com.codetroopers.betterpickers.R.id.delete).performLongClick();
        // Each digit is entered through its own keypad button, so 121 is typed as 1, 2, 1.
        for (char digit : Integer.toString(number).toCharArray()) {
            key(root, String.valueOf(digit)).performClick();
        }
        root.findViewById(BP_DONE).performClick();
        ShadowLooper.idleMainLooper();
        // Returned so that callers can check whether a refused number left the picker open.
        return dialog;
    }

    /**
     * Searches the view tree depth first for a Button whose text equals text, and returns null if
     * none matches.
     */
    private static Button key(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = key(((ViewGroup) view).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
