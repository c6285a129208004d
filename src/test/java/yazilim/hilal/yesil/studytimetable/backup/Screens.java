/*
 * Shared fixture for the backup tests, imported statically: student drawer row positions, the
 * positive dialog button, a pro-purchase writer, the external backup folder path and fill(), which
 * seeds one full lesson tree. buyPro has to run before MainActivity starts for the gated rows to
 * act directly. fill inserts through the model classes in dependency order: the lesson first for
 * its id, then the slot and every child that refers to it. The absence also needs the slot's id,
 * which is read back by SQL.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import android.content.DialogInterface;
import android.os.Environment;

import androidx.room.Room;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Locale;

import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.ConnectToPlay;
import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.EntityPurchaseStatus;
import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.PurchaseDatabase;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonTimeInterval;
import yazilim.hilal.yesil.studytimetable.data.model.NoteClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;

/** The backup tests' drawer rows, pro state, backup folder and the data they start from. */
final class Screens {
    /** Student drawer rows. */
    static final int WEBSITE = 0, TIMETABLES = 1, USER_REQUEST = 2, EXPORT = 15, IMPORT = 16, SPREADSHEET = 17,
            SUPPORT = 18, RATE = 19, SETTINGS = 20;
    /**
     * The button that AppHost.press clicks to confirm a dialog.
     */
    static final int YES = DialogInterface.BUTTON_POSITIVE;

    /**
     * Holds only static members and is never instantiated.
     */
    private Screens() {
    }

    /** The pro state set to bought, as only test code may do. */
    static void buyPro() {
        // A row for product "pro" marked as bought.
        EntityPurchaseStatus bought = new EntityPurchaseStatus();
        bought.setProductName("pro");
        bought.setBought(true);
        // allowMainThreadQueries is needed because the insert runs on the test thread, which Room
        // otherwise rejects.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), PurchaseDatabase.class, "purchase_status")
                .allowMainThreadQueries().build().daoPurchaseStatus().insert(bought);
    }

    static File backupFolder() {
        // Export writes here, and ProGateTest checks that it was never created.
        return new File(Environment.getExternalStorageDirectory(), "Timetable-School Planner/AppData");
    }

    /**
     * Fills the active timetable through the model classes: the subject Math with a Tuesday slot
     * 09:00-09:45 in R1, its teacher, homework, exam, note, grade and an absence in that slot,
     * and a task.
     */
    static void fill(DBSqlite db) throws Exception {
        // The teacher row below is tied to this timetable.
        int timetable = TableClass.selectActiveTimetable(db).timetableId;
        LessonClass math = new LessonClass();
        math.lessonName = "Math";
        math.lessonPrefixName = "MA";
        math.lessonTeacher = "Ada";
        math.lessonTextColor = "#000000";
        math.lessonBackgroundColor = "#ffcc00";
        math.lessonNote = "room change in May";
        // The returned id is the foreign key for the slot and every child row below.
        int lesson = LessonClass.insertIntoTableLesson(math, db);

        LessonTimeInterval slot = new LessonTimeInterval();
        // Only the hours and minutes matter; the US locale keeps parsing independent of the
        // default locale.
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        slot.lessonFromTime = hm.parse("09:00");
        slot.lessonTimeTo = hm.parse("09:45");
        // Day 2 is Tuesday, which the spreadsheet shows in column 1 next to Monday.
        slot.weekDay = 2;
        slot.fId = lesson;
        slot.lessonPlace = "R1";
        LessonTimeInterval.insertIntoTableLessonTimeInterval(slot, db);

        TeacherClass teacher = new TeacherClass();
        teacher.teacherName = "Ada";
        teacher.teacherLessonFId = lesson;
        // teacherTimetable holds a timetable id, which ExportImportTest strips before it compares.
        teacher.teacherTimetable = timetable;
        TeacherClass.insertIntoTeachers(teacher, db);

        HomeworkClass hw = new HomeworkClass();
        hw.title = "Exercises";
        hw.content = "page 12";
        hw.date = "2030-03-04 10:00";
        hw.fId = lesson;
        HomeworkClass.insertIntoHomework(hw, db);

        ExamClass exam = new ExamClass();
        exam.examName = "Midterm";
        exam.examDate = "2030-03-05 09:00";
        exam.fId = lesson;
        ExamClass.insertIntoExam(exam, db);

        NoteClass note = new NoteClass();
        note.title = "Formulas";
        note.content = "a^2+b^2";
        note.date = "2030-03-06 08:00";
        note.fId = lesson;
        NoteClass.insertIntoNote(note, db);

        GradeClass grade = new GradeClass();
        grade.gradeType = "Exam";
        grade.gradePoint = 87.5;
        grade.gradeWeight = 2;
        grade.fId = lesson;
        GradeClass.insertIntoTableGrade(grade, db);

        AbsenceClass absence = new AbsenceClass();
        absence.lessonFId = lesson;
        // The slot insert returns no id, so it is read back; moveToFirst assumes this lesson has
        // just the one slot.
        try (android.database.Cursor c = db.getReadableDatabase().rawQuery("SELECT Lesson_Interval_Id FROM Lesson_Time_Interval WHERE Lesson_FId=" + lesson, null)) {
            c.moveToFirst();
            absence.lessonIntervalFId = c.getInt(0);
        }
        absence.lessonCountInDay = 1;
        absence.totalDate = "2030-03-04";
        absence.lessonDayDate = "2030-03-04 09:00";
        AbsenceClass.insertIntoTableAbsence(absence, db);

        TaskClass task = new TaskClass();
        task.title = "Buy a calculator";
        // The task refers to its subject by name, not by a lesson id.
        task.subject = "Math";
        task.date = "2030-03-07 12:00";
        // Marked done, so the backup also carries a done task.
        task.isDone = true;
        TaskClass.insertIntoTask(task, db);
    }
}
