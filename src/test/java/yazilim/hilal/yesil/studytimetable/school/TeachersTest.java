/*
 * Robolectric tests for the teacher list, the teacher details screen and the teacher edit screen.
 * The graphics mode is set to NATIVE so Bitmap drawing, PNG encoding and pixel reads work on real
 * pixels. start() stores two subjects and a teacher row linked to each. stored() reads a teacher
 * back by name, photo() writes a non-square green PNG, loaded() waits for Picasso to fill an
 * ImageView, and assertRound() checks that the shown picture was cropped to a circle. start() must
 * run before the other helpers because it sets main and math.
 */
package yazilim.hilal.yesil.studytimetable.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.studytimetable.school.Screens.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.activity.TeacherActivity;
import yazilim.hilal.yesil.studytimetable.activity.TeacherEditActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.TeacherClass;

/**
 * Teachers (jobs.md item 33): Mrs Young teaches Mathematics, Mr Adams History; their rows are made
 * as AddSubject makes them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeachersTest {
    private MainActivity main;
    /**
     * The lesson id of Mathematics, used at the end of the editing test to check that the lesson's
     * teacher name follows the rename.
     */
    private int math;

    private void start() throws Exception {
        main = AppHost.startMain(AppTypeClass.Type.Student);
        // AppHost.subject returns the id of the new lesson, which becomes the teacher's
        // teacherLessonFId.
        math = AppHost.subject(main.dbSqlite, "Mathematics", "Mat", "Mrs Young", Color.BLUE);
        teacher("Mrs Young", math);
        teacher("Mr Adams", AppHost.subject(main.dbSqlite, "History", "His", "Mr Adams", Color.RED));
    }

    /**
     * Links the teacher to a lesson through teacherLessonFId. The test relies on this link when
     * the details screen shows the subject name.
     */
    private void teacher(String name, int lessonId) {
        TeacherClass t = new TeacherClass();
        t.teacherName = name;
        t.teacherLessonFId = lessonId;
        TeacherClass.insertIntoTeachers(t, main.dbSqlite);
    }

    /**
     * Scans every teacher for an exact, case-sensitive name match, then reloads that row by id
     * with selectTeacher. A name with no match fails the test with that name as the message.
     */
    private TeacherClass stored(String name) {
        for (TeacherClass t : TeacherClass.selectAllTeachers(main.dbSqlite)) {
            if (t.teacherName.equals(name)) {
                return TeacherClass.selectTeacher(t.teacherId, main.dbSqlite);
            }
        }
        throw new AssertionError(name);
    }

    /** A 120x80 green picture in the app's files. */
    private File photo() throws Exception {
        // The file name is fixed, so each call overwrites the same file.
        File file = new File(main.getFilesDir(), "teacher.png");
        // The 120x80 size is deliberately not square, so a square picture on screen proves the app
        // cropped it.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits for Picasso, which decodes on its own threads, to put a picture into the view. */
    private static Bitmap loaded(ImageView view) throws InterruptedException {
        // Polls at most 250 times, sleeping 20 ms and running 20 ms of looper time each round,
        // which gives Picasso about five seconds.
        for (int i = 0; i < 250 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idle(20);
        }
        Drawable drawable = view.getDrawable();
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Checks for a circular crop: the sides are equal, the centre keeps the source green, and the
     * top-left and bottom-right corners, which lie outside the circle, are fully transparent.
     */
    private static void assertRound(Bitmap photo) {
        assertEquals(photo.getWidth(), photo.getHeight());
        assertEquals(Color.GREEN, photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
        assertEquals(0, Color.alpha(photo.getPixel(0, 0)));
        assertEquals(0, Color.alpha(photo.getPixel(photo.getWidth() - 1, photo.getHeight() - 1)));
    }

    /**
     * Opens drawer row 13 on every call, so the list is rebuilt from the database after an edit.
     */
    private RecyclerView teachers() {
        Fragment screen = AppHost.drawer(main, 13);
        return screen.requireView().findViewById(R.id.recyclerViewTeachers);
    }

    @Test
    public void theListShowsRoundPhotosAndADetailsScreenThatMailsBrowsesAndMaps() throws Exception {
        start();
        TeacherClass adams = stored("Mr Adams");
        // Sets the contact details and the photo path directly in the database, so only the
        // screens' display and intents are under test.
        adams.teacherMail = "adams@school.example";
        adams.teacherWebsite = "https://school.example/adams";
        adams.teacherAdress = "12 Park Road";
        TeacherClass.updateTeacher(adams, main.dbSqlite);
        TeacherClass.updateTeacherPhoto(photo().getPath(), adams.teacherId, main.dbSqlite);

        RecyclerView list = teachers();
        // Both tests expect the rows in alphabetical order of name, so row 0 is Mr Adams here.
        assertEquals(List.of("Mr Adams", "Mrs Young"), AppHost.texts(list));
        assertRound(loaded(AppHost.row(list, 0).findViewById(R.id.imgTeacher)));

        tap(AppHost.row(list, 0));
        TeacherActivity details = (TeacherActivity) AppHost.follow(main);
        assertEquals("Mr Adams", details.binding.collapsingToolbar.getTitle().toString());
        // Only the first four texts are compared: subject, mail, address and website, in that
        // order.
        assertEquals(List.of("History", "adams@school.example", "12 Park Road", "https://school.example/adams"),
                AppHost.texts(details.binding.getRoot()).subList(0, 4));

        tap(details.binding.clMail);
        // The mail row starts a chooser. The SENDTO intent is inside its EXTRA_INTENT, with the
        // address as the first element of the EXTRA_EMAIL array.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("adams@school.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        tap(details.binding.clWebsite);
        assertEquals(Uri.parse("https://school.example/adams"), shadowOf(details).getNextStartedActivity().getData());
        tap(details.binding.clAddress);
        // The address row passes the address as the q query parameter of the started intent's data
        // URI.
        assertEquals("12 Park Road", shadowOf(details).getNextStartedActivity().getData().getQueryParameter("q"));
    }

    @Test
    public void editingATeacherStoresTheDetailsOfficeHoursAndPhoto() throws Exception {
        start();
        // Row 1 is Mrs Young, who sorts after Mr Adams.
        tap(AppHost.row(teachers(), 1));
        TeacherActivity details = (TeacherActivity) AppHost.follow(main);
        tap(details.binding.btnEdit);
        TeacherEditActivity edit = (TeacherEditActivity) AppHost.follow(details);
        // Opening the edit screen finishes the details screen, so the edit screen is the only one
        // left for this teacher.
        assertTrue(details.isFinishing());
        assertEquals("Mrs Young", edit.binding.edtName.getText().toString());

        // The name is typed as "dr Young", but it is looked up later as "Dr Young", so saving is
        // expected to capitalise the first letter.
        edit.binding.edtName.setText("dr Young");
        edit.binding.edtPhone.setText("0212 555 0102");
        edit.binding.edtMail.setText("young@school.example");
        edit.binding.edtAddress.setText("3 Hill Street");
        edit.binding.edtWebsite.setText("https://school.example/young");

        tap(edit.binding.edtOfficeHours);
        AlertDialog hours = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(hours.findViewById(R.id.llOfficeHour));
        // The day list opens in its own window, so it is found in the newest window instead of
        // inside the dialog. Position 1 gives "Tuesday" in the result.
        ListView days = AppHost.find(topWindow(), ListView.class);
        days.performItemClick(days.getChildAt(1), 1, 1);
        idle();
        tap(hours.findViewById(R.id.llAddTime));
        // The clock takes a time typed on a keyboard too: 0930 on its hour field, then Done.
        View clock = edit.getSupportFragmentManager().findFragmentByTag("timePickerDialogFragment").requireView();
        // The key-ups 0, 9, 3 and 0 on the hour field enter 09:30. The expected field text is then
        // the day and the time joined by a slash.
        for (int key : new int[]{KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_0}) {
            clock.findViewById(R.id.hours).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        tap(clock.findViewById(R.id.done_button));
        tap(hours.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Tuesday/09:30", edit.binding.edtOfficeHours.getText().toString());

        // Grants both storage permissions before the photo row is tapped, so the tap goes straight
        // to the picture picker.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(edit.binding.rlPhoto);
        File photo = photo();
        // Answers the picker the app started with an OK result whose data is the file URI of the
        // green PNG.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        idle();
        tap(edit.binding.btnUpdate);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());

        TeacherClass young = stored("Dr Young");
        assertEquals(List.of("0212 555 0102", "young@school.example", "3 Hill Street", "https://school.example/young",
                "Tuesday/09:30", photo.getPath()), List.of(young.teacherPhone, young.teacherMail, young.teacherAdress,
                young.teacherWebsite, young.teacherOfficeHours, young.teacherPhotoUri));
        // Renaming the teacher is expected to update the teacher name stored on the linked
        // Mathematics lesson too.
        assertEquals("Dr Young", LessonClass.selectTableLesson(math, main.dbSqlite).lessonTeacher);
        RecyclerView list = teachers();
        // After the rename, "Dr Young" sorts before "Mr Adams", so the edited teacher is row 0.
        assertEquals(List.of("Dr Young", "Mr Adams"), AppHost.texts(list));
        assertRound(loaded(AppHost.row(list, 0).findViewById(R.id.imgTeacher)));
    }

    @Test
    public void officeHoursNeedATimeAndABlankNameSavesNothing() throws Exception {
        start();
        tap(AppHost.row(teachers(), 1));
        TeacherActivity details = (TeacherActivity) AppHost.follow(main);
        tap(details.binding.btnEdit);
        TeacherEditActivity edit = (TeacherEditActivity) AppHost.follow(details);

        tap(edit.binding.edtOfficeHours);
        AlertDialog hours = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing OK with no time picked shows a toast and leaves the dialog open, which is why
        // Cancel is needed to close it.
        tap(hours.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Pick a time", ShadowToast.getTextOfLatestToast());
        assertTrue(hours.isShowing());
        tap(hours.getButton(AlertDialog.BUTTON_NEGATIVE));

        // A name made only of spaces should block the save. The phone number typed alongside it is
        // then expected to stay null in the stored row.
        edit.binding.edtName.setText("  ");
        edit.binding.edtPhone.setText("0212 555 0102");
        tap(edit.binding.btnUpdate);
        assertEquals(null, stored("Mrs Young").teacherPhone);
    }
}
