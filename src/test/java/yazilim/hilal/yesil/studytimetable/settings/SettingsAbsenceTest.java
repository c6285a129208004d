/*
 * Robolectric tests that check how the absence settings change the absence screen.
 * startAtAbsenceSettings stores three absences on one day, opens drawer row 12 and confirms the
 * first-open prompt, which leads to the absence settings. Each test changes one setting through a
 * preference row and its dialog, then uses backToAbsence to return and read a counter. With the
 * settings untouched, the counters show a limit of 20 counted in hours.
 */
package yazilim.hilal.yesil.studytimetable.settings;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;

@RunWith(RobolectricTestRunner.class)
public class SettingsAbsenceTest {
    /** Starts the app with three lessons missed on one day of four, opens the absence screen and
     *  follows its first-open prompt to the absence settings. */
    private static MainActivity startAtAbsenceSettings() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        for (int lesson = 1; lesson <= 3; lesson++) {
            AbsenceClass absence = new AbsenceClass();
            absence.lessonIntervalFId = lesson;
            absence.lessonCountInDay = 4;
            absence.lessonDayDate = "2024-03-04";
            // For lesson 1 this gives "2024-03-04 08:00". All three absences fall on the same date
            // out of four lessons that day.
            absence.totalDate = "2024-03-04 0" + (7 + lesson) + ":00";
            AbsenceClass.insertIntoTableAbsence(absence, main.dbSqlite);
        }
        AppHost.drawer(main, 12);
        AppHost.press(DialogInterface.BUTTON_POSITIVE);
        return main;
    }

    /**
     * Goes back to the absence screen and idles the looper so the fragment change completes. It
     * then reads the given TextView from the fragment now shown.
     */
    private static String backToAbsence(MainActivity main, int id) {
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        return ((TextView) AppHost.screen(main).getView().findViewById(id)).getText().toString();
    }

    /**
     * Tapping the row opens a dialog with a NumberPicker. Its value is set directly and confirmed
     * with the positive button.
     */
    private static void setNumber(MainActivity main, String key, int value) {
        Screens.tap(main, key);
        AppHost.find(AppHost.dialogView(), NumberPicker.class).setValue(value);
        AppHost.press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void limitsFromTheNumberDialogBoundTheAbsenceBars() throws Exception {
        MainActivity main = startAtAbsenceSettings();
        setNumber(main, "absence", 5);
        setNumber(main, "delay", 8);
        // The three stored absences count as 3 hours against the new limit of 5. No delays are
        // stored, so the delay counter reads 0 of 8.
        assertEquals("3/5 hours", backToAbsence(main, R.id.txtAbsenceProgress));
        assertEquals("0/8 hours", ((TextView) main.findViewById(R.id.txtDelayProgress)).getText().toString());
        assertEquals(5, ((ProgressBar) main.findViewById(R.id.progressBarAbsence)).getMax());
    }

    @Test
    public void dailyCountingCountsDaysMissed() throws Exception {
        MainActivity main = startAtAbsenceSettings();
        Screens.tap(main, "absence_system");
        // Picking position 1 switches the counting to days, and the three lessons missed on one
        // date then show as 1.0 day.
        Screens.pick(1);
        assertEquals("1.0/20 days", backToAbsence(main, R.id.txtAbsenceProgress));
    }

    @Test
    public void clearAllAbsencesEmptiesTheCount() throws Exception {
        MainActivity main = startAtAbsenceSettings();
        Screens.tap(main, "absence_data");
        // Confirming the clear-data dialog deletes the stored absences, while the limit stays at
        // the default 20 hours.
        AppHost.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("0/20 hours", backToAbsence(main, R.id.txtAbsenceProgress));
    }
}
