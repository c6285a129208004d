/*
 * Drives the task screens of MainActivity under Robolectric and checks what each action leaves
 * behind in the SQLite tables, the scheduled alarms, a stubbed calendar and the task list. setUp
 * gives every test a fresh activity and calendar stub. addTwo enters two tasks through one editor
 * screen and returns the list view, and three of the tests continue from it. Expected alarms are
 * built as maps with reminder and compared whole with alarms(main), so any extra or missing alarm
 * fails. The last test stays in the editor and checks its refusals in the order it raises them.
 */
package yazilim.hilal.yesil.studytimetable.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.studytimetable.items.Screens.*;

import android.provider.CalendarContract;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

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
import yazilim.hilal.yesil.studytimetable.data.model.RepeatModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.fragment.AddTask;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private MainActivity main;
    private CalendarStub calendar;
    /**
     * Fixed moments shared by the tests: read is the first task's date, remind its custom reminder
     * and pens the second task's date. The info dialog later shows read as 07:10, and the list
     * shows pens as 12:50. JUnit builds a new instance for each test, so each test gets these
     * afresh.
     */
    private final Calendar read = day(9, 7, 10), remind = day(2, 20, 25), pens = day(2, 12, 50);

    @Before
    public void setUp() throws Exception {
        main = start();
        calendar = calendar();
    }

    /**
     * Tapping the empty-list placeholder of the Tasks screen opens the editor, so this is called
     * before any task exists. The view returned is the editor's, not the list's.
     */
    private View editor() {
        tap(AppHost.drawer(main, TASKS).getView().findViewById(R.id.llEmpty));
        return AppHost.screen(main).getView();
    }

    /** Read chapter (in nine days) with a reminder, a monthly repeat and a calendar event; then
     * Buy pens (in two days). Back on the list, which shows all tasks. */
    private View addTwo() {
        View add = editor();
        type(add, R.id.edtTitle, "read chapter");
        type(add, R.id.edtTaskNote, "pages 10-20");
        pickDate(main, add.findViewById(R.id.edtTaskDate), read);
        tap(add.findViewById(R.id.cbCustomNotification));
        pickDate(main, add.findViewById(R.id.edtCustomNotification), remind);
        tap(add.findViewById(R.id.cbRepeatMode));
        tap(add.findViewById(R.id.edtTaskRepeat));
        // Option 3 of the repeat list is what the first test finds stored as EveryMonth.
        AppHost.choose(3);
        tap(add.findViewById(R.id.cbGoogleCalendar));
        tap(add.findViewById(R.id.btnAdd));
        // Only the first add's toast is checked. The second add reuses the same editor view, which
        // stays on screen after a successful add.
        assertEquals(main.getString(R.string.successfully_configured), ShadowToast.getTextOfLatestToast());

        type(add, R.id.edtTitle, "buy pens");
        // The calendar box is tapped again for the second task. The stub ends with a single event,
        // Read chapter's, so this tap leaves Buy pens without one.
        tap(add.findViewById(R.id.cbGoogleCalendar));
        pickDate(main, add.findViewById(R.id.edtTaskDate), pens);
        tap(add.findViewById(R.id.btnAdd));
        return back(main);
    }

    /**
     * Expected alarms for Buy pens: one at minus(pens, 1) and one at pens. reminder adds to the
     * map it is given and returns that same map, so calls nest and the tests keep extending the
     * result with the other task's alarms.
     */
    private TreeMap<Integer, Long> pensReminders() {
        return reminder(reminder(new TreeMap<>(), "5", minus(pens, 1)), "5", pens);
    }

    @Test
    public void addsTasksThenFiltersByTimeAndStateAndMarksOneDone() {
        View list = addTwo();

        // Index 0 is Buy pens and index 1 is Read chapter, as the asserts below show.
        List<TaskClass> stored = TaskClass.selectAllTasks(0, main.dbSqlite);
        assertEquals(2, stored.size());
        TaskClass task = stored.get(1);
        // Titles are stored with a capital first letter: "read chapter" was typed and "Read
        // chapter" is kept.
        assertEquals(List.of("Read chapter", "pages 10-20", stored(read)), List.of(task.title, task.note, task.date));
        assertEquals(List.of("Buy pens", stored(pens)), List.of(stored.get(0).title, stored.get(0).date));
        assertEquals(stored(remind), CustomNotificationClass.selectCustomEventByType(task.id, CustomNotificationClass.CN_Type.Task, main.dbSqlite).date);
        assertEquals(RepeatModeClass.RepeatMode.EveryMonth, RepeatModeClass.selectRepeatMode(RepeatModeClass.Type.Task, task.id, main.dbSqlite).repeatMode);
        TreeMap<Integer, Long> expected = pensReminders();
        // Read chapter adds four alarms: its custom reminder, minus(read, 7), minus(read, 1) and
        // read itself. Together with the two for Buy pens, the map must equal alarms(main)
        // exactly.
        reminder(reminder(reminder(reminder(expected, "5", remind), "5", minus(read, 7)), "5", minus(read, 1)), "5", read);
        assertEquals(expected, alarms(main));
        assertEquals(1, calendar.events.size());
        // The event title is "Task:" followed by the stored title, and DTSTART is the task's time
        // in milliseconds.
        assertEquals("Task:Read chapter", calendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals(read.getTimeInMillis(), (long) calendar.events.get(0).getAsLong(CalendarContract.Events.DTSTART));

        // The list opens on a filter that shows both future tasks, with Buy pens at 12:50 first.
        assertEquals(2, rows(list, R.id.recylerviewTask));
        assertTrue(rowTexts(list, R.id.recylerviewTask, 0).containsAll(List.of("Buy pens", "12:50")));
        // A task three days in the past is written straight to the table. The filter taps below
        // reload the list: close_time leaves it out and all shows it.
        TaskClass past = new TaskClass();
        past.title = "Old";
        past.date = stored(day(-3, 8, 0));
        TaskClass.insertIntoTask(past, main.dbSqlite);
        tap(list.findViewById(R.id.close_time));
        assertEquals(2, rows(list, R.id.recylerviewTask));
        tap(list.findViewById(R.id.all));
        assertEquals(3, rows(list, R.id.recylerviewTask));

        // Under all, the rows run Old, Buy pens, Read chapter, so row 1 is Buy pens, which is
        // stored.get(0).
        tap(AppHost.row(list.findViewById(R.id.recylerviewTask), 1).findViewById(R.id.checkIsDone));
        assertTrue(TaskClass.selectTaskById(stored.get(0).id, main.dbSqlite).isDone);
        // done shows only the ticked Buy pens, and undone then shows Old and Read chapter.
        tap(list.findViewById(R.id.done));
        assertEquals(1, rows(list, R.id.recylerviewTask));
        assertTrue(rowTexts(list, R.id.recylerviewTask, 0).contains("Buy pens"));
        tap(list.findViewById(R.id.undone));
        assertEquals(2, rows(list, R.id.recylerviewTask));
        // Filters combine: with undone still chosen, close_time drops Old, leaving Read chapter
        // alone.
        tap(list.findViewById(R.id.close_time));
        assertEquals(1, rows(list, R.id.recylerviewTask));
        assertTrue(rowTexts(list, R.id.recylerviewTask, 0).contains("Read chapter"));

        // Tapping a row opens its info dialog with title, note and time of day.
        tap(AppHost.row(list.findViewById(R.id.recylerviewTask), 0));
        assertTrue(AppHost.texts(AppHost.dialogView()).containsAll(List.of("Read chapter", "pages 10-20", "07:10")));
        // With items on the list, the toolbar's add opens the editor.
        tap(main.findViewById(R.id.icAdd));
        assertTrue(AppHost.screen(main) instanceof AddTask);
    }

    @Test
    public void editsTaskAndMovesItsReminders() {
        View list = addTwo();
        // Row 1 is Read chapter. txtEditTask on its info dialog opens the editor filled with the
        // stored values.
        tap(AppHost.row(list.findViewById(R.id.recylerviewTask), 1));
        tap(R.id.txtEditTask);
        View edit = AppHost.screen(main).getView();
        assertEquals(List.of("Read chapter", stored(read), stored(remind)),
                List.of(text(edit, R.id.edtTitle), text(edit, R.id.edtTaskDate), text(edit, R.id.edtCustomNotification)));

        // An empty title is refused on update as it is on add, with the error shown on tilTitle.
        type(edit, R.id.edtTitle, "");
        tap(edit.findViewById(R.id.btnUpdate));
        assertEquals(main.getString(R.string.errorTaskTitle), ((TextInputLayout) edit.findViewById(R.id.tilTitle)).getError().toString());

        Calendar later = day(11, 15, 35), remindLater = day(3, 6, 55);
        type(edit, R.id.edtTitle, "read two chapters");
        pickDate(main, edit.findViewById(R.id.edtTaskDate), later);
        pickDate(main, edit.findViewById(R.id.edtCustomNotification), remindLater);
        tap(edit.findViewById(R.id.edtTaskRepeat));
        // Option 0 is stored as EveryWeek, and the repeat start date follows the new task date.
        AppHost.choose(0);
        tap(edit.findViewById(R.id.btnUpdate));
        assertEquals(main.getString(R.string.fragment_add_note_edit_success), ShadowToast.getTextOfLatestToast());

        // The moved task is still at index 1, behind Buy pens.
        TaskClass task = TaskClass.selectAllTasks(0, main.dbSqlite).get(1);
        assertEquals(List.of("Read two chapters", stored(later)), List.of(task.title, task.date));
        assertEquals(stored(remindLater), CustomNotificationClass.selectCustomEventByType(task.id, CustomNotificationClass.CN_Type.Task, main.dbSqlite).date);
        RepeatModeClass repeat = RepeatModeClass.selectRepeatMode(RepeatModeClass.Type.Task, task.id, main.dbSqlite);
        assertEquals(List.of(RepeatModeClass.RepeatMode.EveryWeek, stored(later)), List.of(repeat.repeatMode, repeat.startDate));
        // The old date's reminders, the old custom one among them, are removed.
        TreeMap<Integer, Long> expected = pensReminders();
        reminder(expected, "5", remindLater);
        // The new date gets the same three alarms as before: a week before, a day before and at
        // the time itself.
        reminder(reminder(reminder(expected, "5", minus(later, 7)), "5", minus(later, 1)), "5", later);
        assertEquals(expected, alarms(main));
    }

    @Test
    public void deletesTaskFromItsInfoDialog() {
        View list = addTwo();
        // Row 0 is Buy pens. The delete on its info dialog asks for confirmation before anything
        // is removed.
        tap(AppHost.row(list.findViewById(R.id.recylerviewTask), 0));
        tap(R.id.txtDeleteTask);
        AppHost.press(AlertDialog.BUTTON_POSITIVE);

        assertEquals(1, rows(list, R.id.recylerviewTask));
        assertEquals(List.of("Read chapter"), List.of(TaskClass.selectAllTasks(0, main.dbSqlite).get(0).title));
        // count(main, "Task") agrees that one task is left.
        assertEquals(1, count(main, "Task"));
    }

    @Test
    public void editorAsksForTitleDateAndRepeat() {
        View add = editor();
        // With nothing filled in, the title is checked first and reported as a field error, not a
        // toast.
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.errorTaskTitle), ((TextInputLayout) add.findViewById(R.id.tilTitle)).getError().toString());
        type(add, R.id.edtTitle, "read chapter");
        tap(add.findViewById(R.id.btnAdd));
        // Once a title is given, the missing date is the next refusal, shown as a toast.
        assertEquals(main.getString(R.string.fragment_add_task_toast_write_task_date), ShadowToast.getTextOfLatestToast());
        pickDate(main, add.findViewById(R.id.edtTaskDate), read);
        // Ticking repeat without choosing a mode also refuses the add. After all three refusals,
        // nothing has been stored.
        tap(add.findViewById(R.id.cbRepeatMode));
        tap(add.findViewById(R.id.btnAdd));
        assertEquals(main.getString(R.string.toast_error_repeat_mode_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(main, "Task"));
    }
}
