/*
 * Checks that the notification settings switches decide what the app posts. The first test turns
 * off every kind of notification, each mapped to its preference key and the ids of the
 * notifications it owns. It checks that none of those notifications is posted, then turns one kind
 * back on and checks that it posts again. The second test checks that the sound and vibration
 * switches change the alert behaviour and the vibrator state of the lesson notification.
 */
package yazilim.hilal.yesil.studytimetable.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Vibrator;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;

@RunWith(RobolectricTestRunner.class)
public class SettingsNotificationTest {
    @Test
    public void eachKindSwitchedOffPostsNothingAndTheOthersStillPost() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        // Each row is a preference key followed by the notification ids it controls. Lessons own
        // two ids, "1" and "6", so later loops start from index 1 and may see more than one id per
        // row.
        String[][] kinds = {{"lessonSendNotification", "1", "6"}, {"examSendNotification", "2"},
                {"hwSendNotification", "3"}, {"noteSendNotification", "4"}, {"taskSendNotification", "5"}};
        Screens.open(main, "notification");
        for (String[] kind : kinds) {
            Screens.tap(main, kind[0]);
            // The default passed to getBoolean is true, so this only passes if the tap actually
            // wrote false.
            assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean(kind[0], true));
        }
        for (String[] kind : kinds) {
            for (int i = 1; i < kind.length; i++) {
                // The id is used as the assertion message, so a failure names the notification
                // that was still posted.
                assertNull(kind[i], Screens.alarm(main, kind[i]));
            }
        }
        // Tapping the switch a second time turns exam notifications back on. Notification "2" must
        // then be posted again.
        Screens.tap(main, "examSendNotification");
        assertNotNull(Screens.alarm(main, "2"));
    }

    @Test
    public void soundAndVibrationFollowTheirSwitches() throws Exception {
        MainActivity main = AppHost.startMain(AppTypeClass.Type.Student);
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        // With default settings the lesson notification uses GROUP_ALERT_ALL and starts the
        // vibrator.
        assertEquals(Notification.GROUP_ALERT_ALL, Screens.alarm(main, "1").getGroupAlertBehavior());
        assertTrue(shadowOf(vibrator).isVibrating());

        // Opens the notification screen and taps the sound and vibration switches, turning both
        // off.
        Screens.open(main, "notification", "notificationSound", "notificationVibration");
        // Cancelling clears the vibration left from the first notification. Without it,
        // isVibrating below would still report the earlier notification.
        vibrator.cancel();
        // With sound off, the same notification is built with GROUP_ALERT_SUMMARY instead of
        // GROUP_ALERT_ALL.
        assertEquals(Notification.GROUP_ALERT_SUMMARY, Screens.alarm(main, "1").getGroupAlertBehavior());
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
