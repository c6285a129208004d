/*
 * Dialog-backed preference that keeps an integer in the public number field but stores it as a
 * string. NumberPreferenceDialogFragmentCompat reads and writes number directly and calls
 * persistStringValue to save it.
 */
package yazilim.hilal.yesil.studytimetable.fragment.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

public class NumberPreference extends DialogPreference {
    /**
     * 20 until onSetInitialValue replaces it.
     */
    public int number = 20;

    public NumberPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is read as a string, to match the string storage.
        return a.getString(index);
    }

    /**
     * Gives the dialog fragment access to the protected persistString.
     */
    public void persistStringValue(String value) {
        persistString(value);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // When restoring, the stored string is used, falling back to the given default. Otherwise
        // the default's text is used. Either way the text goes through Integer.parseInt.
        number = Integer.parseInt(restoreValue ? defaultValue == null ? getPersistedString("00:00") : getPersistedString(defaultValue.toString()) : defaultValue.toString());
    }
}
