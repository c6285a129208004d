/*
 * Covers the timetable part of settings. The timetables list shows each timetable by name, and
 * tapping one opens its own settings screen, whose preference keys are prefixed "timetable_<id>_".
 * From there the session wizard opens at its third step for that timetable. The number-of-sessions
 * preference adds or removes stored sessions. The visible-days and first-day preferences change
 * which weekdays the weekly screens show and in what order. Timetable 0 is the default timetable
 * in the last two tests, and new timetables come with 12 sessions.
 */
package yazilim.hilal.yesil.studytimetable.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.InitActivity;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.fragment.intro.InitThree;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SessionsShown;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsTimetable;

@RunWith(RobolectricTestRunner.class)
public class SettingsTimetableTest {
    @Test
    public void listShowsEachTimetableAndOpensItsSettings() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        int work = TableClass.insertNewTimetable("Work", main.dbSqlite);
        String app = main.getString(R.string.app_name);
        // Each row is labelled with the app name, a colon and the timetable name, so both the
        // default and the newly inserted timetable must appear.
        List<String> rows = AppHost.texts(Screens.open(main, "timetables").getView());
        assertTrue(rows.toString(), rows.containsAll(List.of(app + ":Default", app + ":Work")));

        // The list's preference key is "timetable:" plus the timetable id. Tapping it replaces the
        // screen with a SettingsTimetable for that id.
        Screens.tap(main, "timetable:" + work);
        PreferenceFragmentCompat settings = (SettingsTimetable) AppHost.screen(main);
        assertTrue(settings.findPreference("timetable_" + work + "_timetable_days") != null);
        // A freshly inserted timetable already holds 12 sessions.
        assertEquals(12, SessionClass.getCountSession(work, main.dbSqlite));
    }

    @Test
    public void sessionWizardOpensAtStepThreeForThisTimetable() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        int work = TableClass.insertNewTimetable("Work", main.dbSqlite);
        Screens.open(main, "timetables", "timetable:" + work, "initSessions");
        // The wizard is started as a new activity. follow returns it so its launch flags can be
        // read.
        InitActivity wizard = (InitActivity) AppHost.follow(main);
        assertTrue(wizard.isComeFromSettings);
        assertEquals(work, wizard.timetableId);
        // Because the wizard came from settings, it skips its first steps and its first fragment
        // is InitThree.
        assertTrue(AppHost.fragments(wizard).get(0) instanceof InitThree);
    }

    @Test
    public void numberOfSessionsAddsAndRemovesSessionsInTheList() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        Screens.open(main, "timetables", "timetable:0", "timetable_0_number_of_sessions");
        // The list entries run up from 10, so entry 4 stores "14" and entry 0 (picked later) gives
        // 10.
        Screens.pick(4);
        assertEquals("14", PreferenceManager.getDefaultSharedPreferences(main).getString("timetable_0_number_of_sessions", null));
        SimpleDateFormat hm = new SimpleDateFormat("H:mm", Locale.US);
        SessionClass last = SessionClass.selectSession(0, 14, main.dbSqlite);
        // Sessions added at the end keep a 55-minute spacing. With session 2 at 8:55, as
        // SessionsTest asserts, session 14 starts at 8:55 + 12 × 55 min = 19:55 and ends 45
        // minutes later, at 20:40.
        assertEquals("19:55-20:40", hm.format(last.startTime) + "-" + hm.format(last.finishTime));

        Screens.tap(main, "prefSessions");
        RecyclerView list = AppHost.screen(main).getView().findViewById(R.id.recyclerViewSessionsShown);
        assertTrue(AppHost.screen(main) instanceof SessionsShown);
        // The sessions list shows one row per stored session, so it follows the preference
        // straight away.
        assertEquals(14, list.getAdapter().getItemCount());

        main.onBackPressed();
        Screens.tap(main, "timetable_0_number_of_sessions");
        Screens.pick(0);
        // Picking a smaller count deletes the extra sessions from the database, not only from the
        // list.
        assertEquals(10, SessionClass.getCountSession(0, main.dbSqlite));
    }

    @Test
    public void visibleDaysAndFirstDayShapeTheWeeklyScreens() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        Screens.open(main, "timetables", "timetable:0", "timetable_0_timetable_days");
        // Toggles day entries 4 and 5; the stored set below shows that value "5" is now off and
        // "6" is on.
        Screens.pick(4, 5);
        Screens.tap(main, "timetable_0_timetable_start_day");
        // Start-day entry 2 makes Wednesday the first column.
        Screens.pick(2);
        assertEquals(Set.of("1", "2", "3", "4", "6"), PreferenceManager.getDefaultSharedPreferences(main).getStringSet("timetable_0_timetable_days", null));

        // The day names from the resource array are used to filter the screen's texts down to
        // headers only.
        List<String> names = List.of(main.getResources().getStringArray(R.array.timetable_days_entries));
        for (int row : new int[]{5, 6}) {
            // Drawer rows 5 and 6 are both weekly screens. retainAll keeps the text order, so the
            // list shows the column order, starting Wednesday, wrapping to Monday and skipping
            // Friday.
            List<String> shown = new ArrayList<>(AppHost.texts(AppHost.drawer(main, row).getView()));
            shown.retainAll(names);
            assertEquals(List.of("Wednesday", "Thursday", "Saturday", "Monday", "Tuesday"), shown);
        }
    }
}
