/*
 * Absence settings screen. onCreate loads R.xml.settings_absence and wires the "absence_data" row
 * to a yes/no dialog, which clears absence records through AbsenceClass using MainActivity's
 * dbSqlite. onDisplayPreferenceDialog sends NumberPreference rows to the custom number-picker
 * dialog and leaves other dialog preferences to the base class. The host context is cast to
 * MainActivity.
 */
package yazilim.hilal.yesil.studytimetable.fragment.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;

public class SettingsAbsenceFragment extends PreferenceFragmentCompat {

    /**
     * Set in onAttach. getMainActivity casts it.
     */
    private Context context;

    /**
     * Data is deleted only on the positive button. The negative button just dismisses the dialog.
     */
    private void alertForClearAbsenceData() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
        builder.setTitle(getString(R.string.settings_absence_alert_clear_data_title));
        builder.setMessage(getString(R.string.settings_absence_alert_clear_data_msg));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AbsenceClass.deleteAbsence(getMainActivity().dbSqlite);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog a = builder.create();
        // The animation style goes on the created dialog's window, before show.
        a.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        a.show();
    }

    /**
     * Left empty because onCreate loads the preferences with addPreferencesFromResource.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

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
        addPreferencesFromResource(R.xml.settings_absence);
        // findPreference returns null if the XML has no such key, and the next line dereferences
        // the result.
        Preference data = findPreference("absence_data");
        data.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                alertForClearAbsenceData();
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        NumberPreferenceDialogFragmentCompat dialogFragment = null;
        if (preference instanceof NumberPreference) {
            dialogFragment = new NumberPreferenceDialogFragmentCompat(); //Custom
            Bundle bundle = new Bundle(1);
            // The dialog fragment uses the "key" argument to look up its preference.
            bundle.putString("key", preference.getKey());
            dialogFragment.setArguments(bundle);
        }

        if (dialogFragment != null) {
            // Setting the target fragment lets the dialog's getPreference resolve the key through
            // this fragment.
            dialogFragment.setTargetFragment(this, 0);
            dialogFragment.show(getFragmentManager(), "android.support.v7.preference.PreferenceFragment.DIALOG");
        } else {
            super.onDisplayPreferenceDialog(preference);
        }

    }
}
