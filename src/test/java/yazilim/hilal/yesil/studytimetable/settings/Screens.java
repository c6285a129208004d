package yazilim.hilal.yesil.studytimetable.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import yazilim.hilal.yesil.studytimetable.AppHost;
import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.service.NotificationService;

/** What a user does on the settings screens: open them from the drawer, tap rows, pick in dialogs. */
final class Screens {
    private Screens() {
    }

    /** Taps the drawer's last row, "Settings", then the given rows on each screen in turn. */
    static Fragment open(MainActivity main, String... keys) {
        RecyclerView nav = main.findViewById(R.id.recyclerView);
        AppHost.drawer(main, nav.getAdapter().getItemCount() - 1);
        for (String key : keys) {
            tap(main, key);
        }
        return AppHost.screen(main);
    }

    /** Taps the row with this key on the shown preference screen. */
    static void tap(MainActivity main, String key) {
        ((PreferenceFragmentCompat) AppHost.screen(main)).findPreference(key).performClick();
        AppHost.idle();
    }

    /** Taps the items at these positions in the open list dialog, then OK if it is still open. */
    static void pick(int... positions) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int p : positions) {
            AppHost.choose(p);
        }
        if (dialog.isShowing()) {
            AppHost.press(DialogInterface.BUTTON_POSITIVE);
        }
    }

    /** The message of the newest dialog. */
    static String message() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * Schedules a notification of this kind as the app does, lets its alarm go off (the alarm's
     * intent runs NotificationService) and returns what was posted for it, or null.
     */
    static Notification alarm(Context context, String codeType) {
        new DataManager().setNotificationService(context, "lesson", 0, 0, 0, 8, 0, "Maths", "8:00", 99, codeType);
        Intent intent = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent saved = shadowOf(a.operation).getSavedIntent();
            if ("Maths".equals(saved.getStringExtra("title"))) {
                intent = saved;
            }
        }
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.cancelAll();
        Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        return shadowOf(notifications).getNotification(Integer.parseInt(codeType));
    }
}
