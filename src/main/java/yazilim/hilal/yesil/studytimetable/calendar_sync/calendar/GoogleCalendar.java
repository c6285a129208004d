package yazilim.hilal.yesil.studytimetable.calendar_sync.calendar;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.Date;
import java.util.TimeZone;

/**
 * Writes events into a calendar of the device (CalendarContract), e.g. the user's Google calendar.
 */
public class GoogleCalendar {

    /**
     * An added event lasts one hour.
     */
    private static final long EVENT_LENGTH = 60 * 60 * 1000;

    /**
     * Returns the id of the first visible calendar the user may write events to, or -2 when there
     * is none or the calendar may not be read.
     */
    public long getCalendar(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            return -2;

        String[] projection = {CalendarContract.Calendars._ID};
        String selection = CalendarContract.Calendars.VISIBLE + " = ? AND "
                + CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?";
        String[] args = {"1", Integer.toString(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};

        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                projection, selection, args, CalendarContract.Calendars._ID + " ASC");
        if (cursor == null)
            return -2;
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -2;
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds a one-hour event starting at date to the calendar of getCalendar. Returns the new
     * event's uri, or null when there is no such calendar or no permission to write to it.
     */
    public Uri addEvent(Context context, Date date, String title, String description) {
        long calendarId = getCalendar(context);
        if (calendarId == -2 || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            return null;

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.DTSTART, date.getTime());
        values.put(CalendarContract.Events.DTEND, date.getTime() + EVENT_LENGTH);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        return context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
    }
}
