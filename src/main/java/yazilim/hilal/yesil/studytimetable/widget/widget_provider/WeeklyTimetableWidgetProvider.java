/*
 * Builds the weekly timetable widget for each updated widget id, picking one of seven grid layouts
 * from how many days the active timetable shows. The grid is fed by WeeklyTimetableRemoteService,
 * item clicks open MainActivity through a shared template, and the grid is then asked to reload.
 * The day count is read from preferences and the database on every update, so a changed count
 * takes effect at the next update.
 */
package yazilim.hilal.yesil.studytimetable.widget.widget_provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.preference.PreferenceManager;

import java.util.Set;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsTimetable;
import yazilim.hilal.yesil.studytimetable.widget.service.WeeklyTimetableRemoteService;

public class WeeklyTimetableWidgetProvider extends AppWidgetProvider {

    public static String EXTRA_WORD = "yazilim.hilal.yesil.studytimetable.widget.widget_provider.WORD";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // WidgetService'i benzersiz URI'ye sahip niyeti ile kurun, böylece EXTRA'lar eşleşmez
            // RemoteViewsService'deki intent filtrelemeden (onGetViewFactory()) dolayı, uzak görünüm fabrikası
            // şants eşleşmelerinden korumak adına(shenanigans matching)
            Intent intent = new Intent(context, WeeklyTimetableRemoteService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Extras are not part of Intent equality but data is, so serializing the intent with
            // its widget id into the data URI keeps one factory per widget.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            // The layout is resolved inside the loop, once per widget id, and each call opens a
            // new database helper.
            RemoteViews widget = new RemoteViews(context.getPackageName(), returnWidgetLayout(context));
            widget.setRemoteAdapter(R.id.widget_gridview, intent);
            // Ardından öğe başına açmak için PendingIntent şablonunu dinleyin, yalnızca öğe tıklamaları bu işlemi açıklayabileceğinden
            Intent clickIntent = new Intent(context, MainActivity.class);
            // Appends "11" as text to the millisecond clock, so 1500 gives "150011", and the
            // template PendingIntent is replaced on each update under request code 11.
            clickIntent.setAction(Long.toString(System.currentTimeMillis())+11);
            PendingIntent clickPI = PendingIntent.getActivity(context, 11,
                    clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            widget.setPendingIntentTemplate(R.id.widget_gridview, clickPI);
            appWidgetManager.updateAppWidget(appWidgetId, widget);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_gridview);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Maps the number of selected days for the active timetable to a layout. The set is stored
     * under the key "timetable_<id>_timetable_days", with SettingsTimetable's default days used
     * when it is absent, so a stored set of five days picks widget_weekly_timetable_5.
     */
    public int returnWidgetLayout(Context context){
        DBSqlite dbSqlite = new DBSqlite(context);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> dayNums = prefs.getStringSet("timetable_"+TableClass.selectActiveTimetable(dbSqlite).timetableId+"_timetable_days",
                SettingsTimetable.initDefaultTimetableDays());
        switch (dayNums.size()){
            case 1:
                return R.layout.widget_weekly_timetable_1;
            case 2:
                return R.layout.widget_weekly_timetable_2;
            case 3:
                return R.layout.widget_weekly_timetable_3;
            case 4:
                return R.layout.widget_weekly_timetable_4;
            case 5:
                return R.layout.widget_weekly_timetable_5;
            case 6:
                return R.layout.widget_weekly_timetable_6;
            case 7:
                return R.layout.widget_weekly_timetable_7;
            // A count of zero, or anything above seven, falls back to the single-day layout.
            default:
                return R.layout.widget_weekly_timetable_1;
        }
    }
}
