/*
 * Buys pro before each test and runs the backup flow from the drawer. Export writes a JSON list of
 * BackUpTimetable either to the external backup folder or, after a sign-in result, to a drive
 * folder under the app's files directory, with the same content in both. Import lists the backup
 * files by name, copies the chosen one into the database as a new timetable, and asks whether to
 * make it active. withoutIds and strip compare the copy with the original while ignoring the ids
 * an import renumbers.
 */
package yazilim.hilal.yesil.studytimetable.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.studytimetable.backup.Screens.*;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;
import yazilim.hilal.yesil.studytimetable.fragment.ExternalFileViewer;

/** Export of all timetables and import of a backup file, from the drawer, with pro bought. */
@RunWith(RobolectricTestRunner.class)
public class ExportImportTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test starts MainActivity, so the backup rows act directly instead of
        // asking for a rewarded video as they do in ProGateTest.
        buyPro();
    }

    /**
     * Reads the whole file as UTF-8, so the two exports can be compared as strings.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void exportsAllTimetablesToPhoneStorageAndToDrive() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        fill(main.dbSqlite);
        // A second, empty timetable after the filled default one; the export lists them in that
        // order.
        TableClass.insertNewTimetable("Evening", main.dbSqlite);

        AppHost.drawer(main, EXPORT);
        // Option 1 writes to phone storage; option 0, used below, goes through the sign-in first.
        AppHost.choose(1);
        File[] files = backupFolder().listFiles();
        assertEquals(1, files.length);
        // The pattern allows two two-digit fields and a four-digit year, separated by underscores.
        assertTrue(files[0].getName(), files[0].getName().matches("Timetable_Backup_\\d\\d_\\d\\d_\\d{4}\\.json"));
        String json = read(files[0]);
        // The TypeToken keeps the element type, so Gson builds BackUpTimetable objects rather than
        // maps.
        List<BackUpTimetable> backup = new Gson().fromJson(json, new TypeToken<ArrayList<BackUpTimetable>>() {}.getType());
        assertEquals("Default", backup.get(0).tc.timetableName);
        assertEquals("Math", backup.get(0).lessonList.get(0).lec.lessonName);
        assertEquals("Evening", backup.get(1).tc.timetableName);

        AppHost.drawer(main, EXPORT);
        AppHost.choose(0);
        // Option 0 starts a sign-in activity for result, with request code 11 and the drive.file
        // scope as its first scope extra.
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(11, signIn.requestCode);
        assertEquals("https://www.googleapis.com/auth/drive.file", signIn.intent.getStringExtra("scope0"));
        // Feeds RESULT_OK back with the sign-in intent as data; idle() then runs the upload the
        // result starts.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        AppHost.idle();
        // The upload lands under the files directory in "drive/" plus the user.name property, and
        // must match the phone export exactly.
        File[] drive = new File(main.getFilesDir(), "drive/" + System.getProperty("user.name")).listFiles();
        assertEquals(1, drive.length);
        assertTrue(drive[0].getName(), drive[0].getName().matches("Timetable_Backup_\\d\\d_\\d\\d_\\d{4}\\.json"));
        assertEquals(json, read(drive[0]));
    }

    @Test
    public void importsABackupFileAndOffersToMakeItActive() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        fill(main.dbSqlite);
        backupFolder().mkdirs();
        // Written before the export, while Alpha below is written after it; an order by name
        // rather than by time therefore puts Alpha, Timetable_Backup_ and Zeta in that sequence.
        Files.write(new File(backupFolder(), "Zeta.json").toPath(), "[]".getBytes());
        AppHost.drawer(main, EXPORT);
        AppHost.choose(1);
        Files.write(new File(backupFolder(), "Alpha.json").toPath(), "[]".getBytes());

        ExternalFileViewer viewer = (ExternalFileViewer) AppHost.drawer(main, IMPORT);
        List<String> names = AppHost.texts(viewer.getView());
        assertEquals("Alpha.json", names.get(0));
        assertTrue(names.get(1).startsWith("Timetable_Backup_"));
        assertEquals("Zeta.json", names.get(2));

        RecyclerView list = AppHost.find(viewer.getView(), RecyclerView.class);
        // Child 1 is the real export; the other two files hold the empty list "[]".
        list.getChildAt(1).performClick();
        AppHost.idle();
        assertEquals(main.getString(R.string.import_db_toast_success), ShadowToast.getTextOfLatestToast());
        // The copy holds what the original holds, under its own ids.
        List<TableClass> timetables = TableClass.selectTimetables(main.dbSqlite);
        // The default timetable plus the imported copy, in that order.
        assertEquals(2, timetables.size());
        int copyId = timetables.get(1).timetableId;
        ExportDB export = new ExportDB(main);
        assertEquals(withoutIds(export.exportTimeTable(0)), withoutIds(export.exportTimeTable(copyId)));
        BackUpLesson copy = export.exportTimeTable(copyId).lessonList.get(0);
        // The copied absence points to the copied slot's new id, so the import remaps foreign keys
        // as well as primary ids.
        assertEquals(copy.lessonIntervalList.get(0).id, copy.absenceList.get(0).lessonIntervalFId);

        // One timetable imported: the app offers to make it the active one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.texts(AppHost.dialogView()).contains(main.getString(R.string.import_db_ask_timetable_change_msg)));
        AppHost.press(YES);
        // YES makes the copy the active timetable.
        assertEquals(copyId, TableClass.selectActiveTimetable(main.dbSqlite).timetableId);
    }

    /** The backup tree as JSON without the row ids, which an import renumbers. */
    private static JsonElement withoutIds(BackUpTimetable timetable) {
        // Serialises the same way as the export, so field names here match the keys in the backup
        // JSON.
        JsonElement json = new Gson().toJsonTree(timetable);
        strip(json);
        return json;
    }

    /**
     * Works in place and recurses into arrays and objects.
     */
    private static void strip(JsonElement json) {
        if (json.isJsonArray())
            json.getAsJsonArray().forEach(ExportImportTest::strip);
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            // Iterates over a copy because removing keys from the live entry set during the loop
            // would throw ConcurrentModificationException.
            for (Map.Entry<String, JsonElement> e : new ArrayList<>(object.entrySet())) {
                // The whole key must match: any key ending in "id" in any case, such as
                // timetableId or lessonIntervalFId, or exactly teacherTimetable, which holds a
                // timetable id.
                if (e.getKey().matches("(?i).*id|teacherTimetable"))
                    object.remove(e.getKey());
                else
                    strip(e.getValue());
            }
        }
    }
}
