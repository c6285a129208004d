/*
 * Sets up process-wide state at app start: initializes MobileAds with the R.string.app value,
 * keeps the application context in a static field, and adds DataManager.sku to skuList.
 */
package yazilim.hilal.yesil.studytimetable.application;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DataManager;

public class StudyTimeTableApp extends MultiDexApplication {
    private static Context context;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return StudyTimeTableApp.context;
    }

    public static List<String> skuList = new ArrayList<>();

    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, getString(R.string.app));
        StudyTimeTableApp.context = getApplicationContext();
        skuList.add(DataManager.sku);
    }
}
