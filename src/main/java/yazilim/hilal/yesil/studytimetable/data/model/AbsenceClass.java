/*
 * Stores, lists, counts and deletes absence records in the SQLite Absence table, always scoped to
 * the active timetable. Each static method first asks TableClass.selectActiveTimetable for the
 * timetable id, then opens a writable database from DBSqlite, runs its query or change, and closes
 * the database before returning. Absence_Type is stored as the text "true" for absent or "false"
 * for excused, so the list and count methods take that same string. Instances carry one row:
 * insertIntoTableAbsence reads its fields, and selectForListOfAbsence builds new ones from query
 * results.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class AbsenceClass {
    public int lessonFId;
    public int lessonIntervalFId;
    public int absenceFId = 0;

    /**
     * Total lessons on that day, saved as Absence_Lesson_Count_In_Day; getDailyAbsenceCount halves
     * it to choose between a full and a half absent day.
     */
    public int lessonCountInDay;
    public boolean isAbsence = true;
    public boolean isTitle = false;

    /**
     * Stored as Absence_Date; isLessonOnAbsence and removeAbsence match records on this value.
     */
    public String totalDate = "";
    /**
     * Stored as Absence_Lesson_Day_Date; the daily count groups by it and the list sorts on it.
     */
    public String lessonDayDate = "";
    public String lessonName = "";

    public TableClass tc = new TableClass();

    public AbsenceClass() {
    }

    /**
     * The timetable id comes from the active timetable, not from the passed object; absenceFId,
     * isTitle and lessonName are not written.
     */
    public static void insertIntoTableAbsence(AbsenceClass absenceList, DBSqlite dbSqlite) {
        TableClass tc = TableClass.selectActiveTimetable(dbSqlite);
        final int timeTableId = tc.timetableId;

        final SQLiteDatabase database = dbSqlite.getWritableDatabase();
        final ContentValues content = new ContentValues();
        content.put("Absence_Lesson_FId", absenceList.lessonFId);
        content.put("Absence_Lesson_Interval_FId", absenceList.lessonIntervalFId);
        content.put("Absence_Lesson_Count_In_Day", absenceList.lessonCountInDay);
        // The boolean is stored as text, so every query compares Absence_Type with the strings
        // "true" or "false".
        content.put("Absence_Type", absenceList.isAbsence ? "true" : "false");
        content.put("Absence_Date", absenceList.totalDate);
        content.put("Absence_Lesson_Day_Date", absenceList.lessonDayDate);
        content.put("Absence_Timetable_FId", timeTableId);
        database.insert("Absence", null, content);
        database.close();
    }

    /**
     * Joins Absence with Lesson to fill in the lesson name, so an absence whose lesson row no
     * longer exists is left out; rows come newest lesson day first, and the list is empty when
     * nothing matches.
     */
    public static ArrayList<AbsenceClass> selectForListOfAbsence(String absence, DBSqlite dbSqlite) {
        final TableClass tc = TableClass.selectActiveTimetable(dbSqlite);
        int timeTableId = tc.timetableId;

        final SQLiteDatabase database = dbSqlite.getWritableDatabase();
        final Cursor cursor = database.rawQuery("SELECT l.Lesson_Name,a.Absence_Type,"
                + "a.Absence_Date,a.Absence_Lesson_Day_Date,a.Absence_Lesson_Count_In_Day,"
                + "a.Absence_Lesson_FId,a.Absence_Lesson_Interval_FId " +
                "FROM Lesson l,Absence a  WHERE Absence_Type=? and " +
                "l.Lesson_Id=a.Absence_Lesson_FId and Absence_Timetable_FId=" + timeTableId + " ORDER BY strftime('%s', " +
                "a.Absence_Lesson_Day_Date) DESC", new String[]{String.valueOf(absence)});
        final ArrayList<AbsenceClass> dataList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                final AbsenceClass absNote = new AbsenceClass();
                absNote.lessonName = cursor.getString(0);
                // Only the exact text "true" counts as absent; any other stored value reads back
                // as excused.
                absNote.isAbsence = cursor.getString(1).equals("true");
                absNote.totalDate = cursor.getString(2);
                absNote.lessonDayDate = cursor.getString(3);
                absNote.lessonCountInDay = cursor.getInt(4);
                absNote.lessonFId = cursor.getInt(5);
                absNote.lessonIntervalFId = cursor.getInt(6);

                dataList.add(absNote);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return dataList;
    }

    /**
     * It detects if there is an absence record on the date and returns if there is true
     *
     * @param totalDate Date searched
     * @param isAbsence absent (true) or excused (false)
     * @param dbSqlite  veritabanı bağlantısı
     */
    public static boolean isLessonOnAbsence(String totalDate, boolean isAbsence, DBSqlite dbSqlite) {
        // Stays false unless the query returns at least one row for this date, type and timetable.
        boolean result = false;

        final TableClass tc = TableClass.selectActiveTimetable(dbSqlite);
        int timeTableId = tc.timetableId;

        final String type = isAbsence ? "true" : "false";

        final SQLiteDatabase database = dbSqlite.getWritableDatabase();
        final Cursor cursor = database.rawQuery("SELECT  * FROM Absence where Absence_Date=? and Absence_Type=? and Absence_Timetable_FId=" + timeTableId,
                new String[]{String.valueOf(totalDate), type});
        if (cursor.moveToFirst())
            result = true;
        cursor.close();
        database.close();

        return result;
    }

    /**
     * Returns the days the student absent or excuse
     *
     * @param absence  true,false
     * @param dbSqlite veritabanı bağlantısı
     * @return Returns the days the students absentees or excuse
     */
    public static double getDailyAbsenceCount(String absence, DBSqlite dbSqlite) {
        final TableClass tc = TableClass.selectActiveTimetable(dbSqlite);
        int timeTableId = tc.timetableId;

        final SQLiteDatabase database = dbSqlite.getWritableDatabase();
        // One group per lesson day: COUNT(*) is the number of absence rows that day, and
        // Absence_Lesson_Count_In_Day is a bare column, so SQLite takes it from one row of the
        // group.
        final Cursor cursor = database.rawQuery("SELECT COUNT(*),Absence_Lesson_Count_In_Day,Absence_Lesson_Day_Date" +
                " FROM Absence WHERE Absence_Type=? and Absence_Timetable_FId=" + timeTableId +
                " GROUP BY Absence_Lesson_Day_Date", new String[]{String.valueOf(absence)});

        double daily = 0;
        if (cursor.moveToFirst()) {
            do {
                double hours = cursor.getInt(0);  // günlük dersin saati
                double totalHours = (double) cursor.getInt(1) / 2;   // günlük ders saatinin yarısı

                // With 6 lessons that day the threshold is 3: three or more absence rows add a
                // full day, while one or two add 0.5.
                if (hours >= totalHours)
                    daily++;
                else
                    daily = daily + 0.5;

            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return daily;
    }

    /**
     * Returns the hours of the student absent or excused
     *
     * @param absence  true,false
     * @param dbSqlite veritabanı bağlantısı
     * @return Returns the hours the student absent or excuse
     */
    public static int getHourlyAbsenceCount(String absence, DBSqlite dbSqlite) {
        int hourly = 0;

        final TableClass tc = TableClass.selectActiveTimetable(dbSqlite);
        int timeTableId = tc.timetableId;

        final SQLiteDatabase database = dbSqlite.getWritableDatabase();
        // Each row is one missed lesson, so the row count is the number of hours.
        final Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM Absence WHERE Absence_Type=?" +
                " and Absence_Timetable_FId=" + timeTableId, new String[]{String.valueOf(absence)});

        if (cursor.moveToFirst()) {
            hourly = cursor.getInt(0);
        }
        cursor.close();
        database.close();

        return hourly;
    }

    public static void removeAbsence(AbsenceClass absence, DBSqlite dbSqlite) {
        final TableClass tc = TableClass.selectActiveTimetable(dbSqlite);
        final int timeTableId = tc.timetableId;

        final SQLiteDatabase database = dbSqlite.getWritableDatabase();
        // Removes every record of that date and type in the active timetable, not just the one
        // lesson interval the object came from.
        database.delete("Absence", "Absence_Date=? and Absence_Timetable_FId=? and " +
                        "Absence_Type=?",
                new String[]{absence.totalDate, Integer.toString(timeTableId), absence.isAbsence ? "true" : "false"});

        database.close();
    }

    public static void deleteAbsence(DBSqlite dbSqlite) {
        final TableClass tc = TableClass.selectActiveTimetable(dbSqlite);
        int timeTableId = tc.timetableId;
        final SQLiteDatabase database = dbSqlite.getWritableDatabase();
        // Clears all absence records of the active timetable, both absent and excused.
        database.delete("Absence", "Absence_Timetable_FId=?", new String[]{Integer.toString(timeTableId)});
        database.close();
    }
}
