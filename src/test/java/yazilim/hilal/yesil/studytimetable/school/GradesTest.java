/*
 * Checks the grades screen of a student MainActivity under Robolectric. start() seeds Mathematics
 * and History grades, all of weight 100, and opens the screen from the drawer. Each subject row
 * shows its average and a ring drawn to that percent, and a tap on the row lists its grades.
 * Grades are added, edited and deleted through AddGrades, whose scale field leads to the grading
 * settings. stored() reads Mathematics' grades back from the table, so each step is checked on the
 * stored 0-100 values whatever scale the screen shows. Native graphics mode lets the ring be drawn
 * into a real bitmap and its pixels tested.
 */
package yazilim.hilal.yesil.studytimetable.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static yazilim.hilal.yesil.studytimetable.school.Screens.*;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.timqi.sectorprogressview.ColorfulRingProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.GradeClass;
import yazilim.hilal.yesil.studytimetable.fragment.AddGrades;
import yazilim.hilal.yesil.studytimetable.fragment.Grades;

/**
 * Grades (jobs.md items 28-29): Mathematics with a quiz of 80 and an oral exam of 60, History with
 * a project of 90, all of weight 100, stored on the app's 0-100 scale.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GradesTest {
    /**
     * math is kept for stored(); History's id is needed only while seeding.
     */
    private MainActivity main;
    private int math;

    private Fragment start() throws Exception {
        main = AppHost.startMain(AppTypeClass.Type.Student);
        math = AppHost.subject(main.dbSqlite, "Mathematics", "Mat", "", Color.BLUE);
        int history = AppHost.subject(main.dbSqlite, "History", "His", "", Color.RED);
        grade(math, "Quiz", 80);
        grade(math, "Oral exam", 60);
        grade(history, "Project", 90);
        return AppHost.drawer(main, 9);
    }

    /**
     * Every seeded grade has weight 100, so plain means give the first averages: Mathematics (80 +
     * 60) / 2 = 70, and History 90.
     */
    private void grade(int lessonId, String type, double point) {
        GradeClass g = new GradeClass();
        g.fId = lessonId;
        g.gradeType = type;
        g.gradePoint = point;
        g.gradeWeight = 100;
        GradeClass.insertIntoTableGrade(g, main.dbSqlite);
    }

    private static RecyclerView list(Fragment grades) {
        return grades.requireView().findViewById(R.id.recylerviewGrades);
    }

    /**
     * Each grade becomes "type point weight". point is a double and weight prints without
     * decimals, e.g. "Quiz 80.0 100".
     */
    private List<String> stored() {
        return GradeClass.selectGradesByLessonId(math, main.dbSqlite).stream()
                .map(g -> g.gradeType + " " + g.gradePoint + " " + g.gradeWeight).collect(Collectors.toList());
    }

    /**
     * Sets the text at once, without key events.
     */
    private static void type(Fragment screen, int id, String text) {
        ((EditText) screen.requireView().findViewById(id)).setText(text);
    }

    private Fragment back() {
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        return AppHost.screen(main);
    }

    @Test
    public void eachSubjectShowsItsAverageAsARingAndExpandsToItsGrades() throws Exception {
        Fragment grades = start();
        assertTrue(grades instanceof Grades);
        RecyclerView list = list(grades);
        // Averages are shown with two decimals on the 0-100 scale.
        assertEquals(List.of("Mathematics", "70.00", "History", "90.00"), AppHost.texts(list));

        idle(1100); // the ring sweeps up to its percent in a second
        ColorfulRingProgressView ring = AppHost.row(list, 0).findViewById(R.id.chart);
        assertEquals(70, ring.getPercent(), 0);
        // The ring is drawn into an off-screen bitmap of its own size, so single pixels can be
        // read.
        Bitmap drawn = Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(drawn));
        // Samples are taken 4 dp in from the left and right edges, converted to pixels for the
        // current density, half way down, where the ring's stroke is expected.
        int edge = Math.round(4 * ring.getResources().getDisplayMetrics().density);
        int middle = ring.getHeight() / 2;
        assertEquals(Color.BLUE, drawn.getPixel(ring.getWidth() - edge, middle)); // 3 o'clock, 25% round: drawn
        assertNotEquals(Color.BLUE, drawn.getPixel(edge, middle));               // 9 o'clock, 75% round: not

        // Tapping a subject row lists its grades below it in stored order, and a second tap folds
        // them away.
        tap(AppHost.row(list, 0));
        assertEquals(List.of("Mathematics", "70.00", "Quiz", "80.00", "Oral exam", "60.00", "History", "90.00"),
                AppHost.texts(list));
        tap(AppHost.row(list, 0));
        assertEquals(List.of("Mathematics", "70.00", "History", "90.00"), AppHost.texts(list));
    }

    @Test
    public void aGradeIsAddedEditedAndDeletedOnTheScaleChosenInTheSettings() throws Exception {
        Fragment grades = start();
        tap(AppHost.row(list(grades), 0).findViewById(R.id.btnAdd));
        Fragment add = AppHost.screen(main);
        // A new grade starts at weight 100 on the 0 - 100 scale.
        assertEquals(List.of("Grade", "Mathematics", "100", "0 - 100", "Add"), texts(add));

        // The scale field leads to the grading scale settings: choose 0 - 4 there.
        tap(add.requireView().findViewById(R.id.edtPointSystem));
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) AppHost.screen(main);
        // Row 0 of the settings is the scale preference, and option 1 of its list is 0 - 4.
        tap(AppHost.row(settings.getListView(), 0));
        AppHost.choose(1);
        // Back on AddGrades, the scale field reads the new choice.
        add = back();
        assertEquals(List.of("Grade", "Mathematics", "100", "0 - 4", "Add"), texts(add));

        tap(add.requireView().findViewById(R.id.edtSelectType));
        // Option 3 of the type list is Homework, as stored() shows.
        AppHost.choose(3);
        type(add, R.id.edtPoint, "3.2");
        tap(add.requireView().findViewById(R.id.btnAdd));
        // 3.2 on the 0 - 4 scale is stored as 80.0 on 0 - 100, since 3.2 / 4 × 100 = 80.
        assertEquals(List.of("Quiz 80.0 100", "Oral exam 60.0 100", "Homework 80.0 100"), stored());

        grades = back();
        RecyclerView list = list(grades);
        tap(AppHost.row(list, 0));
        // Shown on 0 - 4: Mathematics averages (80 + 60 + 80) / 3 = 73.33, which shows as 2.93.
        // Quiz shows 3.20, Oral exam 2.40 and History 3.60.
        assertEquals(List.of("Mathematics", "2.93", "Quiz", "3.20", "Oral exam", "2.40", "Homework", "3.20", "History", "3.60"),
                AppHost.texts(list));
        idle(1100);
        // The ring shows the average as a percent whatever the scale: 2.93 of 4 is 73%.
        assertEquals(73, ((ColorfulRingProgressView) AppHost.row(list, 0).findViewById(R.id.chart)).getPercent(), 0);

        // After expanding, the rows are 0 Mathematics, 1 Quiz, 2 Oral exam, 3 Homework and 4
        // History.
        tap(AppHost.row(list, 2).findViewById(R.id.root)); // the oral exam
        Fragment edit = AppHost.screen(main);
        // The edit screen shows the point on the chosen scale, so 60 appears as 2.40.
        assertEquals(List.of("Grade", "Mathematics", "Oral exam", "2.40", "100", "0 - 4", "Update", "Delete"), texts(edit));
        type(edit, R.id.edtPoint, "3");
        type(edit, R.id.edtWeight, "50");
        tap(edit.requireView().findViewById(R.id.btnUpdate));
        // 3 on the 0 - 4 scale is stored as 75.0, with weight 50; the other grades are untouched.
        assertEquals(List.of("Quiz 80.0 100", "Oral exam 75.0 50", "Homework 80.0 100"), stored());

        list = list(back());
        // The list comes back folded, so Mathematics is expanded again before row 3, the homework,
        // can be reached.
        tap(AppHost.row(list, 0));
        tap(AppHost.row(list, 3).findViewById(R.id.root)); // the homework
        tap(AppHost.screen(main).requireView().findViewById(R.id.btnDelete));
        assertEquals(List.of("Quiz 80.0 100", "Oral exam 75.0 50"), stored());
        // The delete reports with the same success toast as a save.
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());

        list = list(back());
        tap(AppHost.row(list, 0));
        // The weighted average: (3.20 × 100 + 3.00 × 50) / 150.
        assertEquals(List.of("Mathematics", "3.13", "Quiz", "3.20", "Oral exam", "3.00", "History", "3.60"),
                AppHost.texts(list));
    }

    @Test
    public void pointsAndWeightsOutsideTheirRangesAreRefused() throws Exception {
        Fragment grades = start();
        tap(AppHost.row(list(grades), 0).findViewById(R.id.btnAdd));
        Fragment add = AppHost.screen(main);
        // The type is set as text here rather than chosen from its list.
        type(add, R.id.edtSelectType, "Quiz");
        // A lone dot is not a number and gets the same out-of-scale message as 100.5 does.
        type(add, R.id.edtPoint, ".");
        tap(add.requireView().findViewById(R.id.btnAdd));
        assertEquals("The grade is outside the grading scale", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edtPoint, "100.5");
        tap(add.requireView().findViewById(R.id.btnAdd));
        assertEquals("The grade is outside the grading scale", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edtPoint, "90");
        // With a valid point of 90, a weight of 101 is refused with its own message.
        type(add, R.id.edtWeight, "101");
        tap(add.requireView().findViewById(R.id.btnAdd));
        assertEquals("The weight must be between 0 and 100", ShadowToast.getTextOfLatestToast());
        // None of the three attempts stored a grade.
        assertEquals(List.of("Quiz 80.0 100", "Oral exam 60.0 100"), stored());
    }
}
