/*
 * Collects upcoming exams, tasks, homework and notes for the activity list and groups them by
 * calendar day. Exams, tasks, homework and notes are read when their date lies between now and the
 * date DataManager.subtractDate returns for an offset of -15. Repeating tasks and homework are
 * read when their repeat started before now, with their shown date worked out by
 * DataManager.returnRepeatModePointDate. Every row becomes an ActivityClass stored in a HashMap
 * keyed by a localized day heading, so items from different tables on the same day share one list.
 * One database handle serves all six queries, is closed at the end, and the map is handed to
 * ActivityAdapter.convertHashMapToArrayList.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.adapter.ActivityAdapter;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;

public class ActivityClass {
    public String title;
    /**
     * Raw "yyyy-MM-dd HH:mm" text from the source row, or the computed next date for a repeating
     * item.
     */
    public String date;
    /**
     * Localized day heading; it is also the grouping key, so all items of one calendar day share
     * the same value.
     */
    public String dayDate;

    public boolean isHeading;
    /**
     * Primary key of the source row; which table it refers to depends on type.
     */
    public int id;

    public Type type;

    public ActivityClass() {
        title = "";
        date = "";
        dayDate = "";

        isHeading = false;

        type = Type.NONE;

        id = 0;
    }

    /**
     * Önümüzdeki 15 gün içindeki sınav, görev, ödev ve notları seçip güne göre gruplar
     *
     * @param dbSqlite veritabanı bağlantısı
     * @return güne göre gruplanmış etkinlik listesi
     */
    public static ArrayList<ActivityClass> selectCloseActivity(DBSqlite dbSqlite) throws ParseException {
        // Must match the stored date text; a value that does not parse throws ParseException,
        // which leaves the method.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // Builds the day heading from day, full month name, weekday and year in the locale from
        // DataManager.returnLocale; hours and minutes are dropped, so any two times on one day
        // give the same key.
        final SimpleDateFormat headingFormat = new SimpleDateFormat("dd MMMM,EEEE-yyyy", DataManager.returnLocale());

        final Date date = new Date();
        // Includes hours and minutes, so an item earlier today already falls outside the lower
        // bound.
        String currentDate = dateFormat.format(date);  // Şimdiki tarih
        final String closeDate = DataManager.subtractDate(currentDate, -15, true); // 15 gün sonrası

        final SQLiteDatabase database = dbSqlite.getWritableDatabase();
        // Both bounds are inclusive and compared as epoch seconds through strftime('%s'), which
        // needs the stored dates in a format SQLite can read.
        final Cursor cursor = database.rawQuery("SELECT  Exam_Name, Exam_Date, Exam_Id FROM Exam where " +
                "CAST(strftime('%s', Exam_Date)  AS  integer) >=" +
                "CAST(strftime('%s', '" + currentDate + "')  AS integer)" +
                "and CAST(strftime('%s', Exam_Date)  AS  integer) <=" +
                "CAST(strftime('%s', '" + closeDate + "')  AS integer) ORDER BY strftime('%s', Exam_Date) ASC", null);

        final HashMap<String, ArrayList<ActivityClass>> hashMap = new HashMap<>();
        // Sınav tablosu
        if (cursor.moveToFirst()) {
            do {
                final ArrayList<ActivityClass> classList = new ArrayList<>();
                final ActivityClass activity = new ActivityClass();
                activity.title = cursor.getString(0);
                activity.date = cursor.getString(1);
                activity.id = cursor.getInt(2);
                activity.isHeading = false;
                activity.type = Type.EXAM;
                activity.dayDate = headingFormat.format(dateFormat.parse(activity.date));

                // Reuses the list already stored for this day if there is one, otherwise the fresh
                // list; put then stores it under the key either way.
                ArrayList<ActivityClass> classList2 = hashMap.get(activity.dayDate);
                if (classList2 == null)
                    classList2 = classList;

                classList2.add(activity);

                hashMap.put(activity.dayDate, classList2);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // TASK TABLE
        final Cursor taskCursor = database.rawQuery("SELECT Task_Title,Task_Date,Task_Id " +
                " FROM Task where CAST(strftime('%s', Task_Date)  AS  integer) >=CAST(strftime('%s', '" + currentDate + "')  AS integer) " +
                "and CAST(strftime('%s', Task_Date)  AS  integer) <=CAST(strftime('%s', '" + closeDate + "')  AS integer) " +
                "ORDER BY strftime('%s',Task_Date) ASC", null);

        if (taskCursor.moveToFirst()) {
            do {
                final ArrayList<ActivityClass> classList = new ArrayList<>();

                final ActivityClass task = new ActivityClass();
                task.title = taskCursor.getString(0);
                task.date = taskCursor.getString(1);
                task.id = taskCursor.getInt(2);

                task.isHeading = false;
                task.type = Type.TASK;
                task.dayDate = headingFormat.format(dateFormat.parse(task.date));

                ArrayList<ActivityClass> classList2 = hashMap.get(task.dayDate);
                if (classList2 == null)
                    classList2 = classList;

                classList2.add(task);

                hashMap.put(task.dayDate, classList2);

            } while (taskCursor.moveToNext());
        }
        taskCursor.close();

        // Tekrarlanan görev.
        final Cursor repeatTaskCursor = database.rawQuery("SELECT t.Task_Title,t.Task_Id,rm.Repeat_Mode_Start_Date,rm.Mode_Repeat FROM "
                + " Task t,Table_Repeat_Mode rm where rm.Repeat_Mode_Type = '" + RepeatModeClass.Type.Task.name() + "' " +
                "and t.Task_Id=rm.Repeat_Mode_FId and CAST(strftime('%s', rm.Repeat_Mode_Start_Date)  AS  integer) < " +
                "CAST(strftime('%s', '" + currentDate + "')  AS  integer)" +
                " ORDER BY strftime('%Y-%m-%d', t.Task_Date) ASC", null);

        if (repeatTaskCursor.moveToFirst()) {
            do {
                final ArrayList<ActivityClass> classList = new ArrayList<>();
                final ActivityClass task = new ActivityClass();
                task.title = repeatTaskCursor.getString(0);
                task.id = repeatTaskCursor.getInt(1);

                String startDate = repeatTaskCursor.getString(2);
                // valueOf throws IllegalArgumentException if Mode_Repeat does not spell a
                // RepeatMode constant exactly.
                RepeatModeClass.RepeatMode repeatMode = RepeatModeClass.RepeatMode.valueOf(repeatTaskCursor.getString(3));

                // The returned text is parsed again with dateFormat below, so it has to be in
                // "yyyy-MM-dd HH:mm".
                startDate = DataManager.returnRepeatModePointDate(dateFormat.parse(startDate), repeatMode);
                task.date = startDate;

                task.isHeading = false;
                task.type = Type.TASK;
                task.dayDate = headingFormat.format(dateFormat.parse(task.date));

                ArrayList<ActivityClass> classList2 = hashMap.get(task.dayDate);
                if (classList2 == null)
                    classList2 = classList;
                classList2.add(task);

                hashMap.put(task.dayDate, classList2);

            } while (repeatTaskCursor.moveToNext());
        }
        repeatTaskCursor.close();

        // Ev ödevi tablosu
        final Cursor homeworkCursor = database.rawQuery("SELECT Homework_Title,Homework_Date,Homework_Id" +
                " FROM Homework where CAST(strftime('%s', Homework_Date)  AS  integer) >=CAST(strftime('%s', '" + currentDate + "')  AS  integer)" +
                " and CAST(strftime('%s', Homework_Date)  AS  integer) <=CAST(strftime('%s', '" + closeDate + "')  AS  integer)" +
                " ORDER BY strftime('%s', Homework_Date) ASC", null);

        if (homeworkCursor.moveToFirst()) {
            do {
                final ArrayList<ActivityClass> classList = new ArrayList<>();
                final ActivityClass homework = new ActivityClass();

                homework.title = homeworkCursor.getString(0);
                homework.date = homeworkCursor.getString(1);
                homework.id = homeworkCursor.getInt(2);

                homework.isHeading = false;
                homework.type = Type.HW;
                homework.dayDate = headingFormat.format(dateFormat.parse(homework.date));

                ArrayList<ActivityClass> classList2 = hashMap.get(homework.dayDate);
                if (classList2 == null)
                    classList2 = classList;
                classList2.add(homework);

                hashMap.put(homework.dayDate, classList2);

            } while (homeworkCursor.moveToNext());
        }
        homeworkCursor.close();

        // Tekrar eden ödev.
        final Cursor repeatHomeworkCursor = database.rawQuery("SELECT  h.Homework_Title,h.Homework_Id,rm.Repeat_Mode_Start_Date," +
                "rm.Mode_Repeat FROM Homework h, Table_Repeat_Mode rm " +
                " where rm.Repeat_Mode_Type = '" + RepeatModeClass.Type.HW.name() + "' " +
                "and h.Homework_Id=rm.Repeat_Mode_FId and CAST(strftime('%s', rm.Repeat_Mode_Start_Date)  AS  integer) < " +
                "CAST(strftime('%s', '" + currentDate + "')  AS  integer)" +
                " ORDER BY strftime('%Y-%m-%d', h.Homework_Date) ASC", null);

        if (repeatHomeworkCursor.moveToFirst()) {
            do {
                final ArrayList<ActivityClass> classList = new ArrayList<>();
                final ActivityClass homework = new ActivityClass();
                homework.title = repeatHomeworkCursor.getString(0);
                homework.id = repeatHomeworkCursor.getInt(1);

                String startDate = repeatHomeworkCursor.getString(2);
                RepeatModeClass.RepeatMode repeatMode = RepeatModeClass.RepeatMode.valueOf(repeatHomeworkCursor.getString(3));

                startDate = DataManager.returnRepeatModePointDate(dateFormat.parse(startDate), repeatMode);
                homework.date = startDate;

                homework.isHeading = false;
                homework.type = Type.HW;
                homework.dayDate = headingFormat.format(dateFormat.parse(homework.date));

                ArrayList<ActivityClass> classList2 = hashMap.get(homework.dayDate);
                if (classList2 == null)
                    classList2 = classList;
                classList2.add(homework);
                hashMap.put(homework.dayDate, classList2);

            } while (repeatHomeworkCursor.moveToNext());
        }
        repeatHomeworkCursor.close();

        // Not tablosu
        final Cursor noteCursor = database.rawQuery("SELECT Note_Title,Note_Date,Note_Id" +
                " FROM Note where CAST(strftime('%s', Note_Date)  AS  integer) >=CAST(strftime('%s', '" + currentDate + "')  AS  integer)" +
                " and CAST(strftime('%s', Note_Date)  AS  integer) <=CAST(strftime('%s', '" + closeDate + "')  AS  integer) ORDER BY strftime('%s', Note_Date) ASC", null);

        if (noteCursor.moveToFirst()) {
            do {
                final ArrayList<ActivityClass> classList = new ArrayList<>();
                final ActivityClass note = new ActivityClass();
                note.title = noteCursor.getString(0);
                note.date = noteCursor.getString(1);
                note.id = noteCursor.getInt(2);

                note.isHeading = false;
                note.type = Type.NOTE;
                note.dayDate = headingFormat.format(dateFormat.parse(note.date));

                ArrayList<ActivityClass> classList2 = hashMap.get(note.dayDate);
                if (classList2 == null)
                    classList2 = classList;
                classList2.add(note);

                hashMap.put(note.dayDate, classList2);

            } while (noteCursor.moveToNext());
        }

        noteCursor.close();
        database.close();

        // A HashMap keeps no day order; inside each day's list items appear table by table (exams,
        // tasks, repeating tasks, homework, repeating homework, notes), each in its own query's
        // order.
        return ActivityAdapter.convertHashMapToArrayList(hashMap);
    }

    /**
     * Marks which table an item came from; NONE is only the constructor default and is never set
     * by the query method.
     */
    public enum Type {NONE, EXAM, TASK, HW, NOTE}
}
