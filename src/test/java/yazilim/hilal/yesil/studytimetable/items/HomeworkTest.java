/*
 * Exercises the homework screens end to end in Robolectric. addTwo fills the editor twice through
 * the Screens helpers. The tests then check what a save writes to the homework, photo, sound,
 * custom-reminder and repeat tables, which alarms NotificationService gets, what the calendar stub
 * received, and how the list, the info dialog and the editor behave afterwards. Editing and
 * deleting start from the list's info dialog, so those tests run addTwo and go back to the list
 * first. The essay carries every optional part and the lab report none, so the table counts show
 * which records belong to which item.
 */
package yazilim.hilal.yesil.studytimetable.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.studytimetable.items.Screens.*;

import android.provider.CalendarContract;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.CustomNotificationClass;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.RepeatModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenPhotoClass;
import yazilim.hilal.yesil.studytimetable.data.model.TakenSoundClass;
import yazilim.hilal.yesil.studytimetable.fragment.AddHomework;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {
    private MainActivity main;
    private CalendarStub calendar;
    /**
     * due is ten days ahead at 10:30, remind two days ahead at 09:15, and soon three days ahead at
     * 08:05. Because soon is under a week ahead, the lab report gets no week-before alarm.
     */
    private final Calendar due = day(10, 10, 30), remind = day(2, 9, 15), soon = day(3, 8, 5);

    @Before
    public void setUp() throws Exception {
        main = start();
        calendar = calendar();
    }

    /** Drawer → Homework → the empty list's "add" → the editor. */
    private View editor() {
        // Reachable only while no homework exists, because the tap lands on the empty-state view.
        tap(AppHost.drawer(main, HOMEWORK).getView().findViewById(R.id.llEmpty));
        return AppHost.screen(main).getView();
    }

    /** Essay (Maths, in ten days) with a camera photo, a recording, a reminder, a fortnightly
     * repeat and a calendar event; then Lab report (Physics, in three days). */
    private void addTwo(View add) throws Exception {
        pickSubject(add.findViewById(R.id.edtPickSubject), 0);
        type(add, R.id.edtHomeworkTitle, "essay");
        type(add, R.id.textNote, "two pages");
        pickDate(main, add.findViewById(R.id.edtHomeworkDate), due);
        // Screens.camera writes the eight PNG bytes to DataManager.mCurrentPhotoPath, then hands
        // the app RESULT_OK.
        camera(main, add.findViewById(R.id.llTakePhoto));
        // The audio dialog's record button is tapped twice, once to start and once to stop.
        record(main, add.findViewById(R.id.llSoundRecord));
        tap(add.findViewById(R.id.cbCustomNotification));
        pickDate(main, add.findViewById(R.id.edtCustomNotification), remind);
        // Ticking repeat only enables the choice; the chooser opened from edtRepeat sets the mode,
        // and option 1 is stored as EveryTwoWeek.
        tap(add.findViewById(R.id.cbRepeatMode));
        tap(add.findViewById(R.id.edtRepeat));
        AppHost.choose(1);
        tap(add.findViewById(R.id.cbGoogleCalendar));
        tap(add.findViewById(R.id.btnAdd));

        // The editor stays open and the calendar box stays ticked, so the lab report goes to the
        // calendar too.
        pickSubject(add.findViewById(R.id.edtPickSubject), 1);
        type(add, R.id.edtHomeworkTitle, "lab report");
        pickDate(main, add.findViewById(R.id.edtHomeworkDate), soon);
        tap(add.findViewById(R.id.btnAdd));
    }

    /**
     * The lab report's alarms with prefix "3": a day before and at the due time. Each call builds
     * a new map, because the tests add to the one they get.
     */
    private TreeMap<Integer, Long> labReminders() {
        return reminder(reminder(new TreeMap<>(), "3", minus(soon, 1)), "3", soon);
    }

    @Test
    public void addsHomeworkWithPhotoRecordingReminderRepeatAndCalendarThenListsIt() throws Exception {
        addTwo(editor());

        List<HomeworkClass> stored = HomeworkClass.selectAllHomework(main.dbSqlite);
        assertEquals(2, stored.size());
        // selectAllHomework gives the essay at index 1 and the lab report at index 0. Titles come
        // back capitalised, while the note text is kept as typed.
        HomeworkClass essay = stored.get(1);
        assertEquals(List.of("Essay", "two pages", stored(due), "Maths"), List.of(essay.title, essay.content, essay.date, essay.lessonName));
        assertEquals(List.of("Lab report", stored(soon), "Physics"), List.of(stored.get(0).title, stored.get(0).date, stored.get(0).lessonName));
        List<TakenPhotoClass> photos = TakenPhotoClass.selectPhotoForfID(essay.id, main.dbSqlite);
        assertEquals(1, photos.size());
        // The stored path is the file the camera step wrote, so its length is PNG's eight bytes.
        assertEquals(PNG.length, new File(photos.get(0).orgPhoto).length());
        assertEquals(1, TakenSoundClass.selectSoundForfID(essay.id, main.dbSqlite).size());
        // Only one photo row and one recording row exist in total, so none were stored for the lab
        // report.
        assertEquals(List.of(1, 1), List.of(count(main, "Photo_Taken"), count(main, "Sound_Record")));
        assertEquals(stored(remind), CustomNotificationClass.selectCustomEventByType(essay.id, CustomNotificationClass.CN_Type.HW, main.dbSqlite).date);
        assertEquals(RepeatModeClass.RepeatMode.EveryTwoWeek, RepeatModeClass.selectRepeatMode(RepeatModeClass.Type.HW, essay.id, main.dbSqlite).repeatMode);

        // A week before, a day before and at the due time, each while still ahead, and the reminder.
        TreeMap<Integer, Long> expected = labReminders();
        // The essay is ten days ahead, so the week-before alarm falls three days ahead at 10:30.
        // That is the lab report's due day but a different hour and minute, so the two codes stay
        // apart.
        reminder(reminder(reminder(reminder(expected, "3", remind), "3", minus(due, 7)), "3", minus(due, 1)), "3", due);
        assertEquals(expected, alarms(main));

        // The calendar box stays ticked after a save, so both went to the calendar.
        assertEquals(2, calendar.events.size());
        assertEquals("Homework:Essay", calendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals("Homework:Lab report", calendar.events.get(1).getAsString(CalendarContract.Events.TITLE));
        // The first event starts at the essay's due time in milliseconds.
        assertEquals(due.getTimeInMillis(), (long) calendar.events.get(0).getAsLong(CalendarContract.Events.DTSTART));

        // Going back from the editor shows the homework list.
        View list = back(main);
        assertEquals(2, rows(list, R.id.recylerviewHomework));
        assertTrue(rowTexts(list, R.id.recylerviewHomework, 0).containsAll(List.of("Lab report", "Physics", "08:05")));
        // A homework two days in the past is inserted directly with the essay's subject id; all
        // shows it and close_time filters it out again.
        HomeworkClass past = new HomeworkClass();
        past.title = "Old";
        past.date = stored(day(-2, 8, 0));
        past.fId = essay.fId;
        HomeworkClass.insertIntoHomework(past, main.dbSqlite);
        tap(list.findViewById(R.id.all));
        assertEquals(3, rows(list, R.id.recylerviewHomework));
        tap(list.findViewById(R.id.close_time));
        assertEquals(2, rows(list, R.id.recylerviewHomework));

        // Row 1 is the essay; its info dialog lists its one photo and one recording.
        tap(AppHost.row(list.findViewById(R.id.recylerviewHomework), 1));
        View info = AppHost.dialogView();
        assertTrue(AppHost.texts(info).containsAll(List.of("Maths", "Essay", "two pages", "10:30")));
        assertEquals(List.of(1, 1), List.of(rows(info, R.id.recylerviewPhoto), rows(info, R.id.recylerviewSound)));
        // With items on the list, the toolbar's add opens the editor.
        tap(main.findViewById(R.id.icAdd));
        assertTrue(AppHost.screen(main) instanceof AddHomework);
    }

    @Test
    public void editsHomeworkAndMovesItsReminders() throws Exception {
        addTwo(editor());
        View list = back(main);
        // Opens the essay's info dialog and chooses edit, which puts the editor, filled from the
        // stored record, on screen.
        tap(AppHost.row(list.findViewById(R.id.recylerviewHomework), 1));
        tap(R.id.txtEditHomework);
        View edit = AppHost.screen(main).getView();
        // The date fields show the same "yyyy-MM-dd HH:mm" text that stored() builds.
        assertEquals(List.of("Essay", stored(due), stored(remind)),
                List.of(text(edit, R.id.edtHomeworkTitle), text(edit, R.id.edtHomeworkDate), text(edit, R.id.edtCustomNotification)));
        assertEquals(List.of(1, 1), List.of(rows(edit, R.id.recylerviewPhoto), rows(edit, R.id.recylerviewSound)));

        // A title of only a space gets the same toast as an empty one, and nothing is saved.
        type(edit, R.id.edtHomeworkTitle, " ");
        tap(edit.findViewById(R.id.btnEdit));
        assertEquals(main.getString(R.string.fragment_add_homework_title_fill), ShadowToast.getTextOfLatestToast());

        // The new due date is twelve days ahead at 14:00, and the new reminder four days ahead at
        // 07:30.
        Calendar later = day(12, 14, 0), remindLater = day(4, 7, 30);
        type(edit, R.id.edtHomeworkTitle, "long essay");
        pickDate(main, edit.findViewById(R.id.edtHomeworkDate), later);
        pickDate(main, edit.findViewById(R.id.edtCustomNotification), remindLater);
        tap(edit.findViewById(R.id.btnEdit));

        HomeworkClass essay = HomeworkClass.selectAllHomework(main.dbSqlite).get(1);
        assertEquals(List.of("Long essay", stored(later)), List.of(essay.title, essay.date));
        // The edit keeps the existing photo and recording rather than storing copies.
        assertEquals(List.of(1, 1), List.of(count(main, "Photo_Taken"), count(main, "Sound_Record")));
        assertEquals(stored(remindLater), CustomNotificationClass.selectCustomEventByType(essay.id, CustomNotificationClass.CN_Type.HW, main.dbSqlite).date);
        // The repeat record's start date moves to the new due date.
        assertEquals(stored(later), RepeatModeClass.selectRepeatMode(RepeatModeClass.Type.HW, essay.id, main.dbSqlite).startDate);
        // The old due date's reminders, the old custom one among them, are removed.
        TreeMap<Integer, Long> expected = labReminders();
        // After the edit, the lab report's two alarms stay, the reminder moves, and the new date
        // brings its three alarms. No alarm for the old due date or the old reminder may remain.
        reminder(expected, "3", remindLater);
        reminder(reminder(reminder(expected, "3", minus(later, 7)), "3", minus(later, 1)), "3", later);
        assertEquals(expected, alarms(main));
    }

    @Test
    public void deletesHomeworkWithItsPhotosAndRecordings() throws Exception {
        addTwo(editor());
        View list = back(main);
        // Row 1 is the essay, the item that has media.
        tap(AppHost.row(list.findViewById(R.id.recylerviewHomework), 1));
        tap(R.id.txtDeleteHomework);
        AppHost.press(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE);

        assertEquals(1, rows(list, R.id.recylerviewHomework));
        assertEquals("Lab report", HomeworkClass.selectAllHomework(main.dbSqlite).get(0).title);
        // The essay's photo and recording rows go with it, leaving only the lab report.
        assertEquals(List.of(1, 0, 0), List.of(count(main, "Homework"), count(main, "Photo_Taken"), count(main, "Sound_Record")));
    }

    @Test
    public void editorAsksForSubjectTitleDateAndRepeat() {
        View add = editor();
        tap(add.findViewById(R.id.btnAdd));
        // The subject prompt reuses the exam editor's string.
        assertEquals(main.getString(R.string.fragment_add_exams_select_exam), ShadowToast.getTextOfLatestToast());
        pickSubject(add.findViewById(R.id.edtPickSubject), 0);
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.fragment_add_homework_title_fill), ShadowToast.getTextOfLatestToast());
        type(add, R.id.edtHomeworkTitle, "essay");
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.fragment_add_hw_toast_write_exam_date), ShadowToast.getTextOfLatestToast());
        pickDate(main, add.findViewById(R.id.edtHomeworkDate), due);
        // Ticking repeat without choosing a mode blocks the save with its own toast.
        tap(add.findViewById(R.id.cbRepeatMode));
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.toast_error_repeat_mode_empty), ShadowToast.getTextOfLatestToast());
        // None of the rejected attempts wrote a row.
        assertEquals(0, count(main, "Homework"));
    }
}
