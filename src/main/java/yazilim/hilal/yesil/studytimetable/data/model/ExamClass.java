/*
 * Reads and writes exam rows in the Exam table, each linked to a lesson through Exam_FId and to a
 * timetable through Exam_Timetable_Id. Inserting, counting, listing all and listing upcoming exams
 * are scoped to the timetable returned by TableClass.selectActiveTimetable. Lookups by exam id, by
 * lesson and for notifications search every timetable. Reads join Lesson to fill lessonName, so an
 * exam whose lesson row does not exist is left out of those results.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class ExamClass {
    public int id, examNote;
    /**
     * fId holds the Lesson_Id of the exam's lesson; the join on it supplies lessonName.
     */
    public int fId;
    public String examName, examDate;
    /**
     * tc is created fresh for every instance and is not filled by any query in this class.
     */
    public TableClass tc = new TableClass();
    public String lessonName;

    public ExamClass() {
    }

    /**
     * Deletes by Exam_Id alone, whichever timetable the exam belongs to.
     */
    public static void deleteExam(int exam_Id, DBSqlite dbSqlite) {
        String delId = Integer.toString(exam_Id);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Exam", "Exam_Id=?", new String[]{delId});
        db.close();
    }

    /**
     * Count(*) always yields exactly one row, so the loop runs once, and the result is 0 when the
     * active timetable has no exams.
     */
    public static int getCountExams(DBSqlite dbSqlite) {
        TableClass activeTimetableTableClass = TableClass.selectActiveTimetable(dbSqlite);
        int tableId = activeTimetableTableClass.timetableId;
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery = "SELECT Count(*) FROM Exam where Exam_Timetable_Id=" + tableId;
        Cursor c = db.rawQuery(selectQuery, null);
        int countExam = 0;
        if (c.moveToFirst()) {

            do {
                countExam = c.getInt(0);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return countExam;
    }

    /**
     * Returns the rowid SQLite assigned to the new exam.
     */
    public static int insertIntoExam(ExamClass examClass, DBSqlite dbSqlite) {

        TableClass activeTimetableTableClass = TableClass.selectActiveTimetable(dbSqlite);
        int tableId = activeTimetableTableClass.timetableId;

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        // examName, examDate and fId come from the caller; the timetable id comes from the active
        // timetable, not from tc.
        values.put("Exam_Name", examClass.examName);
        values.put("Exam_Date", examClass.examDate);
        values.put("Exam_FId", examClass.fId);
        values.put("Exam_Timetable_Id", tableId);
        db.insert("Exam", null, values);

        // last_insert_rowid is per connection, so it must run on the same handle as the insert and
        // before close; if the insert failed it still reports the id of the previous insert on
        // that connection.
        Cursor c = db.rawQuery("SELECT last_insert_rowid()", null);
        c.moveToFirst();
        int idLastRow = c.getInt(0);
        c.close();
        db.close();
        return idLastRow;

    }

    public static ArrayList<ExamClass> selectAllExams(DBSqlite dbSqlite) {
        TableClass activeTimetableTableClass = TableClass.selectActiveTimetable(dbSqlite);
        int tableId = activeTimetableTableClass.timetableId;

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        // The comma join with the Lesson_Id condition acts as an inner join. Sorting by strftime
        // to the minute orders exams chronologically when Exam_Date is in a form SQLite parses.
        String selectQuery = "SELECT  l.Lesson_Name, e.Exam_FId, e.Exam_Name, e.Exam_Date, e.Exam_Note, e.Exam_Id FROM Lesson l, Exam e where l.Lesson_Id = e.Exam_FId and Exam_Timetable_Id=" + tableId + " ORDER BY strftime('%Y-%m-%d %H:%M', e.Exam_Date) ASC";

        Cursor c = db.rawQuery(selectQuery, null);
        ArrayList<ExamClass> examClasses = new ArrayList<>();
        if (c.moveToFirst()) {

            do {
                ExamClass examClass = new ExamClass();
                // Indexes follow the SELECT list rather than the table layout: 0 is the lesson
                // name and 5 the exam id.
                examClass.lessonName = c.getString(0);
                examClass.fId = c.getInt(1);
                examClass.examName = c.getString(2);
                examClass.examDate = c.getString(3);
                examClass.examNote = c.getInt(4);
                examClass.id = c.getInt(5);

                examClasses.add(examClass);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return examClasses;
    }

    public static ArrayList<ExamClass> selectCloseExams(String date, DBSqlite dbSqlite) {
        TableClass activeTimetableTableClass = TableClass.selectActiveTimetable(dbSqlite);
        int tableId = activeTimetableTableClass.timetableId;

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        // Keeps exams whose date in Unix seconds is at or after the given date. For example, with
        // the given date at 09:00 an exam at 09:00 is included and one at 08:59 is not.
        String selectQuery = "SELECT  l.Lesson_Name, e.Exam_FId, e.Exam_Name, e.Exam_Date, e.Exam_Note, e.Exam_Id FROM Lesson l, Exam e where l.Lesson_Id = e.Exam_FId and CAST(strftime('%s', e.Exam_Date)  AS  integer) >=CAST(strftime('%s', ?)  AS  integer) and Exam_Timetable_Id=" + tableId + " ORDER BY strftime('%Y-%m-%d %H:%M', e.Exam_Date) ASC";


        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        ArrayList<ExamClass> examClasses = new ArrayList<>();
        if (c.moveToFirst()) {

            do {
                ExamClass examClass = new ExamClass();
                examClass.lessonName = c.getString(0);
                examClass.fId = c.getInt(1);
                examClass.examName = c.getString(2);
                examClass.examDate = c.getString(3);
                examClass.examNote = c.getInt(4);
                examClass.id = c.getInt(5);

                examClasses.add(examClass);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return examClasses;
    }

    /**
     * Same filter and order as selectCloseExams but without the timetable condition, so upcoming
     * exams of every timetable are returned.
     */
    public static ArrayList<ExamClass> selectCloseExamsForNotification(String date, DBSqlite dbSqlite) {

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery = "SELECT  l.Lesson_Name, e.Exam_FId, e.Exam_Name, e.Exam_Date, e.Exam_Note, e.Exam_Id FROM Lesson l, Exam e where l.Lesson_Id = e.Exam_FId and CAST(strftime('%s', e.Exam_Date)  AS  integer) >=CAST(strftime('%s', ?)  AS  integer)  ORDER BY strftime('%Y-%m-%d %H:%M', e.Exam_Date) ASC";


        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        ArrayList<ExamClass> examClasses = new ArrayList<>();
        if (c.moveToFirst()) {

            do {
                ExamClass examClass = new ExamClass();
                examClass.lessonName = c.getString(0);
                examClass.fId = c.getInt(1);
                examClass.examName = c.getString(2);
                examClass.examDate = c.getString(3);
                examClass.examNote = c.getInt(4);
                examClass.id = c.getInt(5);

                examClasses.add(examClass);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return examClasses;
    }

    /**
     * Never returns null: when no exam matches, the result is a fresh ExamClass with id 0 and null
     * strings, so callers should check id.
     */
    public static ExamClass selectExamById(int id, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery = "SELECT  l.Lesson_Name, e.Exam_FId, e.Exam_Name, e.Exam_Date, e.Exam_Note, e.Exam_Id FROM Lesson l, Exam e where l.Lesson_Id = e.Exam_FId and  e.Exam_Id=" + id;


        Cursor c = db.rawQuery(selectQuery, null);
        ExamClass examClass = new ExamClass();
        if (c.moveToFirst()) {

            // If several rows matched, each pass overwrites the same object and the last row's
            // values remain.
            do {

                examClass.lessonName = c.getString(0);
                examClass.fId = c.getInt(1);
                examClass.examName = c.getString(2);
                examClass.examDate = c.getString(3);
                examClass.examNote = c.getInt(4);
                examClass.id = c.getInt(5);


            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return examClass;
    }

    /**
     * Lists a lesson's exams across all timetables, earliest first.
     */
    public static ArrayList<ExamClass> selectExamsByLessonId(int lessonFId, Context context, DBSqlite dbSqlite) {

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery = "SELECT  l.Lesson_Name, e.Exam_FId, e.Exam_Name, e.Exam_Date, e.Exam_Note, e.Exam_Id FROM Lesson l, Exam e where l.Lesson_Id = e.Exam_FId and e.Exam_FId = " + Integer.toString(lessonFId) + " ORDER BY strftime('%Y-%m-%d %H:%M', e.Exam_Date) ASC";


        Cursor c = db.rawQuery(selectQuery, null);
        ArrayList<ExamClass> examClasses = new ArrayList<>();
        if (c.moveToFirst()) {

            do {
                ExamClass examClass = new ExamClass();
                examClass.lessonName = c.getString(0);
                examClass.fId = c.getInt(1);
                examClass.examName = c.getString(2);
                examClass.examDate = c.getString(3);
                examClass.examNote = c.getInt(4);
                examClass.id = c.getInt(5);

                examClasses.add(examClass);
            } while (c.moveToNext());
        }
        // Adds a header entry at index 0 holding the localized column titles only when at least
        // one exam exists. An empty list therefore stays empty, and a list of n exams has n + 1
        // entries; the header's id and fId are 0.
        if (examClasses.size() > 0) {
            ExamClass examClass = new ExamClass();
            examClass.examName = context.getString(R.string.fragment_exams_title_exam);
            examClass.examDate = context.getString(R.string.fragment_exams_title_date);
            examClass.lessonName = context.getString(R.string.fragment_exams_title_lesson);

            examClasses.add(0, examClass);
        }
        c.close();
        db.close();
        return examClasses;
    }
}
