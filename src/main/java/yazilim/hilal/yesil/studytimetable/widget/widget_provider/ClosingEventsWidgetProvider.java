/*
 * Builds the closing-events widget for each updated widget id. The list view is fed by
 * ClosingEventsRemoteService, item clicks open MainActivity through one shared template, and the
 * list is then told to reload its data.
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
import yazilim.hilal.yesil.studytimetable.widget.service.ClosingEventsRemoteService;

public class ClosingEventsWidgetProvider extends AppWidgetProvider {
    public static String EXTRA_WORD = "yazilim.hilal.yesil.studytimetable.widget.widget_provider.WORD";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // WidgetService'i benzersiz URI'ye sahip niyeti ile kurun, böylece EXTRA'lar eşleşmez
            // RemoteViewsService'deki intent filtrelemeden (onGetViewFactory()) dolayı uzak görünüm fabrikası
            Intent intent = new Intent(context, ClosingEventsRemoteService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Extras take no part in Intent equality but data does, so storing the whole
            // serialized intent, widget id included, as its data URI keeps each widget's service
            // intent distinct.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_closing_events);
            widget.setRemoteAdapter(R.id.lv, intent);
            // yalnızca öğe tıklamaları bu işlemi açıklayabileceğinden, tahmini etkinliği aç
            Intent clickIntent = new Intent(context, MainActivity.class);
            // Concatenation appends the characters "12" rather than adding, so a clock of 1500 ms
            // gives action "150012"; the fresh action makes this PendingIntent differ from earlier
            // ones despite the fixed request code.
            clickIntent.setAction(Long.toString(System.currentTimeMillis())+12);
            PendingIntent clickPI = PendingIntent.getActivity(context, 12,
                    clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            widget.setPendingIntentTemplate(R.id.lv, clickPI);
            appWidgetManager.updateAppWidget(appWidgetId, widget);
            // Makes the list's factory refetch its rows after the new views are applied.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lv);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
