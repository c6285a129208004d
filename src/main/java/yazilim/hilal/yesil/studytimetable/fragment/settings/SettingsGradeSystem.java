/*
 * Grading-system settings, loaded from R.xml.settings_grade_system. From onCreate until onDestroy
 * the fragment listens to the default shared preferences. On any change it re-reads "grade_system"
 * and, if a listener was set through setOnKeyListener, passes it the matching entry of
 * R.array.grade_system.
 */
package yazilim.hilal.yesil.studytimetable.fragment.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.listener.OnKeyChangeListener;

public class SettingsGradeSystem extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    private Context context;
    /**
     * Null until setOnKeyListener is called. While it is null, changes produce no callback.
     */
    private OnKeyChangeListener mListener;

    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_grade_system);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Paired with the unregister call in onDestroy, so callbacks stop once the fragment is
        // destroyed.
        sharedPref.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(context).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Runs for every changed key, not just grade_system. The value is re-read each time and
        // defaults to "100".
        String selected_sysyem = sharedPreferences.getString("grade_system", "100");
        String[] grade_systems = getMainActivity().getResources().getStringArray(R.array.grade_system);
        if (mListener != null) {
            // Stored values map to array positions in order: "3"→0, "4"→1, "5"→2, "6"→3, "9"→4,
            // "10"→5, "15"→6, "100"→7. For example, "10" sends grade_systems[5]. Any other value
            // sends nothing, and the array needs at least eight entries.
            if (selected_sysyem.equals("3"))
                mListener.OnKeyChange(grade_systems[0]);
            else if (selected_sysyem.equals("4"))
                mListener.OnKeyChange(grade_systems[1]);
            else if (selected_sysyem.equals("5"))
                mListener.OnKeyChange(grade_systems[2]);
            else if (selected_sysyem.equals("6"))
                mListener.OnKeyChange(grade_systems[3]);
            else if (selected_sysyem.equals("9"))
                mListener.OnKeyChange(grade_systems[4]);
            else if (selected_sysyem.equals("10"))
                mListener.OnKeyChange(grade_systems[5]);
            else if (selected_sysyem.equals("15"))
                mListener.OnKeyChange(grade_systems[6]);
            else if (selected_sysyem.equals("100"))
                mListener.OnKeyChange(grade_systems[7]);
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks.
     */
    public void setOnKeyListener(OnKeyChangeListener mListener) {
        this.mListener = mListener;
    }
}
