/*
 * Robolectric tests for the general settings screen. The first checks that deleting all data only
 * clears the timetables of the current app mode and resets the active timetable. The second checks
 * that turning on muting asks for Do Not Disturb access and then silences lessons through
 * scheduled alarms. The third checks that showing guides again clears the four guide flags and
 * brings back the add-lesson guide.
 */
package yazilim.hilal.yesil.studytimetable.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.SessionClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;

@RunWith(RobolectricTestRunner.class)
public class SettingsGeneralTest {
    @Test
    public void deleteAllDataLeavesOnlyDefaultOfThisMode() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        DBSqlite db = main.dbSqlite;
        AppTypeClass type = AppTypeClass.selectAppType(db);
        // Switches to teacher mode before creating "Classes", so that timetable belongs to the
        // other mode. Student mode is restored before "Work" is created.
        type.type = AppTypeClass.Type.Teacher;
        AppTypeClass.insertOrUpdateAppType(type, db);
        int classes = TableClass.insertNewTimetable("Classes", db);
        type.type = AppTypeClass.Type.Student;
        AppTypeClass.insertOrUpdateAppType(type, db);
        int work = TableClass.insertNewTimetable("Work", db);
        // Gives "Work" sessions, so the test can check that deleting the data removes them.
        SessionClass.initSessionClass(work, main);

        Screens.open(main, "general", "data");
        AppHost.press(DialogInterface.BUTTON_POSITIVE);

        List<TableClass> left = TableClass.selectTimetables(db);
        assertEquals(1, left.size());
        assertEquals("Default", left.get(0).timetableName);
        // After the deletion, only "Default" is listed for student mode and active timetable id 0
        // is selected. "Classes" from teacher mode can still be read by id.
        assertEquals(0, TableClass.selectActiveTimetable(db).timetableId);
        assertEquals(0, SessionClass.getCountSession(work, db));
        assertEquals("Classes", TableClass.selectTimetable(classes, db).timetableName);
    }

    @Test
    public void muteAsksForDoNotDisturbAccessThenSilencesLessons() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        // Registers a settings activity that answers the notification policy access action, so the
        // app's permission intent resolves and is recorded as started.
        ComponentName dndScreen = new ComponentName("com.android.settings", "ZenAccessSettings");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(dndScreen);
        IntentFilter filter = new IntentFilter(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(dndScreen, filter);
        Screens.open(main, "general", "keyShouldMute");
        // The switch is stored as on even before the permission is granted.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("keyShouldMute", false));
        assertEquals(main.getString(R.string.dialog_request_permission_audio_msg), Screens.message());
        AppHost.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // Grants policy access, so the app is allowed to change the ringer mode when the alarms
        // fire.
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // As asserted here, an alarm of kind "1" sets the ringer to silent and one of kind "6"
        // sets it back to normal.
        Screens.alarm(main, "1");
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        Screens.alarm(main, "6");
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

        // Tapping the row again turns muting off, so a kind "1" alarm then leaves the ringer at
        // normal.
        Screens.tap(main, "keyShouldMute");
        Screens.alarm(main, "1");
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void showGuidesAgainBringsTheAddLessonGuideBack() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // Sets all four guide flags to true so the reset has something to clear. The keys are used
        // exactly as the app spells them.
        prefs.edit().putBoolean("guideAddProgram", true).putBoolean("guideAddSubject", true)
                .putBoolean("guidePointWeight", true).putBoolean("guideMainActivty", true).commit();
        Screens.open(main, "general", "keyShowGuide");
        for (String guide : new String[]{"guideAddProgram", "guideAddSubject", "guidePointWeight", "guideMainActivty"}) {
            assertFalse(guide, prefs.getBoolean(guide, true));
        }
        // With the add-program flag cleared, tapping the add icon should show a TapTargetView
        // guide in the activity's window.
        main.findViewById(R.id.icAdd).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(AppHost.find(main.getWindow().getDecorView(), TapTargetView.class));
    }
}
