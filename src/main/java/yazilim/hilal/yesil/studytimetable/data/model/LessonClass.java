/*
 * Manages rows of the SQLite Lesson table and carries one lesson between Android components as a
 * Parcelable. Inserts and the full listing use the active timetable id from
 * TableClass.selectActiveTimetable, while lookups by id work across timetables. Deleting a lesson
 * also removes rows keyed by its id in the interval, exam, grade, absence, homework and note
 * tables. It hands media cleanup to HomeworkClass and NoteClass. The selects read SELECT * columns
 * by position, so the mapping depends on the Lesson column order.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class LessonClass implements Parcelable {
    public int lessonId;
    public String lessonName;
    public String lessonPrefixName;
    public String lessonTeacher;
    public String lessonTextColor;
    public String lessonBackgroundColor;
    public String lessonNote;

    /**
     * Only selectTableLesson fills tc.timetableId; the other paths leave the default.
     */
    public TableClass tc = new TableClass();

    public LessonClass() {
    }

    /**
     * Every delete below passes the same lesson id string as its single argument, matched against
     * the foreign key column of each table.
     */
    public static void deleteLesson(int lesson_id, DBSqlite sqlite) {
        SQLiteDatabase db = sqlite.getWritableDatabase();

        String lesson_id_str = Integer.toString(lesson_id);

        //delete lesson
        db.delete("Lesson", "Lesson_Id=?", new String[]{lesson_id_str});
        //delete interval
        db.delete("Lesson_Time_Interval", "Lesson_FId=?", new String[]{lesson_id_str});
        //delete exam
        db.delete("Exam", "Exam_FId=?", new String[]{lesson_id_str});
        //delete grades
        db.delete("Table_Grade", "Grade_FId=?", new String[]{lesson_id_str});
        //delete absences
        db.delete("Absence", "Absence_Lesson_FId=?", new String[]{lesson_id_str});

        //delete records and photos
        HomeworkClass.deleteHomeworkData(lesson_id, sqlite);
        // Homework and NOTE rows are matched by their FId column, which holds the lesson id.
        db.delete("Homework", "Homework_FId=?", new String[]{lesson_id_str});
        //delete note
        NoteClass.deleteNoteData(lesson_id, sqlite);
        db.delete("NOTE", "Note_FId=?", new String[]{lesson_id_str});

        db.close();
    }

    /**
     * Stores the lesson under the active timetable and returns its new row id. The id is read with
     * last_insert_rowid on the same connection before it closes. lesson.lessonId and tc are not
     * written.
     */
    public static int insertIntoTableLesson(LessonClass lesson, DBSqlite sqlite) {
        int last_id = 0;
        int table_timetabe_id = TableClass.selectActiveTimetable(sqlite).timetableId;

        SQLiteDatabase db = sqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Lesson_Name", lesson.lessonName);
        values.put("Lesson_Prefix_Name", lesson.lessonPrefixName);
        values.put("Lesson_Teacher", lesson.lessonTeacher);
        values.put("Lesson_Text_Color", lesson.lessonTextColor);
        values.put("Lesson_Background_Color", lesson.lessonBackgroundColor);
        values.put("Lesson_Timetable_Id", table_timetabe_id);
        values.put("Lesson_Note", lesson.lessonNote);

        // insert row
        db.insert("Lesson", null, values);

        String selectQuery = "SELECT last_insert_rowid()";

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                last_id = c.getInt(0);
            } while (c.moveToNext());
        }

        c.close();
        db.close();
        return last_id;
    }

    public static LessonClass selectTableLesson(int lesson_id, DBSqlite sqlite) {
        SQLiteDatabase db = sqlite.getWritableDatabase();
        // Columns are read by index: 0 id, 1 name, 2 prefix, 3 teacher, 4 text color, 5 background
        // color, 6 timetable id and 7 note. This follows the Lesson column order.
        String selectQuery = "SELECT  * FROM Lesson where Lesson_Id=" + Integer.toString(lesson_id) + " ORDER BY Lesson_Id ASC";

        Cursor c = db.rawQuery(selectQuery, null);
        // Starts blank, so an unknown id returns a LessonClass with lessonId 0 and null strings
        // rather than null.
        LessonClass s = new LessonClass();
        if (c.moveToFirst()) {
            do {
                s.lessonId = c.getInt(0);
                s.lessonName = c.getString(1);
                s.lessonPrefixName = c.getString(2);
                s.lessonTeacher = c.getString(3);
                s.lessonTextColor = c.getString(4);
                s.lessonBackgroundColor = c.getString(5);
                s.tc.timetableId = c.getInt(6);
                s.lessonNote = c.getString(7);
            } while (c.moveToNext());
        }

        c.close();
        db.close();

        return s;
    }

    /**
     * Only descriptive fields change, and the row keeps its timetable. lesson_id, not s.lessonId,
     * picks the row.
     */
    public static void updateLesson(int lesson_id, LessonClass s, DBSqlite sqlite) {
        SQLiteDatabase db = sqlite.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Lesson_Name", s.lessonName);
        values.put("Lesson_Prefix_Name", s.lessonPrefixName);
        values.put("Lesson_Teacher", s.lessonTeacher);
        values.put("Lesson_Text_Color", s.lessonTextColor);
        values.put("Lesson_Background_Color", s.lessonBackgroundColor);
        values.put("Lesson_Note", s.lessonNote);

        db.update("Lesson", values, "Lesson_Id=?", new String[]{Integer.toString(lesson_id)});

        db.close();
    }

    public static ArrayList<LessonClass> selectAllLessons(DBSqlite sqlite) {
        int table_timetabe_id = TableClass.selectActiveTimetable(sqlite).timetableId;

        SQLiteDatabase db = sqlite.getWritableDatabase();
        String selectQuery = "SELECT  * FROM Lesson where Lesson_Timetable_Id=" + table_timetabe_id + " ORDER BY Lesson_Id ASC";

        Cursor c = db.rawQuery(selectQuery, null);

        ArrayList<LessonClass> lessons = new ArrayList<LessonClass>();
        if (c.moveToFirst()) {
            do {
                LessonClass s = new LessonClass();
                s.lessonId = c.getInt(0);
                s.lessonName = c.getString(1);
                s.lessonPrefixName = c.getString(2);
                s.lessonTeacher = c.getString(3);
                s.lessonTextColor = c.getString(4);
                s.lessonBackgroundColor = c.getString(5);
                // Index 6, the timetable id, is not read. Rows are already filtered to the active
                // timetable, and tc keeps its default.
                s.lessonNote = c.getString(7);
                lessons.add(s);
            } while (c.moveToNext());
        }

        c.close();
        db.close();

        return lessons;
    }

    /**
     * Looks up one time interval with its lesson's name and returns both wrapped in a
     * TimeTableClass: lc for the lesson, lti for the interval. An unknown interval id gives a
     * default TimeTableClass.
     */
    public static TimeTableClass selectLessonNameByLessonInterval(int lesson_interval_id, DBSqlite sqlite) {
        // Expects HH:mm text, so "09:30" parses to a Date at 09:30 with every other field at the
        // SimpleDateFormat default. Locale.US keeps parsing independent of the device locale.
        SimpleDateFormat dfSimpleTimeFormat = new SimpleDateFormat("HH:mm", Locale.US);

        SQLiteDatabase db = sqlite.getWritableDatabase();
        String selectQuery = "SELECT  l.Lesson_Name,lti.Lesson_From_Time,lti.Lesson_To_Time,lti.Lesson_Day FROM Lesson l,Lesson_Time_Interval lti  where lti.Lesson_Interval_Id=" + Integer.toString(lesson_interval_id) + " and l.Lesson_Id=lti.Lesson_FId ";

        Cursor c = db.rawQuery(selectQuery, null);

        TimeTableClass s = new TimeTableClass();
        if (c.moveToFirst()) {
            do {
                try {
                    s.lc.lessonName = c.getString(0);
                    s.lti.lessonFromTime = dfSimpleTimeFormat.parse(c.getString(1));
                    s.lti.lessonTimeTo = dfSimpleTimeFormat.parse(c.getString(2));
                    s.lti.weekDay = c.getInt(3);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }

        c.close();
        db.close();

        return s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel reads are positional, so this write order must match the Parcel constructor.
        dest.writeInt(this.lessonId);
        dest.writeString(this.lessonName);
        dest.writeString(this.lessonPrefixName);
        dest.writeString(this.lessonTeacher);
        dest.writeString(this.lessonTextColor);
        dest.writeString(this.lessonBackgroundColor);
        dest.writeString(this.lessonNote);
        dest.writeParcelable(this.tc, flags);
    }

    protected LessonClass(Parcel in) {
        this.lessonId = in.readInt();
        this.lessonName = in.readString();
        this.lessonPrefixName = in.readString();
        this.lessonTeacher = in.readString();
        this.lessonTextColor = in.readString();
        this.lessonBackgroundColor = in.readString();
        this.lessonNote = in.readString();
        this.tc = in.readParcelable(TableClass.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<LessonClass> CREATOR = new Creator<LessonClass>() {
        @Override
        public LessonClass createFromParcel(Parcel source) {
            return new LessonClass(source);
        }

        @Override
        public LessonClass[] newArray(int size) {
            return new LessonClass[size];
        }
    };
}
