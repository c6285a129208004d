/*
 * Reads and writes rows of the SQLite Homework table and carries one homework between Android
 * components as a Parcelable. Each method opens a database from the given DBSqlite, maps Cursor
 * rows into HomeworkClass objects by column position, and closes the cursor before returning.
 * Inserts, the count and two of the list queries use the timetable id from
 * TableClass.selectActiveTimetable. The list queries join Lesson to fill lessonName, and the
 * timetable-scoped lists put repeat-mode homework from RepeatModeClass at the head of the result.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;

public class HomeworkClass implements Parcelable {
    public int id;
    /**
     * Lesson_Id of the owning lesson; every join matches it against Lesson.Lesson_Id.
     */
    public int fId;
    public String title;
    public String content;
    public String date;
    /**
     * Not a Homework column; the select methods copy it from the joined Lesson row.
     */
    public String lessonName;

    public TableClass tc = new TableClass();
    /**
     * Not written to the parcel, so an instance rebuilt from a Parcel gets a fresh default from
     * this initializer.
     */
    public RepeatModeClass rmc = new RepeatModeClass();

    public HomeworkClass() {
    }

    /**
     * Removes the photos and sound records of each homework of the lesson by passing each
     * Homework_Id to the TakenPhotoClass and TakenSoundClass deleters. The Homework rows
     * themselves stay in place. The join finds homework only while the matching Lesson row still
     * exists.
     */
    public static void deleteHomeworkData(int lesson_id, DBSqlite sqlite) {
        SQLiteDatabase db = sqlite.getWritableDatabase();
        String selectQuery = "SELECT h.Homework_Id FROM Lesson l, Homework h  where l.Lesson_Id = h.Homework_FId and l.Lesson_Id=" + Integer.toString(lesson_id);

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                int fId = c.getInt(0);
                TakenPhotoClass.deletePhotoTaken(fId, sqlite);
                TakenSoundClass.deleteSoundRecord(fId, sqlite);
            } while (c.moveToNext());
        }

        c.close();
    }

    /**
     * Returns the Homework_Id of the first matching row, or 0 when none matches. There is no ORDER
     * BY, so with several rows SQLite's row order decides.
     */
    public static int getHomeworkID(int Homework_Timetable_Id, DBSqlite sqlite) {
        int Homework_Id = 0;
        SQLiteDatabase db = sqlite.getWritableDatabase();
        String selectQuery = "SELECT Homework_Id FROM Homework WHERE Homework_Timetable_Id=" + Homework_Timetable_Id;

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            Homework_Id = c.getInt(0);
        }

        c.close();
        db.close();

        return Homework_Id;
    }

    public static int getCountHomeWork(DBSqlite sqlite) {
        int row_count = 0;
        // Count(*) always yields exactly one row, so the loop below runs once. An active timetable
        // with no homework gives 0.
        int timetable_id = TableClass.selectActiveTimetable(sqlite).timetableId;

        SQLiteDatabase db = sqlite.getWritableDatabase();
        String selectQuery = "SELECT Count(*) FROM Homework where Homework_Timetable_Id=" + Integer.toString(timetable_id);

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                row_count = c.getInt(0);
            } while (c.moveToNext());
        }

        c.close();
        db.close();

        return row_count;
    }

    /**
     * Stores the homework under the currently active timetable and returns the new row id.
     * homework.id, lessonName, tc and rmc are not written.
     */
    public static int insertIntoHomework(HomeworkClass homework, DBSqlite sqlite) {
        int last_id = 0;
        int table_timetabe_id = TableClass.selectActiveTimetable(sqlite).timetableId;
        SQLiteDatabase db = sqlite.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Homework_Title", homework.title);
        values.put("Homework_Content", homework.content);
        values.put("Homework_Date", homework.date);
        values.put("Homework_FId", homework.fId);
        values.put("Homework_Timetable_Id", table_timetabe_id);

        db.insert("Homework", null, values);

        // last_insert_rowid is tracked per connection, so it must run on this same db before close
        // to report the row just inserted.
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

    /**
     * Lists homework of the active timetable whose lesson still exists, because the inner join
     * drops rows without a Lesson match. The rows are ordered by date.
     */
    public static ArrayList<HomeworkClass> selectAllHomework(DBSqlite sqlite) {
        int table_timetabe_id = TableClass.selectActiveTimetable(sqlite).timetableId;

        SQLiteDatabase db = sqlite.getWritableDatabase();
        // strftime returns NULL for a date text SQLite cannot parse, and NULLs sort first in ASC
        // order, so such rows appear ahead of the dated ones.
        String selectQuery = "SELECT  l.Lesson_Name, h.Homework_Id, h.Homework_Title, h.Homework_Content, h.Homework_Date, h.Homework_FId FROM Lesson l, Homework h  where l.Lesson_Id = h.Homework_FId  and Homework_Timetable_Id=" + table_timetabe_id + " ORDER BY strftime('%Y-%m-%d', h.Homework_Date) ASC";

        Cursor c = db.rawQuery(selectQuery, null);

        ArrayList<HomeworkClass> homework_table = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                HomeworkClass hwt = new HomeworkClass();
                hwt.lessonName = c.getString(0);
                hwt.id = c.getInt(1);
                hwt.title = c.getString(2);
                hwt.content = c.getString(3);
                hwt.date = c.getString(4);
                hwt.fId = c.getInt(5);
                homework_table.add(hwt);
            } while (c.moveToNext());
        }

        ArrayList<HomeworkClass> repeat_table = RepeatModeClass.selectRepeatModeHWS(sqlite);

        // removeFromHWList adjusts the plain list against the repeat list. Whatever remains then
        // follows the repeat entries, which are inserted at index 0 ahead of the date-sorted rows.
        DataManager.removeFromHWList(homework_table, repeat_table);
        homework_table.addAll(0, repeat_table);

        c.close();
        db.close();

        return homework_table;
    }

    /**
     * Uses the same row mapping as selectAllHomework, but has no timetable filter, so it covers
     * homework of every timetable. It also does no repeat-mode merge.
     */
    public static ArrayList<HomeworkClass> selectCloseHomeworksForNotification(String today, DBSqlite sqlite) {

        SQLiteDatabase db = sqlite.getWritableDatabase();
        // Both sides are converted to epoch seconds, so a homework dated at exactly the value of
        // today passes the >= test. A date strftime cannot parse yields NULL, and that row is left
        // out.
        String selectQuery = "SELECT  l.Lesson_Name, h.Homework_Id, h.Homework_Title, h.Homework_Content, h.Homework_Date, h.Homework_FId FROM Lesson l, Homework h where l.Lesson_Id = h.Homework_FId and CAST(strftime('%s', h.Homework_Date)  AS  integer) >=CAST(strftime('%s', ?)  AS  integer) ORDER BY strftime('%Y-%m-%d', h.Homework_Date) ASC";

        Cursor c = db.rawQuery(selectQuery, new String[]{today});


        ArrayList<HomeworkClass> homework_table = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                HomeworkClass hwt = new HomeworkClass();
                hwt.lessonName = c.getString(0);
                hwt.id = c.getInt(1);
                hwt.title = c.getString(2);
                hwt.content = c.getString(3);
                hwt.date = c.getString(4);
                hwt.fId = c.getInt(5);
                homework_table.add(hwt);
            } while (c.moveToNext());
        }

        c.close();
        db.close();

        return homework_table;
    }

    /**
     * Applies the date filter of selectCloseHomeworksForNotification, plus the active-timetable
     * filter and repeat-mode merge of selectAllHomework. The repeat entries are prepended here
     * without this date test.
     */
    public static ArrayList<HomeworkClass> selectCloseHomeworks(String today, DBSqlite sqlite) {
        int table_timetabe_id = TableClass.selectActiveTimetable(sqlite).timetableId;

        SQLiteDatabase db = sqlite.getWritableDatabase();
        String selectQuery = "SELECT  l.Lesson_Name, h.Homework_Id, h.Homework_Title, h.Homework_Content, h.Homework_Date, h.Homework_FId FROM Lesson l, Homework h where l.Lesson_Id = h.Homework_FId and CAST(strftime('%s', h.Homework_Date)  AS  integer) >=CAST(strftime('%s', ?)  AS  integer) and Homework_Timetable_Id=" + table_timetabe_id + " ORDER BY strftime('%Y-%m-%d', h.Homework_Date) ASC";

        Cursor c = db.rawQuery(selectQuery, new String[]{today});


        ArrayList<HomeworkClass> homework_table = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                HomeworkClass hwt = new HomeworkClass();
                hwt.lessonName = c.getString(0);
                hwt.id = c.getInt(1);
                hwt.title = c.getString(2);
                hwt.content = c.getString(3);
                hwt.date = c.getString(4);
                hwt.fId = c.getInt(5);
                homework_table.add(hwt);
            } while (c.moveToNext());
        }


        ArrayList<HomeworkClass> repeat_table = RepeatModeClass.selectRepeatModeHWS(sqlite);

        DataManager.removeFromHWList(homework_table, repeat_table);
        homework_table.addAll(0, repeat_table);

        c.close();
        db.close();

        return homework_table;
    }

    public static HomeworkClass selectHomeworkById(int homework_id, DBSqlite sqlite) {

        SQLiteDatabase db = sqlite.getWritableDatabase();
        String selectQuery = "SELECT  l.Lesson_Name, h.Homework_Id, h.Homework_Title, h.Homework_Content, h.Homework_Date, h.Homework_FId FROM Lesson l, Homework h where l.Lesson_Id = h.Homework_FId and Homework_Id=" + homework_id;

        Cursor c = db.rawQuery(selectQuery, null);


        // Starts from a blank object, so an unknown id returns a HomeworkClass with id 0 and null
        // strings rather than null. With several rows the last one wins.
        HomeworkClass hwt = new HomeworkClass();
        if (c.moveToFirst()) {
            do {
                hwt.lessonName = c.getString(0);
                hwt.id = c.getInt(1);
                hwt.title = c.getString(2);
                hwt.content = c.getString(3);
                hwt.date = c.getString(4);
                hwt.fId = c.getInt(5);
            } while (c.moveToNext());
        }

        c.close();
        db.close();

        return hwt;
    }

    /**
     * Lists homework of one lesson across all timetables, sorted by date. Context supplies the
     * localized header labels.
     */
    public static ArrayList<HomeworkClass> selectHomeworksByLessonId(int lesson_id, Context context, DBSqlite sqlite) {

        SQLiteDatabase db = sqlite.getWritableDatabase();
        String selectQuery = "SELECT  l.Lesson_Name, h.Homework_Id, h.Homework_Title, h.Homework_Content, h.Homework_Date, h.Homework_FId FROM Lesson l, Homework h  where l.Lesson_Id = h.Homework_FId and h.Homework_FId=" + Integer.toString(lesson_id) + " ORDER BY strftime('%Y-%m-%d', h.Homework_Date) ASC";

        Cursor c = db.rawQuery(selectQuery, null);


        ArrayList<HomeworkClass> homework_table = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                HomeworkClass hwt = new HomeworkClass();
                hwt.lessonName = c.getString(0);
                hwt.id = c.getInt(1);
                hwt.title = c.getString(2);
                hwt.content = c.getString(3);
                hwt.date = c.getString(4);
                hwt.fId = c.getInt(5);
                homework_table.add(hwt);
            } while (c.moveToNext());
        }

        // header row shown above the list
        if (homework_table.size() > 0) {
            // The header has id 0, fId 0 and null content, so code walking the list must treat
            // index 0 as a label row. An empty result gets no header.
            HomeworkClass header = new HomeworkClass();
            header.title = context.getString(R.string.hw);
            header.date = context.getString(R.string.fragment_exams_title_date);
            header.lessonName = context.getString(R.string.fragment_exams_title_lesson);

            homework_table.add(0, header);
        }

        c.close();
        db.close();

        return homework_table;
    }

    /**
     * Deletes one homework row and, when the flags ask, the photo and sound rows whose FId holds
     * that homework id. With both flags false those rows stay.
     */
    public static void deleteHomework(int homework_id, boolean delete_photo_taken, boolean delete_records, DBSqlite sqlite) {
        String sID = Integer.toString(homework_id);
        SQLiteDatabase db = sqlite.getWritableDatabase();

        db.delete("Homework", "Homework_Id=?", new String[]{sID});
        if (delete_photo_taken)
            db.delete("Photo_Taken", "Photo_Taken_FId=?", new String[]{sID});
        if (delete_records)
            db.delete("Sound_Record", "Sound_Record_FId=?", new String[]{sID});


        db.close();
    }

    /**
     * Only title, content and date change; the lesson link and timetable of the row stay. hwt.id
     * selects the row.
     */
    public static void updateHomework(HomeworkClass hwt, DBSqlite sqlite) {
        SQLiteDatabase db = sqlite.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Homework_Title", hwt.title);
        values.put("Homework_Content", hwt.content);
        values.put("Homework_Date", hwt.date);
        db.update("Homework", values, "Homework_Id=?", new String[]{Integer.toString(hwt.id)});

        db.close();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel reads are positional, so this write order must match the Parcel constructor field
        // for field.
        dest.writeInt(this.id);
        dest.writeInt(this.fId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.date);
        dest.writeString(this.lessonName);
        dest.writeParcelable(this.tc, flags);
    }

    protected HomeworkClass(Parcel in) {
        this.id = in.readInt();
        this.fId = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.date = in.readString();
        this.lessonName = in.readString();
        // TableClass's class loader lets the nested Parcelable be instantiated on the receiving
        // side.
        this.tc = in.readParcelable(TableClass.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<HomeworkClass> CREATOR = new Creator<HomeworkClass>() {
        @Override
        public HomeworkClass createFromParcel(Parcel source) {
            return new HomeworkClass(source);
        }

        @Override
        public HomeworkClass[] newArray(int size) {
            return new HomeworkClass[size];
        }
    };
}
