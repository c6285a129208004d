/*
 * Keeps timetables and one "active" pointer in SQLite, and passes timetable values between
 * components as parcels. firstTimetableStatus seeds timetable 0 and the pointer row.
 * insertNewTimetable and changeActiveTimetable move the pointer, and selectActiveTimetable and
 * selectTimetables read it back to mark the active row. Listing and bulk deletion only cover
 * timetables whose stored type equals the current app type from AppTypeClass. Deleting a timetable
 * also removes its rows in the lesson, task, grade, exam, absence and session tables, plus its
 * homework and notes.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class TableClass implements Parcelable {
    /**
     * Defaults (empty name, id 0, inactive, null type) are what the lookups return when no row
     * matches.
     */
    public String timetableName = "";
    public int timetableId = 0;
    /**
     * Set to true only by selectTimetables, for the row whose id equals the active pointer, or
     * restored from a parcel.
     */
    public boolean isActive = false;
    /**
     * May be null: selectActiveTimetable and selectTimetables never fill it, and the parcel code
     * writes -1 for null.
     */
    public AppTypeClass.Type type;

    /**
     * Makes sure timetable 0 exists with the given type: an existing row keeps its name and only
     * gets the new type, and a missing one is inserted as "Default". Then it looks for a pointer
     * row already holding 0. If none does, a new pointer row holding 0 is added; if one does,
     * changeActiveTimetable sets every pointer row to 0.
     */
    public static void firstTimetableStatus(AppTypeClass.Type type, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();

        String defTableQuery = "SELECT * from TimeTable where Timetable_Id=0";
        Cursor cursor = db.rawQuery(defTableQuery, null);

        if (cursor.moveToFirst()) {
            TableClass tableClass = new TableClass();
            tableClass.timetableId = 0;
            tableClass.type = type;
            // Only id and type are set because updateTimetableType writes nothing but the type
            // column.
            updateTimetableType(tableClass, dbSqlite);
        } else {
            //create default timetable
            ContentValues values = new ContentValues();
            // The id is given explicitly so this default row is always 0, which the pointer steps
            // below rely on.
            values.put("Timetable_Id", 0);
            values.put("Timetable_Name", "Default");
            values.put("Timetable_Type", type.name());
            db.insert("TimeTable", null, values);
        }
        cursor.close();
        String activeQuery = "SELECT * from Active_TimeTable where Active_Timetable_FId=0";
        Cursor cursor2 = db.rawQuery(activeQuery, null);
        if (!cursor2.moveToFirst()) {
            ContentValues values = new ContentValues();
            values.put("Active_Timetable_FId", 0);
            db.insert("Active_TimeTable", null, values);
        } else
            changeActiveTimetable(0, dbSqlite);
        cursor2.close();
    }

    /**
     * The where clause "1" is true for every row, so all rows of Active_TimeTable get the id and
     * the table acts as a single pointer. Nothing is written if the table is still empty, which is
     * why firstTimetableStatus inserts a row.
     */
    public static void changeActiveTimetable(int id, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Active_Timetable_FId", id);
        db.update("Active_TimeTable", values, "1", new String[]{});
        db.close();
    }

    /**
     * Inserts a timetable tagged with the current app type, makes it active and returns its id. No
     * id is given, so it comes from last_insert_rowid(), read on the same connection right after
     * the insert because that function reports the last insert of its own connection.
     */
    public static int insertNewTimetable(String timetableName, DBSqlite dbSqlite) {
        AppTypeClass appTypeClass = AppTypeClass.selectAppType(dbSqlite);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("Timetable_Name", timetableName);
        values.put("Timetable_Type", appTypeClass.type.name());
        db.insert("TimeTable", null, values);

        String selectQuery = "SELECT last_insert_rowid()";
        Cursor cur = db.rawQuery(selectQuery, null);
        cur.moveToFirst();
        int newTimetable = cur.getInt(0);
        db.close();
        changeActiveTimetable(newTimetable, dbSqlite);
        cur.close();

        return newTimetable;
    }

    public static void renameTimetable(TableClass table, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Timetable_Name", table.timetableName);
        db.update("TimeTable", values, "Timetable_Id=?", new String[]{Integer.toString(table.timetableId)});
        db.close();
    }

    /**
     * Joins the pointer row to its timetable; with several pointer rows the last one's values win.
     * If the pointer matches no timetable, the result keeps id 0 and an empty name, and type is
     * never filled here.
     */
    public static TableClass selectActiveTimetable(DBSqlite dbSqlite) {
        String selectQuery =
                "SELECT * " +
                        "FROM  Active_TimeTable a,TimeTable t " +
                        "where a.Active_Timetable_FId=t.Timetable_Id";

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cur = db.rawQuery(selectQuery, null);
        TableClass tableClass = new TableClass();
        if (cur.moveToFirst()) {
            do {
                // Reads by position in the joined row, pointer columns first, so the column order
                // of both tables decides what lands in these fields.
                tableClass.timetableId = cur.getInt(0);
                tableClass.timetableName = cur.getString(2);
            } while (cur.moveToNext());
        }
        cur.close();
        return tableClass;
    }

    /**
     * valueOf throws IllegalArgumentException if the stored type text is not a constant of
     * AppTypeClass.Type; a missing id yields the default object with id 0.
     */
    public static TableClass selectTimetable(int timetable_id, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();

        String selectQuery = "SELECT  * FROM TimeTable where Timetable_Id=" + timetable_id;
        Cursor cur = db.rawQuery(selectQuery, null);
        TableClass tableClass = new TableClass();
        if (cur.moveToFirst()) {
            tableClass.timetableId = cur.getInt(0);
            tableClass.timetableName = cur.getString(1);
            tableClass.type = AppTypeClass.Type.valueOf(cur.getString(2));

        }
        cur.close();
        db.close();
        return tableClass;
    }

    /**
     * Example: rows 0, 3 and 5 of the current type with pointer 3 give three entries where only id
     * 3 is active. If the pointer matches no timetable, active.timetableId stays 0, so row 0 gets
     * flagged instead.
     */
    public static ArrayList<TableClass> selectTimetables(DBSqlite dbSqlite) {
        AppTypeClass appTypeClass = AppTypeClass.selectAppType(dbSqlite);
        TableClass active = selectActiveTimetable(dbSqlite);

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery = "SELECT  * FROM TimeTable where " +
                "Timetable_Type='" + appTypeClass.type.name() + "' ORDER BY Timetable_Id ASC";
        Cursor cur = db.rawQuery(selectQuery, null);
        ArrayList<TableClass> tableList = new ArrayList<>();
        // looping through all rows and adding to list
        if (cur.moveToFirst()) {
            do {
                TableClass tableClass = new TableClass();
                tableClass.timetableId = cur.getInt(0); //get timetable id
                tableClass.timetableName = cur.getString(1); //get timetable name
                if (tableClass.timetableId == active.timetableId)
                    tableClass.isActive = true;
                tableList.add(tableClass);
            } while (cur.moveToNext());
        }
        cur.close();
        db.close();
        return tableList;
    }

    /**
     * Writes only the type column; tableClass.type must not be null, since name() is called on it.
     */
    public static void updateTimetableType(TableClass tableClass, DBSqlite dbSqlite) {
        SQLiteDatabase database = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Timetable_Type", tableClass.type.name());
        database.update("TimeTable", values, "Timetable_Id=?", new String[]{Integer.toString(tableClass.timetableId)});
    }

    /**
     * The direct deletes run on one connection, which is closed before the loops; HomeworkClass
     * and NoteClass then do their own deleting.
     */
    public static void deleteTimetable(int timetable_id, DBSqlite dbSqlite) {
        String table_id = Integer.toString(timetable_id);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("TimeTable", "Timetable_Id=?", new String[]{table_id});
        db.delete("Lesson", "Lesson_Timetable_Id=?", new String[]{table_id});
        db.delete("Lesson_Time_Interval", "Lesson_Interval_Timetable_Id=?", new String[]{table_id});
        db.delete("Task", "Task_Timetable_Id=?", new String[]{table_id});
        db.delete("Table_Grade", "Grade_Timetable_Id=?", new String[]{table_id});
        db.delete("Exam", "Exam_Timetable_Id=?", new String[]{table_id});
        db.delete("Absence", "Absence_Timetable_FId=?", new String[]{table_id});
        db.delete("Table_Session_Time", "Session_Time_FId=?", new String[]{table_id});
        db.delete("Table_Session", "Session_Timetable_FId=?", new String[]{table_id});
        db.close();
        // Each lookup returns one id of the timetable (0 when none is left), so they repeat.
        for (int homeworkFlId; (homeworkFlId = HomeworkClass.getHomeworkID(timetable_id, dbSqlite)) != 0; )
            HomeworkClass.deleteHomework(homeworkFlId, true, true, dbSqlite);
        for (int noteFlId; (noteFlId = NoteClass.getNoteID(timetable_id, dbSqlite)) != 0; )
            NoteClass.deleteNote(noteFlId, true, true, dbSqlite);
    }

    /**
     * Timetables tagged with another app type are left alone, because the list comes from
     * selectTimetables; each listed one goes through deleteTimetable, so its dependent rows go
     * too.
     */
    public static void deleteAllTimetables(DBSqlite dbSqlite) {
        ArrayList<TableClass> tableList = selectTimetables(dbSqlite);
        for (TableClass tc : tableList) {
            deleteTimetable(tc.timetableId, dbSqlite);
        }
    }

    public static final Creator<TableClass> CREATOR = new Creator<TableClass>() {
        @Override
        public TableClass createFromParcel(Parcel in) {
            return new TableClass(in);
        }

        @Override
        public TableClass[] newArray(int size) {
            return new TableClass[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timetableName);
        dest.writeInt(timetableId);
        dest.writeByte((byte) (isActive ? 1 : 0));
        // Type travels as its ordinal, with -1 meaning null, so both sides must share the same
        // constant order of AppTypeClass.Type.
        dest.writeInt(type == null ? -1 : type.ordinal());
    }

    protected TableClass(Parcel in) {
        timetableName = in.readString();
        timetableId = in.readInt();
        isActive = in.readByte() != 0;
        int tmptype = in.readInt();
        // -1 maps back to null; any other value indexes values().
        type = tmptype == -1 ? null : AppTypeClass.Type.values()[tmptype];
    }

    public TableClass() {
    }
}
