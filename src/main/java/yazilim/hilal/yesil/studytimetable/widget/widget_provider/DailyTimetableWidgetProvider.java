/*
 * Builds the daily timetable widget for each updated widget id. The words list is fed by
 * DailyTimetableRemoteService, item clicks open MainActivity through a shared template, and the
 * list is then asked to reload.
 */
package yazilim.hilal.yesil.studytimetable.widget.widget_provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.widget.service.DailyTimetableRemoteService;

public class DailyTimetableWidgetProvider extends AppWidgetProvider {
    public static String EXTRA_WORD = "yazilim.hilal.yesil.studytimetable.widget.widget_provider.WORD";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // WidgetService'i benzersiz URI'ye sahip niyeti ile kurun, böylece EXTRA'lar eşleşmez
            // RemoteViewsService'deki intent filtrelemeden (onGetViewFactory()) dolayı, uzak görünüm fabrikası
            // şants eşleşmelerinden korumak adına(shenanigans matching)
            Intent intent = new Intent(context, DailyTimetableRemoteService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Intent equality ignores extras but compares data, so putting the serialized intent,
            // with its widget id, into the data URI gives every widget its own service intent and
            // therefore its own factory.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_daily);
            widget.setRemoteAdapter(R.id.words, intent);
            // ardından öğe başına açmak için PendingIntent şablonunu dinleyin, yalnızca öğe tıklamaları bu işlemi açıklayabileceğinden
            Intent clickIntent = new Intent(context, MainActivity.class);
            // The action is the millisecond clock with "10" appended as text, so 1500 becomes
            // "150010"; each update therefore yields a new PendingIntent even though request code
            // 10 stays the same.
            clickIntent.setAction(Long.toString(System.currentTimeMillis())+10);
            PendingIntent clickPI = PendingIntent.getActivity(context, 10,
                    clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            widget.setPendingIntentTemplate(R.id.words, clickPI);
            appWidgetManager.updateAppWidget(appWidgetId, widget);
            // Makes the remote factory reload its items so the list shows current data.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.words);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
