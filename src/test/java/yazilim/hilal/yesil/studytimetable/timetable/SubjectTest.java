/*
 * Drives the subject form end to end under Robolectric. The first test reaches it from the daily
 * timetable's empty view and saves a subject with both colours, then updates it. It then reopens
 * the subject from the pick-subject dialog's row menu and deletes it, checking the lesson and
 * teacher tables after each step. The second test reaches the form from the toolbar's add icon and
 * checks that blank names are refused. Each Ui.click also runs the main looper, so the next screen
 * can be read at once.
 */
package yazilim.hilal.yesil.studytimetable.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;
import yazilim.hilal.yesil.studytimetable.fragment.AddSubject;

@RunWith(RobolectricTestRunner.class)
public class SubjectTest {
    /**
     * Ui.aroundNoon shifts the default time zone so local time is about noon during each test, and
     * restores the old zone afterwards.
     */
    @Rule
    public final TestRule noon = Ui.aroundNoon();

    /**
     * Sets the text directly, with no click or looper run, so it only fills the form for the next
     * button press.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void subjectIsAddedEditedAndDeletedWithItsTeacher() throws Exception {
        MainActivity app = Ui.start();
        // Daily timetable, its empty view opens the slot screen, whose subject dialog creates one.
        AppHost.drawer(app, 4);
        Ui.click(AppHost.screen(app).getView(), R.id.llEmpty);
        Ui.click(AppHost.screen(app).getView(), R.id.edtPickSubject);
        Ui.click(AppHost.dialogView(), R.id.llNewSubject);
        View form = AppHost.screen(app).getView();
        type(form, R.id.edtLessonName, "maths");
        type(form, R.id.edtPrefixLessonName, "mat");
        type(form, R.id.edtLessonTeacher, "ada lovelace");
        type(form, R.id.edtLessonNote, "bring a ruler");
        Ui.click(form, R.id.colorText);
        // Only the picker's presence under this tag is checked. The chosen colour is then handed
        // straight to onColorSelected, whose first argument 0 sets the text colour and 1 the
        // background, as the saved row below shows.
        assertNotNull(app.getFragmentManager().findFragmentByTag("color-picker-dialog"));
        app.onColorSelected(0, 0xFF112233);
        Ui.click(form, R.id.colorBackground);
        app.onColorSelected(1, 0xFF445566);
        Ui.click(form, R.id.btnAdd);

        // Index 0 is the new subject because the app starts with no subjects, as the second test's
        // empty check also shows.
        LessonClass saved = LessonClass.selectAllLessons(app.dbSqlite).get(0);
        // Name, short name and teacher get their first letter upper-cased with the rest kept, so
        // "ada lovelace" becomes "Ada lovelace". The note is stored as typed, and each colour is
        // stored as the decimal string of its signed int.
        assertEquals(List.of("Maths", "Mat", "Ada lovelace", "bring a ruler", String.valueOf(0xFF112233), String.valueOf(0xFF445566)),
                List.of(saved.lessonName, saved.lessonPrefixName, saved.lessonTeacher, saved.lessonNote,
                        saved.lessonTextColor, saved.lessonBackgroundColor));
        TeacherClass teacher = TeacherClass.selectAllTeachers(app.dbSqlite).get(0);
        assertEquals("Ada lovelace", teacher.teacherName);
        // The teacher row points at its subject through the lesson foreign id.
        assertEquals(saved.lessonId, teacher.teacherLessonFId);

        // The saved form turns into an editor of the new subject.
        type(form, R.id.edtLessonName, "algebra");
        type(form, R.id.edtLessonTeacher, "alan turing");
        // After the add, the same form's update button rewrites the stored rows, so index 0 of
        // both tables carries the new names, capitalised as on insert.
        Ui.click(form, R.id.btnUpdate);
        assertEquals("Algebra", LessonClass.selectAllLessons(app.dbSqlite).get(0).lessonName);
        assertEquals("Alan turing", TeacherClass.selectAllTeachers(app.dbSqlite).get(0).teacherName);

        // Back on the slot screen the pick-subject dialog lists it; its menu edits, the editor deletes.
        app.onBackPressed();
        // Lets the back navigation finish before the slot screen's view is read.
        AppHost.idle();
        Ui.click(AppHost.screen(app).getView(), R.id.edtPickSubject);
        RecyclerView subjects = AppHost.dialogView().findViewById(R.id.pickSubjectRecyclerView);
        assertTrue(AppHost.texts(subjects).contains("Algebra"));
        Ui.click(AppHost.row(subjects, 0), R.id.imgSettings);
        // The row's settings icon opens a popup; Robolectric's shadow application returns the
        // latest popup window, whose content is the menu list.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 0 is the edit entry; the idle after it lets the editor screen open.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        AppHost.idle();
        // The cast fails if the screen now shown is not AddSubject.
        form = ((AddSubject) AppHost.screen(app)).getView();
        // The editor is filled from the stored subject, so it shows the updated teacher.
        assertEquals("Alan turing", ((EditText) form.findViewById(R.id.edtLessonTeacher)).getText().toString());
        Ui.click(form, R.id.btnDelete);
        // Delete asks for confirmation first; the positive button is what removes the row.
        AppHost.press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(LessonClass.selectAllLessons(app.dbSqlite).isEmpty());
    }

    @Test
    public void subjectNeedsNameAndShortName() throws Exception {
        MainActivity app = Ui.start();
        // The toolbar's add icon is a second way into the slot screen, one that skips the daily
        // timetable.
        app.findViewById(R.id.icAdd).performClick();
        AppHost.idle();
        Ui.click(AppHost.screen(app).getView(), R.id.edtPickSubject);
        Ui.click(AppHost.dialogView(), R.id.llNewSubject);
        View form = AppHost.screen(app).getView();
        // A name of only spaces counts as empty, and the short name is left blank.
        type(form, R.id.edtLessonName, "  ");
        Ui.click(form, R.id.btnAdd);
        // Both field errors appear after one press, so the form checks each field before refusing.
        assertEquals(app.getString(R.string.errorLessonName), ((TextInputLayout) form.findViewById(R.id.tilLessonName)).getError());
        assertEquals(app.getString(R.string.errorLessonPrefix), ((TextInputLayout) form.findViewById(R.id.tilPrefixLessonName)).getError());
        // A failed validation inserts nothing.
        assertTrue(LessonClass.selectAllLessons(app.dbSqlite).isEmpty());
    }
}
