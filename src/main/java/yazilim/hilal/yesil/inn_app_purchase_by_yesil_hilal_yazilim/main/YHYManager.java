/*
 * Helper that restarts the host app and shows a long toast with centered text. restartApp
 * schedules the launcher activity for 6.5 seconds ahead, then ends the process after 3.5 seconds,
 * so the alarm fires once the old process is gone.
 */
package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

class YHYManager {
    protected static List<String> items = new ArrayList<>();

    protected void restartApp(Context context) {
        try {
            String PackageName = context.getPackageName();
            // Looks up the launcher activity's class name for this package, so the restart reopens
            // the app's own entry screen.
            String MainActivityName = context.getPackageManager().getLaunchIntentForPackage(PackageName).
                    getComponent().getClassName();

            Intent RestartIntent = new Intent(context, Class.forName(MainActivityName));
            // FLAG_CANCEL_CURRENT replaces any pending intent already registered with this request
            // code, so repeated calls leave one restart.
            PendingIntent restartIntent = PendingIntent.getActivity(context, 123456, RestartIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Uses RTC wall-clock time without wakeup: 6500 ms from now, 3000 ms after the exit
            // below.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 6500, restartIntent);

            // Handler() binds to the calling thread's looper, so this must run on a thread that
            // has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            }, 3500);
        } catch (ClassNotFoundException e) {
            showToast(context, "Your Application's Main Activity is not found");
            e.printStackTrace();
        }
    }


    protected void showToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        // getView can return null, and then the centering step is skipped.
        TextView v = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
        if (v != null) {
            v.setGravity(Gravity.CENTER);
        }
        toast.show();
    }
}
