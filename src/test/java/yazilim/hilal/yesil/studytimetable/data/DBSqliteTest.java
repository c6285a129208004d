/*
 * Opens a fresh DBSqlite on the Robolectric application, lists the tables that SQLite reports in
 * sqlite_master, and checks that the whole schema is there. It then runs the first-timetable setup
 * for a student and reads back the active timetable.
 */
package yazilim.hilal.yesil.studytimetable.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;

@RunWith(RobolectricTestRunner.class)
public class DBSqliteTest {
    @Test
    public void createsTablesAndTheDefaultTimetableBecomesActive() {
        DBSqlite db = new DBSqlite(RuntimeEnvironment.getApplication());
        List<String> tables = new ArrayList<>();
        // sqlite_master lists every table, SQLite's own included. The cursor is closed when the
        // try block ends.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        // containsAll is used, so tables beyond these fifteen do not fail the test.
        assertTrue(tables.toString(), tables.containsAll(List.of("App_Type", "TimeTable", "Active_TimeTable",
                "Lesson", "Lesson_Time_Interval", "Task", "Exam", "Homework", "NOTE", "Absence",
                "Table_Holiday_Mode", "Table_Grade", "Table_Session", "Table_Session_Time", "Table_Teachers")));

        // After firstTimetableStatus, the active timetable is expected to have id 0 and the name
        // Default.
        TableClass.firstTimetableStatus(AppTypeClass.Type.Student, db);
        TableClass active = TableClass.selectActiveTimetable(db);
        assertEquals(0, active.timetableId);
        assertEquals("Default", active.timetableName);
    }
}
