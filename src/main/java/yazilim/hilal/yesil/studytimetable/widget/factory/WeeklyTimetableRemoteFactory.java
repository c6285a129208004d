/*
 * Supplies the rows of a widget showing the whole week's timetable from
 * TimeTableClass.selectTableLessonWeekly. Each entry's lessonId picks the layout: -1 gives an
 * empty row, -2 a title row with lessonName, and any other id a lesson row with prefix name,
 * teacher, place and times. The list is loaded in the constructor and reloaded by
 * onDataSetChanged, and getViewAt reads it by position.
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
import yazilim.hilal.yesil.studytimetable.data.model.TimeTableClass;

/**
 * Class for fill remote view
 */
public class WeeklyTimetableRemoteFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * model list
     */
    private List<TimeTableClass> list;

    /**
     * context variable
     */
    private Context ctxt = null;

    /**
     * Constructor with parameters
     *
     * @param ctxt context
     */
    public WeeklyTimetableRemoteFactory(Context ctxt, Intent intent) {
        this.ctxt = ctxt;
        DBSqlite dbSqlite = new DBSqlite(ctxt);
        list = TimeTableClass.selectTableLessonWeekly(0, false, ctxt, dbSqlite);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public int getViewTypeCount() {
        // Three layouts, one each for empty, title and lesson rows.
        return (3);
    }

    @Override
    public int getCount() {
        return (list.size());
    }

    @Override
    public long getItemId(int position) {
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
        if (ttc.lc.lessonId == -1) {
            row = new RemoteViews(ctxt.getPackageName(), R.layout.widget_weekly_row_null);
        } else if (ttc.lc.lessonId == -2) {
            row = new RemoteViews(ctxt.getPackageName(), R.layout.widget_weekly_row_title);
            row.setTextViewText(R.id.txtTitle, ttc.lc.lessonName);
            Intent i = new Intent();
            row.setOnClickFillInIntent(R.id.root, i);
        } else {
            row = new RemoteViews(ctxt.getPackageName(), R.layout.widget_weekly_row);
            row.setTextViewText(R.id.txtPrefixLesson, ttc.lc.lessonPrefixName);
            row.setTextViewText(R.id.txtTeacherLesson, ttc.lc.lessonTeacher);
            row.setTextViewText(R.id.txtPlaceLesson, ttc.lti.lessonPlace);
            row.setTextViewText(R.id.timeFrom, simpleDateFormat.format(ttc.lti.lessonFromTime));
            row.setTextViewText(R.id.timeTo, simpleDateFormat.format(ttc.lti.lessonTimeTo));
        }
        // Every row, empty and title rows included, gets an empty fill-in intent on R.id.parent;
        // title rows also get one on R.id.root.
        Intent i = new Intent();
        row.setOnClickFillInIntent(R.id.parent, i);
        return (row);
    }

    @Override
    public void onDataSetChanged() {
        DBSqlite dbSqlite = new DBSqlite(ctxt);
        // Same query as the constructor, so a refresh rereads the whole week.
        list = TimeTableClass.selectTableLessonWeekly(0, false, ctxt, dbSqlite);
    }
}
