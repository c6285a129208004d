/*
 * Builds a settings list with one entry per timetable read from the database, each followed by a
 * divider row. Each entry's title is the app name and the timetable name joined by a colon.
 * Tapping an entry opens SettingsTimetable for that timetable's id, passed under the "timetable"
 * argument key that SettingsTimetable reads. If there are no timetables, the screen is empty.
 */
package yazilim.hilal.yesil.studytimetable.fragment.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;

public class SettingsTimetables extends PreferenceFragmentCompat {
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Left empty; the screen is built and installed in onCreate.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    /**
     * The host must be a MainActivity or this cast throws; here it is only used to reach dbSqlite.
     */
    private MainActivity getMainActivity() {
        return (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseCrashlytics.getInstance().log(getClass().getCanonicalName());
        PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(context);
        List<TableClass> timetableList = TableClass.selectTimetables(getMainActivity().dbSqlite);
        for (TableClass tc : timetableList) {


            Preference preference = new Preference(context);
            preference.setTitle(context.getString(R.string.app_name) + ":" + tc.timetableName);
            // The key carries the timetable id, so each entry's key is distinct.
            preference.setKey("timetable:" + tc.timetableId);
            preferenceScreen.addPreference(preference);
            // The lambda captures this iteration's tc, so each entry opens its own timetable.
            preference.setOnPreferenceClickListener(preference1 -> openTimetableSettings(tc, preference1));

            // A second, plain Preference drawn with the divider layout; it has no key and no
            // listener.
            Preference preferenceDivider = new Preference(context);
            preferenceDivider.setLayoutResource(R.layout.divider);

            preferenceScreen.addPreference(preferenceDivider);
        }

        setPreferenceScreen(preferenceScreen);
    }

    private boolean openTimetableSettings(TableClass tc, Preference preference) {
        final Fragment fragmentTimtableSettings;
        FirebaseCrashlytics.getInstance().log("onListener" + getClass().getCanonicalName());
        //Replace timetable with settings fragment
        fragmentTimtableSettings = new SettingsTimetable();
        //Sending timetable Id
        Bundle bundle = new Bundle();
        bundle.putInt("timetable", tc.timetableId);
        fragmentTimtableSettings.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Set before replace so the animations apply to it: right_to_left for the entering
        // fragment and center_to_left for the leaving one.
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
        // Tagged "settings" and added to the back stack, so Back returns to this list.
        fragmentTransaction.replace(R.id.fragment_container, fragmentTimtableSettings, "settings").addToBackStack(null).commit();
        // Returning true marks the click as handled.
        return true;
    }
}
