/*
 * Holds one timetable's session-time settings in Table_Session_Time, keyed by the timetable id in
 * Session_Time_FId: the earliest start hour, the lecture length in minutes and the break length in
 * minutes. It can also pass these settings between Android components as a Parcelable. The
 * earliest hour is stored as "k:mm" text and parsed back into a Date, so only its time of day
 * matters. SessionClass.initSessionClass reads these settings to lay out the sessions.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.data.DBSqlite;

public class SessionTimeClass implements Parcelable {
    public int sessionTimePKId, lectureMinute, breaktime, sessionTimeTimetableFId;
    public Date earliestHour;

    public SessionTimeClass(){}


    /**
     * Returns null when the timetable has no settings row, and if several rows match, the last one
     * read wins. The object is created before parsing, so an unparsable hour gives a non-null
     * result with earliestHour null and the later fields left at zero.
     */
    public static SessionTimeClass selectSessionTime(int sessionTimeTimetableFId, DBSqlite dbSqlite){
        SimpleDateFormat dateFormat = new SimpleDateFormat("k:mm", Locale.US);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM Table_Session_Time where Session_Time_FId=" + sessionTimeTimetableFId, null);
        SessionTimeClass stc = null;
        if (cursor.moveToFirst()){
            do {
                try {
                    stc = new SessionTimeClass();
                    stc.sessionTimePKId = cursor.getInt(0);
                    stc.earliestHour = dateFormat.parse(cursor.getString(1));
                    stc.lectureMinute = cursor.getInt(2);
                    stc.breaktime = cursor.getInt(3);
                    stc.sessionTimeTimetableFId = cursor.getInt(4);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());

        }
        cursor.close();
        db.close();
        return stc;
    }

    /**
     * Updates this timetable's existing row or inserts a new one. sessionTimePKId is neither read
     * nor written here, and earliestHour must be non-null for format.
     */
    public static void insertOrUpdateSessionTime(SessionTimeClass sessionTime, DBSqlite dbSqlite){
        SimpleDateFormat dateFormat = new SimpleDateFormat("k:mm", Locale.US);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM Table_Session_Time where Session_Time_FId=" + sessionTime.sessionTimeTimetableFId, null);

        if (cursor.getCount() > 0){
            ContentValues c = new ContentValues();
            c.put("Session_Time_Earliest_Hour", dateFormat.format(sessionTime.earliestHour));
            c.put("Session_Time_Lecture_Minute", sessionTime.lectureMinute);
            c.put("Session_Time_Breaktime", sessionTime.breaktime);
            db.update("Table_Session_Time", c, "Session_Time_FId=?", new String[]{Integer.toString(sessionTime.sessionTimeTimetableFId)});
        }else{
            ContentValues values = new ContentValues();
            values.put("Session_Time_Earliest_Hour", dateFormat.format(sessionTime.earliestHour));
            values.put("Session_Time_Lecture_Minute", sessionTime.lectureMinute);
            values.put("Session_Time_Breaktime", sessionTime.breaktime);
            values.put("Session_Time_FId", sessionTime.sessionTimeTimetableFId);
            db.insert("Table_Session_Time", null, values);
        }
        cursor.close();
        db.close();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in exactly this order, so both must change
        // together.
        dest.writeInt(this.sessionTimePKId);
        dest.writeInt(this.lectureMinute);
        dest.writeInt(this.breaktime);
        dest.writeInt(this.sessionTimeTimetableFId);
        // A null hour is written as -1, and the reader turns -1 back into null.
        dest.writeLong(this.earliestHour != null ? this.earliestHour.getTime() : -1);
    }

    protected SessionTimeClass(Parcel in) {
        this.sessionTimePKId = in.readInt();
        this.lectureMinute = in.readInt();
        this.breaktime = in.readInt();
        this.sessionTimeTimetableFId = in.readInt();
        long tmpEarliestHour = in.readLong();
        this.earliestHour = tmpEarliestHour == -1 ? null : new Date(tmpEarliestHour);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<SessionTimeClass> CREATOR = new Parcelable.Creator<SessionTimeClass>() {
        @Override
        public SessionTimeClass createFromParcel(Parcel source) {
            return new SessionTimeClass(source);
        }

        @Override
        public SessionTimeClass[] newArray(int size) {
            return new SessionTimeClass[size];
        }
    };
}
