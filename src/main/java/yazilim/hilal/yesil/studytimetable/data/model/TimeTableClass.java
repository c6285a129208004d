/*
 * Reads timetable lessons from SQLite and shapes them for display. Each TimeTableClass pairs a
 * lesson (lc) with one of its time slots (lti), filled by column position from a join of Lesson
 * and Lesson_Time_Interval. Single-lesson lookups return today's current or next lesson. The list
 * builders return one weekday's lessons, or turn per-day lists into weekly grids padded with
 * marker entries whose negative lessonId tells the consumer what kind of cell each entry is. Every
 * query except the notification one is limited to the active timetable. The list builders also
 * drop lessons not held in the requested week, unless withHours is set. Each method opens its own
 * database handle and closes it before returning, and instances can be passed between Android
 * components as Parcelables.
 */
package yazilim.hilal.yesil.studytimetable.data.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.WeekCycleManager;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsTimetable;

/**
 * One lesson joined with one of its time slots. The same type also serves as a marker cell, for a
 * day header, a date header, an empty slot or a session time, in the lists built below.
 */
public class TimeTableClass implements Parcelable {

    /**
     * Lesson part, read from join columns 0 to 7. Marker entries set only lessonName,
     * lessonPrefixName or lessonId here.
     */
    public LessonClass lc;
    /**
     * Time-slot part, read from join columns 8 to 16. Its weekDay, times and week-cycle fields
     * drive filtering and grid placement.
     */
    public LessonTimeInterval lti;

    /**
     * Both parts start empty so the row readers and the marker builders can assign fields directly
     * without creating them first.
     */
    public TimeTableClass() {
        this.lc = new LessonClass();
        this.lti = new LessonTimeInterval();
    }


    /**
     * Returns the lesson of the active timetable that is running right now on today's weekday, or
     * null if none. If several slots cover the current time, it returns the one with the earliest
     * start.
     */
    public static TimeTableClass selectDayOfCurrentLesson(@NonNull DBSqlite sqlite) {
        // Parses the stored from/to strings. DateFormat.parse(String) needs only a leading HH:mm,
        // so a value such as 09:30:00 also parses, to 09:30.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        int timeTableId = TableClass.selectActiveTimetable(sqlite).timetableId;
        int weekDay = DataManager.calenderWeekDay();
        // Formatted with Locale.US so the time spliced into the SQL always uses ASCII digits that
        // SQLite's strftime can read.
        String currentTime = new SimpleDateFormat("HH:mm", Locale.US).format(Calendar.getInstance().getTime());
        // strftime('%s') turns the stored times and the current HH:mm into seconds on one common
        // default date, so the comparisons are by time of day. Both bounds are inclusive: at
        // 10:00, slots 09:00-10:00 and 10:00-11:00 both match, and the ascending start-time order
        // makes the 09:00 slot the one returned.
        String selectQuery = "SELECT  * " +
                "FROM Lesson l, Lesson_Time_Interval lti " +
                "where l.Lesson_Id = lti.Lesson_FId and  " +
                "lti.Lesson_Day=" + Integer.toString(weekDay) +
                " and l.Lesson_Timetable_Id=" + timeTableId +
                " and CAST(strftime('%s', lti.Lesson_From_Time)  AS  integer)<=CAST(strftime('%s', '" + currentTime + "')  AS integer)" +
                " and CAST(strftime('%s', lti.Lesson_To_Time)  AS  integer)>=CAST(strftime('%s', '" + currentTime + "')  AS integer)" +
                "  ORDER BY strftime('%s', lti.Lesson_From_Time) ASC";

        SQLiteDatabase db = sqlite.getWritableDatabase();
        // The cursor is closed on every exit path: inside the loop just before the return, and
        // after the loop otherwise.
        @SuppressLint("Recycle")
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                // The first row whose times parse is returned at once. A ParseException only logs
                // and lets the loop go on to the next row.
                try {
                    TimeTableClass tc = new TimeTableClass();
                    // Column indexes assume SELECT * yields Lesson's columns first (0 to 7), then
                    // Lesson_Time_Interval's (8 to 16). Reordering either table's columns breaks
                    // every reader in this class.
                    tc.lc.lessonId = c.getInt(0);
                    tc.lc.lessonName = c.getString(1);
                    tc.lc.lessonPrefixName = c.getString(2);
                    tc.lc.lessonTeacher = c.getString(3);
                    tc.lc.lessonTextColor = c.getString(4);
                    tc.lc.lessonBackgroundColor = c.getString(5);
                    tc.lc.tc.timetableId = c.getInt(6);
                    tc.lc.lessonNote = c.getString(7);
                    tc.lti.id = c.getInt(8);
                    tc.lti.lessonFromTime = sdf.parse(c.getString(9));
                    tc.lti.lessonTimeTo = sdf.parse(c.getString(10));
                    // Only this reader copies column 11 into fId. The other readers leave it at
                    // its default value.
                    tc.lti.fId = c.getInt(11);
                    tc.lti.weekDay = c.getInt(12);
                    tc.lti.lessonPlace = c.getString(13);
                    tc.lti.tc.timetableId = c.getInt(14);
                    // Cursor and database are released before the early return, because the
                    // closing lines after the loop are skipped on this path.
                    c.close();
                    db.close();
                    return tc;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        // Reached when no row matches or every matching row failed to parse.
        return null;
    }

    /**
     * Returns the earliest lesson on today's weekday that starts at or after the current time, or
     * null if none.
     */
    public static TimeTableClass selectDayOfNextLesson(@NonNull DBSqlite sqlite) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        int timeTableId = TableClass.selectActiveTimetable(sqlite).timetableId;
        int weekDay = DataManager.calenderWeekDay();
        String currentTime = new SimpleDateFormat("HH:mm", Locale.US).format(Calendar.getInstance().getTime());
        // The timetable filter uses the interval table's own timetable column, not the lesson's.
        // There is no upper bound, so the ascending order picks the nearest start. At 10:15, slots
        // starting at 09:00, 10:15 and 11:00 give the 10:15 one, since a lesson starting exactly
        // now still counts as next.
        String selectQuery = "SELECT  * " +
                "FROM Lesson l, Lesson_Time_Interval lti " +
                "where l.Lesson_Id = lti.Lesson_FId and  " +
                "lti.Lesson_Interval_Timetable_Id="+timeTableId+" and " +
                "lti.Lesson_Day=" + Integer.toString(weekDay) +
                " and CAST(strftime('%s', lti.Lesson_From_Time)  AS  integer)>=CAST(strftime('%s', '" + currentTime + "')  AS integer)" +
                "  ORDER BY strftime('%s', lti.Lesson_From_Time) ASC";

        SQLiteDatabase db = sqlite.getWritableDatabase();
        @SuppressLint("Recycle")
        Cursor c = db.rawQuery(selectQuery, null);
        // A single instance is filled for each row tried. The first row that parses fully is
        // returned.
        TimeTableClass ttc = new TimeTableClass();
        if (c.moveToFirst()) {
            do {
                try {
                    ttc.lc.lessonId = c.getInt(0);
                    ttc.lc.lessonName = c.getString(1);
                    ttc.lc.lessonPrefixName = c.getString(2);
                    ttc.lc.lessonTeacher = c.getString(3);
                    ttc.lc.lessonTextColor = c.getString(4);
                    ttc.lc.lessonBackgroundColor = c.getString(5);
                    ttc.lc.tc.timetableId = c.getInt(6);
                    ttc.lc.lessonNote = c.getString(7);
                    ttc.lti.id = c.getInt(8);
                    ttc.lti.lessonFromTime = sdf.parse(c.getString(9));
                    ttc.lti.lessonTimeTo = sdf.parse(c.getString(10));
                    // Column 11 (fId) and the week-cycle columns are not read, so those fields
                    // keep their constructor defaults.
                    ttc.lti.weekDay = c.getInt(12);
                    ttc.lti.lessonPlace = c.getString(13);
                    ttc.lti.tc.timetableId = c.getInt(14);
                    c.close();
                    db.close();
                    return ttc;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        // Null when nothing starts later today, or when no row parsed.
        return null;
    }

    /**
     * Lists the active timetable's lessons for week_day in start-time order, keeping only those
     * held this week. When withDateHeader is true, a header entry is prepended.
     */
    public static ArrayList<TimeTableClass> selectTableLessonWeekDay(int week_day, boolean withDateHeader, @NonNull DBSqlite sqlite) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        int timeTableId = TableClass.selectActiveTimetable(sqlite).timetableId;
        // Ordering by strftime('%H:%M') sorts the HH:MM text, which is chronological because both
        // parts are zero-padded two-digit fields.
        String selectQuery =
                "SELECT  * " +
                        "FROM Lesson l, Lesson_Time_Interval lti " +
                        "where l.Lesson_Id = lti.Lesson_FId and  Lesson_Day=" + Integer.toString(week_day) + " and l.Lesson_Timetable_Id=" + timeTableId +
                        "  ORDER BY strftime('%H:%M', lti.Lesson_From_Time) ASC";
        SQLiteDatabase db = sqlite.getWritableDatabase();
        @SuppressLint("Recycle")
        Cursor c = db.rawQuery(selectQuery, null);
        ArrayList<TimeTableClass> list = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                try {
                    TimeTableClass tc = new TimeTableClass();
                    tc.lc.lessonId = c.getInt(0);
                    tc.lc.lessonName = c.getString(1);
                    tc.lc.lessonPrefixName = c.getString(2);
                    tc.lc.lessonTeacher = c.getString(3);
                    tc.lc.lessonTextColor = c.getString(4);
                    tc.lc.lessonBackgroundColor = c.getString(5);
                    tc.lc.tc.timetableId = c.getInt(6);
                    tc.lc.lessonNote = c.getString(7);
                    tc.lti.id = c.getInt(8);
                    tc.lti.lessonFromTime = sdf.parse(c.getString(9));
                    tc.lti.lessonTimeTo = sdf.parse(c.getString(10));
                    tc.lti.weekDay = c.getInt(12);
                    tc.lti.lessonPlace = c.getString(13);
                    tc.lti.tc.timetableId = c.getInt(14);
                    // Columns 15 and 16 hold the repeat rule and the reference date it is counted
                    // from. WeekCycleManager turns the stored text into the enum.
                    tc.lti.weekCycle = WeekCycleManager.returnEnumWeekCycle(c.getString(15));
                    tc.lti.weekCycleDate = c.getString(16);

                    //if week cycle every week show every week if not check specified week date
                    if (tc.lti.weekCycle != LessonTimeInterval.WeekCycle.EVERYWEEK) {
                        try {
                            // Week argument 0 is passed where selectTableLessonWeekly passes its
                            // weekNumber. A continue inside do-while jumps to the while condition,
                            // so the cursor still advances past the skipped row. If the check
                            // throws ParseException, the lesson is kept.
                            if (!WeekCycleManager.isThisWeekHaveLesson(tc.lti, 0)) {
                                continue;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Only rows that parsed and passed the week check get here.
                    list.add(tc);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        // Added after the cursor work, so the header is first even when no lesson matched. In that
        // case the result holds only the header.
        if (withDateHeader) {
            // The header shows today's date as a localized weekday name followed by
            // day-month-year, whatever week_day was asked for.
            String headerDate = new SimpleDateFormat("EEEE dd-MM-yyyy", DataManager.returnLocale()).format(new Date());
            TimeTableClass dateHeaderTimetable = new TimeTableClass();
            dateHeaderTimetable.lc.lessonPrefixName = headerDate;
            // The header carries its text in lessonPrefixName. Its other lesson fields stay at
            // their constructor defaults.
            list.add(0, dateHeaderTimetable);
        }
        return list;
    }


    /**
     * Like selectTableLessonWeekDay but without a timetable filter and without a header, so
     * lessons for week_day from every timetable are returned.
     */
    public static ArrayList<TimeTableClass> selectTableLessonWeekDayForNotification(int week_day, @NonNull DBSqlite sqlite) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        // No Lesson_Timetable_Id condition, unlike the display queries. Ordering is by zero-padded
        // start time text.
        String selectQuery =
                "SELECT  * " +
                        "FROM Lesson l, Lesson_Time_Interval lti " +
                        "where l.Lesson_Id = lti.Lesson_FId and  Lesson_Day=" + Integer.toString(week_day) +
                        "  ORDER BY strftime('%H:%M', lti.Lesson_From_Time) ASC";

        SQLiteDatabase db = sqlite.getWritableDatabase();
        @SuppressLint("Recycle")
        Cursor c = db.rawQuery(selectQuery, null);

        ArrayList<TimeTableClass> list = new ArrayList<>();
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                try {
                    TimeTableClass tc = new TimeTableClass();
                    tc.lc.lessonId = c.getInt(0);
                    tc.lc.lessonName = c.getString(1);
                    tc.lc.lessonPrefixName = c.getString(2);
                    tc.lc.lessonTeacher = c.getString(3);
                    tc.lc.lessonTextColor = c.getString(4);
                    tc.lc.lessonBackgroundColor = c.getString(5);
                    tc.lc.tc.timetableId = c.getInt(6);
                    tc.lc.lessonNote = c.getString(7);
                    tc.lti.id = c.getInt(8);
                    tc.lti.lessonFromTime = sdf.parse(c.getString(9));
                    tc.lti.lessonTimeTo = sdf.parse(c.getString(10));
                    tc.lti.weekDay = c.getInt(12);
                    tc.lti.lessonPlace = c.getString(13);
                    tc.lti.tc.timetableId = c.getInt(14);
                    tc.lti.weekCycle = WeekCycleManager.returnEnumWeekCycle(c.getString(15));
                    tc.lti.weekCycleDate = c.getString(16);


                    // Same cycle rule as the day list: lessons not held every week are checked
                    // against week offset 0. A ParseException keeps the lesson.
                    if (tc.lti.weekCycle != LessonTimeInterval.WeekCycle.EVERYWEEK) {
                        try {
                            if (!WeekCycleManager.isThisWeekHaveLesson(tc.lti, 0)) {
                                continue;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    list.add(tc);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        // An empty list means no lesson is held on that weekday this week in any timetable.
        return list;
    }

    /**
     * Builds a flat, row-major weekly grid. The first row holds day headers, and each following
     * row holds the i-th lesson of every shown day, with a filler entry where a day has fewer
     * lessons. The caller must split the list into rows of as many cells as there are header
     * entries.
     */
    public static ArrayList<TimeTableClass> selectTableLessonWeekly(int weekNumber, boolean withHours, Context c, @NonNull DBSqlite sqlite) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        int timeTableId = TableClass.selectActiveTimetable(sqlite).timetableId;
        SQLiteDatabase db = sqlite.getWritableDatabase();
        ArrayList<TimeTableClass> timeTableClasses = new ArrayList<>();
        // One bucket per weekday number 1 to 7. The header mapping below pairs 1 with Monday and 7
        // with Sunday.
        ArrayList<TimeTableClass> day1 = new ArrayList<>();
        ArrayList<TimeTableClass> day2 = new ArrayList<>();
        ArrayList<TimeTableClass> day3 = new ArrayList<>();
        ArrayList<TimeTableClass> day4 = new ArrayList<>();
        ArrayList<TimeTableClass> day5 = new ArrayList<>();
        ArrayList<TimeTableClass> day6 = new ArrayList<>();
        ArrayList<TimeTableClass> day7 = new ArrayList<>();

        Cursor cursor;


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        // The shown days are stored per timetable as strings "1" to "7" under a key built from the
        // active timetable id.
        Set<String> set = prefs.getStringSet("timetable_" + TableClass.selectActiveTimetable(sqlite).timetableId + "_timetable_days", null);

        // With no saved choice, the default day set from the settings screen is used.
        if (set == null)
            set = SettingsTimetable.initDefaultTimetableDays();

        // Days missing from the set are never queried, so their buckets stay empty.
        for (int i = 1; i < 8; i++) {
            if (set.contains(Integer.toString(i))) {
                cursor = db.rawQuery(
                        "SELECT  * " +
                                "FROM Lesson l, Lesson_Time_Interval lti " +
                                "where l.Lesson_Id = lti.Lesson_FId  and Lesson_Day=" + Integer.toString(i) + " and l.Lesson_Timetable_Id=" + timeTableId +
                                " ORDER BY strftime('%H:%M', lti.Lesson_From_Time) ASC", null);
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            TimeTableClass tc = new TimeTableClass();
                            tc.lc.lessonId = cursor.getInt(0);
                            tc.lc.lessonName = cursor.getString(1);
                            tc.lc.lessonPrefixName = cursor.getString(2);
                            tc.lc.lessonTeacher = cursor.getString(3);
                            tc.lc.lessonTextColor = cursor.getString(4);
                            tc.lc.lessonBackgroundColor = cursor.getString(5);
                            tc.lc.tc.timetableId = cursor.getInt(6);
                            tc.lc.lessonNote = cursor.getString(7);
                            tc.lti.id = cursor.getInt(8);
                            tc.lti.lessonFromTime = sdf.parse(cursor.getString(9));
                            tc.lti.lessonTimeTo = sdf.parse(cursor.getString(10));
                            tc.lti.weekDay = cursor.getInt(12);
                            tc.lti.lessonPlace = cursor.getString(13);
                            tc.lti.tc.timetableId = cursor.getInt(14);
                            tc.lti.weekCycle = WeekCycleManager.returnEnumWeekCycle(cursor.getString(15));
                            tc.lti.weekCycleDate = cursor.getString(16);

                            // Without hours, lessons not held in week weekNumber are skipped. With
                            // hours, every slot is kept and cycled lessons get a text label in
                            // their name instead.
                            if (!withHours) {
                                // lessons not repeating every week are shown only in the weeks they take place
                                if (tc.lti.weekCycle != LessonTimeInterval.WeekCycle.EVERYWEEK) {
                                    try {
                                        if (!WeekCycleManager.isThisWeekHaveLesson(tc.lti, weekNumber)) {
                                            continue;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (tc.lti.weekCycle != LessonTimeInterval.WeekCycle.EVERYWEEK) {
                                // This changes only the in-memory name of this row's copy. Nothing
                                // is written back to the database.
                                tc.lc.lessonName = tc.lc.lessonName + " Week Cycle";
                            }
                            // Rows arrive in start-time order, so each bucket is sorted by start
                            // time.
                            if (i == 1) {
                                day1.add(tc);
                            } else if (i == 2) {
                                day2.add(tc);
                            } else if (i == 3) {
                                day3.add(tc);
                            } else if (i == 4) {
                                day4.add(tc);
                            } else if (i == 5) {
                                day5.add(tc);
                            } else if (i == 6) {
                                day6.add(tc);
                            } else if (i == 7) {
                                day7.add(tc);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
                // Each day's cursor is closed before the next day's query. The shared database
                // handle stays open until the grid is built.
                cursor.close();
            }
        }
        // day_count becomes the largest bucket size, which is the number of lesson rows in the
        // grid. Buckets of sizes 2, 0 and 1 give 2.
        int day_count = 0;
        if (day_count < day1.size())
            day_count = day1.size();
        if (day_count < day2.size())
            day_count = day2.size();
        if (day_count < day3.size())
            day_count = day3.size();
        if (day_count < day4.size())
            day_count = day4.size();
        if (day_count < day5.size())
            day_count = day5.size();
        if (day_count < day6.size())
            day_count = day6.size();
        if (day_count < day7.size())
            day_count = day7.size();

        // Stored start day, as a numeric string, for the active timetable. It decides which day
        // comes first in each row.
        String start_day_string = prefs.getString("timetable_" + TableClass.selectActiveTimetable(sqlite).timetableId + "_timetable_start_day", null);

        List<Integer> timeTableDays;

        // A missing start day defaults to "1". A stored value that is not numeric makes parseInt
        // throw NumberFormatException. reOrderSet supplies the column order of the days.
        timeTableDays = DataManager.reOrderSet(set, Integer.parseInt(start_day_string != null ? start_day_string : "1"));

        // Header row. A day in the order list that is not in the set gets neither a header here
        // nor cells below, so every row keeps the same width.
        for (int i = 0; i < timeTableDays.size(); i++) {
            switch (timeTableDays.get(i)) {
                case 1:
                    if (set.contains(Integer.toString(1))) {
                        TimeTableClass tc1 = new TimeTableClass();
                        tc1.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_monday);
                        // lessonId -2 marks a day-header cell whose text is in lessonName.
                        tc1.lc.lessonId = -2;
                        timeTableClasses.add(tc1);
                    }
                    break;
                case 2:
                    if (set.contains(Integer.toString(2))) {
                        TimeTableClass tc2 = new TimeTableClass();
                        tc2.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_tuesday);
                        tc2.lc.lessonId = -2;
                        timeTableClasses.add(tc2);
                    }
                    break;
                case 3:
                    if (set.contains(Integer.toString(3))) {
                        TimeTableClass tc3 = new TimeTableClass();
                        tc3.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_wednesday);
                        tc3.lc.lessonId = -2;
                        timeTableClasses.add(tc3);
                    }
                    break;
                case 4:
                    if (set.contains(Integer.toString(4))) {
                        TimeTableClass tc4 = new TimeTableClass();
                        tc4.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_thursday);
                        tc4.lc.lessonId = -2;
                        timeTableClasses.add(tc4);
                    }
                    break;
                case 5:
                    if (set.contains(Integer.toString(5))) {
                        TimeTableClass tc5 = new TimeTableClass();
                        tc5.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_friday);
                        tc5.lc.lessonId = -2;
                        timeTableClasses.add(tc5);
                    }
                    break;
                case 6:
                    if (set.contains(Integer.toString(6))) {
                        TimeTableClass tc6 = new TimeTableClass();
                        tc6.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_saturday);
                        tc6.lc.lessonId = -2;
                        timeTableClasses.add(tc6);
                    }
                    break;
                case 7:
                    if (set.contains(Integer.toString(7))) {
                        TimeTableClass tc7 = new TimeTableClass();
                        tc7.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_sunday);
                        tc7.lc.lessonId = -2;
                        timeTableClasses.add(tc7);
                    }
                    break;
            }
        }

        // One shared filler instance with lessonId -1 stands in for every empty cell. A caller
        // that changes it changes every empty cell at once.
        TimeTableClass tc_dummy = new TimeTableClass();
        tc_dummy.lc.lessonId = -1;


        // Example: with days 1, 2, 3 in that order and buckets of sizes 2, 0 and 1, the result is
        // Mon, Tue and Wed headers, then Mon[0], filler, Wed[0], then Mon[1], filler, filler, for
        // nine entries in all.
        for (int i = 0; i < day_count; i++) {
            for (int j = 0; j < timeTableDays.size(); j++) {
                switch (timeTableDays.get(j)) {
                    case 1:
                        if (set.contains(Integer.toString(1))) {
                            if (i < day1.size())
                                timeTableClasses.add(day1.get(i));
                            else
                                timeTableClasses.add(tc_dummy);
                        }
                        break;
                    case 2:
                        if (set.contains(Integer.toString(2))) {
                            if (i < day2.size())
                                timeTableClasses.add(day2.get(i));
                            else
                                timeTableClasses.add(tc_dummy);
                        }
                        break;
                    case 3:
                        if (set.contains(Integer.toString(3))) {
                            if (i < day3.size())
                                timeTableClasses.add(day3.get(i));
                            else
                                timeTableClasses.add(tc_dummy);
                        }
                        break;
                    case 4:
                        if (set.contains(Integer.toString(4))) {
                            if (i < day4.size())
                                timeTableClasses.add(day4.get(i));
                            else
                                timeTableClasses.add(tc_dummy);
                        }
                        break;
                    case 5:
                        if (set.contains(Integer.toString(5))) {
                            if (i < day5.size())
                                timeTableClasses.add(day5.get(i));
                            else
                                timeTableClasses.add(tc_dummy);
                        }
                        break;
                    case 6:
                        if (set.contains(Integer.toString(6))) {
                            if (i < day6.size())
                                timeTableClasses.add(day6.get(i));
                            else
                                timeTableClasses.add(tc_dummy);
                        }
                        break;
                    case 7:
                        if (set.contains(Integer.toString(7))) {
                            if (i < day7.size())
                                timeTableClasses.add(day7.get(i));
                            else
                                timeTableClasses.add(tc_dummy);
                        }
                        break;
                }
            }
        }

        // The cursors were closed inside the day loop, so only the database is left to close.
        db.close();
        return timeTableClasses;
    }

    /**
     * Builds a weekly grid of sessions by days. Each entry of the outer list is one cell, holding
     * every lesson that falls in that cell. Rows follow one another in a flat sequence of (1 +
     * shown days) cells each.
     */
    public static ArrayList<ArrayList<TimeTableClass>> selectTableLessonWeeklyClass(int weekNumber, boolean withHours, Context c, DBSqlite sqlite) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        int timeTableId = TableClass.selectActiveTimetable(sqlite).timetableId;
        SQLiteDatabase db = sqlite.getWritableDatabase();
        ArrayList<ArrayList<TimeTableClass>> timeTableClassesDay = new ArrayList<>();
        ArrayList<TimeTableClass> day1 = new ArrayList<>();
        ArrayList<TimeTableClass> day2 = new ArrayList<>();
        ArrayList<TimeTableClass> day3 = new ArrayList<>();
        ArrayList<TimeTableClass> day4 = new ArrayList<>();
        ArrayList<TimeTableClass> day5 = new ArrayList<>();
        ArrayList<TimeTableClass> day6 = new ArrayList<>();
        ArrayList<TimeTableClass> day7 = new ArrayList<>();

        Cursor cursor;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        Set<String> set = prefs.getStringSet("timetable_" + TableClass.selectActiveTimetable(sqlite).timetableId + "_timetable_days", null);

        if (set == null)
            set = SettingsTimetable.initDefaultTimetableDays();

        for (int i = 1; i < 8; i++) {
            if (set.contains(Integer.toString(i))) {
                cursor = db.rawQuery(
                        "SELECT  * " +
                                "FROM Lesson l, Lesson_Time_Interval lti " +
                                "where l.Lesson_Id = lti.Lesson_FId  and Lesson_Day=" + Integer.toString(i) + " and l.Lesson_Timetable_Id=" + timeTableId +
                                " ORDER BY strftime('%H:%M', lti.Lesson_From_Time) ASC", null);
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            TimeTableClass tc = new TimeTableClass();
                            tc.lc.lessonId = cursor.getInt(0);
                            tc.lc.lessonName = cursor.getString(1);
                            tc.lc.lessonPrefixName = cursor.getString(2);
                            tc.lc.lessonTeacher = cursor.getString(3);
                            tc.lc.lessonTextColor = cursor.getString(4);
                            tc.lc.lessonBackgroundColor = cursor.getString(5);
                            tc.lc.tc.timetableId = cursor.getInt(6);
                            tc.lc.lessonNote = cursor.getString(7);
                            tc.lti.id = cursor.getInt(8);
                            tc.lti.lessonFromTime = sdf.parse(cursor.getString(9));
                            tc.lti.lessonTimeTo = sdf.parse(cursor.getString(10));
                            tc.lti.weekDay = cursor.getInt(12);
                            tc.lti.lessonPlace = cursor.getString(13);
                            tc.lti.tc.timetableId = cursor.getInt(14);
                            tc.lti.weekCycle = WeekCycleManager.returnEnumWeekCycle(cursor.getString(15));
                            tc.lti.weekCycleDate = cursor.getString(16);

                            if (!withHours) {
                                // lessons not repeating every week are shown only in the weeks they take place
                                if (tc.lti.weekCycle != LessonTimeInterval.WeekCycle.EVERYWEEK) {
                                    try {
                                        if (!WeekCycleManager.isThisWeekHaveLesson(tc.lti, weekNumber)) {
                                            continue;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (tc.lti.weekCycle != LessonTimeInterval.WeekCycle.EVERYWEEK) {
                                tc.lc.lessonName = tc.lc.lessonName + " Week Cycle";
                            }
                            if (i == 1) {
                                day1.add(tc);
                            } else if (i == 2) {
                                day2.add(tc);
                            } else if (i == 3) {
                                day3.add(tc);
                            } else if (i == 4) {
                                day4.add(tc);
                            } else if (i == 5) {
                                day5.add(tc);
                            } else if (i == 6) {
                                day6.add(tc);
                            } else if (i == 7) {
                                day7.add(tc);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        }
        // Rows come from the timetable's saved sessions. If there are none, defaults are created
        // and read back. If the second read is still empty, the grid has only the header row.
        ArrayList<SessionClass> sessionClasses = SessionClass.selectSessions(timeTableId, sqlite);
        if (sessionClasses.size() == 0) {
            SessionClass.initSessionClass(timeTableId, c);
            sessionClasses = SessionClass.selectSessions(timeTableId, sqlite);
        }


        String start_day_string = prefs.getString("timetable_" + TableClass.selectActiveTimetable(sqlite).timetableId + "_timetable_start_day", null);

        List<Integer> timeTableDays;

        timeTableDays = DataManager.reOrderSet(set, Integer.parseInt(start_day_string != null ? start_day_string : "1"));


        // Shared filler for a day with no lesson in a session. Its lessonId -3 differs from the -1
        // used for the corner and session cells in this grid.
        TimeTableClass tc_dummy = new TimeTableClass();
        tc_dummy.lc.lessonId = -3;


        // The inclusive bound gives one header row plus one row per session, with session index i
        // - 1. Two sessions and three shown days give 3 rows of 4 cells, that is 12 inner lists.
        for (int i = 0; i <= sessionClasses.size(); i++) {
            if (i == 0) {
                ArrayList<TimeTableClass> day_header = new ArrayList<>();
                // Corner cell of the header row, lessonId -1 with both times null. Session cells
                // also use -1 but carry times, so a null time is what sets the corner apart.
                TimeTableClass ttc_dummy = new TimeTableClass();
                ttc_dummy.lti.lessonFromTime = null;
                ttc_dummy.lti.lessonTimeTo = null;
                ttc_dummy.lc.lessonId = -1;
                day_header.add(ttc_dummy);
                timeTableClassesDay.add(day_header);
                for (int j = 0; j < timeTableDays.size(); j++) {
                    switch (timeTableDays.get(j)) {
                        case 1:
                            if (set.contains(Integer.toString(1))) {
                                ArrayList<TimeTableClass> timeTableClasses = new ArrayList<>();
                                TimeTableClass tc1 = new TimeTableClass();
                                tc1.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_monday);
                                tc1.lc.lessonId = -2;
                                // Unlike the flat grid, these headers also carry weekDay, so a
                                // consumer can tell which day a column belongs to.
                                tc1.lti.weekDay = 1;
                                timeTableClasses.add(tc1);
                                timeTableClassesDay.add(timeTableClasses);
                            }
                            break;
                        case 2:
                            if (set.contains(Integer.toString(2))) {
                                ArrayList<TimeTableClass> timeTableClasses = new ArrayList<>();
                                TimeTableClass tc2 = new TimeTableClass();
                                tc2.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_tuesday);
                                tc2.lc.lessonId = -2;
                                tc2.lti.weekDay = 2;
                                timeTableClasses.add(tc2);
                                timeTableClassesDay.add(timeTableClasses);
                            }
                            break;
                        case 3:
                            if (set.contains(Integer.toString(3))) {
                                ArrayList<TimeTableClass> timeTableClasses = new ArrayList<>();
                                TimeTableClass tc3 = new TimeTableClass();
                                tc3.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_wednesday);
                                tc3.lc.lessonId = -2;
                                tc3.lti.weekDay = 3;
                                timeTableClasses.add(tc3);
                                timeTableClassesDay.add(timeTableClasses);
                            }
                            break;
                        case 4:
                            if (set.contains(Integer.toString(4))) {
                                ArrayList<TimeTableClass> timeTableClasses = new ArrayList<>();
                                TimeTableClass tc4 = new TimeTableClass();
                                tc4.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_thursday);
                                tc4.lc.lessonId = -2;
                                tc4.lti.weekDay = 4;
                                timeTableClasses.add(tc4);
                                timeTableClassesDay.add(timeTableClasses);
                            }
                            break;
                        case 5:
                            if (set.contains(Integer.toString(5))) {
                                ArrayList<TimeTableClass> timeTableClasses = new ArrayList<>();
                                TimeTableClass tc5 = new TimeTableClass();
                                tc5.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_friday);
                                tc5.lc.lessonId = -2;
                                tc5.lti.weekDay = 5;
                                timeTableClasses.add(tc5);
                                timeTableClassesDay.add(timeTableClasses);
                            }
                            break;
                        case 6:
                            if (set.contains(Integer.toString(6))) {
                                ArrayList<TimeTableClass> timeTableClasses = new ArrayList<>();
                                TimeTableClass tc6 = new TimeTableClass();
                                tc6.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_saturday);
                                tc6.lc.lessonId = -2;
                                tc6.lti.weekDay = 6;
                                timeTableClasses.add(tc6);
                                timeTableClassesDay.add(timeTableClasses);
                            }
                            break;
                        case 7:
                            if (set.contains(Integer.toString(7))) {
                                ArrayList<TimeTableClass> timeTableClasses = new ArrayList<>();
                                TimeTableClass tc7 = new TimeTableClass();
                                tc7.lc.lessonName = c.getString(R.string.adapter_weekly_time_table_sunday);
                                tc7.lc.lessonId = -2;
                                tc7.lti.weekDay = 7;
                                timeTableClasses.add(tc7);
                                timeTableClassesDay.add(timeTableClasses);
                            }
                            break;
                    }
                }
            } else {
                // Session row: a leading time cell, then one cell per shown day.
                ArrayList<TimeTableClass> timeTableClasses = new ArrayList<>();
                TimeTableClass ttc_dummy = new TimeTableClass();
                // The leading cell takes the session's start and finish so the row can show its
                // time span.
                ttc_dummy.lti.lessonFromTime = sessionClasses.get(i - 1).startTime;
                ttc_dummy.lti.lessonTimeTo = sessionClasses.get(i - 1).finishTime;
                ttc_dummy.lc.lessonId = -1;
                timeTableClasses.add(ttc_dummy);
                timeTableClassesDay.add(timeTableClasses);
                for (int j = 0; j < timeTableDays.size(); j++) {
                    switch (timeTableDays.get(j)) {
                        case 1:
                            if (set.contains(Integer.toString(1))) {
                                // Records whether any lesson of the day fell in this session, so
                                // an empty cell gets the filler instead of an empty list.
                                boolean match = false;
                                ArrayList<TimeTableClass> timeTableClasses1 = new ArrayList<>();
                                for (TimeTableClass tc1 : day1) {
                                    // Placement depends only on the lesson's start time against
                                    // the session bounds. A lesson is added to every session for
                                    // which compareHour is true, so it may appear in several rows
                                    // or in none.
                                    if (SessionClass.compareHour(sessionClasses.get(i - 1).startTime, sessionClasses.get(i - 1).finishTime, tc1.lti.lessonFromTime)) {
                                        timeTableClasses1.add(tc1);
                                        match = true;
                                    }
                                }
                                // The filler keeps every day cell non-empty, so each cell list
                                // holds at least one entry.
                                if (!match)
                                    timeTableClasses1.add(tc_dummy);
                                timeTableClassesDay.add(timeTableClasses1);
                            }
                            break;
                        case 2:
                            if (set.contains(Integer.toString(2))) {
                                boolean match = false;
                                ArrayList<TimeTableClass> timeTableClasses1 = new ArrayList<>();
                                for (TimeTableClass tc1 : day2) {
                                    if (SessionClass.compareHour(sessionClasses.get(i - 1).startTime, sessionClasses.get(i - 1).finishTime, tc1.lti.lessonFromTime)) {
                                        timeTableClasses1.add(tc1);
                                        match = true;
                                    }
                                }
                                if (!match)
                                    timeTableClasses1.add(tc_dummy);
                                timeTableClassesDay.add(timeTableClasses1);
                            }
                            break;
                        case 3:
                            if (set.contains(Integer.toString(3))) {
                                boolean match = false;
                                ArrayList<TimeTableClass> timeTableClasses1 = new ArrayList<>();
                                for (TimeTableClass tc1 : day3) {
                                    if (SessionClass.compareHour(sessionClasses.get(i - 1).startTime, sessionClasses.get(i - 1).finishTime, tc1.lti.lessonFromTime)) {
                                        timeTableClasses1.add(tc1);
                                        match = true;
                                    }
                                }
                                if (!match)
                                    timeTableClasses1.add(tc_dummy);
                                timeTableClassesDay.add(timeTableClasses1);
                            }
                            break;
                        case 4:
                            if (set.contains(Integer.toString(4))) {
                                boolean match = false;
                                ArrayList<TimeTableClass> timeTableClasses1 = new ArrayList<>();
                                for (TimeTableClass tc1 : day4) {
                                    if (SessionClass.compareHour(sessionClasses.get(i - 1).startTime, sessionClasses.get(i - 1).finishTime, tc1.lti.lessonFromTime)) {
                                        timeTableClasses1.add(tc1);
                                        match = true;
                                    }
                                }
                                if (!match)
                                    timeTableClasses1.add(tc_dummy);
                                timeTableClassesDay.add(timeTableClasses1);
                            }
                            break;
                        case 5:
                            if (set.contains(Integer.toString(5))) {
                                boolean match = false;
                                ArrayList<TimeTableClass> timeTableClasses1 = new ArrayList<>();
                                for (TimeTableClass tc1 : day5) {
                                    if (SessionClass.compareHour(sessionClasses.get(i - 1).startTime, sessionClasses.get(i - 1).finishTime, tc1.lti.lessonFromTime)) {
                                        timeTableClasses1.add(tc1);
                                        match = true;
                                    }
                                }
                                if (!match)
                                    timeTableClasses1.add(tc_dummy);
                                timeTableClassesDay.add(timeTableClasses1);
                            }
                            break;
                        case 6:
                            if (set.contains(Integer.toString(6))) {
                                boolean match = false;
                                ArrayList<TimeTableClass> timeTableClasses1 = new ArrayList<>();
                                for (TimeTableClass tc1 : day6) {
                                    if (SessionClass.compareHour(sessionClasses.get(i - 1).startTime, sessionClasses.get(i - 1).finishTime, tc1.lti.lessonFromTime)) {
                                        timeTableClasses1.add(tc1);
                                        match = true;
                                    }
                                }
                                if (!match)
                                    timeTableClasses1.add(tc_dummy);
                                timeTableClassesDay.add(timeTableClasses1);
                            }
                            break;
                        case 7:
                            if (set.contains(Integer.toString(7))) {
                                boolean match = false;
                                ArrayList<TimeTableClass> timeTableClasses1 = new ArrayList<>();
                                for (TimeTableClass tc1 : day7) {
                                    if (SessionClass.compareHour(sessionClasses.get(i - 1).startTime, sessionClasses.get(i - 1).finishTime, tc1.lti.lessonFromTime)) {
                                        timeTableClasses1.add(tc1);
                                        match = true;
                                    }
                                }
                                if (!match)
                                    timeTableClasses1.add(tc_dummy);
                                timeTableClassesDay.add(timeTableClasses1);
                            }
                            break;
                    }
                }
            }
        }
        // All per-day cursors were closed in the query loop, so only the database remains open
        // here.
        db.close();
        return timeTableClassesDay;
    }

    /**
     * Writes the two parts in a fixed order, lesson first and then time slot. The Parcel
     * constructor must read them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.lc, i);
        parcel.writeParcelable(this.lti, i);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Reads in the order writeToParcel wrote. Each read uses its own class's loader so the nested
     * Parcelable can be rebuilt.
     */
    protected TimeTableClass(Parcel in) {
        lc = in.readParcelable(LessonClass.class.getClassLoader());
        lti = in.readParcelable(LessonTimeInterval.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<TimeTableClass> CREATOR = new Creator<TimeTableClass>() {
        @Override
        public TimeTableClass createFromParcel(Parcel in) {
            return new TimeTableClass(in);
        }

        @Override
        public TimeTableClass[] newArray(int size) {
            return new TimeTableClass[size];
        }
    };
}
