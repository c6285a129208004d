/*
 * Supplies the rows of a widget listing today's lessons from
 * TimeTableClass.selectTableLessonWeekDay for the week day given by DataManager.calenderWeekDay.
 * The list is read in the constructor and reread in onDataSetChanged, so each refresh uses the
 * current day. Position 0 is always drawn as a title row from its lessonPrefixName, and every
 * other position as a lesson row with teacher, place, start and end time.
 */
package yazilim.hilal.yesil.studytimetable.widget.factory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;

public class DailyTimetableRemoteFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * data array list
     */
    private List<TimeTableClass> list;

    /**
     * context variable
     */
    private Context context;

    /**
     * Constructor with parameters
     *
     * @param context context
     */
    public DailyTimetableRemoteFactory(Context context, Intent intent) {
        this.context = context;
        DBSqlite dbSqlite = new DBSqlite(context);
        list = TimeTableClass.selectTableLessonWeekDay(DataManager.calenderWeekDay(), true, dbSqlite);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public int getViewTypeCount() {
        // One title layout and one lesson layout.
        return (2);
    }

    @Override
    public int getCount() {
        return (list.size());
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, reported stable through hasStableIds.
        return (position);

    }

    @Override
    public boolean hasStableIds() {
        return (true);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the widget host use its default loading view.
        return (null);
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = null;
        // Start and end times are shown in 24-hour HH:mm.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        TimeTableClass ttc = list.get(position);
        //fill row data
        if (position == 0) {
            row = new RemoteViews(context.getPackageName(), R.layout.widget_daily_row_date);
            row.setTextViewText(R.id.txtTitle, ttc.lc.lessonPrefixName);
            Intent i = new Intent();
            // An empty fill-in intent, so a click carries no row-specific extras.
            row.setOnClickFillInIntent(R.id.root, i);
        } else {
            row = new RemoteViews(context.getPackageName(), R.layout.widget_daily_row);
            row.setTextViewText(R.id.txtPrefixLesson, ttc.lc.lessonPrefixName);
            row.setTextViewText(R.id.txtTeacherLesson, ttc.lc.lessonTeacher);
            row.setTextViewText(R.id.txtPlaceLesson, ttc.lti.lessonPlace);
            row.setTextViewText(R.id.timeFrom, simpleDateFormat.format(ttc.lti.lessonFromTime));
            row.setTextViewText(R.id.timeTo, simpleDateFormat.format(ttc.lti.lessonTimeTo));
            Intent i = new Intent();
            row.setOnClickFillInIntent(R.id.parent, i);
        }
        return (row);
    }

    @Override
    public void onDataSetChanged() {
        DBSqlite dbSqlite = new DBSqlite(context);
        // The week day is recomputed on each refresh, so the list follows the date change.
        list = TimeTableClass.selectTableLessonWeekDay(DataManager.calenderWeekDay(), true, dbSqlite);
    }
}
