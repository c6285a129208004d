/*
 * Top-level settings menu, built from R.xml.settings_main in onCreate. Five rows open sub-screens
 * (general, timetables, notifications, absence, grading) by replacing the activity's fragment
 * container in a back-stacked transaction tagged "settings". The pro row does the same with
 * ProFragment but without a tag. The other rows act in place: feedback and rating call
 * DataManager, share starts a chooser for a plain-text send intent, and about shows a dialog.
 * Every key looked up must exist in the XML, because each result gets a listener right away.
 */
package yazilim.hilal.yesil.studytimetable.fragment.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.data.DataManager;
import yazilim.hilal.yesil.studytimetable.fragment.ProFragment;

public class SettingsFragment extends PreferenceFragmentCompat {
    private Context context;

    /**
     * Each open* helper fits OnPreferenceClickListener: the Preference argument is ignored and
     * true marks the click handled. The five helpers differ only in which fragment they create.
     */
    private boolean openGeneralSettings(Preference p) {
        SettingsGeneral fragment = new SettingsGeneral();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
        // All five sub-screens share the "settings" tag, so a lookup by that tag returns whichever
        // one is showing. addToBackStack makes back return to this menu.
        transaction.replace(R.id.fragment_container, fragment, "settings").addToBackStack(null).commit();
        return true;
    }

    private boolean openTimetableSettings(Preference p) {
        SettingsTimetables fragment = new SettingsTimetables();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
        transaction.replace(R.id.fragment_container, fragment, "settings").addToBackStack(null).commit();
        return true;
    }

    private boolean openNotificationSettings(Preference p) {
        SettingsNotificationFragment fragment = new SettingsNotificationFragment();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
        transaction.replace(R.id.fragment_container, fragment, "settings").addToBackStack(null).commit();
        return true;
    }

    private boolean openAbsenceSettings(Preference p) {
        SettingsAbsenceFragment fragment = new SettingsAbsenceFragment();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
        transaction.replace(R.id.fragment_container, fragment, "settings").addToBackStack(null).commit();
        return true;
    }

    private boolean openGradeSystemSettings(Preference p) {
        SettingsGradeSystem fragment = new SettingsGradeSystem();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
        transaction.replace(R.id.fragment_container, fragment, "settings").addToBackStack(null).commit();
        return true;
    }

    /**
     * Left empty because onCreate loads the preferences.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the DataManager calls, the share chooser and the about dialog.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the findPreference calls, which return null until the hierarchy is
        // loaded.
        addPreferencesFromResource(R.xml.settings_main);
        Preference general = findPreference("general"),
                timetables = findPreference("timetables"),
                notification = findPreference("notification"),
                absence = findPreference("absence"),
                grade = findPreference("grade"),
                feedback = findPreference("feedback"),
                rate = findPreference("rateUs"),
                pro_version = findPreference("proVersion"),
                share = findPreference("shareApp"),
                about = findPreference("about");
        // Each lambda passes the clicked preference to its helper, whose boolean becomes the
        // listener's result.
        general.setOnPreferenceClickListener(preference -> openGeneralSettings(preference));
        timetables.setOnPreferenceClickListener(preference -> openTimetableSettings(preference));
        notification.setOnPreferenceClickListener(preference -> openNotificationSettings(preference));
        absence.setOnPreferenceClickListener(preference -> openAbsenceSettings(preference));
        grade.setOnPreferenceClickListener(preference -> openGradeSystemSettings(preference));

        feedback.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                DataManager.sendEmail(context);
                // Returning false leaves the click unconsumed, so the framework's default
                // handling, such as a preference intent, can still run.
                return false;
            }
        });

        rate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                DataManager.openAppPage(context);
                return false;
            }
        });

        pro_version.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Unlike the sub-screens, this has no tag, so a "settings" tag lookup does not
                // find ProFragment.
                ProFragment fragment = new ProFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.right_to_left, R.anim.center_to_left);
                transaction.replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
                return false;
            }
        });

        share.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String shareBody = getString(R.string.shareAppDesc);
                // An ACTION_SEND intent with a text/plain body. createChooser lets the user pick
                // the receiving app each time.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                return false;
            }
        });
        about.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showAboutDialog();
                return false;
            }
        });
    }

    /**
     * Only calls super.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showAboutDialog() {
        // Only a title and a message are set, with no buttons.
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(getString(R.string.about));
        dialog.setMessage(getString(R.string.aboutDialogMsg));
        // Set before show so the window animation applies when the dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        dialog.show();
    }
}
