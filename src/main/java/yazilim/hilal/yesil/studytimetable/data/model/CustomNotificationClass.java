/*
 * Stores and reads custom notification rows in Table_Custom_Notification, each tied to a source
 * record by the pair of its CN_Type name and CN_Type_FK id. Each static method opens the database
 * from the given DBSqlite, runs one statement and closes it before returning. Rows are found and
 * updated through that pair rather than through their own id. A caller links a notification to an
 * exam, task, homework or note by setting type and typeFK before inserting.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class CustomNotificationClass {
    /**
     * id is read back from column 0 by the selects; typeFK holds the id of the linked record and
     * is only written, since neither select method fills it.
     */
    public int id, typeFK;
    public String date;
    public String title;
    public String dateTitle;
    /**
     * Persisted as the enum constant name, so renaming a CN_Type constant makes valueOf throw
     * IllegalArgumentException when reading rows stored under the old name.
     */
    public CN_Type type;

    public CustomNotificationClass() {
    }

    public static void insertIntoCustomNotification(CustomNotificationClass cNotificationClass, DBSqlite dbSqlite) {

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        // type must be set before insert; its name() is the text later matched by both selects and
        // by the update.
        values.put("CN_Type", cNotificationClass.type.name());
        values.put("CN_Date", cNotificationClass.date);
        values.put("CN_Title", cNotificationClass.title);
        values.put("CN_Date_Title", cNotificationClass.dateTitle);
        values.put("CN_Type_FK", cNotificationClass.typeFK);

        db.insert("Table_Custom_Notification", null, values);
        db.close();

    }

    /**
     * Returns the first row whose type name and CN_Type_FK both match, or null when none does, so
     * callers must check for null before use.
     */
    public static CustomNotificationClass selectCustomEventByType(int id, CN_Type type, DBSqlite dbSqlite) {

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        String selectQuery = "SELECT * FROM Table_Custom_Notification  where CN_Type = '" + type.name() + "' and CN_Type_FK=" + id;

        CustomNotificationClass customNotificationClass = null;
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {

            customNotificationClass = new CustomNotificationClass();
            // Columns are read by position in the order id, type, date, title, date title.
            customNotificationClass.id = c.getInt(0);
            customNotificationClass.type =CustomNotificationClass.CN_Type.valueOf(c.getString(1));
            customNotificationClass.date = c.getString(2);
            customNotificationClass.title = c.getString(3);
            customNotificationClass.dateTitle = c.getString(4);

        }
        c.close();
        db.close();
        return customNotificationClass;
    }

    public static ArrayList<CustomNotificationClass> selectCustomEventsByType(String date,CN_Type type, DBSqlite dbSqlite) {

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        // Dates are compared as Unix seconds via strftime('%s'), so CN_Date and the argument must
        // be in a form SQLite parses, such as 'yyyy-MM-dd HH:mm'. A row at exactly the given
        // minute passes because the test is >=, and results are sorted by minute, earliest first.
        String selectQuery = "SELECT * FROM Table_Custom_Notification  where CN_Type = '" + type.name() + "' and CAST(strftime('%s', CN_Date)  AS  integer) >=CAST(strftime('%s', ?)  AS  integer)  ORDER BY strftime('%Y-%m-%d %H:%M', CN_Date) ASC";

        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        ArrayList<CustomNotificationClass> customNotificationClasses = new ArrayList<>();
        if (c.moveToFirst()) {

            do {
                CustomNotificationClass customNotificationClass = new CustomNotificationClass();
                customNotificationClass.id = c.getInt(0);
                customNotificationClass.type = CustomNotificationClass.CN_Type.valueOf(c.getString(1));
                customNotificationClass.date = c.getString(2);
                customNotificationClass.title = c.getString(3);
                customNotificationClass.dateTitle = c.getString(4);
                customNotificationClasses.add(customNotificationClass);

            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return customNotificationClasses;
    }

    /**
     * Matches rows by type and typeFK, not by id, so every notification sharing that pair gets the
     * new date, title and date title, while its type and link stay unchanged.
     */
    public static void updateCustomNotification(CustomNotificationClass cNotificationClass, DBSqlite dbSqlite) {

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("CN_Date", cNotificationClass.date);
        values.put("CN_Title", cNotificationClass.title);
        values.put("CN_Date_Title", cNotificationClass.dateTitle);
        // updating row
        db.update("Table_Custom_Notification", values, "CN_Type=? and CN_Type_FK=?", new String[]{cNotificationClass.type.name(), Integer.toString(cNotificationClass.typeFK)});

        db.close();
    }

    /**
     * Stored CN_Type text is always one of these four constant names.
     */
    public enum CN_Type {Exam, Task, HW, Note}
}
