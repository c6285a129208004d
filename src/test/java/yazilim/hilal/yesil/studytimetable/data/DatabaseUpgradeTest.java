/*
 * Builds a version-3 database file by hand, holding one lesson with a homework and an exam linked
 * to it. It then starts the app from the launcher and reads the data back through the current
 * model classes. The checks show that the upgrade keeps the lesson, adds a Default active
 * timetable, gives the date-only homework date a time of day, and leaves the exam score as it was.
 */
package yazilim.hilal.yesil.studytimetable.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.activity.InitActivity;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;

/** The app starts on a database an older version left behind and keeps its data. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeTest {
    @Test
    public void versionThreeDatabaseIsUpgradedAtStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the name DBSqlite is expected to open, so the app meets this file at start.
        File file = context.getDatabasePath("app_study_time_table");
        // mkdirs is needed because the databases folder may not exist yet in a fresh Robolectric
        // app.
        file.getParentFile().mkdirs();
        // The tables as the version 3 to 5 migration reads them.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE Lesson(Lesson_Id INTEGER PRIMARY KEY AUTOINCREMENT, Lesson_Name TEXT, Lesson_Prefix_Name TEXT, "
                + "Lesson_Teacher TEXT, Lesson_Text_Color TEXT, Lesson_Background_Color TEXT)");
        old.execSQL("CREATE TABLE Lesson_Time_Interval(Lesson_Interval_Id INTEGER PRIMARY KEY AUTOINCREMENT, Lesson_From_Time TEXT, "
                + "Lesson_To_Time TEXT, Lesson_FId INTEGER, Lesson_Day INTEGER, Lesson_Place TEXT)");
        old.execSQL("CREATE TABLE Exam(Exam_Id INTEGER PRIMARY KEY AUTOINCREMENT, Exam_Name TEXT, Exam_Date TEXT, Exam_FId INTEGER, Exam_Note INTEGER)");
        old.execSQL("CREATE TABLE Homework(Homework_Id INTEGER PRIMARY KEY AUTOINCREMENT, Homework_Title TEXT, Homework_Content TEXT, "
                + "Homework_Date TEXT, Homework_FId INTEGER)");
        old.execSQL("CREATE TABLE NOTE(Note_Id INTEGER PRIMARY KEY AUTOINCREMENT, Note_Title TEXT, Note_Content TEXT, Note_Date TEXT, Note_FId INTEGER)");
        // Lesson id 4 is the key that the FId columns of the homework and the exam point at.
        old.execSQL("INSERT INTO Lesson VALUES(4, 'Physics', 'Phy', 'Curie', '-16777216', '-1')");
        old.execSQL("INSERT INTO Homework VALUES(9, 'Lab report', 'optics', '2030-05-06', 4)");
        old.execSQL("INSERT INTO Exam VALUES(2, 'Midterm', '2030-05-07 10:00', 4, 85)");
        // Sets SQLite's user_version, which marks the file as written by database version 3.
        old.setVersion(3);
        // The file is closed so the app opens it on its own.
        old.close();

        // The launch still goes to InitActivity, even though the old data is kept.
        assertTrue(AppHost.launch() instanceof InitActivity);
        DBSqlite db = new DBSqlite(context);
        assertEquals("Default", TableClass.selectActiveTimetable(db).timetableName);
        List<LessonClass> lessons = LessonClass.selectAllLessons(db);
        assertEquals("Physics", lessons.get(0).lessonName);
        // The date-only value stored above reads back with the time 12:00 added.
        assertEquals("2030-05-06 12:00", HomeworkClass.selectAllHomework(db).get(0).date);
        // The 85 written into Exam_Note comes back unchanged as examNote.
        assertEquals(85, ExamClass.selectAllExams(db).get(0).examNote);
    }
}
