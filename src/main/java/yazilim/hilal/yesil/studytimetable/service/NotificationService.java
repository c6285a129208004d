/*
 * This IntentService turns an intent carrying title, msg and codeType extras into a posted
 * notification, on its worker thread. The codeType picks which user preference allows the
 * notification: "1" and "6" for lessons, "2" for exams, "3" for homework, "4" for notes and "5"
 * for tasks. Holiday mode turns notifications off. For codes "1" and "6", it also switches the
 * ringer to silent or normal when muting is on and audio permission is granted, whether or not a
 * notification is shown. onHandleIntent opens the database before createNotification reads it for
 * the holiday check.
 */
package yazilim.hilal.yesil.studytimetable.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.HolidayModeClass;

public class NotificationService extends IntentService {
    // setIntentRedelivery(true), onHandleIntent'e iletilecek bir mesajin her zaman en az bir kez teslim edileceğini ve mesaj isleminin başarısız olduğunda tekrar gönderileceğini belirtir.
    SharedPreferences preferences;

    /**
     * This field stays null until onHandleIntent assigns it, so createNotification depends on
     * being reached through onHandleIntent.
     */
    DBSqlite database;

    public NotificationService() {
        super("NotificationService");
        // Because of redelivery, an intent whose handling is cut short by the process dying is
        // delivered again when the service restarts.
        setIntentRedelivery(true);
    }

    /**
     * Each call reads the preferences again, so settings changed between alarms take effect on the
     * next one.
     */
    public void createNotification(String title, String msg, String codeType) {
        // get user settings
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        //default values for status of sending notification
        Boolean isActive = false;
        Boolean sendNotification;

        // Each known code reads its own preference, which defaults to true when it is unset. Any
        // other code leaves isActive false, so nothing is posted.
        switch (codeType) {
            case "6":
                isActive = preferences.getBoolean("lessonSendNotification", true);
                break;
            case "1":
                isActive = preferences.getBoolean("lessonSendNotification", true);
                break;
            case "2":
                isActive = preferences.getBoolean("examSendNotification", true);
                break;
            case "3":
                isActive = preferences.getBoolean("hwSendNotification", true);
                break;
            case "4":
                isActive = preferences.getBoolean("noteSendNotification", true);
                break;
            case "5":
                isActive = preferences.getBoolean("taskSendNotification", true);
                break;
            default:isActive = false;
        }

        // If holiday mode is on, never send notification to device
        if (HolidayModeClass.isOnHolidayMode(database))
            isActive = false;
        // sendNotification decides only whether a notification is posted. The ringer change below
        // does not depend on it.
        sendNotification = isActive;

        // Mute the device if user's mute setting is true and he or she give the required
        // permission to the app
        if(preferences.getBoolean("keyShouldMute", true)){
            // ShouldMute, check permission and manage it
            if (DataManager.isAudioPermissionGranted(this, false)) {
                // The ringer is changed even when lesson notifications are off or holiday mode is
                // on. This is because this block checks only keyShouldMute and the permission.
                if (codeType.equals("1")) {
                    AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                }else if (codeType.equals("6")) {
                    AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                }
            }
        }


        if (sendNotification) {
            //open all class of lessons or exams etc...
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The action carries the codeType. Intents with different actions are not equal, so
            // with request code 0 each code type still gets its own PendingIntent, and
            // FLAG_UPDATE_CURRENT refreshes its extras.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setAction(codeType);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The channel id "Timetable" must match the one created in initChannels, or the
            // notification is not shown on API 26 and later.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Timetable")
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.timetable_notification)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            if (preferences.getBoolean("notificationSound", true)) {
                notificationBuilder.setSound(soundUri);
            } else {
                // From API 26 the channel's sound plays whatever the builder says; only a silent
                // notification keeps quiet.
                notificationBuilder.setNotificationSilent();
            }
            // vibrate
            if (preferences.getBoolean("notificationVibration", true)) {
                // This vibrates the device directly for 2000 ms, separately from the
                // notification's own settings.
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(2000);
            }

            // The channel is created before notify, so it exists on API 26 and later. Creating a
            // channel that already exists does not change its importance.
            initChannels(getApplicationContext());
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // The notification id is the codeType as a number; for example, "3" gives id 3. A new
            // notification of the same type replaces one of that type that is still showing.
            notificationManager.notify(Integer.parseInt(codeType), notificationBuilder.build());
        }
    }

    public void initChannels(Context context) {
        // Notification channels exist only from API 26, so older versions skip them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        // On API 26 and later, the channel's importance is what applies, so the builder's
        // PRIORITY_HIGH matters only on older versions.
        NotificationChannel channel = new NotificationChannel("Timetable","Timetable", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Timetable App's Notification");
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The database is opened for each intent before createNotification, which reads it through
        // HolidayModeClass.
        database = new DBSqlite(this);

        // An intent missing any of the three extras is ignored without posting anything.
        if (intent.hasExtra("title") && intent.hasExtra("msg") && intent.hasExtra("codeType")) {
            createNotification(  intent.getExtras().getString("title"),
                    intent.getExtras().getString("msg"),
                    intent.getExtras().getString("codeType"));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
