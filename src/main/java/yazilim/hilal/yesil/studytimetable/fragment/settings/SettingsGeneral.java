/*
 * General settings screen, loaded from R.xml.settings_general. The "data" row asks for
 * confirmation, then deletes all timetables and calls TableClass.firstTimetableStatus for the
 * stored app type, the same call InitTwo makes after the role choice. Turning "keyShowGuide" on
 * writes false to four guide flags in the default shared preferences. Clicking "keyShouldMute"
 * triggers an audio permission check through DataManager. The host context is cast to MainActivity
 * for its dbSqlite.
 */
package yazilim.hilal.yesil.studytimetable.fragment.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.data.model.AppTypeClass;
import yazilim.hilal.yesil.studytimetable.data.model.TableClass;

public class SettingsGeneral extends PreferenceFragmentCompat {

    private Context context;

    private void dialogDeleteAllData() {
        // The dialog uses the host context directly. Deletion runs only on the positive button.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.general_settings_data_delete_title));
        builder.setMessage(context.getString(R.string.general_settings_data_delete_msg));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Order matters: old timetables are deleted first, then the starting timetable is
                // created. The type for it is read from the same database through
                // AppTypeClass.selectAppType.
                TableClass.deleteAllTimetables(((MainActivity) context).dbSqlite);
                TableClass.firstTimetableStatus(AppTypeClass.selectAppType(((MainActivity) context).dbSqlite).type, ((MainActivity) context).dbSqlite);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog a = builder.create();
        a.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        a.show();
    }

    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_general);
        Preference delete_all = findPreference("data");
        // These casts require the XML to declare both keys as SwitchPreferenceCompat.
        SwitchPreferenceCompat keyShouldMute = (SwitchPreferenceCompat) findPreference("keyShouldMute");
        SwitchPreferenceCompat keyShowGuide = (SwitchPreferenceCompat) findPreference("keyShowGuide");

        keyShowGuide.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // newValue is the switch's new Boolean state. Switching on writes false to the
                // four guide keys; switching off writes nothing.
                if ((Boolean) newValue) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putBoolean("guideMainActivty", false);
                    editor.putBoolean("guideAddProgram", false);
                    editor.putBoolean("guideAddSubject", false);
                    editor.putBoolean("guidePointWeight", false);
                    // apply commits the edits to memory at once and writes them to disk in the
                    // background.
                    editor.apply();
                }
                // Returning true accepts the change, so the switch stores its new state.
                return true;
            }
        });

        delete_all.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                dialogDeleteAllData();
                return true;
            }
        });

        keyShouldMute.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // isEnabled reports whether the row accepts input, not the switch position. The
                // permission call runs on each click of an enabled row.
                if (preference.isEnabled()) {
                    DataManager.isAudioPermissionGranted(context, true);
                    preference.setEnabled(true);
                } else
                    preference.setEnabled(false);
                return true;
            }
        });
    }

    /**
     * Left empty because onCreate loads the preferences.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }
}
