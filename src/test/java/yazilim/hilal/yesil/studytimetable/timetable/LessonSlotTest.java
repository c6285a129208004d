/*
 * Tests the screen that adds and edits a lesson's time slots. fillSlot drives one slot's pickers:
 * a weekday radio button, then a start time at minute 0 and an end time at minute 45. Saved slots
 * are read back per weekday, where the picker's 0-based Monday becomes weekday 1. One test saves
 * two slots with place and week cycle and checks the stored rows. Another checks the validation
 * errors and toasts. The last edits today's slot and checks that the scheduled reminder alarms
 * move with it, comparing PendingIntent request codes collected by requestCodes.
 */
package yazilim.hilal.yesil.studytimetable.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;
import yazilim.hilal.yesil.studytimetable.service.DailyInit;

@RunWith(RobolectricTestRunner.class)
public class LessonSlotTest {
    @Rule
    public final TestRule noon = Ui.aroundNoon();

    /** Fills slot {@code index}: a weekday (0 = Monday) and its times through the pickers. */
    private static View fillSlot(MainActivity app, int index, int day, int fromHour, int toHour, String place) {
        // Slots are children of llContainer in the order added, so index 1 exists only after
        // btnAddSlot has been clicked.
        View slot = ((ViewGroup) AppHost.screen(app).getView().findViewById(R.id.llContainer)).getChildAt(index);
        Ui.click(slot, R.id.edtTimeFrom);
        ((RadioGroup) AppHost.dialogView().findViewById(R.id.groupWeekDay)).getChildAt(day).performClick();
        AppHost.idle();
        AppHost.pickTime(app, fromHour, 0);
        Ui.click(slot, R.id.edtTimeTo);
        AppHost.pickTime(app, toHour, 45);
        ((EditText) slot.findViewById(R.id.edtLessonPlace)).setText(place);
        return slot;
    }

    @Test
    public void slotsOfASubjectAreSavedWithDayTimesPlaceAndCycle() throws Exception {
        MainActivity app = Ui.start();
        AppHost.subject(app.dbSqlite, "Maths", "Mat", "Ada", Color.BLACK);
        AppHost.subject(app.dbSqlite, "Physics", "Phy", "", Color.BLACK);
        app.findViewById(R.id.icAdd).performClick();
        AppHost.idle();
        Ui.click(AppHost.screen(app).getView(), R.id.edtPickSubject);
        RecyclerView subjects = AppHost.dialogView().findViewById(R.id.pickSubjectRecyclerView);
        // Row 1 is the second subject inserted, Physics, which is why the saved rows name Physics.
        AppHost.row(subjects, 1).performClick();
        AppHost.idle();

        View first = fillSlot(app, 0, 0, 9, 9, "Room 1");
        // The start field shows the day and time joined by a slash.
        assertEquals("Monday/09:00", ((TextView) first.findViewById(R.id.edtTimeFrom)).getText().toString());
        Ui.click(first, R.id.edtWeekCycle);
        AppHost.choose(1); // every two weeks
        // The first choice sets a two-week cycle and the second marks the current week as its
        // first week.
        AppHost.choose(0); // this is the first week
        Ui.click(AppHost.screen(app).getView(), R.id.btnAddSlot);
        // Radio index 2 is Wednesday, read back below as weekday 3.
        fillSlot(app, 1, 2, 10, 10, "Lab");
        Ui.click(AppHost.screen(app).getView(), R.id.btnLessonIntervalAdd);
        assertEquals(app.getString(R.string.successfully_configured), ShadowToast.getTextOfLatestToast());

        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        TimeTableClass monday = TimeTableClass.selectTableLessonWeekDay(1, false, app.dbSqlite).get(0);
        assertEquals(List.of("Physics", "09:00", "09:45", "Room 1"),
                List.of(monday.lc.lessonName, hm.format(monday.lti.lessonFromTime), hm.format(monday.lti.lessonTimeTo), monday.lti.lessonPlace));
        assertEquals(LessonTimeInterval.WeekCycle.EVERYTWOWEEK, monday.lti.weekCycle);
        // Marking the current week as the first week stores this week's Monday as the cycle's
        // reference date.
        assertEquals(LocalDate.now().with(DayOfWeek.MONDAY).toString(), monday.lti.weekCycleDate);
        TimeTableClass wednesday = TimeTableClass.selectTableLessonWeekDay(3, false, app.dbSqlite).get(0);
        assertEquals(List.of("Physics", "10:00", "10:45", "Lab"),
                List.of(wednesday.lc.lessonName, hm.format(wednesday.lti.lessonFromTime), hm.format(wednesday.lti.lessonTimeTo), wednesday.lti.lessonPlace));
        // The second slot was left without a cycle and is stored as EVERYWEEK.
        assertEquals(LessonTimeInterval.WeekCycle.EVERYWEEK, wednesday.lti.weekCycle);
    }

    @Test
    public void slotChecksAnswerWithTheirMessages() throws Exception {
        MainActivity app = Ui.start();
        app.findViewById(R.id.icAdd).performClick();
        AppHost.idle();
        View screen = AppHost.screen(app).getView();
        Ui.click(screen, R.id.btnLessonIntervalAdd);
        // Saving an empty form shows one general toast and puts an error on each missing field.
        assertEquals(app.getString(R.string.add_program_fix_error), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.toastTimeIntervalSelectLesson), ((TextInputLayout) screen.findViewById(R.id.tilPickSubject)).getError());
        assertEquals(app.getString(R.string.toastTimeIntervalInitialTime), ((TextInputLayout) screen.findViewById(R.id.tilTimeFrom)).getError());
        assertEquals(app.getString(R.string.toastTimeIntervalInitialEndTime), ((TextInputLayout) screen.findViewById(R.id.tilTimeTo)).getError());

        Ui.click(screen, R.id.edtTimeTo);
        // The end time cannot be picked before a start time; only a toast appears.
        assertEquals(app.getString(R.string.toastTimeIntervalInitialTime), ShadowToast.getTextOfLatestToast());

        Ui.click(screen, R.id.edtTimeFrom);
        ((RadioGroup) AppHost.dialogView().findViewById(R.id.groupWeekDay)).getChildAt(0).performClick();
        AppHost.idle();
        AppHost.pickTime(app, 10, 0);
        Ui.click(screen, R.id.edtTimeTo);
        AppHost.pickTime(app, 9, 0);
        // An end of 9:00 before a 10:00 start is refused with a toast, and the end field is
        // cleared.
        assertEquals(app.getString(R.string.toastTimeIntervalTimeFinishTime), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) screen.findViewById(R.id.edtTimeTo)).getText().toString());

        // A three-week cycle whose week is left unpicked blocks the save.
        Ui.click(screen, R.id.edtWeekCycle);
        AppHost.choose(2);
        // Cancelling the week dialog leaves the three-week cycle without a current week.
        ShadowDialog.getLatestDialog().cancel();
        Ui.click(screen, R.id.btnLessonIntervalAdd);
        assertEquals(app.getString(R.string.toastTimeIntervalWeekCycleCurrentWeek), ((TextInputLayout) screen.findViewById(R.id.tilWeekCycle)).getError());
        // Monday is radio index 0, so an empty weekday 1 shows that nothing was saved.
        assertTrue(TimeTableClass.selectTableLessonWeekDay(1, false, app.dbSqlite).isEmpty());
    }

    @Test
    public void editingTodaysSlotMovesTodaysLessonReminders() throws Exception {
        MainActivity app = Ui.start();
        int today = LocalDate.now().getDayOfWeek().getValue();
        Ui.slot(app.dbSqlite, AppHost.subject(app.dbSqlite, "Maths", "Mat", "", Color.BLACK), today, "13:05", "14:05", "");
        // Today's reminders as the daily job schedules them: start 13:05 is 11305, end 14:05 is 61405.
        new DailyInit(app);
        // DailyInit schedules today's reminders as soon as it is constructed.
        assertTrue(requestCodes(app).containsAll(List.of(11305, 61405)));

        AppHost.drawer(app, 4);
        // Drawer row 4 is the daily list; tapping row 1 opens a dialog whose edit entry leads to
        // the slot editor.
        AppHost.row(AppHost.screen(app).getView().findViewById(R.id.dailyRecylerView), 1).performClick();
        AppHost.idle();
        Ui.click(AppHost.dialogView(), R.id.txtEditIntervalOrLesson);
        View editor = AppHost.screen(app).getView();
        Ui.click(editor, R.id.edtTimeFrom);
        ((RadioGroup) AppHost.dialogView().findViewById(R.id.groupWeekDay)).getChildAt(today - 1).performClick();
        AppHost.pickTime(app, 14, 10);
        Ui.click(editor, R.id.edtTimeTo);
        AppHost.pickTime(app, 14, 55);
        Ui.click(editor, R.id.btnLessonIntervalEdit);

        List<Integer> codes = requestCodes(app);
        // The new times give 11410 for the 14:10 start and 61455 for the 14:55 end. The old codes
        // must be gone, so editing cancels the earlier alarms as well as adding new ones.
        assertTrue(codes.containsAll(List.of(11410, 61455)));
        assertFalse(codes.contains(11305));
        assertFalse(codes.contains(61405));
    }

    private static List<Integer> requestCodes(MainActivity app) {
        List<Integer> codes = new ArrayList<>();
        // Each scheduled alarm's PendingIntent is read through its shadow to get the request code
        // it was created with.
        for (ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            codes.add(shadowOf(alarm.operation).getRequestCode());
        return codes;
    }
}
