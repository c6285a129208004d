/*
 * This is the started service used below API 26. It runs DailyInit directly in onStartCommand, and
 * binding is not supported.
 */
package yazilim.hilal.yesil.studytimetable.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class DailyService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs on the main thread, so the whole DailyInit database and scheduling
        // pass runs there too.
        new DailyInit(getApplicationContext());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
