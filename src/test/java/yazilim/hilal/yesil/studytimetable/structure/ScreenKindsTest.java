/*
 * Starts the main activity and checks its drawer and fragment container exist. It then shows the
 * weekday dialog and places a daily timetable widget through Robolectric's AppWidgetManager
 * shadow.
 */
package yazilim.hilal.yesil.studytimetable.structure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.widget.ListView;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.date.DialogWeekDay;
import yazilim.hilal.yesil.studytimetable.widget.widget_provider.DailyTimetableWidgetProvider;

/** A screen of each kind inflates its layout: an activity, a dialog and a widget's RemoteViews. */
@RunWith(RobolectricTestRunner.class)
public class ScreenKindsTest {
    @Test
    public void activityDialogAndWidgetInflateTheirLayouts() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        assertNotNull(main.findViewById(R.id.drawerLayout));
        assertNotNull(main.findViewById(R.id.fragment_container));

        new DialogWeekDay(main).selectWeekDay();
        // selectWeekDay shows the dialog without returning it, so it is fetched as the latest
        // dialog Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The weekday radio group must hold seven buttons, one per day.
        assertEquals(7, ((RadioGroup) dialog.findViewById(R.id.groupWeekDay)).getChildCount());

        AppWidgetManager widgets = AppWidgetManager.getInstance(main);
        // createWidget runs the provider with the given layout and returns the new widget id.
        // getViewFor then returns the view inflated from its RemoteViews.
        int id = shadowOf(widgets).createWidget(DailyTimetableWidgetProvider.class, R.layout.widget_daily);
        assertTrue(shadowOf(widgets).getViewFor(id).findViewById(R.id.words) instanceof ListView);
    }
}
