/*
 * Drives each home-screen widget provider the way a launcher would. Each test seeds lessons or
 * events in the database and lets AppWidgetManager create the widget. rows() then takes the
 * adapter intent out of the provider's RemoteViews, builds the RemoteViewsService it names, and
 * inflates every row the factory serves into the widget's real collection view. texts() flattens
 * each row to its TextView strings, which the assertions compare. tapOpensMainActivity clicks one
 * laid-out row and checks the activity it starts, so it only works on rows that rows() has already
 * attached and laid out.
 */
package yazilim.hilal.yesil.studytimetable.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.studytimetable.background.DailySchedulingTest.at;
import static yazilim.hilal.yesil.studytimetable.background.DailySchedulingTest.lesson;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.ExamClass;
import yazilim.hilal.yesil.studytimetable.data.model.TaskClass;
import yazilim.hilal.yesil.studytimetable.widget.widget_provider.ClosingEventsWidgetProvider;
import yazilim.hilal.yesil.studytimetable.widget.widget_provider.DailyTimetableWidgetProvider;
import yazilim.hilal.yesil.studytimetable.widget.widget_provider.WeeklyTimetableWidgetProvider;

/** The home-screen widgets as a launcher hosts them: provider update, RemoteViewsService rows, a tap. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * The Robolectric application that the database, the widget manager and the started-activity
     * check all share.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * shadowOf(widgets) gives the shadow that creates widgets and returns their inflated host
     * views.
     */
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);

    @Test
    public void dailyWidgetShowsTodaysLessonsAndOpensTheApp() throws Exception {
        // Called before anything reads the clock, so the weekday seeded below and the header date
        // asserted later are both computed after it.
        DailySchedulingTest.awayFromMidnight();
        AppHost.startMain(AppTypeClass.Type.Student);
        DBSqlite db = new DBSqlite(app);
        // Weekday number as the lesson rows store it; today % 7 + 1 wraps to the next day, e.g. 3
        // gives 4 and 7 gives 1.
        int today = DataManager.calenderWeekDay();
        // Seeded out of time order, so the assertion also shows the rows are sorted by start time:
        // Chemistry at 08:00 comes before Physics at 10:00.
        lesson(db, "Physics", today, "10:00", "10:45");
        lesson(db, "Chemistry", today, "08:00", "08:45");
        // A lesson on the following day, which must not appear in today's list.
        lesson(db, "History", today % 7 + 1, "09:00", "09:45");

        List<View> rows = rows(DailyTimetableWidgetProvider.class, R.layout.widget_daily, R.id.words);
        // Row 0 is the date header in "EEEE dd-MM-yyyy" with the US locale. Each lesson row reads
        // start, end, prefix, teacher and place, in the depth-first order that collect() visits
        // them.
        assertEquals(List.of(List.of(new SimpleDateFormat("EEEE dd-MM-yyyy", Locale.US).format(new Date())),
                List.of("08:00", "08:45", "CHE", "Mrs Kaya", "Room 4"),
                List.of("10:00", "10:45", "PHY", "Mrs Kaya", "Room 4")), texts(rows));
        // Position 1 is the first lesson row; position 0 is the header.
        tapOpensMainActivity(rows, 1);
    }

    @Test
    public void weeklyWidgetHasAColumnPerVisibleDayAndOpensTheApp() throws Exception {
        // No clock adjustment here, because the weekdays are fixed numbers rather than derived
        // from today.
        AppHost.startMain(AppTypeClass.Type.Student);
        DBSqlite db = new DBSqlite(app);
        lesson(db, "Physics", 1, "08:00", "08:45");
        lesson(db, "Chemistry", 5, "09:00", "09:45");
        lesson(db, "History", 2, "09:00", "09:45");
        // Only days 1, 3 and 5 are visible, so the History lesson on day 2 must drop out. commit()
        // writes synchronously, so the provider sees the set when the widget is created.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putStringSet("timetable_0_timetable_days", Set.of("1", "3", "5")).commit();

        List<View> rows = rows(WeeklyTimetableWidgetProvider.class, R.layout.widget_weekly_timetable_5, R.id.widget_gridview);
        // A row's parent is the GridView only after rows() has set the adapter and laid it out;
        // the column count equals the three visible days.
        assertEquals(3, ((GridView) rows.get(0).getParent()).getNumColumns());
        // Three day headers, then cells row by row across the columns: Monday has Physics,
        // Wednesday is empty, and Friday has Chemistry. An empty list means that cell holds no
        // TextView at all, since collect() adds a string for every TextView, even a blank one.
        assertEquals(List.of(List.of("Monday"), List.of("Wednesday"), List.of("Friday"),
                List.of("08:00", "08:45", "PHY", "Mrs Kaya", "Room 4"), List.of(),
                List.of("09:00", "09:45", "CHE", "Mrs Kaya", "Room 4")), texts(rows));
        // Position 3 is the Monday lesson cell, the first cell after the three headers.
        tapOpensMainActivity(rows, 3);
    }

    @Test
    public void upcomingEventsWidgetGroupsTheNextDaysEventsAndOpensTheApp() throws Exception {
        DailySchedulingTest.awayFromMidnight();
        AppHost.startMain(AppTypeClass.Type.Student);
        DBSqlite db = new DBSqlite(app);
        // Captured once, so the seeded dates and the expected header below both start from the
        // same instant.
        Calendar now = Calendar.getInstance();
        ExamClass exam = new ExamClass();
        exam.examName = "Midterm";
        // An exam needs a lesson to belong to; lesson() returns the id used as its foreign key.
        exam.fId = lesson(db, "Physics", 1, "08:00", "08:45");
        // Keeps the first eleven characters of at()'s result and replaces the time with 09:30,
        // three days ahead.
        exam.examDate = at(now, 3, 0).substring(0, 11) + "09:30";
        ExamClass.insertIntoExam(exam, db);
        TaskClass task = new TaskClass();
        task.title = "Buy ink";
        // Subject and note are set to empty strings rather than left null.
        task.subject = "";
        task.note = "";
        task.date = at(now, 3, 0).substring(0, 11) + "17:00";
        TaskClass.insertIntoTask(task, db);
        // The same TaskClass object is inserted a second time with only its title and date
        // changed.
        task.title = "Too late";
        // Twenty days ahead; the assertion below expects no row for it.
        task.date = at(now, 20, 0);
        TaskClass.insertIntoTask(task, db);

        List<View> rows = rows(ClosingEventsWidgetProvider.class, R.layout.widget_closing_events, R.id.lv);
        // Cloned so that now stays unchanged; day is now plus three days, which gives the header
        // text and its "(in 3 days)" suffix.
        Calendar day = (Calendar) now.clone();
        day.add(Calendar.DATE, 3);
        // One group header, then the exam row and the task row, each showing name, kind and time.
        assertEquals(List.of(List.of(new SimpleDateFormat("dd MMMM,EEEE-yyyy", Locale.US).format(day.getTime()) + " (in 3 days)"),
                List.of("Midterm", "EXAM", "09:30"), List.of("Buy ink", "TASK", "17:00")), texts(rows));
        // Position 2 is the task row: 0 is the header and 1 is the exam.
        tapOpensMainActivity(rows, 2);
    }

    /**
     * Adds a widget of the provider (AppWidgetManager updates it), then fills its collection view
     * from the RemoteViewsService that the provider named, as a launcher does.
     */
    private List<View> rows(Class<? extends AppWidgetProvider> provider, int layout, int listId) throws Exception {
        // Instantiates the provider and runs its update, and the shadow keeps the RemoteViews the
        // provider set.
        int id = shadowOf(widgets).createWidget(provider, layout);
        // Reads the shadow's private map and the widget's last RemoteViews by reflection, so these
        // field names must match the Robolectric version in use.
        Map<Integer, Object> infos = ReflectionHelpers.getField(shadowOf(widgets), "widgetInfos");
        RemoteViews views = ReflectionHelpers.getField(infos.get(id), "lastRemoteViews");
        Intent intent = null;
        // Looks through the recorded actions for the one that setRemoteAdapter adds; if several
        // match, the last one wins. If none matches, intent stays null and the next line fails.
        for (Object action : (List<?>) ReflectionHelpers.getField(views, "mActions")) {
            if (action.getClass().getSimpleName().equals("SetRemoteViewsAdapterIntent")) {
                intent = ReflectionHelpers.getField(action, "mIntent");
            }
        }
        // The adapter intent's component names the service class; asSubclass throws if that class
        // is not a RemoteViewsService.
        Class<? extends RemoteViewsService> service = Class.forName(intent.getComponent().getClassName()).asSubclass(RemoteViewsService.class);
        // create() runs the service's onCreate before it is asked for a factory for the same
        // intent.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent);
        // onCreate comes first and then onDataSetChanged, before getCount and getViewAt are
        // called, which is the order a host follows.
        factory.onCreate();
        factory.onDataSetChanged();
        // The widget's inflated host view; listId picks the collection view that the rows are
        // attached to.
        AdapterView<android.widget.Adapter> list = shadowOf(widgets).getViewFor(id).findViewById(listId);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            RemoteViews row = factory.getViewAt(i);
            // RemoteViewsService's binder marks each row as a collection item before the host applies it.
            ReflectionHelpers.callInstanceMethod(row, "addFlags", ClassParameter.from(int.class,
                    (int) ReflectionHelpers.getStaticField(RemoteViews.class, "FLAG_WIDGET_IS_COLLECTION_CHILD")));
            // Inflates the row with the collection view as its parent, so the row gets that
            // parent's layout params.
            out.add(row.apply(app, list));
        }
        // An adapter that hands back the prebuilt rows and ignores convertView, so the AdapterView
        // shows exactly the views in out.
        list.setAdapter(new BaseAdapter() {
            public int getCount() { return out.size(); }
            public Object getItem(int i) { return out.get(i); }
            public long getItemId(int i) { return i; }
            public View getView(int i, View v, ViewGroup p) { return out.get(i); }
        });
        // A fixed 1080 by 4000 measure and layout make the AdapterView add the rows as children.
        // Without it, row.getParent() stays null and neither the column-count check nor the tap
        // can work.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return out;
    }

    /** Taps the row in its widget list: the provider's template PendingIntent must open MainActivity. */
    private void tapOpensMainActivity(List<View> rows, int position) {
        View row = rows.get(position);
        ((AdapterView<?>) row.getParent()).performItemClick(row, position, position);
        // getNextStartedActivity returns null when nothing was started, and the assertion then
        // fails with a NullPointerException.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * One string list per row, in the same order as rows.
     */
    private static List<List<String>> texts(List<View> rows) {
        List<List<String>> out = new ArrayList<>();
        for (View row : rows) {
            List<String> texts = new ArrayList<>();
            collect(row, texts);
            out.add(texts);
        }
        return out;
    }

    /**
     * Depth-first, in child order. A TextView, including subclasses such as Button, adds its text
     * and is not descended into; other leaf views add nothing.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
