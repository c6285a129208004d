/*
 * Keeps holiday periods in Table_Holiday_Mode as start and finish date strings, and answers
 * whether a holiday is active now or not yet over. Time checks convert the stored dates and the
 * current time, formatted with Locale.US, to Unix seconds with strftime('%s'), so stored values
 * must use a layout SQLite parses. The two delete methods clear either every period or only those
 * that finished before today. selectAllHolidays returns the remaining rows for a list headed by a
 * title entry.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

//Holiday periods stored in Table_Holiday_Mode
public class HolidayModeClass {
    /**
     * The insert writes this into Holiday_Mode_Id, so unless a caller changes it every new row is
     * given id 1.
     */
    public int id = 1;//default value is one
    public String startDate = "";//start date of holiday which will show to user
    public String finishDate = "";//finish date of holiday which will show to user
    public boolean isTitle = false;//marks the title row of the holiday list

    public static void insertIntoTableHolidayMode(HolidayModeClass holidayModeClass, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Holiday_Mode_Id", holidayModeClass.id);
        values.put("Holiday_Mode_Start_Date", holidayModeClass.startDate);
        values.put("Holiday_Mode_Finish_Date", holidayModeClass.finishDate);
        db.insert("Table_Holiday_Mode", null, values);
        db.close();
    }

    /**
     * Compares at minute precision against both ends inclusively: a holiday ending at 17:00 still
     * counts at 17:00 but not at 17:01.
     */
    public static boolean isOnHolidayMode(DBSqlite dbSqlite) {
        boolean isHolidayMode;
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery = "SELECT * FROM Table_Holiday_Mode where CAST(strftime('%s',Holiday_Mode_Start_Date)  AS  integer) <=CAST(strftime('%s', '" + date + "')  AS integer)" + "and CAST(strftime('%s', Holiday_Mode_Finish_Date)  AS  integer) >=CAST(strftime('%s', '" + date + "')  AS integer)";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) { //we have at least one row
            isHolidayMode = true;
        } else { //we don't have any
            isHolidayMode = false;
        }
        cursor.close();
        db.close();
        return isHolidayMode;
    }

    /**
     * Uses today's date without a time, which strftime treats as midnight. Any period finishing
     * today or later, including one not yet started, makes this true.
     */
    public static boolean isOnHolidayModeOnProgress(DBSqlite dbSqlite) {
        boolean isOnHolidayModeOnProgress;
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery = "SELECT * FROM Table_Holiday_Mode where CAST(strftime('%s', Holiday_Mode_Finish_Date)  AS  integer) >= CAST(strftime('%s', '" + date + "')  AS integer)";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) { //we have at least one row
            isOnHolidayModeOnProgress = true;
        } else { //we don't have any
            isOnHolidayModeOnProgress = false;
        }
        cursor.close();
        return isOnHolidayModeOnProgress;
    }

    public static void removeHolidayMode(DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        // The where clause "1" is true for every row, so all holiday periods are removed.
        db.delete("Table_Holiday_Mode", "1", new String[]{});
        db.close();
    }

    /**
     * Deletes periods whose finish is before midnight today, so one that finished earlier today,
     * say at 10:00, is kept until the next day.
     */
    public static void removePreviosHolidays(DBSqlite dbSqlite) {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Table_Holiday_Mode", "CAST(strftime('%s',Holiday_Mode_Finish_Date)  AS  integer) < CAST(strftime('%s', '" + date + "')  AS integer)", new String[]{});
        db.close();
    }

    public static ArrayList<HolidayModeClass> selectAllHolidays(DBSqlite dbSqlite) {

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery = "SELECT * FROM Table_Holiday_Mode";
        Cursor c = db.rawQuery(selectQuery, null);
        ArrayList<HolidayModeClass> holidayModeClassList = new ArrayList<>();

        if (c.moveToFirst()) {
            do {
                HolidayModeClass hmc = new HolidayModeClass();
                // Only the first three columns are read, in the order id, start date, finish date.
                hmc.id = c.getInt(0);
                hmc.startDate = c.getString(1);
                hmc.finishDate = c.getString(2);
                holidayModeClassList.add(hmc);

            } while (c.moveToNext());
        }
        // Adds a title entry at index 0 only when rows exist; it has isTitle set, id 1 and empty
        // dates, so a list of n holidays has n + 1 entries.
        if(holidayModeClassList.size()>0){
        HolidayModeClass hmc = new HolidayModeClass();

        hmc.isTitle=true ;
        holidayModeClassList.add(0,hmc);}
        c.close();
        db.close();

        return holidayModeClassList;

    }

}
