/*
 * Taps every row of MainActivity's drawer in order and checks what each one opens, driven by an
 * array with one expectation per row. A Class entry means a resumed fragment of that type, an
 * Integer means a showing dialog with that string, and a String means the action of a started
 * intent; null skips the row. The student and teacher lists are built from a shared head and tail
 * around their own middle rows. A third test marks pro as bought, so rows 15 to 17 open their
 * screens instead of the rewarded-video dialog.
 */
package yazilim.hilal.yesil.studytimetable.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.ConnectToPlay;
import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.EntityPurchaseStatus;
import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.PurchaseDatabase;
import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.fragment.Absence;
import yazilim.hilal.yesil.studytimetable.fragment.Activity;
import yazilim.hilal.yesil.studytimetable.fragment.DailyTimeTable;
import yazilim.hilal.yesil.studytimetable.fragment.Exams;
import yazilim.hilal.yesil.studytimetable.fragment.ExternalFileViewer;
import yazilim.hilal.yesil.studytimetable.fragment.Grades;
import yazilim.hilal.yesil.studytimetable.fragment.Holiday;
import yazilim.hilal.yesil.studytimetable.fragment.Homeworks;
import yazilim.hilal.yesil.studytimetable.fragment.Notes;
import yazilim.hilal.yesil.studytimetable.fragment.Task;
import yazilim.hilal.yesil.studytimetable.fragment.Teachers;
import yazilim.hilal.yesil.studytimetable.fragment.UserRequest;
import yazilim.hilal.yesil.studytimetable.fragment.WeeklyClassTimetable;
import yazilim.hilal.yesil.studytimetable.fragment.WeeklyTimeTable;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsFragment;

/**
 * Every drawer row of MainActivity opens its screen (a fragment in fragment_container), its dialog
 * (found by a text it shows) or its outside app (the action of the intent started, or of the
 * intent a chooser offers).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerRowsTest {
    /**
     * These are rows 0 to 8, the same for both app types.
     */
    private static final Object[] COMMON_HEAD = {R.string.nav_school_website, R.string.settings_timetables,
            UserRequest.class, Activity.class, DailyTimeTable.class, WeeklyClassTimetable.class,
            WeeklyTimeTable.class, Task.class, Exams.class};
    /** Not pro: export, import and the spreadsheet offer a rewarded video. */
    private static final Object[] COMMON_TAIL = {R.string.dialog_rewarded_video_none,
            R.string.dialog_rewarded_video_none, R.string.dialog_rewarded_video_none,
            Intent.ACTION_SENDTO, Intent.ACTION_VIEW, SettingsFragment.class};

    @Test
    public void studentRowsOpenTheirThings() throws Exception {
        // 9 + 6 + 6 gives 21 rows for a student.
        tapAll(AppHost.startMain(AppTypeClass.Type.Student), concat(COMMON_HEAD,
                new Object[]{Grades.class, Homeworks.class, Notes.class, Absence.class, Teachers.class,
                        Holiday.class}, COMMON_TAIL));
    }

    @Test
    public void teacherRowsOpenTheirThings() throws Exception {
        // 9 + 4 + 6 gives 19 rows for a teacher, with no Grades or Teachers row.
        tapAll(AppHost.startMain(AppTypeClass.Type.Teacher), concat(COMMON_HEAD,
                new Object[]{Homeworks.class, Notes.class, Absence.class, Holiday.class}, COMMON_TAIL));
    }

    @Test
    public void withProBoughtThePaidRowsOpenAtOnce() throws Exception {
        EntityPurchaseStatus pro = new EntityPurchaseStatus();
        pro.setProductName(DataManager.sku);
        pro.setBought(true);
        // Writes a bought pro row into the purchase database before MainActivity is started.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), PurchaseDatabase.class, "purchase_status")
                .allowMainThreadQueries().build().daoPurchaseStatus().insert(pro);
        // Has 21 entries to match the student drawer's row count. All entries except rows 15 to
        // 17, the tail's three paid rows, stay null and are skipped.
        Object[] expected = new Object[21];
        expected[15] = R.string.export_dialog_selection_title;
        expected[16] = ExternalFileViewer.class;
        expected[17] = Intent.ACTION_SEND;
        tapAll(AppHost.startMain(AppTypeClass.Type.Student), expected);
    }

    private static void tapAll(MainActivity main, Object[] expected) {
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        // The expectation array must match the row count, so adding or removing a drawer row fails
        // here first.
        assertEquals(expected.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            if (expected[i] == null) {
                continue;
            }
            // Clears the recorded dialogs so that getLatestDialog can only return a dialog opened
            // by this row.
            ShadowDialog.reset();
            Fragment shown = AppHost.drawer(main, i);
            Object want = expected[i];
            String at = "row " + i;
            if (want instanceof Class) {
                assertEquals(at, want, shown.getClass());
                assertTrue(at, shown.isResumed());
            } else if (want instanceof Integer) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(at, dialog != null && dialog.isShowing());
                // The dialog counts as the right one when its view tree shows the expected string.
                assertTrue(at, AppHost.texts(dialog.getWindow().getDecorView()).contains(main.getString((Integer) want)));
                // The dialog is dismissed so the next row is tapped with no dialog over the
                // drawer.
                dialog.dismiss();
            } else {
                Intent sent = shadowOf(main).getNextStartedActivity();
                // A chooser wraps the real intent in EXTRA_INTENT, so the action checked is the
                // wrapped one.
                if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
                    sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
                }
                assertEquals(at, want, sent.getAction());
            }
            // Fragment and dialog rows must not have started any activity. For intent rows,
            // getNextStartedActivity has already taken the started one, so this check is skipped.
            if (!(want instanceof String)) {
                assertNull(at, shadowOf(main).getNextStartedActivity());
            }
        }
    }

    /**
     * Flattens the parts in order into one array; for example, parts of 9, 4 and 6 entries give
     * 19.
     */
    private static Object[] concat(Object[]... parts) {
        return java.util.Arrays.stream(parts).flatMap(java.util.Arrays::stream).toArray();
    }
}
