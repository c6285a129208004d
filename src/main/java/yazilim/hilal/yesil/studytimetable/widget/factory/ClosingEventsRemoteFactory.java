/*
 * Supplies the rows of a collection widget listing upcoming activities from
 * ActivityClass.selectCloseActivity, each entry being either a day heading or an activity. The
 * list is loaded in the constructor and reloaded in onDataSetChanged, and getCount and getViewAt
 * read it by position. Headings show the day plus how many days away it is; activity rows show
 * title, type and time of day.
 */
package yazilim.hilal.yesil.studytimetable.widget.factory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.ActivityClass;

/**
 * Fill data to remote views
 */
public class ClosingEventsRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * data array list
     */
    private List<ActivityClass> list;

    /**
     * context variable
     */
    private Context ctxt = null;

    /**
     * Constructor with parameters
     *
     * @param ctxt context
     */
    public ClosingEventsRemoteFactory(Context ctxt, Intent intent) throws ParseException {
        this.ctxt = ctxt;
        DBSqlite dbSqlite = new DBSqlite(ctxt);
        // A ParseException from the query propagates out of the constructor.
        list = ActivityClass.selectCloseActivity(dbSqlite);
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts: heading rows and activity rows.
        return (2);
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
    public void onCreate() {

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
        ActivityClass ac = list.get(position);

        //fill row data
        if (ac.isHeading) {
            row = new RemoteViews(ctxt.getPackageName(), R.layout.widget_closing_events_row_heading);
            Intent i = new Intent();
            // An empty fill-in intent, so a click carries no row-specific extras.
            row.setOnClickFillInIntent(R.id.root, i);
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM,EEEE-yyyy", DataManager.returnLocale());
                Date date = simpleDateFormat.parse(ac.dayDate);
                // Today is formatted and reparsed with the same pattern, which drops the time of
                // day so both dates fall at midnight.
                String today = simpleDateFormat.format(Calendar.getInstance().getTime());
                Date toDay = simpleDateFormat.parse(today);
                long distance = date.getTime() - toDay.getTime();
                // Rounding to whole days absorbs an hour gained or lost across a daylight-saving
                // change; e.g. 176400000 ms (49 hours) / 86400000 = 2.04, giving 2.
                long daysDifference = Math.round(distance / (double) (24 * 60 * 60 * 1000));
                String text = ac.dayDate + ctxt.getString(R.string.in_days, Long.toString(daysDifference));
                row.setTextViewText(R.id.heading, text);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            row = new RemoteViews(ctxt.getPackageName(), R.layout.widget_closing_events_row_data);
            row.setTextViewText(R.id.title, ac.title);
            row.setTextViewText(R.id.type, ac.type.name());
            SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            SimpleDateFormat outputFormatter = new SimpleDateFormat("HH:mm", Locale.US);
            try {
                // Keeps only the time part, so a stored value ending in 14:30 shows as "14:30"; on
                // a parse failure the time stays unset.
                row.setTextViewText(R.id.date, outputFormatter.format(inputFormatter.parse(ac.date)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Intent i = new Intent();
            row.setOnClickFillInIntent(R.id.parent, i);
        }
        return (row);
    }

    @Override
    public void onDataSetChanged() {
        DBSqlite dbSqlite = new DBSqlite(ctxt);
        try {
            list = ActivityClass.selectCloseActivity(dbSqlite);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
