/*
 * Entry screen that picks where the app starts. When it is launched with a "timetable" extra, it
 * shows InitThree and records that it came from settings and which timetable was passed. Otherwise
 * it reads the stored app type. If none is stored, it shows the InitOne intro. If one exists, it
 * opens MainActivity and closes itself. Each branch writes a Crashlytics breadcrumb.
 */
package yazilim.hilal.yesil.studytimetable.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DBSqlite;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.fragment.intro.InitOne;
import yazilim.hilal.yesil.studytimetable.fragment.intro.InitThree;

public class InitActivity extends AppCompatActivity {
    /**
     * Public state set in onCreate that records which entry path was taken and, on the settings
     * path, the timetable id.
     */
    public boolean isComeFromSettings = false;
    public int timetableId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);

        DBSqlite db = new DBSqlite(this);
        Bundle bundle = getIntent().getExtras();

        //Checking if initActivity is opened from "Settings" Page
        if (bundle != null && bundle.containsKey("timetable")) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new InitThree())
                    .commit();
            isComeFromSettings = true;
            // The id is read only on the settings path; on the other paths it keeps its default of
            // 0.
            timetableId = getIntent().getExtras().getInt("timetable");
            FirebaseCrashlytics.getInstance().log("From Contains Key" + InitActivity.this.getClass().getCanonicalName());
        } else {
            isComeFromSettings = false;
            // A null result means no app type is saved yet, which is treated as a first launch.
            AppTypeClass appTypeClass = AppTypeClass.selectAppType(db);
            if (appTypeClass == null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new InitOne()).commit();
                FirebaseCrashlytics.getInstance().log("gointInit" + InitActivity.this.getClass().getCanonicalName());

            } else {
                FirebaseCrashlytics.getInstance().log("goingMainActivity" + InitActivity.this.getClass().getCanonicalName());
                startActivity(new Intent(InitActivity.this, MainActivity.class));
                // Finishing removes this screen from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            }
        }


    }
}
