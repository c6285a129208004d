/*
 * Represents one row of the Task table and provides static helpers that read and write that table
 * through a DBSqlite helper; each helper opens a writable database, runs its statement and closes
 * the database before returning. Most queries first look up the active timetable through
 * TableClass.selectActiveTimetable and keep only tasks whose Task_Timetable_Id matches it. The two
 * timetable-scoped list selectors also fetch repeat-mode tasks from RepeatModeClass, drop matching
 * entries through DataManager.removeFromTaskList and put the repeat-mode tasks at the front. The
 * class is Parcelable, so writeToParcel and the Parcel constructor must keep the same field order.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;

public class TaskClass implements Parcelable {
    /**
     * Text fields start as empty strings, so a task built in memory has no null text. The queries
     * below parse date with SQLite strftime, so it must hold a format that strftime accepts, such
     * as "YYYY-MM-DD HH:MM".
     */
    public String title="",subject="",note="",date="";
    public boolean isDone=false;
    /**
     * Mirrors Task_Id when the task is read from the table; a task built with the empty
     * constructor keeps 0.
     */
    public int id=0;
    public TableClass tc=new TableClass();
    public RepeatModeClass rmc=new RepeatModeClass();

    public TaskClass(){
    }

    /**
     * The id is bound to the placeholder rather than concatenated; if no row has that id, nothing
     * is deleted and no error is raised.
     */
    public static void deleteTask(int taskId, DBSqlite sqLiteHelper)
    {
        String task_id=Integer.toString(taskId);
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        database.delete("Task","Task_Id=?",new String[] {task_id});
        database.close();
    }

    /**
     * Counts only the tasks of the active timetable. COUNT(*) yields exactly one row, so the loop
     * runs once and count keeps that value, which is 0 when the timetable has no tasks.
     */
    public static int getCountTasks(DBSqlite sqLiteHelper)
    {
        int count =0;
        int timetableId= TableClass.selectActiveTimetable(sqLiteHelper).timetableId;
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        String selectQuery = "SELECT Count(*) FROM Task where Task_Timetable_Id="+timetableId;
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                count=cursor.getInt(0);

            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return count;

    }

    /**
     * Stores the task under the active timetable and returns the new row id; tc.id is ignored on
     * the way in, so the caller must take the id from the return value.
     */
    public static int insertIntoTask(TaskClass tc,DBSqlite sqLiteHelper)
    {
        int timetableId= TableClass.selectActiveTimetable(sqLiteHelper).timetableId;

        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Task_Title",tc.title);
        contentValues.put("Task_Subject",tc.subject);
        contentValues.put("Task_Note",tc.note);
        contentValues.put("Task_Date",tc.date);
        // SQLite has no boolean type, so the flag is stored as 1 for done and 0 for not done.
        int isDone=tc.isDone ? 1 : 0;
        contentValues.put("Task_Is_Finished",isDone);
        contentValues.put("Task_Timetable_Id",timetableId);
        database.insert("Task",null,contentValues);
        // last_insert_rowid() is tracked per connection, so it must run on this same database
        // object before close() for it to return the row just inserted.
        String selectQuery = "SELECT last_insert_rowid()";
        Cursor cursor = database.rawQuery(selectQuery, null);
        int id=0;
        cursor.moveToFirst();
        id=cursor.getInt(0);
        cursor.close();
        database.close();
        return id;
    }

    /**
     * isDonef selects the filter: 1 gives finished tasks only, 2 gives unfinished tasks only, and
     * any other value gives all tasks; rows are ordered by date, earliest first.
     */
    public static ArrayList<TaskClass> selectAllTasks(int isDonef,DBSqlite sqLiteHelper)
    {
        ArrayList<TaskClass> taskList=new ArrayList<TaskClass>();
        int timetableId= TableClass.selectActiveTimetable(sqLiteHelper).timetableId;
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        String selectQuery;
        if(isDonef==1)
            selectQuery = "SELECT * FROM Task where Task_Is_Finished=1 and Task_Timetable_Id="+timetableId+" ORDER BY strftime('%Y-%m-%d %H:%M', Task_Date) ASC";
        else if(isDonef==2)
            selectQuery = "SELECT * FROM Task where Task_Is_Finished=0 and Task_Timetable_Id="+timetableId+" ORDER BY strftime('%Y-%m-%d %H:%M', Task_Date) ASC";
        else
            selectQuery = "SELECT * FROM Task where Task_Timetable_Id="+timetableId+" ORDER BY strftime('%Y-%m-%d %H:%M', Task_Date) ASC";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TaskClass tc = new TaskClass();
                // Columns are read by position, so this relies on the Task table order id, title,
                // subject, note, date, finished.
                tc.id = cursor.getInt(0);
                tc.title = cursor.getString(1);
                tc.subject = cursor.getString(2);
                tc.note = cursor.getString(3);
                tc.date = cursor.getString(4);
                // Any stored value other than 1 is read as not done.
                int a=cursor.getInt(5);
                tc.isDone=a==1 ? true :false;
                taskList.add(tc);
            } while (cursor.moveToNext());
        }
        // Repeat-mode tasks use the same isDonef filter; entries that DataManager treats as
        // matching are removed from the date-ordered list, and the repeat-mode tasks are inserted
        // at index 0, so they come before all other tasks.
        ArrayList<TaskClass> stl=RepeatModeClass.selectRepeatModeTasks(isDonef,sqLiteHelper);
        DataManager.removeFromTaskList(taskList,stl);
        taskList.addAll(0,stl);
        cursor.close();
        database.close();
        return  taskList;
    }

    /**
     * Same filtering as selectAllTasks, plus a cutoff. Both Task_Date and time are turned into
     * epoch seconds with strftime('%s'), so the comparison is numeric, not textual. A date
     * strftime cannot parse gives NULL, the comparison is then not true, and that row is left out.
     */
    public static ArrayList<TaskClass> selectCloseTasks(String time,int isDonef,DBSqlite sqLiteHelper)
    {
        ArrayList<TaskClass> taskList=new ArrayList<TaskClass>();
        int timetableId= TableClass.selectActiveTimetable(sqLiteHelper).timetableId;
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        String selectQuery;
        if(isDonef==1)
            selectQuery = "SELECT  * FROM Task where CAST(strftime('%s', Task_Date)  AS  integer) >=CAST(strftime('%s', ?)  AS integer) and Task_Is_Finished=1  and Task_Timetable_Id="+timetableId+" ORDER BY strftime('%Y-%m-%d %H:%M',Task_Date) ASC";
        else if(isDonef==2)
            selectQuery = "SELECT  * FROM Task where CAST(strftime('%s', Task_Date)  AS  integer) >=CAST(strftime('%s', ?)  AS integer) and Task_Is_Finished=0  and Task_Timetable_Id="+timetableId+" ORDER BY strftime('%Y-%m-%d %H:%M',Task_Date) ASC";
        else
            selectQuery = "SELECT  * FROM Task where CAST(strftime('%s', Task_Date)  AS  integer)>=CAST(strftime('%s', ?)  AS integer) and Task_Timetable_Id="+timetableId+" ORDER BY strftime('%Y-%m-%d %H:%M',Task_Date) ASC";

        // time fills the single ? placeholder shared by all three query variants.
        Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(time)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TaskClass tc = new TaskClass();
                tc.id = cursor.getInt(0);
                tc.title = cursor.getString(1);
                tc.subject = cursor.getString(2);
                tc.note = cursor.getString(3);
                tc.date = cursor.getString(4);
                int a=cursor.getInt(5);
                tc.isDone=a==1 ? true :false;
                taskList.add(tc);
            } while (cursor.moveToNext());
        }
        // The repeat-mode tasks are fetched with isDonef only; the time cutoff above is not
        // applied to them.
        ArrayList<TaskClass> stl=RepeatModeClass.selectRepeatModeTasks(isDonef,sqLiteHelper);
        DataManager.removeFromTaskList(taskList,stl);
        taskList.addAll(0,stl);
        cursor.close();
        database.close();
        return  taskList;
    }

    /**
     * Uses the same time cutoff and isDonef filter as selectCloseTasks, but with no timetable
     * clause, so tasks from every timetable are returned; it also skips the repeat-mode merge and
     * never calls selectActiveTimetable.
     */
    public static ArrayList<TaskClass> selectCloseTasksForNotification(String time,int isDonef,DBSqlite sqLiteHelper)
    {
        ArrayList<TaskClass> taskList=new ArrayList<TaskClass>();
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        String selectQuery;
        if(isDonef==1)
            selectQuery = "SELECT  * FROM Task where CAST(strftime('%s', Task_Date)  AS  integer) >=CAST(strftime('%s', ?)  AS integer) and Task_Is_Finished=1  ORDER BY strftime('%Y-%m-%d %H:%M',Task_Date) ASC";
        else if(isDonef==2)
            selectQuery = "SELECT  * FROM Task where CAST(strftime('%s', Task_Date)  AS  integer) >=CAST(strftime('%s', ?)  AS integer) and Task_Is_Finished=0  ORDER BY strftime('%Y-%m-%d %H:%M',Task_Date) ASC";
        else
            selectQuery = "SELECT  * FROM Task where CAST(strftime('%s', Task_Date)  AS  integer)>=CAST(strftime('%s', ?)  AS integer) ORDER BY strftime('%Y-%m-%d %H:%M',Task_Date) ASC";

        Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(time)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TaskClass tc = new TaskClass();
                tc.id = cursor.getInt(0);
                tc.title = cursor.getString(1);
                tc.subject = cursor.getString(2);
                tc.note = cursor.getString(3);
                tc.date = cursor.getString(4);
                int a=cursor.getInt(5);
                tc.isDone=a==1 ? true :false;
                taskList.add(tc);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return  taskList;
    }

    /**
     * If no row has this id, the returned task is a fresh TaskClass with id 0 and empty strings;
     * callers can test id to tell. If several rows matched, the last one read would win.
     */
    public static TaskClass selectTaskById(int taskId,DBSqlite sqLiteHelper)
    {
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        String selectQuery = "SELECT  * FROM Task where Task_Id="+taskId;
        Cursor cursor = database.rawQuery(selectQuery, null);
        TaskClass tc=new TaskClass();
        if (cursor.moveToFirst()) {
            do {
                tc.id = cursor.getInt(0);
                tc.title = cursor.getString(1);
                tc.subject = cursor.getString(2);
                tc.note = cursor.getString(3);
                tc.date = cursor.getString(4);
                int a=cursor.getInt(5);
                tc.isDone=a==1 ? true :false;
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return  tc;
    }

    /**
     * Rewrites the five task columns of the row whose Task_Id equals tc.id; Task_Timetable_Id is
     * not touched, so a task stays in its original timetable.
     */
    public static void updateTask(TaskClass tc,DBSqlite sqLiteHelper)
    {
        SQLiteDatabase database = sqLiteHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Task_Title",tc.title);
        contentValues.put("Task_Subject",tc.subject);
        contentValues.put("Task_Note",tc.note);
        contentValues.put("Task_Date",tc.date);
        int isDone=tc.isDone ? 1 : 0;
        contentValues.put("Task_Is_Finished",isDone);
        database.update("Task",contentValues,"Task_Id=?",new String[] {Integer.toString(tc.id)});
        database.close();
    }


/**
 * Android uses this creator to rebuild TaskClass objects and arrays from a Parcel.
 */
public static final Creator<TaskClass> CREATOR = new Creator<TaskClass>() {
    @Override
    public TaskClass createFromParcel(Parcel in) {
        return new TaskClass(in);
    }

    @Override
    public TaskClass[] newArray(int size) {
        return new TaskClass[size];
    }
};

@Override
public int describeContents() {
    return 0;
}

/**
 * Writes title, subject, note, date, the done flag, id and then tc; the Parcel constructor reads
 * them back in exactly this order, so a change to one side needs the same change to the other.
 */
@Override
public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(subject);
    dest.writeString(note);
    dest.writeString(date);
    // The flag travels as one byte, 1 or 0, and is read back as true for any nonzero byte.
    dest.writeByte((byte) (isDone ? 1 : 0));
    dest.writeInt(id);
    dest.writeParcelable(tc, flags);
}

protected TaskClass(Parcel in) {
    title = in.readString();
    subject = in.readString();
    note = in.readString();
    date = in.readString();
    isDone = in.readByte() != 0;
    id = in.readInt();
    // TableClass's class loader is passed so readParcelable can find the TableClass creator when
    // rebuilding tc.
    tc = in.readParcelable(TableClass.class.getClassLoader()) ;
}}
