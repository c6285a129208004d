/*
 * Checks timetable management from the drawer's timetable row. A new timetable is created through
 * the row's plus icon, while renaming, switching and deleting go through the list dialog that a
 * tap on the row opens. The second test seeds the default timetable with a subject and its
 * homework, and a second timetable with a slot, straight through the model classes. It then checks
 * the database, toolbar title, drawer text and screens after each dialog action. Name prompts are
 * answered through name(), which fills the field and presses the positive button.
 */
package yazilim.hilal.yesil.studytimetable.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.HomeworkClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.fragment.Activity;

@RunWith(RobolectricTestRunner.class)
public class TimetablesTest {
    @Rule
    public final TestRule noon = Ui.aroundNoon();

    /** The toolbar title and the drawer's timetable row. */
    private static List<String> shownName(MainActivity app) {
        // The drawer row shows the name behind a "Study Timetable:" prefix, as the assertions
        // below expect.
        return List.of(((TextView) app.findViewById(R.id.txtTitleTimetable)).getText().toString(),
                ((TextView) AppHost.drawerRow(app, 1).findViewById(R.id.txtNav)).getText().toString());
    }

    /**
     * Serves both the new-timetable and the rename dialog, which share the edtNewTimetable field.
     */
    private static void name(String name) {
        ((EditText) AppHost.dialogView().findViewById(R.id.edtNewTimetable)).setText(name);
        AppHost.press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void newTimetableIsCreatedWithSessionsAndBecomesActive() throws Exception {
        MainActivity app = Ui.start();
        Ui.click(AppHost.drawerRow(app, 1), R.id.imgNav);
        name("  ");
        // A name of only spaces is refused with a toast and creates nothing, as the count of 2
        // below confirms.
        assertEquals(app.getString(R.string.dialog_new_timetable_name_empty), ShadowToast.getTextOfLatestToast());
        // The dialog is opened again for the valid name.
        Ui.click(AppHost.drawerRow(app, 1), R.id.imgNav);
        name("term two");

        TableClass active = TableClass.selectActiveTimetable(app.dbSqlite);
        // The new timetable becomes the active one, with its first letter upper-cased.
        assertEquals("Term two", active.timetableName);
        // Two rows: the starting default timetable and the new one.
        assertEquals(2, TableClass.selectTimetables(app.dbSqlite).size());
        // Twelve session rows are stored together with the new timetable.
        assertEquals(12, SessionClass.getCountSession(active.timetableId, app.dbSqlite));
        assertEquals(List.of("Term two", "Study Timetable:Term two"), shownName(app));
        // After the switch, the app shows the screen of its fragment class named Activity.
        assertTrue(AppHost.screen(app) instanceof Activity);
    }

    @Test
    public void timetablesAreRenamedSwitchedAndDeletedWithTheirData() throws Exception {
        MainActivity app = Ui.start();
        int maths = AppHost.subject(app.dbSqlite, "Maths", "Mat", "", Color.BLACK);
        for (String title : List.of("Essay", "Lab report")) {
            HomeworkClass homework = new HomeworkClass();
            homework.title = title;
            // LocalDate's ISO text plus a time, so each homework is due two days ahead at 10:00.
            homework.date = LocalDate.now().plusDays(2) + " 10:00";
            homework.fId = maths;
            HomeworkClass.insertIntoHomework(homework, app.dbSqlite);
        }
        // insertNewTimetable returns the new id, which is compared after the switch below.
        int spring = TableClass.insertNewTimetable("Spring", app.dbSqlite);
        // The Biology slot falls on today's weekday, so the daily screen lists it. It shows up
        // only once Spring is active, so it belongs to Spring.
        Ui.slot(app.dbSqlite, AppHost.subject(app.dbSqlite, "Biology", "Bio", "", Color.BLACK), LocalDate.now().getDayOfWeek().getValue(), "08:00", "08:45", "");
        // Id 0 is the default timetable, which row 0 shows below; making it active again puts
        // Maths and its homework on the starting screens.
        TableClass.changeActiveTimetable(0, app.dbSqlite);

        // Rename the active one.
        AppHost.drawerRow(app, 1).performClick();
        RecyclerView tables = AppHost.find(AppHost.dialogView(), RecyclerView.class);
        // Row 0 is the active default timetable, which the edit below renames.
        assertEquals("Default", AppHost.texts(AppHost.row(tables, 0)).get(0));
        Ui.click(AppHost.row(tables, 0), R.id.llEdit);
        name("autumn");
        assertEquals("Autumn", TableClass.selectActiveTimetable(app.dbSqlite).timetableName);
        assertEquals(List.of("Autumn", "Study Timetable:Autumn"), shownName(app));

        // Switch: the other timetable's lessons are on the screens.
        AppHost.drawerRow(app, 1).performClick();
        // Row 1 is Spring; tapping it makes Spring active.
        AppHost.row(AppHost.find(AppHost.dialogView(), RecyclerView.class), 1).performClick();
        AppHost.idle();
        assertEquals(spring, TableClass.selectActiveTimetable(app.dbSqlite).timetableId);
        assertEquals(List.of("Spring", "Study Timetable:Spring"), shownName(app));
        assertTrue(AppHost.screen(app) instanceof Activity);
        // The daily screen lists Biology by its short name.
        AppHost.drawer(app, 4);
        assertTrue(AppHost.texts(AppHost.screen(app).getView()).contains("Bio"));

        // The active one can't be deleted; the other goes with its subjects and homework.
        AppHost.drawerRow(app, 1).performClick();
        tables = AppHost.find(AppHost.dialogView(), RecyclerView.class);
        // Spring is now active, so deleting it only shows a warning; the positive button closes
        // the warning and Spring stays, as row 0 shows below.
        Ui.click(AppHost.row(tables, 1), R.id.llDelete);
        assertTrue(AppHost.texts(AppHost.dialogView()).contains(app.getString(R.string.adapter_select_timetable_dialog_warning_msg_active_state)));
        AppHost.press(DialogInterface.BUTTON_POSITIVE);
        // Row 0, Autumn, is deleted after confirmation, which moves Spring up to row 0.
        Ui.click(AppHost.row(tables, 0), R.id.llDelete);
        AppHost.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Spring", AppHost.texts(AppHost.row(tables, 0)).get(0));
        assertEquals(1, tables.getAdapter().getItemCount());
        assertEquals(1, TableClass.selectTimetables(app.dbSqlite).size());
        AppHost.drawer(app, 3);
        // The events list on drawer item 3 is empty: both homework rows went with the Maths
        // subject of the deleted timetable.
        assertEquals(0, AppHost.screen(app).getView().<RecyclerView>findViewById(R.id.recylerViewEvents).getAdapter().getItemCount());
        // Id 0, the deleted default, is made active again so the lesson query reads it. The query
        // comes back empty even though Spring still holds Biology, so Maths was deleted, not just
        // hidden.
        TableClass.changeActiveTimetable(0, app.dbSqlite);
        assertTrue(LessonClass.selectAllLessons(app.dbSqlite).isEmpty());
    }
}
