/*
 * Drives the drawer's per-timetable back-up option end to end under Robolectric and checks the
 * files it writes. setUp fills the Default timetable, adds an empty "Evening" timetable, opens the
 * timetables dialog and taps the back-up icon of its first row, which leaves the destination
 * choice open for each test. One test writes to phone storage and imports the file back through
 * the import screen. The other sends it to Drive, first cancelling and then accepting sign-in, and
 * parses the uploaded JSON with Gson.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.studytimetable.backup.Screens.*;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.LessonClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;

/**
 * Backing up one timetable from the back-up icon of the drawer's timetable dialog. The Default
 * timetable holds the data; a second, empty one is the active timetable.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableBackupTest {
    /**
     * Started in setUp; every test acts on this activity and reads its dbSqlite.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppHost.startMain(AppTypeClass.Type.Student);
        // The data goes in before "Evening" exists, so it lands in Default, the timetable that the
        // first row of the dialog stands for.
        fill(main.dbSqlite);
        TableClass.insertNewTimetable("Evening", main.dbSqlite);
        AppHost.drawer(main, TIMETABLES);
        RecyclerView timetables = AppHost.find(AppHost.dialogView(), RecyclerView.class);
        // Row 0 of the dialog's list is the Default timetable, and its llBackUp view starts the
        // backup.
        timetables.getChildAt(0).findViewById(R.id.llBackUp).performClick();
        // Idles so that the destination choice raised by the click is on screen before a test
        // picks from it.
        AppHost.idle();
    }

    @Test
    public void backsUpToPhoneStorageAndTheFileImportsBack() throws Exception {
        // Option 1 is phone storage. Afterwards the backup folder must hold exactly one file,
        // named with a two-digit, a two-digit and a four-digit number group.
        AppHost.choose(1);
        File[] files = backupFolder().listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("Timetable_Backup_Table_\\d\\d_\\d\\d_\\d{4}\\.json"));

        // Read back through the import screen: a single timetable, not a list.
        buyPro();
        // The import screen is only opened after buyPro, and tapping the first row of its list
        // imports the file.
        AppHost.drawer(main, IMPORT);
        AppHost.find(main.findViewById(R.id.fragment_container), RecyclerView.class).getChildAt(0).performClick();
        AppHost.idle();
        List<TableClass> all = TableClass.selectTimetables(main.dbSqlite);
        // Default, Evening and the imported copy make three. The copy keeps the name Default and
        // sits third in the list.
        assertEquals(3, all.size());
        assertEquals("Default", all.get(2).timetableName);
        // Lessons are read from the active timetable, so the copy is made active before the test
        // checks that its first lesson is Math.
        TableClass.changeActiveTimetable(all.get(2).timetableId, main.dbSqlite);
        assertEquals("Math", LessonClass.selectAllLessons(main.dbSqlite).get(0).lessonName);
    }

    @Test
    public void backsUpToDriveAfterSigningIn() throws Exception {
        // This is where the test expects the Drive upload to land: a folder per account under
        // files/drive, named after the user.name property.
        File account = new File(main.getFilesDir(), "drive/" + System.getProperty("user.name"));
        AppHost.choose(0);
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        // 11 is the request code that the sign-in activity is started with.
        assertEquals(11, signIn.requestCode);
        // A cancelled sign-in must not create the account folder.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        AppHost.idle();
        assertFalse(account.exists());

        // Choosing Drive again starts a fresh sign-in, and RESULT_OK lets the upload go on.
        AppHost.choose(0);
        signIn = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        AppHost.idle();
        // Before the upload, a dialog names the file to be written, and YES confirms it.
        assertTrue(AppHost.texts(AppHost.dialogView()).toString().contains("Timetable_Backup_Table_"));
        AppHost.press(YES);
        File[] files = account.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("Timetable_Backup_Table_\\d\\d_\\d\\d_\\d{4}\\.json"));
        // The uploaded file is a BackUpTimetable in JSON. The timetable sits under tc, and each
        // lesson sits under lessonList with its lec and its homework in hwList.
        BackUpTimetable backup = new Gson().fromJson(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8), BackUpTimetable.class);
        assertEquals("Default", backup.tc.timetableName);
        assertEquals("Math", backup.lessonList.get(0).lec.lessonName);
        assertEquals("Exercises", backup.lessonList.get(0).hwList.get(0).hw.title);
    }
}
