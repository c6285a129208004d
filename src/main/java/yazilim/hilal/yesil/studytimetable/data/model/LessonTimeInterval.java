/*
 * Models a timed lesson slot, stores it in the Lesson_Time_Interval table through DBSqlite, and
 * carries it between Android components as a Parcelable. The three static methods each open a
 * writable database, run one statement and close it. Inserts tie the row to the active timetable,
 * while updates leave that link alone. Start and end times are saved as "HH:mm" text, so only hour
 * and minute survive a database round trip. Parceling keeps the full millisecond value of each
 * time.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.WeekCycleManager;

public class LessonTimeInterval implements Parcelable {
    /**
     * Row key stored as Lesson_Interval_Id; updateLessonInterval and deleteLessonInterval use it
     * to pick the row.
     */
    public int id;
    public Date lessonFromTime;
    public Date lessonTimeTo;
    public int fId;
    public int weekDay;
    public String lessonPlace;
    public TableClass tc = new TableClass();
    public WeekCycle weekCycle = WeekCycle.EVERYWEEK;
    public CurrentWeek currentWeek = CurrentWeek.NONE;
    /**
     * Written unchanged into Lesson_Week_Cycle_Date on insert and update.
     */
    public String weekCycleDate = "";

    public static void deleteLessonInterval(int id, DBSqlite dbSqlite) {
        String sId= Integer.toString(id);
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        // The id is passed as a bound argument, so only the row whose Lesson_Interval_Id equals it
        // is removed; an unknown id deletes nothing.
        db.delete("Lesson_Time_Interval", "Lesson_Interval_Id=?", new String[]{sId});
        db.close();
    }
    public static void insertIntoTableLessonTimeInterval(LessonTimeInterval lti, DBSqlite dbSqlite) {


        // "HH" is the 24-hour field, so a 2:05 pm start is stored as "14:05" and any date or
        // seconds part is dropped. Locale.US keeps the digits ASCII whatever the device locale.
        // Both times must be set before calling.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.US);


        // The active timetable is looked up before the write connection is opened, and its id
        // becomes Lesson_Interval_Timetable_Id of the new row.
        int timetable_id = TableClass.selectActiveTimetable(dbSqlite).timetableId;
        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Lesson_Day",lti.weekDay);
        values.put("Lesson_From_Time",df.format(lti.lessonFromTime));
        values.put("Lesson_To_Time",df.format(lti.lessonTimeTo));
        values.put("Lesson_FId", lti.fId);
        values.put("Lesson_Place",lti.lessonPlace);
        values.put("Lesson_Interval_Timetable_Id", timetable_id);
        // The enum is converted to its stored text by WeekCycleManager rather than written as an
        // ordinal.
        values.put("Lesson_Week_Cycle", WeekCycleManager.returnDBWeekCycleStr(lti.weekCycle));
        values.put("Lesson_Week_Cycle_Date", lti.weekCycleDate);

        db.insert("Lesson_Time_Interval", null, values);
        db.close();
    }
    /**
     * Rewrites times, day, place and cycle of the row with lti.id. Lesson_FId and the timetable id
     * are not in the values, so they keep their stored contents.
     */
    public static void updateLessonInterval(LessonTimeInterval lti, DBSqlite dbSqlite) {

        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.US);

        SQLiteDatabase db = dbSqlite.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Lesson_From_Time",df.format(lti.lessonFromTime));
        values.put("Lesson_To_Time",df.format(lti.lessonTimeTo));
        values.put("Lesson_Day", lti.weekDay);
        values.put("Lesson_Place",lti.lessonPlace);
        values.put("Lesson_Week_Cycle", WeekCycleManager.returnDBWeekCycleStr(lti.weekCycle));
        values.put("Lesson_Week_Cycle_Date", lti.weekCycleDate);

        String sId = Integer.toString(lti.id);
        db.update("Lesson_Time_Interval", values, "Lesson_Interval_Id=?", new String[]{sId});
        db.close();
    }
    /**
     * Maps weekCycle to a localized label. weekCycle must be non-null, because a Java switch on a
     * null enum throws NullPointerException; this applies after unparceling a stored -1.
     */
    public String returnStrWeekCycle(Context context) {
        String strWeekCycle = "";
        switch (weekCycle) {
            case EVERYWEEK:
                strWeekCycle = context.getString(R.string.txtEveryWeek);
                break;
            case EVERYTWOWEEK:
                strWeekCycle = context.getString(R.string.txtEveryTwoWeek);
                break;
            case EVERYTHREEWEEK:
                strWeekCycle = context.getString(R.string.txtEveryThreeWeek);
                break;
            case EVERYFOURWEEK:
                strWeekCycle = context.getString(R.string.txtEveryFourWeek);
                break;

            // Reached by no current constant; it would leave the result as the empty string.
            default:
                break;
        }
        return  strWeekCycle;
    }
    public enum WeekCycle{
        EVERYWEEK, EVERYTWOWEEK, EVERYTHREEWEEK, EVERYFOURWEEK;
    }
    public enum CurrentWeek{
        NONE, FIRSTWEEK, SECONDWEEK, THIRDWEEK, FOURTHWEEK;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lessonPlace);
        dest.writeInt(this.id);
        dest.writeInt(this.fId);
        dest.writeInt(this.weekDay);
        dest.writeParcelable(this.tc, flags);
        // Enums travel as ordinals with -1 for null, for example EVERYTHREEWEEK as 2. Reordering
        // the constants changes how a written parcel decodes.
        dest.writeInt(this.weekCycle == null ? -1 : this.weekCycle.ordinal());
        dest.writeInt(this.currentWeek == null ? -1 : this.currentWeek.ordinal());
        dest.writeString(this.weekCycleDate);
        // Times travel as epoch milliseconds, with -1 standing for null.
        dest.writeLong(this.lessonFromTime != null ? this.lessonFromTime.getTime() : -1);
        dest.writeLong(this.lessonTimeTo != null ? this.lessonTimeTo.getTime() : -1);
    }

    public LessonTimeInterval() {
    }

    protected LessonTimeInterval(Parcel in) {
        this.lessonPlace = in.readString();
        this.id = in.readInt();
        this.fId = in.readInt();
        this.weekDay = in.readInt();
        // The TableClass class loader is needed to rebuild the nested Parcelable.
        this.tc = in.readParcelable(TableClass.class.getClassLoader());
        int tmpWeekCycle = in.readInt();
        this.weekCycle = tmpWeekCycle == -1 ? null : WeekCycle.values()[tmpWeekCycle];
        int tmpCurrentWeek = in.readInt();
        this.currentWeek = tmpCurrentWeek == -1 ? null : CurrentWeek.values()[tmpCurrentWeek];
        this.weekCycleDate = in.readString();
        long tmpLessonFromTime = in.readLong();
        this.lessonFromTime = tmpLessonFromTime == -1 ? null : new Date(tmpLessonFromTime);
        long tmpLessonTimeTo = in.readLong();
        this.lessonTimeTo = tmpLessonTimeTo == -1 ? null : new Date(tmpLessonTimeTo);
    }

    public static final Parcelable.Creator<LessonTimeInterval> CREATOR = new Parcelable.Creator<LessonTimeInterval>() {
        @Override
        public LessonTimeInterval createFromParcel(Parcel source) {
            return new LessonTimeInterval(source);
        }

        @Override
        public LessonTimeInterval[] newArray(int size) {
            return new LessonTimeInterval[size];
        }
    };
}
