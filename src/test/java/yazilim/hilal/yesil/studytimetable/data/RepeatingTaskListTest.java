/*
 * Stores a task whose repeat mode starts three days back and checks that the task screen lists it.
 * It then adds a second timetable and checks that the same screen no longer lists the task.
 */
package yazilim.hilal.yesil.studytimetable.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.RepeatModeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;

/** The task list shows the repeating tasks of the active timetable only, as it does its dated tasks. */
@RunWith(RobolectricTestRunner.class)
public class RepeatingTaskListTest {
    /**
     * This is the drawer row index of the task screen; the same position holds Task in
     * DrawerRowsTest's row table.
     */
    private static final int TASKS = 7;

    /**
     * Opens the screen through the drawer on each call, so it is rebuilt from the database, and
     * returns every text it shows.
     */
    private static List<String> taskScreen(MainActivity main) {
        AppHost.drawer(main, TASKS);
        return AppHost.texts(main.findViewById(R.id.fragment_container));
    }

    @Test
    public void weeklyTaskOfAnotherTimetableIsNotListed() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        Calendar start = Calendar.getInstance();
        // Three days back, so the start date lies in the past.
        start.add(Calendar.DATE, -3);
        TaskClass task = new TaskClass();
        task.title = "Water plants";
        task.date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(start.getTime());
        RepeatModeClass weekly = new RepeatModeClass();
        // insertIntoTask returns the task's id, which links the repeat mode to the task.
        weekly.fId = TaskClass.insertIntoTask(task, main.dbSqlite);
        weekly.type = RepeatModeClass.Type.Task;
        weekly.startDate = task.date;
        RepeatModeClass.insertIntoRepeatMode(weekly, main.dbSqlite);
        assertTrue(taskScreen(main).contains("Water plants"));

        // The task stays in Default. The check after this relies on the new timetable becoming the
        // active one.
        TableClass.insertNewTimetable("Evening", main.dbSqlite);
        assertFalse(taskScreen(main).contains("Water plants"));
    }
}
