package yazilim.hilal.yesil.studytimetable.fragment.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import yazilim.hilal.yesil.studytimetable.R;

/**
 * Notification settings: one switch per notification type, plus sound and vibration. The keys are
 * the ones NotificationService reads; the switches save them themselves.
 */
public class SettingsNotificationFragment extends PreferenceFragmentCompat {

    /**
     * Left empty because preferences are loaded in onCreate with addPreferencesFromResource.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_notification);
    }
}
