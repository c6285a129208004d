/*
 * Checks that the grade system chosen in settings changes how new grades are entered and how the
 * grades list shows them. The test seeds one grade of 80 on the 0–100 scale and opens the
 * add-grade screen. It switches the system to "0 - 4" through the settings screen and adds 3.5,
 * which must be stored back on the 100 scale. It then checks the averaged figure shown on the
 * 4-point scale. The tap helper idles the main looper after every click, so each assertion sees
 * the screen the click produced.
 */
package yazilim.hilal.yesil.studytimetable.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;

@RunWith(RobolectricTestRunner.class)
public class SettingsGradeSystemTest {
    @Test
    public void chosenSystemRescalesAddGradesAndTheGradesList() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        GradeClass grade = new GradeClass();
        grade.fId = AppHost.subject(main.dbSqlite, "Maths", "Mat", "", Color.BLACK);
        grade.gradeType = "Exam";
        grade.gradePoint = 80;
        grade.gradeWeight = 100;
        GradeClass.insertIntoTableGrade(grade, main.dbSqlite);

        // Drawer row 9 is the grades list; the seeded grade is shown with two decimals on the
        // default 0–100 system.
        assertTrue(AppHost.texts(AppHost.drawer(main, 9).getView()).contains("80.00"));
        tap(main, R.id.btnAdd);
        EditText system = main.findViewById(R.id.edtPointSystem);
        assertEquals("0 - 100", system.getText().toString());
        // Tapping the point-system field leads to the settings screen, where the "grade_system"
        // preference is opened and its entry 1 is picked.
        tap(main, R.id.edtPointSystem);
        Screens.tap(main, "grade_system");
        Screens.pick(1);
        // Going back pops the settings screen. Idling lets that pop finish before the field is
        // read again from the activity.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("0 - 4", ((EditText) main.findViewById(R.id.edtPointSystem)).getText().toString());

        tap(main, R.id.edtSelectType);
        // Entry 0 of the type picker is chosen, because the add button needs a type as well as a
        // point.
        Screens.pick(0);
        ((EditText) main.findViewById(R.id.edtPoint)).setText("3.5");
        tap(main, R.id.btnAdd);
        // 3.5 on the 0–4 scale is stored as 3.5 / 4 × 100 = 87.5. The test expects the new grade
        // at index 1, after the seeded one.
        assertEquals(87.5, GradeClass.selectGradesByLessonId(grade.fId, main.dbSqlite).get(1).gradePoint, 1e-9);
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Both grades have weight 100. Their average is (80 + 87.5) / 2 = 83.75 on the 100 scale,
        // which is 83.75 × 4 / 100 = 3.35 on the chosen 0–4 system.
        assertTrue(AppHost.texts(AppHost.screen(main).getView()).contains("3.35"));
    }

    /**
     * Clicks a view of the fragment now on screen. It then drains the main looper so click
     * handlers and fragment transactions run before the caller continues.
     */
    private static void tap(MainActivity main, int id) {
        AppHost.screen(main).getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
