/*
 * Drives the student app's exam screens through Robolectric the way a user would, using the shared
 * helpers in Screens. The editor is reached from the empty exam list, filled in with pickers and
 * taps, and saved. The results are then read back from the database, from the alarms scheduled for
 * NotificationService, from the calendar stub and from the list itself. Each test starts from
 * setUp's fresh activity holding only Maths and Physics, so subject index 0 is Maths and index 1
 * is Physics. addTwo is the fixture the listing and deleting tests build on.
 */
package yazilim.hilal.yesil.studytimetable.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.studytimetable.items.Screens.*;

import android.Manifest;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.CustomNotificationClass;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.fragment.AddExam;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    private MainActivity main;
    /**
     * Collects every event the app inserts into the calendar provider; setUp registers it before
     * any save that ticks the calendar box.
     */
    private CalendarStub calendar;
    /**
     * All three dates are relative to today: midterm is nine days ahead at 09:40, the reminder one
     * day ahead at 18:20, and quiz four days ahead at 11:45. Quiz lies less than a week ahead, so
     * it gets no week-before alarm.
     */
    private final Calendar midterm = day(9, 9, 40), remind = day(1, 18, 20), quiz = day(4, 11, 45);

    @Before
    public void setUp() throws Exception {
        main = start();
        // Registers CalendarStub under CalendarContract.AUTHORITY, so the one calendar it reports
        // (id 7) receives the app's events.
        calendar = calendar();
    }

    /**
     * Works only while the exam list is empty, because the tap lands on the empty-state view; once
     * exams exist, the toolbar's add is the way in.
     */
    private View editor() {
        tap(AppHost.drawer(main, EXAMS).getView().findViewById(R.id.llEmpty));
        return AppHost.screen(main).getView();
    }

    /** Midterm (Maths, in nine days) with a reminder and a calendar event; then Quiz (Physics). */
    private View addTwo() {
        View add = editor();
        pickSubject(add.findViewById(R.id.edtPickSubject), 0);
        type(add, R.id.edtExamName, "midterm");
        pickDate(main, add.findViewById(R.id.edtExamDate), midterm);
        tap(add.findViewById(R.id.cbCustomNotification));
        pickDate(main, add.findViewById(R.id.edtCustomNotification), remind);
        // Ticking the box sends Midterm to the calendar stub when it is saved.
        tap(add.findViewById(R.id.cbGoogleCalendar));
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.fragment_add_exams_toast_exam_added), ShadowToast.getTextOfLatestToast());

        // The editor stays open after a save, so the second exam is filled in on the same view.
        pickSubject(add.findViewById(R.id.edtPickSubject), 1);
        type(add, R.id.edtExamName, "quiz");
        // The box is still ticked from Midterm, so this tap unticks it and Quiz never reaches the
        // calendar; the test expects exactly one event.
        tap(add.findViewById(R.id.cbGoogleCalendar));
        pickDate(main, add.findViewById(R.id.edtExamDate), quiz);
        tap(add.findViewById(R.id.btnAdd));
        // Returns the exam list shown after leaving the editor.
        return back(main);
    }

    @Test
    public void addsExamsWithReminderAndCalendarThenListsThem() {
        View list = addTwo();

        // selectAllExams gives Quiz at index 0 and Midterm at index 1, and names typed in lower
        // case come back with a capital first letter.
        List<ExamClass> stored = ExamClass.selectAllExams(main.dbSqlite);
        assertEquals(2, stored.size());
        ExamClass exam = stored.get(1);
        assertEquals(List.of("Midterm", stored(midterm), "Maths"), List.of(exam.examName, exam.examDate, exam.lessonName));
        assertEquals(List.of("Quiz", stored(quiz), "Physics"), List.of(stored.get(0).examName, stored.get(0).examDate, stored.get(0).lessonName));
        assertEquals(stored(remind), CustomNotificationClass.selectCustomEventByType(exam.id, CustomNotificationClass.CN_Type.Exam, main.dbSqlite).date);
        // Keys follow Screens.code: the prefix "2", then month, day, hour and minute, two digits
        // each, so a quiz on 5 March at 11:45 would be 203051145. Quiz is four days ahead and
        // keeps only the day-before and on-time alarms. Midterm is nine days ahead, so it also
        // gets the week-before alarm (two days ahead) and the custom reminder.
        TreeMap<Integer, Long> expected = reminder(reminder(new TreeMap<>(), "2", minus(quiz, 1)), "2", quiz);
        reminder(reminder(reminder(reminder(expected, "2", remind), "2", minus(midterm, 7)), "2", minus(midterm, 1)), "2", midterm);
        assertEquals(expected, alarms(main));
        assertEquals(1, calendar.events.size());
        assertEquals("Exam:Midterm", calendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        // DTSTART must equal the exam time in milliseconds.
        assertEquals(midterm.getTimeInMillis(), (long) calendar.events.get(0).getAsLong(CalendarContract.Events.DTSTART));

        // The list opens on upcoming exams, with Quiz in row 0.
        assertEquals(2, rows(list, R.id.recylerviewExam));
        assertTrue(rowTexts(list, R.id.recylerviewExam, 0).containsAll(List.of("Quiz", "Physics", "11:45")));
        // An exam one day in the past is written straight to the database, with the same subject
        // id, to test the list's filters.
        ExamClass past = new ExamClass();
        past.examName = "Old";
        past.examDate = stored(day(-1, 8, 0));
        past.fId = exam.fId;
        ExamClass.insertIntoExam(past, main.dbSqlite);
        // The all filter shows the past exam too, and close_time hides it again.
        tap(list.findViewById(R.id.all));
        assertEquals(3, rows(list, R.id.recylerviewExam));
        tap(list.findViewById(R.id.close_time));
        assertEquals(2, rows(list, R.id.recylerviewExam));

        // Row 1 is Midterm; its info dialog shows the subject, the name and the time.
        tap(AppHost.row(list.findViewById(R.id.recylerviewExam), 1));
        assertTrue(AppHost.texts(AppHost.dialogView()).containsAll(List.of("Maths", "Midterm", "09:40")));
        // With items on the list, the toolbar's add opens the editor.
        tap(main.findViewById(R.id.icAdd));
        assertTrue(AppHost.screen(main) instanceof AddExam);
    }

    @Test
    public void deletesExamFromItsInfoDialog() {
        View list = addTwo();
        // Row 0 is Quiz; the dialog's delete view uses the homework id, and the positive button
        // confirms.
        tap(AppHost.row(list.findViewById(R.id.recylerviewExam), 0));
        tap(R.id.txtDeleteHomework);
        AppHost.press(AlertDialog.BUTTON_POSITIVE);

        assertEquals(1, rows(list, R.id.recylerviewExam));
        assertEquals(List.of("Midterm"), List.of(ExamClass.selectAllExams(main.dbSqlite).get(0).examName));
        // Only Midterm's row remains in the Exam table.
        assertEquals(1, count(main, "Exam"));
    }

    @Test
    public void editorAsksForSubjectNameAndDateAndNeedsAReadableCalendar() {
        // Validation checks subject, then name, then date, showing one toast at a time, and
        // nothing is written until all three are filled.
        View add = editor();
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.fragment_add_exams_select_exam), ShadowToast.getTextOfLatestToast());
        pickSubject(add.findViewById(R.id.edtPickSubject), 0);
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.fragment_add_exams_toast_write_exam_name), ShadowToast.getTextOfLatestToast());
        type(add, R.id.edtExamName, "midterm");
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.fragment_add_exams_toast_write_exam_date), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(main, "Exam"));

        // A calendar the app may not read can't take the exam: the box unticks itself.
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.READ_CALENDAR);
        tap(add.findViewById(R.id.cbGoogleCalendar));
        assertFalse(((CheckBox) add.findViewById(R.id.cbGoogleCalendar)).isChecked());
        assertEquals(main.getString(R.string.toast_warning_google_calendar), ShadowToast.getTextOfLatestToast());
    }
}
