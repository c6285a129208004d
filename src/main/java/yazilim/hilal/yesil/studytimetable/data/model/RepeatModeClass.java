/*
 * Stores and reads the repeat settings for homework and tasks in the Table_Repeat_Mode SQLite
 * table. Each row points to its parent through fId, which is matched against Homework_Id or
 * Task_Id, and type says which of the two tables that is. Mode and type are stored as enum names
 * and read back with valueOf. The two list queries join repeat rows with their parents for the
 * active timetable and keep only rows whose start date has passed. For each kept row they replace
 * the item's date with a value that DataManager computes from the start date and the mode. Every
 * static method opens its own database handle and closes it before returning.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;

public class RepeatModeClass
{

    /**
     * id is the Repeat_Mode_Id row key that update and delete match on; fId is written to
     * Repeat_Mode_FId and joined against the parent's Homework_Id or Task_Id.
     */
    public int id, fId;
    public RepeatMode repeatMode = RepeatMode.EveryWeek;
    /**
     * Has no default, and insert calls type.name(), so this must be set before
     * insertIntoRepeatMode or a NullPointerException is thrown.
     */
    public Type type;
    /**
     * Kept as text that both list queries parse with "yyyy-MM-dd HH:mm". A value in any other form
     * makes that row drop out of their results.
     */
    public String startDate = "";

    public RepeatModeClass() {}

    /**
     * Constants are stored by name(), so renaming one makes older rows fail valueOf with
     * IllegalArgumentException.
     */
    public enum RepeatMode {

        EveryWeek, EveryTwoWeek, EveryThreeWeek, EveryMonth
    }

    public enum Type {

        Task, Exam, HW, Note
    }

    /**
     * id is not written and the return value of insert is ignored, so rmc.id stays as it was.
     */
    public static void insertIntoRepeatMode(RepeatModeClass rmc, DBSqlite dbSqlite)
    {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Repeat_Mode_FId", rmc.fId);
        values.put("Mode_Repeat", rmc.repeatMode.name());
        values.put("Repeat_Mode_Type", rmc.type.name());
        values.put("Repeat_Mode_Start_Date", rmc.startDate);


        db.insert("Table_Repeat_Mode", null, values);
        db.close();
    }

    /**
     * Returns the first row for the given type and parent id, or null when nothing matches.
     * Columns are read by position, so the table order must be id, FId, mode, type, start date.
     */
    public static RepeatModeClass selectRepeatMode(Type type, int fId, DBSqlite dbSqlite)
    {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM Table_Repeat_Mode  where Repeat_Mode_Type = '" + type.name() + "' and Repeat_Mode_FId=" + fId, null);

        RepeatModeClass rmc = null;

        if (cursor.moveToFirst()) {
            rmc = new RepeatModeClass();
            rmc.id = cursor.getInt(0);
            rmc.fId = cursor.getInt(1);

            rmc.repeatMode = RepeatMode.valueOf(cursor.getString(2));
            rmc.type = Type.valueOf(cursor.getString(3));
            rmc.startDate = cursor.getString(4);
        }
        cursor.close();
        db.close();

        return rmc;
    }

    public static ArrayList<HomeworkClass> selectRepeatModeHWS(DBSqlite dbSqlite)
    {
        // Resolved first because the timetable id is concatenated into the SQL text below.
        int timetableId = TableClass.selectActiveTimetable(dbSqlite).timetableId;
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  l.Lesson_Name, h.Homework_Id, h.Homework_Title, h.Homework_Content, h.Homework_Date, h.Homework_FId, rm.Repeat_Mode_Id, rm.Repeat_Mode_FId, rm.Mode_Repeat, rm.Repeat_Mode_Type, rm.Repeat_Mode_Start_Date FROM Lesson l, Homework h, Table_Repeat_Mode rm  where rm.Repeat_Mode_Type = '" + RepeatModeClass.Type.HW.name() + "' and h.Homework_Id=rm.Repeat_Mode_FId and l.Lesson_Id = h.Homework_FId  and h.Homework_Timetable_Id=" + timetableId + " ORDER BY strftime('%Y-%m-%d', h.Homework_Date) ASC", null);

        ArrayList<HomeworkClass> hws = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

        if (cursor.moveToFirst()) {
            do
            {
                // The try sits inside the loop, so a start date that fails to parse skips only
                // that row and the scan goes on.
                try {
                    HomeworkClass h = new HomeworkClass();

                    h.lessonName = cursor.getString(0);
                    h.id = cursor.getInt(1);
                    h.title = cursor.getString(2);
                    h.content = cursor.getString(3);
                    h.date = cursor.getString(4);
                    h.fId = cursor.getInt(5);

                    h.rmc.id = cursor.getInt(6);
                    h.rmc.fId = cursor.getInt(7);
                    h.rmc.repeatMode = RepeatMode.valueOf(cursor.getString(8));
                    h.rmc.type = Type.valueOf(cursor.getString(9));
                    h.rmc.startDate = cursor.getString(10);


                    // Taken per row, so a start date equal to or later than this instant keeps the
                    // row out. For example, a row that started last week is kept and one that
                    // starts tomorrow is not.
                    Date currentDate = Calendar.getInstance().getTime();

                    Date date = simpleDateFormat.parse(h.rmc.startDate);

                    if (date.before(currentDate)) {
                        // Overwrites the stored Homework_Date with the computed value; the
                        // original start date stays in h.rmc.startDate.
                        h.date = DataManager.returnRepeatModePointDate(date, h.rmc.repeatMode);
                        hws.add(h);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return hws;
    }

    /**
     * control 1 keeps finished tasks, 2 keeps unfinished ones, and any other value keeps all.
     * These queries have no ORDER BY, so the list comes back in whatever order SQLite returns.
     */
    public static ArrayList<TaskClass> selectRepeatModeTasks(int control, DBSqlite dbSqlite)
    {
        // Like selectRepeatModeHWS, only the active timetable's rows.
        String[] timetableId = {Integer.toString(TableClass.selectActiveTimetable(dbSqlite).timetableId)};
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = null;


        if (control == 1) { //bitmiþ
            cursor = db.rawQuery("SELECT * FROM  Task t,Table_Repeat_Mode rm where t.Task_Is_Finished=1 and rm.Repeat_Mode_Type = '" + Type.Task.name() + "' and t.Task_Id=rm.Repeat_Mode_FId and t.Task_Timetable_Id=?", timetableId);
        }else if(control == 2){ //bitmemiþ
            cursor = db.rawQuery("SELECT * FROM  Task t,Table_Repeat_Mode rm where t.Task_Is_Finished=0 and rm.Repeat_Mode_Type = '" + Type.Task.name() + "' and t.Task_Id=rm.Repeat_Mode_FId and t.Task_Timetable_Id=?", timetableId);
        }else{ // hepsi
            cursor = db.rawQuery("SELECT * FROM  Task t,Table_Repeat_Mode rm where rm.Repeat_Mode_Type = '" + Type.Task.name() + "' and t.Task_Id=rm.Repeat_Mode_FId and t.Task_Timetable_Id=?", timetableId);
        }

        ArrayList<TaskClass> tcs = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

        if (cursor.moveToFirst())
        {
            do
            {
                try {
                    TaskClass tc = new TaskClass();

                    // With SELECT *, indices 0 to 5 are Task columns and 7 to 11 are repeat-mode
                    // columns. Index 6 is skipped, so the mapping only holds while Task has
                    // exactly seven columns in this order.
                    tc.id = cursor.getInt(0);
                    tc.title = cursor.getString(1);
                    tc.subject = cursor.getString(2);
                    tc.note = cursor.getString(3);
                    tc.date = cursor.getString(4);
                    int isDone = cursor.getInt(5);

                    // Any stored value other than 1 reads as not done.
                    tc.isDone = (isDone == 1) ? true : false;

                    tc.rmc.id = cursor.getInt(7);
                    tc.rmc.fId = cursor.getInt(8);
                    tc.rmc.repeatMode = RepeatMode.valueOf(cursor.getString(9));
                    tc.rmc.type = Type.valueOf(cursor.getString(10));
                    tc.rmc.startDate = cursor.getString(11);

                    Date currentDate = Calendar.getInstance().getTime();

                    Date date = simpleDateFormat.parse(tc.rmc.startDate);

                    if (date.before(currentDate))
                    {
                        tc.date = DataManager.returnRepeatModePointDate(date, tc.rmc.repeatMode);

                        tcs.add(tc);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return tcs;
    }

    /**
     * Changes only the mode and start date of the row whose Repeat_Mode_Id is rmc.id. fId and type
     * stay as they are, and an unknown id updates nothing.
     */
    public static void updateRepeatMode(RepeatModeClass rmc, DBSqlite dbSqlite)
    {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Mode_Repeat", rmc.repeatMode.name());
        values.put("Repeat_Mode_Start_Date", rmc.startDate);

        db.update("Table_Repeat_Mode", values, "Repeat_Mode_Id=?", new String[]{Integer.toString(rmc.id)});
        db.close();
    }

    /**
     * The argument is matched against Repeat_Mode_Id, the row key, not against Repeat_Mode_FId.
     */
    public static void deleteRepeatMode(int idHW, DBSqlite dbSqlite)
    {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Table_Repeat_Mode", "Repeat_Mode_Id=?", new String[]{Integer.toString(idHW)});
        db.close();
    }

}
