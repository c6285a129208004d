/*
 * Shows how many absences and delays are recorded against user-set limits, using two progress bars
 * and text labels. It also opens the list, add-absence, add-delay and settings screens. onAttach
 * keeps the context, which is later cast to MainActivity for its fragment manager and its dbSqlite
 * database. onCreateView inflates and tints the bars, wires the buttons and loads the default
 * shared preferences. On first use it shows an alert that leads to settings, and it then calls
 * init, which reads the limits and the counting system and fills the bars from AbsenceClass
 * counts.
 */
package yazilim.hilal.yesil.studytimetable.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import yazilim.hilal.yesil.studytimetable.R;
import yazilim.hilal.yesil.studytimetable.activity.MainActivity;
import yazilim.hilal.yesil.studytimetable.data.model.AbsenceClass;
import yazilim.hilal.yesil.studytimetable.databinding.FragmentAbsenceBinding;
import yazilim.hilal.yesil.studytimetable.fragment.settings.SettingsAbsenceFragment;

public class Absence extends Fragment {

    private FragmentAbsenceBinding binding;
    private Context context;
    /**
     * Valid only after onAttach has run, and only while the host is a MainActivity.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) context;
    }
    private SharedPreferences prefs;

    // ----------------------------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Variables
        // ------------------------------------------------------------------------------------------
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_absence,container,false);

        View view = binding.getRoot();

        // Set Color
        // ------------------------------------------------------------------------------------------
    // Absence's Progress Bar Color
        Drawable progressDrawable = binding.progressBarAbsence.getProgressDrawable().mutate();
        // MULTIPLY with grey darkens the drawable's existing colours rather than replacing them.
        progressDrawable.setColorFilter(Color.parseColor("#B9B9B9"), PorterDuff.Mode.MULTIPLY);
        binding.progressBarAbsence.setProgressDrawable(progressDrawable);
    // Delay's Progress Bar Color
        Drawable progressDrawableDelay = binding.progressBarDelay.getProgressDrawable().mutate();
        progressDrawableDelay.setColorFilter(Color.parseColor("#B9B9B9"), PorterDuff.Mode.MULTIPLY);
        binding.progressBarDelay.setProgressDrawable(progressDrawableDelay);


        // Settings button Click Listener
        // ------------------------------------------------------------------------------------------

        binding.btnSettings.setOnClickListener(this::onSettingsClicked);

        // List button Click Listener
        // ------------------------------------------------------------------------------------------

        binding.btnList.setOnClickListener(this::onListClicked);

       // AddAbsence button Click Listener
       // ------------------------------------------------------------------------------------------

        binding.btnAddAbsence.setOnClickListener(this::onAddAbsenceClicked);

       // AddDelay button Click Listener
       // ------------------------------------------------------------------------------------------

        binding.btnAddDelay.setOnClickListener(this::onAddDelayClicked);


       // Prefs
       // ------------------------------------------------------------------------------------------

        prefs = PreferenceManager.getDefaultSharedPreferences(getMainActivity());

        // The key defaults to true, so the alert keeps appearing until its OK button stores false.
        // Showing the dialog does not block, so init below still runs behind it.
        if (prefs.getBoolean("isfirstOpenAbsence", true))
            alertForFirstOpen();

       // init
       // ------------------------------------------------------------------------------------------

        init();


        return view;
    }


    // Private -----------------------------------------------------------------------------------


    /**
     * SettingsAbsenceFragment will be opened.
     *
     * @param view as selected view
     */
    private void onSettingsClicked(View view) {
        goToAbsenceSettings();
    }

    /**
     * If the application user opens the {@link Absence} for the first time, this function provides navigation to the absence preferences.
     *
     */
    private void alertForFirstOpen() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());

        builder.setTitle(getString(R.string.fragment_absence_alert_title));
        builder.setMessage(getString(R.string.fragment_absence_alert_message));
        // Not cancelable, so the only way out is OK, which both clears the first-open flag and
        // navigates.
        builder.setCancelable(false);


        builder.setPositiveButton(R.string.fragment_absence_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                prefs = PreferenceManager.getDefaultSharedPreferences(getMainActivity());
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("isfirstOpenAbsence", false);
                // commit() writes synchronously before the navigation that follows.
                editor.commit();

                goToAbsenceSettings();
            }
        });

        final AlertDialog dialog = builder.create();

        //Open Animation
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;

        dialog.show();
    }

    /**
     * AbsenceListOf will be opened.
     *
     * @param view as selected view
     */
    private void onListClicked(View view) {

        AbsenceListOf listOf = new AbsenceListOf();
        // Added to the back stack so Back returns here; this fragment's view is then created
        // again, which reloads the counts in init.
        getMainActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, listOf).addToBackStack(null).commit();

    }

    /**
     * AddAbsence will be opened.
     *
     * @param view as selected view
     */
    private void onAddAbsenceClicked(View view) {

        Bundle bundle = new Bundle();
        // The same AddAbsence fragment serves both buttons; only this flag differs, true here and
        // false in onAddDelayClicked.
        bundle.putBoolean("isAbsence", true);

        Fragment addAbsence = new AddAbsence();
        addAbsence.setArguments(bundle);

        getMainActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, addAbsence).addToBackStack(null).commit();

    }

    /**
     * AddDelay will be opened.
     *
     * @param view as selected view
     */
    private void onAddDelayClicked(View view) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("isAbsence", false);

        Fragment addAbsence = new AddAbsence();
        addAbsence.setArguments(bundle);

        getMainActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, addAbsence).addToBackStack(null).commit();

    }

    /**
     * Provides navigation to the absence preferences.
     *
     */
    private void goToAbsenceSettings() {

        SettingsAbsenceFragment settingsAbsenceFragment = new SettingsAbsenceFragment();
        FragmentTransaction ft = getMainActivity().getSupportFragmentManager().beginTransaction();
        // Only enter and exit animations are given, so popping back from settings uses none.
        ft.setCustomAnimations(R.anim.right_to_left,R.anim.center_to_left);
        // Tagged "settings" so the fragment manager can find it by that tag.
        ft.replace(R.id.fragment_container, settingsAbsenceFragment, "settings").addToBackStack(null).commit();

    }

    /**
     * Absence and Delay progress bars are configured.
     *
     */
    private void init() {

        // Limits are stored as strings and default to "20"; a value that is not an integer makes
        // parseInt throw NumberFormatException here.
        String absence = prefs.getString("absence","20");
        String delay   = prefs.getString("delay"  ,"20");
        binding.progressBarAbsence.setMax(Integer.parseInt(absence));
        binding.progressBarDelay.setMax(Integer.parseInt(delay));

        // Any stored value other than "Hourly", or a missing one that defaults to "Hourly",
        // decides the branch; every other value uses the daily counts.
        if (prefs.getString("absence_system","Hourly").equals("Hourly")){
            // The string "true" asks for absences and "false" for delays, the same convention
            // AbsenceListOf uses for its filter.
            int hourlyAbsence = AbsenceClass.getHourlyAbsenceCount("true",getMainActivity().dbSqlite);
            int hourlyDelay   = AbsenceClass.getHourlyAbsenceCount("false",getMainActivity().dbSqlite);

            // With 3 hours counted and a limit of 20, the label reads "3/20 " followed by the
            // hourly string.
            binding.txtAbsenceProgress.setText(  hourlyAbsence+"/"+absence+" "+ getString(R.string.hourly));
            binding.txtDelayProgress.setText(hourlyDelay+"/"+delay+" "+ getString(R.string.hourly));

            binding.progressBarDelay.setProgress(hourlyDelay);

            // post() queues the update to run on the UI thread after onCreateView has returned.
            binding.progressBarAbsence.post(new Runnable() {
                @Override
                public void run() {
                    binding.progressBarAbsence.setProgress(hourlyAbsence);
                }
            });

            binding.progressBarDelay.post(new Runnable() {
                @Override
                public void run() {
                    binding.progressBarDelay.setProgress(hourlyDelay);
                }
            });
        } else {
            double dailyAbsence = AbsenceClass.getDailyAbsenceCount("true",getMainActivity().dbSqlite);
            double dailyDelay   = AbsenceClass.getDailyAbsenceCount("false",getMainActivity().dbSqlite);

            // Daily counts are doubles, so the text shows a decimal, for example "2.5/20".
            binding.txtAbsenceProgress.setText(  dailyAbsence+"/"+absence+" "+ getString(R.string.daily));
            binding.txtDelayProgress.setText(dailyDelay+"/"+delay+" "+ getString(R.string.daily));

            binding.progressBarAbsence.post(new Runnable() {
                @Override
                public void run() {
                    // Adding 0.5 before truncating rounds a non-negative count to the nearest
                    // whole number: 2.5 gives 3 and 2.4 gives 2.
                    binding.progressBarAbsence.setProgress((int)(dailyAbsence+0.5));
                }
            });

            binding.progressBarDelay.post(new Runnable() {
                @Override
                public void run() {
                    binding.progressBarDelay.setProgress((int)(dailyDelay+0.5));
                }
            });

        }

    }

}
