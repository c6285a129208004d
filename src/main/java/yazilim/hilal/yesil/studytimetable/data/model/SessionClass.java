/*
 * Keeps each timetable's numbered lesson slots in Table_Session, one row per session number and
 * timetable, with start and finish times stored as "k:mm" text. The read methods parse those
 * strings into Date objects, so only the time of day carries meaning and all parsed values share
 * one calendar day, which is what compareHour relies on. initSessionClass builds twelve
 * back-to-back slots from the timetable's session-time settings, saving default settings first
 * when none exist, and writes them through insertOrUpdateSessions. Each method that uses the
 * database opens and closes its own handle.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class SessionClass {

    /**
     * Row key read from the table. Updates and deletes in this class match by session number and
     * timetable instead.
     */
    public int sessionPKId = 0;

    /**
     * Slot number; initSessionClass numbers slots from 1 to 12.
     */
    public int session = 0;
    public Date startTime, finishTime;
    public int timetableFId = 0;

    public SessionClass() {
    }

    /**
     * Never returns null: with no matching row the result keeps its zero fields and null times,
     * and if several rows match, the last one read wins.
     */
    public static SessionClass selectSession(int timetableFId, int session, DBSqlite dbSqlite) {
        // k counts hours 1 to 24, so a time in the midnight hour is written and read as 24:mm
        // rather than 0:mm.
        SimpleDateFormat dateFormat = new SimpleDateFormat("k:mm", Locale.US);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM Table_Session where Session_Timetable_FId=" + timetableFId + " and Session=" + session, null);
        SessionClass sc = new SessionClass();
        if (cursor.moveToFirst()) {
            do {
                try {
                    sc.sessionPKId = cursor.getInt(0);
                    sc.session = cursor.getInt(1);
                    // If this parse fails, sessionPKId and session are already set, while both
                    // times and timetableFId keep their defaults.
                    sc.startTime = dateFormat.parse(cursor.getString(2));
                    sc.finishTime = dateFormat.parse(cursor.getString(3));
                    sc.timetableFId = cursor.getInt(4);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return sc;
    }

    /**
     * A row whose times fail to parse is dropped. There is no ORDER BY, so the list order is
     * whatever SQLite returns.
     */
    public static ArrayList<SessionClass> selectSessions(int timetableId, DBSqlite dbSqlite) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("k:mm", Locale.US);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM Table_Session where Session_Timetable_FId=" + timetableId, null);
        ArrayList<SessionClass> sessionClasses = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                try {
                    SessionClass sc = new SessionClass();
                    sc.sessionPKId = cursor.getInt(0);
                    sc.session = cursor.getInt(1);
                    sc.startTime = dateFormat.parse(cursor.getString(2));
                    sc.finishTime = dateFormat.parse(cursor.getString(3));
                    sc.timetableFId = cursor.getInt(4);
                    sessionClasses.add(sc);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return sessionClasses;
    }

    public static void deleteSession(int timetableFId, int session, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Table_Session", "Session_Timetable_FId=? and Session=?", new String[]{Integer.toString(timetableFId), Integer.toString(session)});
        db.close();
    }

    /**
     * COUNT(*) yields a single row, so the loop reads one value; a timetable with no sessions
     * gives 0.
     */
    public static int getCountSession(int timetableId, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT Count(*) FROM Table_Session where Session_Timetable_FId=" + timetableId, null);

        int totalRows = 0;

        if (cursor.moveToFirst()) {
            do {
                totalRows = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return totalRows;
    }

    /**
     * Rows are matched by session number and timetable, not by sessionPKId. Both times must be
     * non-null because format reads them.
     */
    public static void updateSession(SessionClass session, DBSqlite dbSqlite) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("k:mm", Locale.US);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues c = new ContentValues();
        c.put("Session_Start_Time", dateFormat.format(session.startTime));
        c.put("Session_Finish_Time", dateFormat.format(session.finishTime));
        db.update("Table_Session", c, "Session=? and Session_Timetable_FId=?", new String[]{Integer.toString(session.session), Integer.toString(session.timetableFId)});
        db.close();
    }

    /**
     * One handle serves the whole list. For each session, a lookup by session number and timetable
     * decides between updating the times and inserting a new row, so repeating a call with the
     * same list still leaves one row per session.
     */
    public static void insertOrUpdateSessions(ArrayList<SessionClass> sessions, DBSqlite dbSqlite) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("k:mm", Locale.US);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        for (SessionClass session : sessions) {
            Cursor cursor = db.rawQuery("SELECT * FROM Table_Session where Session=" + session.session + " and Session_Timetable_FId=" + session.timetableFId, null);

            // The cursor is used only for its row count and is closed at the end of each pass.
            if (cursor.getCount() > 0) {
                ContentValues c = new ContentValues();
                c.put("Session_Start_Time", dateFormat.format(session.startTime));
                c.put("Session_Finish_Time", dateFormat.format(session.finishTime));
                db.update("Table_Session", c, "Session=? and Session_Timetable_FId=?", new String[]{Integer.toString(session.session), Integer.toString(session.timetableFId)});
            } else {
                ContentValues values = new ContentValues();
                values.put("Session", session.session);
                values.put("Session_Start_Time", dateFormat.format(session.startTime));
                values.put("Session_Finish_Time", dateFormat.format(session.finishTime));
                values.put("Session_Timetable_FId", session.timetableFId);
                db.insert("Table_Session", null, values);
            }
            cursor.close();
        }
        db.close();
    }

    public static void clearSessions(int timetableId, DBSqlite dbSqlite) {
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        db.delete("Table_Session", "Session_Timetable_FId=?", new String[]{Integer.toString(timetableId)});
        db.close();
    }

    /**
     * With the defaults, session 1 runs 8:30 to 9:15 and session 2 runs 9:25 to 10:10. Session 12
     * starts 11 × 55 = 605 minutes after 8:30, at 18:35, and ends at 19:20. Existing rows numbered
     * 1 to 12 get these times; rows with higher numbers are left alone.
     */
    public static void initSessionClass(int timetableId, Context context) {
        try {
            ArrayList<SessionClass> sessions = new ArrayList<>();
            SimpleDateFormat dateFormat = new SimpleDateFormat("k:mm", Locale.US);
            DBSqlite dbSqlite = new DBSqlite(context);
            // Stored settings take precedence over the defaults below. The defaults are saved
            // before use, so later reads find the same values.
            SessionTimeClass stc = SessionTimeClass.selectSessionTime(timetableId, dbSqlite);
            if (stc == null) {
                stc = new SessionTimeClass();
                stc.sessionTimeTimetableFId = timetableId;
                stc.breaktime = 10;
                stc.lectureMinute = 45;
                stc.earliestHour = dateFormat.parse("8:30");
                SessionTimeClass.insertOrUpdateSessionTime(stc, dbSqlite);
            }

            for (int i = 0; i < 12; i++) {
                if (i == 0) {
                    SessionClass sc = new SessionClass();
                    sc.session = i + 1;
                    sc.timetableFId = timetableId;
                    sc.startTime = stc.earliestHour;
                    sc.finishTime = DateUtils.addMinutes(sc.startTime, stc.lectureMinute);
                    sessions.add(sc);
                } else {
                    SessionClass previousSession = sessions.get(sessions.size() - 1);
                    SessionClass sc = new SessionClass();
                    sc.session = i + 1;
                    sc.timetableFId = timetableId;
                    // Each slot starts breaktime minutes after the finish of the last entry in the
                    // list.
                    sc.startTime = DateUtils.addMinutes(previousSession.finishTime, stc.breaktime);
                    sc.finishTime = DateUtils.addMinutes(sc.startTime, stc.lectureMinute);
                    sessions.add(sc);
                }
            }

            insertOrUpdateSessions(sessions, dbSqlite);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * True when date2 lies from date up to, but not including, date1. For example, with 9:00 and
     * 9:45, a date2 of 9:00 gives true and 9:45 gives false.
     */
    public static boolean compareHour(Date date, Date date1, Date date2) {
        return (!date2.before(date) && date2.before(date1));

    }
}
