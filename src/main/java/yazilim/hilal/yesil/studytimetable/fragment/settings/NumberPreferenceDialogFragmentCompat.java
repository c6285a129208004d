/*
 * Number-picker dialog for NumberPreference. onCreateDialogView builds a picker limited to 1–200,
 * and onBindDialogView preloads it from the preference's number. onDialogClosed writes the picked
 * value back and saves it as a string.
 */
package yazilim.hilal.yesil.studytimetable.fragment.settings;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;

public class NumberPreferenceDialogFragmentCompat extends PreferenceDialogFragmentCompat implements
        DialogPreference.TargetFragment {
    /**
     * Created in onCreateDialogView, which runs before onBindDialogView uses it.
     */
    NumberPicker numberPicker = null;

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        NumberPreference preference = (NumberPreference) getPreference();
        // NumberPicker clamps a value outside 1–200 to the nearest bound.
        numberPicker.setValue(preference.number);
    }

    @Override
    protected View onCreateDialogView(Context context) {
        numberPicker = new NumberPicker(context);
        numberPicker.setMaxValue(200);
        numberPicker.setMinValue(1);
        return numberPicker;
    }

    @Override
    public Preference findPreference(CharSequence key) {
        // Any key resolves to this dialog's own preference.
        return getPreference();
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            NumberPreference preference = (NumberPreference) getPreference();
            // Assigned before the change listener runs. Only the persist step depends on the
            // listener's answer.
            preference.number = numberPicker.getValue();
            if (preference.callChangeListener(preference.number))
                preference.persistStringValue(Integer.toString(preference.number));
        }
    }
}
